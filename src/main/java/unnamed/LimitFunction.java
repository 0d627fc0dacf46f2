/*
 * Descriptor named "limit" that trims a list of environments to the count kept in limit, and can
 * turn that count back into an expression argument. A positive limit goes to ListUtils.take, a
 * negative one to ListUtils.takeLast, and zero yields the shared empty list.
 */
package unnamed;

import java.util.List;

public final class LimitFunction extends Descriptor2
{
    public final int limit;

    public LimitFunction(int limit, FunctionConfig config) {
        super(
                "limit",
                config
        );

        this.limit = limit;
    }

    public final Expression create(EvaluationContext args) {
        // The expression holds a single argument built from the limit as an int.
        return ArrayUtils.of(
                new ExprArg[]{ProtoUtil.fromInt(limit)}
        );
    }

    public final String getKey()
    {
        // With limit 3, this gives name followed by "(3)".
        return new StringBuilder(name)
                .append('(')
                .append(limit)
                .append(')')
                .toString();
    }

    public final List process(Environment env, List environments)
    {
        // Null check: a null list throws NullPointerException before any trimming.
        environments.getClass();

        int limit = this.limit;
        if (limit > 0) {
            return ListUtils.take(limit, environments);
        }
        else if(limit < 0) {
            // The sign is dropped before the call, so a limit of -2 asks ListUtils.takeLast for 2
            // environments.
            return ListUtils.takeLast(-limit, environments);
        }
        else return EmptyItems.INSTANCE; // limit == 0
    }

    public final boolean equals(Object other)
    {
        if(this == other) return true;
        else if(!(other instanceof LimitFunction)) return false;
        else
        {
            LimitFunction that = (LimitFunction) other;
            // Two functions are equal only when both limit and config match.
            if(this.limit != that.limit) return false;
            else if(!KotlinIntrinsics.equal(this.config, that.config)) return false;
            else return true;
        }
    }

    public final int hashCode()
    {
        int result;
        result = limit;
        result = 31 * result;
        FunctionConfig config = this.config;
        config.getClass();
        return result + DefaultFunctionConfig.INSTANCE.hashCode();
    }
}
