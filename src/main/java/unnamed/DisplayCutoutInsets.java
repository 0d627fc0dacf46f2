/*
 * Static helpers that each call one of the four safe-inset getters on a DisplayCutout and return
 * nothing; the cutout passed in must not be null.
 */
package unnamed;

import android.view.DisplayCutout;

public abstract class DisplayCutoutInsets {
    public static void readRightInset(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetRight();
    }

    public static void readBottomInset(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static void readTopInset(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetTop();
    }

    public static void readLeftInset(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetLeft();
    }
}
