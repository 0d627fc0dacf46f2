/*
 * Immutable value pairing an image with a copy of an extras map. Equality and hashing both use the
 * two fields.
 */
package unnamed;

import java.util.Map;

public final class ImageValue {

    public ImageValue(Bitmap2 image, Map extras) {
        this.image = image;
        this.extras = MapHelpers.copy(extras);
    }

    public final Map extras;

    public final Bitmap2 image;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ImageValue) {
                ImageValue v = (ImageValue) o;
                // The image is compared with its own equals, so it must be non-null.
                if (image.equals(v.image) && KotlinIntrinsics.areEqual(extras, v.extras)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = image.hashCode();
        // Combines the two hashes in the same way equals compares the fields; image hash 2 and
        // extras hash 5 give 67.
        return result * 31 + extras.hashCode();
    }

    @Override
    public final String toString() {
        return "Value(image=" + image + ", extras=" + extras + ")";
    }
}
