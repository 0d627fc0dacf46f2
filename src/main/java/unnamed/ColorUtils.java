/*
 * Colour arithmetic on packed ARGB ints: converting CIE XYZ to an sRGB colour, compositing one
 * colour over another with alpha, and replacing a colour's alpha byte.
 */
package unnamed;

import android.graphics.Color;
import kotlin.jvm.internal.Intrinsics;

public abstract class ColorUtils {
    public static final ThreadLocal threadLocalCache;

    public static int xyzToColor(double x, double y, double z) {
        double d = x;
        double d2 = y;
        double d3 = z;
        // Gives linear sRGB from XYZ on a 0..100 scale, hence the division by 100.
        double r = (3.2406 * d + -1.5372 * d2 + -0.4986 * d3) / 100.0;
        double g = (-0.9689 * d + 1.8758 * d2 + 0.0415 * d3) / 100.0;
        double b = (0.0557 * d + -0.204 * d2 + 1.057 * d3) / 100.0;
        // sRGB gamma encoding uses a linear segment at or below 0.0031308 and a 1/2.4 power curve
        // above it.
        r = r > 0.0031308 ? Math.pow(r, 1/2.4) * 1.055 - 0.055 : 12.92 * r;
        g = g > 0.0031308 ? Math.pow(g, 1/2.4) * 1.055 - 0.055 : 12.92 * g;
        b = b > 0.0031308 ? Math.pow(b, 1/2.4) * 1.055 - 0.055 : 12.92 * b;
        r = (int) Math.round(255.0 * r);
        // Rounded channels are clamped to 0..255, and the parameters are reused to hold them.
        x = r < 0 ? 0 : Math.min(r, 255d);
        g = (int) Math.round(255.0 * g);
        y = g < 0 ? 0 : Math.min(g, 255d);
        b = (int) Math.round(255.0 * b);
        z = b < 0 ? 0 : Math.min(b, 255d);
        return Color.rgb((int)x, (int)y, (int)z);
    }

    public static int blendColors(int fgColor, int bgColor) {
        int oA = Color.alpha(bgColor);
        int bA = Color.alpha(fgColor);
        // Combined alpha for drawing the foreground over the background. Example: foreground alpha
        // 128 over background alpha 255 gives 255 - 127*0/255 = 255.
        int afactor = 255 - (255 - bA) * (255 - oA) / 255;
        int fgR = Color.red(fgColor);
        int fgG = Color.green(fgColor);
        int fgB = Color.blue(fgColor);
        int bgR = Color.red(bgColor);
        int bgG = Color.green(bgColor);
        int bgB = Color.blue(bgColor);
        int fR = ColorUtils.blendChannel(fgR, bA, bgR, oA, afactor);
        int fG = ColorUtils.blendChannel(fgG, bA, bgG, oA, afactor);
        int fB = ColorUtils.blendChannel(fgB, bA, bgB, oA, afactor);
        return Color.argb(afactor, fR, fG, fB);
    }

    public static int blendChannel(int f, int bF, int b, int bA, int aF) {
        // A fully transparent result would divide by zero, so the channel is 0.
        if (aF == 0) {
            return 0;
        }
        return ((255 - bF) * (b * bA) + f * 255 * bF) / (aF * 255);
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            Intrinsics.throwIllegalArgument("alpha must be between 0 and 255.");
            return 0;
        }
        // Keeps the low 24 RGB bits and puts alpha in the top byte.
        return color & 0xFFFFFF | alpha << 24;
    }

    static {
        threadLocalCache = new ThreadLocal();
    }
}
