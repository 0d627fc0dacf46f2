/*
 * X-AES-GCM parameter value made of a salt size and a variant, held in final fields, with value
 * equality. create enforces the salt size range; the constructor stores whatever it is given.
 */
package unnamed;

import java.util.Objects;

public final class XAesGcmParameters extends AbstractComponentBase {
    public final XAesGcmVariant variant;
    public final int saltSizeBytes;

    public XAesGcmParameters(int i, XAesGcmVariant variant) {
        this.variant = variant;
        this.saltSizeBytes = i;
    }

    public static XAesGcmParameters create(int i, XAesGcmVariant variant) {
        // Accepts 8 to 12 inclusive: 8 and 12 pass, while 7 and 13 throw through
        // ThrowHelper.throwSecurityException. The return null runs only if that helper returns.
        if (i < 8 || i > 12) {
            ThrowHelper.throwSecurityException("Salt size must be between 8 and 12 bytes");
            return null;
        }
        return new XAesGcmParameters(i, variant);
    }

    @Override
    public final boolean a() {
        // True for every variant except PLAIN.
        return this.variant != XAesGcmVariant.PLAIN;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof XAesGcmParameters) {
            XAesGcmParameters xAesGcmParameters = (XAesGcmParameters) object;
            return xAesGcmParameters.variant == this.variant && xAesGcmParameters.saltSizeBytes == this.saltSizeBytes;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, plus the class, so equal objects always
        // hash equally.
        return Objects.hash(XAesGcmParameters.class, this.variant, Integer.valueOf(this.saltSizeBytes));
    }

    @Override
    public final String toString() {
        StringBuilder m = ComponentInfo.startBuilder("X-AES-GCM Parameters (variant: ", this.variant.label, "salt_size_bytes: ");
        m.append(this.saltSizeBytes);
        // For a salt size of 12, the text ends in "12)".
        m.append(')');
        return m.toString();
    }
}
