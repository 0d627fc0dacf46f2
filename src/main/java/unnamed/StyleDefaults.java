/*
 * Shared style defaults: a decorator provider and two cached ColorStyles with a NaN radius and an
 * unspecified color. create returns a cached style instead of allocating when it can.
 */
package unnamed;

public abstract class StyleDefaults
{
    public static final NodeProvider defaultDecorator = new NodeProvider(
            new DecoratorConfig((byte) 3), (byte) 0
    );

    public static final ColorStyle enabledStyle;
    public static final ColorStyle disabledStyle;

    static {
        long v = Color3.UNSPECIFIED;
        enabledStyle = new ColorStyle(  true, Float.NaN, v);
        disabledStyle = new ColorStyle(false, Float.NaN, v);
    }

    public static ColorStyle create(float cornerRadius, int flags, boolean showDivider)
    {
        // Bit 1 of flags forces showDivider on, and bit 2 replaces cornerRadius with NaN. So
        // create(4f, 3, false) behaves like create(NaN, 0, true).
        if( (flags & 1) != 0) showDivider = true;
        if( (flags & 2) != 0) cornerRadius = Float.NaN;

        long v = Color3.UNSPECIFIED;

        // The color is always UNSPECIFIED, so a cached style is returned whenever FloatUtils.equal
        // reports the radius equal to NaN.
        return (FloatUtils.equal(cornerRadius, Float.NaN) && ColorMath.equal(v, v))
                ? (showDivider ? enabledStyle : disabledStyle)
                : new ColorStyle(showDivider, cornerRadius, v);
    }
}
