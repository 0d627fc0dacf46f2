/*
 * Fixes two color sets, DARK and LIGHT, each holding seven colors, and maps a voltage to a color.
 * getVoltageColor clamps voltage/range to [-1, 1] and picks pure green for positive values or pure
 * red for negative ones. It then blends each channel linearly from the theme's zero color toward
 * that end by the clamped magnitude. The other getters return the stored instances themselves, and
 * getIconScopeColor shares the font color.
 */
package unnamed;

/**
 * The canvas color scheme. Voltages are drawn by getVoltageColor: the zero color at 0 V, blending
 * to green as the voltage rises to +range and to red as it falls to -range.
 */
public enum Theme {
    /**
     * Argument order is font, selection, terminal, switch, scope background, probe background,
     * zero-voltage color. The two scope backgrounds are built here with alpha 0.85.
     */
    DARK(RgbaColor.WHITE, RgbaColor.CYAN, RgbaColor.WHITE, RgbaColor.GRAY, new RgbaColor(0.1F, 0.1F, 0.1F, 0.85F), RgbaColor.DARK_GRAY, RgbaColor.LIGHT_GRAY),
    LIGHT(RgbaColor.BLACK, RgbaColor.BLUE, RgbaColor.DARK_GRAY, RgbaColor.DARK_GRAY, new RgbaColor(0.95F, 0.95F, 0.95F, 0.85F), RgbaColor.GRAY, RgbaColor.DARK_GRAY);

    /**
     * These are the full-scale ends of the blend: reached at +range for POSITIVE and at -range for
     * NEGATIVE.
     */
    private static final RgbaColor POSITIVE = new RgbaColor(0.0F, 1.0F, 0.0F, 1.0F);
    private static final RgbaColor NEGATIVE = new RgbaColor(1.0F, 0.0F, 0.0F, 1.0F);

    private final RgbaColor fontColor;
    private final RgbaColor selectionColor;
    private final RgbaColor terminalColor;
    private final RgbaColor switchColor;
    private final RgbaColor backgroundScopeColor;
    private final RgbaColor probeBackgroundColor;
    private final RgbaColor zeroVoltageColor;

    Theme(RgbaColor fontColor, RgbaColor selectionColor, RgbaColor terminalColor, RgbaColor switchColor, RgbaColor backgroundScopeColor, RgbaColor probeBackgroundColor, RgbaColor zeroVoltageColor) {
        this.fontColor = fontColor;
        this.selectionColor = selectionColor;
        this.terminalColor = terminalColor;
        this.switchColor = switchColor;
        this.backgroundScopeColor = backgroundScopeColor;
        this.probeBackgroundColor = probeBackgroundColor;
        this.zeroVoltageColor = zeroVoltageColor;
    }

    /** A new color each call, so callers may keep or change it. */
    public RgbaColor getVoltageColor(double voltage, double range) {
        // Any |voltage| at or past range gives the full end color: voltage -10 with range 5 gives
        // t = -1 and returns red (1, 0, 0, 1). With a zero range, 0 V gives 0/0 = NaN, and NaN
        // fails t < 0, so every channel becomes NaN.
        float t = (float) Math.max(-1.0, Math.min(1.0, voltage / range));
        RgbaColor end = t < 0 ? NEGATIVE : POSITIVE;
        float s = Math.abs(t);
        RgbaColor zero = zeroVoltageColor;
        // Each channel is zero + (end - zero) * s. At voltage 2.5 and range 5, s = 0.5, so green
        // lands halfway between the zero color's green and 1. Alpha is fixed at 1 whatever the
        // zero color's alpha is.
        return new RgbaColor(zero.red + (end.red - zero.red) * s, zero.green + (end.green - zero.green) * s,
                zero.blue + (end.blue - zero.blue) * s, 1.0F);
    }

    public RgbaColor getFontColor() {
        return fontColor;
    }

    public RgbaColor getSelectionColor() {
        return selectionColor;
    }

    public RgbaColor getTerminalColor() {
        return terminalColor;
    }

    public RgbaColor getSwitchColor() {
        return switchColor;
    }

    public RgbaColor getIconScopeColor() {
        return fontColor;
    }

    public RgbaColor getBackgroundScopeColor() {
        return backgroundScopeColor;
    }

    public RgbaColor getProbeBackgroundColor() {
        return probeBackgroundColor;
    }
}
