/*
 * Exposes ValueParameter.declaresDefaultValue as a one-argument callback. INSTANCE records arity 1
 * and the method's name and signature, and invoke returns the boxed boolean.
 */
package unnamed;

public final class DeclaresDefaultValueFunction extends LambdaBase implements Callback {
    public static final DeclaresDefaultValueFunction INSTANCE = new DeclaresDefaultValueFunction(1, ValueParameter.class, "declaresDefaultValue", "declaresDefaultValue()Z", 0);

    @Override
    public final Object invoke(Object p1) {
        // Any argument that is not a ValueParameter fails here with ClassCastException.
        ValueParameter param = (ValueParameter) p1;
        return param.declaresDefaultValue();
    }

    public DeclaresDefaultValueFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
