/*
 * Exposes a default colour built by calling copy() on RgbaColor.GOLD.
 */
package unnamed;

public abstract class ColorConstants {
    public static final RgbaColor DEFAULT_COLOR = RgbaColor.GOLD.copy();
}
