/*
 * Serializable holder for a failure's Throwable. Two instances are equal when
 * KotlinIntrinsics.areEqual says their exceptions are, and hashCode and toString defer to the
 * exception.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable th) {
        // getClass throws NullPointerException on a null argument, so exception is never null and
        // hashCode cannot fail.
        th.getClass();
        this.exception = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FailureResult) {
            Throwable th = ((FailureResult) obj).exception;
            if (KotlinIntrinsics.areEqual(this.exception, th)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
