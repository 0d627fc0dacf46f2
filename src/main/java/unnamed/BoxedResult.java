package unnamed;

import java.io.Serializable;
import kotlin.Result;

/**
 * Wraps a kotlin.Result payload as a serializable value. Equality and the hash follow the held
 * object, and toString prints a Result.Failure as its own text and anything else as
 * Success(value).
 */
public final class BoxedResult implements Serializable {

    public final Object value;

    public BoxedResult(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof BoxedResult) && KotlinIntrinsics.areEqual(this.value, ((BoxedResult) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        return obj instanceof Result.Failure ? obj.toString() : "Success(" + obj + ')';
    }

    /**
     * Returns the exception of a Result.Failure; any other object, including null, gives null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Result.Failure) {
            return ((Result.Failure) obj).exception;
        }
        return null;
    }

}
