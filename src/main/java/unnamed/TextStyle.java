/*
 * Supplies text style defaults and helpers that combine or interpolate style values. merge lays
 * each given attribute over an existing TextSpanStyle. It treats null objects, a color or
 * background of 16, and a size or spacing with zero unit bits as unset, and returns the same
 * instance when nothing would change. lerp interpolates packed unit values numerically when both
 * carry unit bits, and otherwise switches at the halfway point through lerpDiscrete.
 */
package unnamed;

public abstract class TextStyle {
    public static final long DefaultFontSize;
    public static final long DefaultLetterSpacing;

    public static final long DefaultColor = ColorConstants.DEFAULT_COLOR;

    /**
     * A solid color style unless the foreground constant is 16, the value this class treats as
     * unset.
     */
    public static final ForegroundStyle DefaultBrush = (ForegroundStyle) (ColorConstants.FOREGROUND_COLOR != 16L ? new SolidColorStyle(ColorConstants.FOREGROUND_COLOR) : UnspecifiedStyle.INSTANCE);

    static {
        // Packed sp values: 14 for the font size and 0 for letter spacing.
        DefaultFontSize = TextUnits.sp(14);
        DefaultLetterSpacing = TextUnits.sp(0);
    }

    public static final TextSpanStyle merge(TextSpanStyle style, long color, Brush brush, float alpha, long fontSize, FontWeightSpec fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift, GeometricTransformSpec geometricTransform, LocaleListSpec localeList, long background, DecorationSpec decoration, ShadowSpec shadow, PlatformStyleSpec platformStyle, DrawStyleSpec drawStyle) {
        // Unit bits of the size; zero means the caller left the size unset.
        long fontSizeType = fontSize & 1095216660480L;
        // Nothing to merge when every given attribute is unset or equal to the current one
        if ((fontSizeType == 0 || UnitValue.same(fontSize, style.fontSize))
                && (brush != null || color == 16 || PackedLongs.equal(color, style.foreground.getColor()))
                && (fontStyle == null || fontStyle.equals(style.fontStyle))
                && (fontWeight == null || fontWeight.equals(style.fontWeight))
                && (fontFamily == null || fontFamily == style.fontFamily)
                && ((1095216660480L & letterSpacing) == 0 || UnitValue.same(letterSpacing, style.letterSpacing))
                && (decoration == null || decoration.equals(style.decoration))
                && KotlinIntrinsics.areEqual(brush, style.foreground.getBrush())
                && (brush == null || alpha == style.foreground.getAlpha())
                && (fontSynthesis == null || fontSynthesis.equals(style.fontSynthesis))
                && (fontFeatureSettings == null || fontFeatureSettings.equals(style.fontFeatureSettings))
                && (baselineShift == null || baselineShift.equals(style.baselineShift))
                && (geometricTransform == null || geometricTransform.equals(style.geometricTransform))
                && (localeList == null || localeList.equals(style.localeList))
                && (background == 16 || PackedLongs.equal(background, style.background))
                && (shadow == null || shadow.equals(style.shadow))
                && (platformStyle == null || platformStyle.equals(style.platformStyle))
                && (drawStyle == null || drawStyle.equals(style.drawStyle))) {
            // The same instance comes back, not a copy. With a brush given, the color argument is
            // ignored, but the brush must equal the current one and the alpha must match too.
            return style;
        }
        ForegroundStyle foreground;
        // A solid brush becomes a solid color with alpha applied, and a pattern brush keeps its
        // alpha beside it. With no brush, the plain color is used; 16 becomes the unspecified
        // style in both color cases.
        if (brush != null) {
            if (brush instanceof SolidBrush) {
                long solidColor = ColorMath.applyAlpha(alpha, ((SolidBrush) brush).color);
                foreground = solidColor != 16 ? new SolidColorStyle(solidColor) : UnspecifiedStyle.INSTANCE;
            } else if (brush instanceof PatternBrush) {
                foreground = new BrushStyle((PatternBrush) brush, alpha);
            } else {
                // Any other brush type ends in the no-branch failure.
                WhenErrors.noBranchMatched();
                return null;
            }
        } else {
            foreground = color == 16 ? UnspecifiedStyle.INSTANCE : new SolidColorStyle(color);
        }
        ForegroundStyle currentForeground = style.foreground;
        // Checked against the current foreground: a new pattern brush may inherit the current
        // one's alpha, any other new value never replaces a current pattern brush, and an
        // unspecified value keeps the current one.
        if (foreground instanceof BrushStyle) {
            if (currentForeground instanceof BrushStyle) {
                BrushStyle brushStyle = (BrushStyle) foreground;
                float brushAlpha = brushStyle.alpha;
                // A NaN alpha means none was given; e.g. NaN over a current 0.4 gives 0.4, while
                // 0.7 stays 0.7.
                foreground = new BrushStyle(brushStyle.brush, Float.isNaN(brushAlpha) ? ((BrushStyle) currentForeground).alpha : brushAlpha);
            }
        } else if (currentForeground instanceof BrushStyle) {
            foreground = currentForeground;
        } else if (foreground.equals(UnspecifiedStyle.INSTANCE)) {
            foreground = currentForeground;
        }
        // Each remaining attribute takes the given value when it is set and the current one
        // otherwise.
        FontFamilySpec mergedFamily = fontFamily == null ? style.fontFamily : fontFamily;
        long mergedFontSize = fontSizeType == 0 ? style.fontSize : fontSize;
        FontWeightSpec mergedWeight = fontWeight == null ? style.fontWeight : fontWeight;
        FontStyleSpec mergedFontStyle = fontStyle == null ? style.fontStyle : fontStyle;
        FontSynthesisSpec mergedSynthesis = fontSynthesis == null ? style.fontSynthesis : fontSynthesis;
        String mergedFeatureSettings = fontFeatureSettings == null ? style.fontFeatureSettings : fontFeatureSettings;
        long mergedLetterSpacing = (1095216660480L & letterSpacing) == 0 ? style.letterSpacing : letterSpacing;
        BaselineShiftSpec mergedBaselineShift = baselineShift == null ? style.baselineShift : baselineShift;
        GeometricTransformSpec mergedTransform = geometricTransform == null ? style.geometricTransform : geometricTransform;
        LocaleListSpec mergedLocaleList = localeList == null ? style.localeList : localeList;
        long mergedBackground = style.background;
        // 16 marks an unset background.
        if (background != 16) {
            mergedBackground = background;
        }
        DecorationSpec mergedDecoration = decoration == null ? style.decoration : decoration;
        ShadowSpec mergedShadow = shadow == null ? style.shadow : shadow;
        PlatformStyleSpec mergedPlatformStyle = style.platformStyle;
        if (platformStyle != null) {
            mergedPlatformStyle = platformStyle;
        }
        DrawStyleSpec mergedDrawStyle = drawStyle == null ? style.drawStyle : drawStyle;
        return new TextSpanStyle(foreground, mergedFontSize, mergedWeight, mergedFontStyle, mergedSynthesis, mergedFamily, mergedFeatureSettings, mergedLetterSpacing, mergedBaselineShift, mergedTransform, mergedLocaleList, mergedBackground, mergedDecoration, mergedShadow, mergedPlatformStyle, mergedDrawStyle);
    }

    /**
     * Step interpolation: a fraction below 0.5 gives value, and 0.5 or above gives targetValue.
     */
    public static final Object lerpDiscrete(float fraction, Object value, Object targetValue) {
        return fraction < 0.5f ? value : targetValue;
    }

    public static final long lerp(float f, long start, long stop) {
        // The numeric path needs unit bits on both values; mismatched unit types are reported
        // through Failures.illegalArgument, and the result keeps start's unit bits.
        if ((1095216660480L & start) != 0 && (1095216660480L & stop) != 0) {
            long startType = start & 1095216660480L;
            if (startType == 0 || (stop & 1095216660480L) == 0) {
                Failures.illegalArgument("Cannot perform operation for Unspecified type.");
            }
            if (!UnitType.same(UnitValue.typeOf(start), UnitValue.typeOf(stop))) {
                Failures.illegalArgument("Cannot perform operation for " + ((Object) UnitType.describe(UnitValue.typeOf(start))) + " and " + ((Object) UnitType.describe(UnitValue.typeOf(stop))));
            }
            return TextUnits.pack(NumberMath.lerp(UnitValue.valueOf(start), UnitValue.valueOf(stop), f), startType);
        }
        // If either value lacks unit bits, the packed value jumps from start to stop at the
        // halfway point, e.g. fraction 0.3 returns start and 0.6 returns stop.
        return ((UnitValue) lerpDiscrete(f, new UnitValue(start), new UnitValue(stop))).packed;
    }
}
