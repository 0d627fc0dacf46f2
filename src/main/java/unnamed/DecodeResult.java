/*
 * Pairs a decoded image with a flag saying whether it was sampled. It has value equality over both
 * fields and a matching hash and text form.
 */
package unnamed;

import coil3.Image;

public final class DecodeResult {
    public final Image image;
    public final boolean isSampled;

    public DecodeResult(Image image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof DecodeResult)) return false;
            DecodeResult other = (DecodeResult)o;
            if (!image.equals(other.image) || isSampled != other.isSampled) return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int imageHash = image.hashCode();
        // Combines both fields that equals compares, so equal results hash alike; an image hash of
        // 5 with true gives 5 * 31 + 1231 = 1386.
        return (imageHash * 31 + Boolean.hashCode(isSampled));
    }

    @Override
    public final String toString() {
        return "DecodeResult(image=" + image + ", isSampled=" + isSampled + ')';
    }
}
