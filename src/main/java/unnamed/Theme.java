package unnamed;

/**
 * The canvas color scheme. Voltages are drawn by getVoltageColor: the zero color at 0 V, blending
 * to green as the voltage rises to +range and to red as it falls to -range.
 */
public enum Theme {
    DARK(Color2.WHITE, Color2.CYAN, Color2.WHITE, Color2.LIGHT_GRAY, new Color2(0.1F, 0.1F, 0.1F, 0.85F), Color2.DARK_GRAY, Color2.GRAY),
    LIGHT(Color2.BLACK, Color2.BLUE, Color2.DARK_GRAY, Color2.DARK_GRAY, new Color2(0.95F, 0.95F, 0.95F, 0.85F), Color2.LIGHT_GRAY, Color2.DARK_GRAY);

    private static final Color2 POSITIVE = new Color2(0.0F, 1.0F, 0.0F, 1.0F);
    private static final Color2 NEGATIVE = new Color2(1.0F, 0.0F, 0.0F, 1.0F);

    private final Color2 fontColor;
    private final Color2 selectionColor;
    private final Color2 terminalColor;
    private final Color2 switchColor;
    private final Color2 backgroundScopeColor;
    private final Color2 probeBackgroundColor;
    private final Color2 zeroVoltageColor;

    Theme(Color2 fontColor, Color2 selectionColor, Color2 terminalColor, Color2 switchColor, Color2 backgroundScopeColor, Color2 probeBackgroundColor, Color2 zeroVoltageColor) {
        this.fontColor = fontColor;
        this.selectionColor = selectionColor;
        this.terminalColor = terminalColor;
        this.switchColor = switchColor;
        this.backgroundScopeColor = backgroundScopeColor;
        this.probeBackgroundColor = probeBackgroundColor;
        this.zeroVoltageColor = zeroVoltageColor;
    }

    /** A new color each call, so callers may keep or change it. */
    public Color2 getVoltageColor(double voltage, double range) {
        float t = (float) Math.max(-1.0, Math.min(1.0, voltage / range));
        Color2 end = t < 0 ? NEGATIVE : POSITIVE;
        float s = Math.abs(t);
        Color2 zero = zeroVoltageColor;
        return new Color2(zero.red + (end.red - zero.red) * s, zero.green + (end.green - zero.green) * s,
                zero.blue + (end.blue - zero.blue) * s, 1.0F);
    }

    public Color2 getFontColor() {
        return fontColor;
    }

    public Color2 getSelectionColor() {
        return selectionColor;
    }

    public Color2 getTerminalColor() {
        return terminalColor;
    }

    public Color2 getSwitchColor() {
        return switchColor;
    }

    public Color2 getIconScopeColor() {
        return fontColor;
    }

    public Color2 getBackgroundScopeColor() {
        return backgroundScopeColor;
    }

    public Color2 getProbeBackgroundColor() {
        return probeBackgroundColor;
    }
}
