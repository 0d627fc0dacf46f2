/*
 * Wraps a signature string as a value object: equality, hashing and the text form all come from
 * that one field, so two instances with equal strings are interchangeable as keys.
 */
package unnamed;

public final class MemberSignature {

    public final String signature;

    public MemberSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof MemberSignature)) {
                return false;
            }
            MemberSignature that = (MemberSignature) other;
            // A null signature throws NullPointerException here and in hashCode.
            if (!signature.equals(that.signature)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return signature.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MemberSignature(signature=");
        return CommonUtils.appendAndFinish(builder, signature, ')');
    }
}
