/*
 * Each case is either a composable body or a measure policy. Case 0 draws a padded full-width
 * divider in the scope's color. Cases 1 and 2 draw a full-width linear progress bar in the accent
 * and light primary colors. Cases 3 and 4 measure one child with a 10 dp inset on each side of one
 * axis. Composable cases return the unit result, and measure cases return the layout result.
 */
package unnamed;

import com.calvadex.circuitsimulator.R;

/**
 * One lambda class serves several call sites. The byte given at construction picks the switch
 * case, and each case casts its three arguments to the types that site passes. Any kind other than
 * 0 to 4 falls to the default case; the settings' kinds 5 to 8 moved to SettingsSlots.
 */
public final class SettingsDialogLambda implements TernaryFunction {
    /**
     * Holds the case selector despite its name; it is set once and read on every invoke.
     */
    public final byte invoke;

    public SettingsDialogLambda(byte b) {
        this.invoke = b;
    }

    @Override
    public final Object invoke(Object obj0, Object obj, Object obj2) {
        byte kind = this.invoke;
        NoAlignmentLines emptyMap = NoAlignmentLines.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        boolean z = false;
        switch (kind) {
            case 0: {
                ContentScope contentScope = (ContentScope) obj0;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // Bits 1 and 2 of the changed mask describe the scope; when both are 0 (unknown)
                // the composer is asked, and 4 (changed) or 2 (same) is or-ed in.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(contentScope) ? 4 : 2;
                }
                // Skipping is allowed only when the masked value is 18, with bit 0 clear; e.g.
                // mask 18 may skip, while mask 20 gives 20 & 19 = 16 and the body runs.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    Spacers.spacer(BackgroundModifiers.background(SizeModifiers.height(PaddingUtils.paddingAxes(BaseModifier.INSTANCE, 0.0f, DialogDimensions.DIVIDER_PADDING, 1).then(SizeModifiers.FILL_MAX_WIDTH), DialogDimensions.DIVIDER_THICKNESS), contentScope.color, AnnotationBase.DEFAULT_SHAPE), composer, 0);
                } else {
                    // A skipped group keeps its earlier output, since the composer jumps straight
                    // to the group's end.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                CardScope cardScope = (CardScope) obj0;
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = (Integer) obj2;
                // The scope is not used in this case, so getClass() serves only as a null check.
                cardScope.getClass();
                // Only bits 0 and 4 matter here; e.g. mask 16 may skip, while 17 or 0 forces the
                // body to run.
                if ((intValue2 & 17) != 16) {
                    z = true;
                }
                if (composer2.shouldExecute(intValue2 & 1, z)) {
                    ProgressIndicators.linearProgress(SizeModifiers.FILL_MAX_WIDTH, Solver.colorOf(R.color.colorAccent, composer2), Solver.colorOf(R.color.colorPrimaryLight, composer2), 0, 0.0f, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                CardScope cardScope2 = (CardScope) obj0;
                UiComposer composer3 = (UiComposer) obj;
                int intValue3 = (Integer) obj2;
                cardScope2.getClass();
                if ((intValue3 & 17) != 16) {
                    z = true;
                }
                if (composer3.shouldExecute(intValue3 & 1, z)) {
                    // Same as case 1, except the full-width bar is also aligned to the center and
                    // the last argument is 0.
                    ProgressIndicators.linearProgress(AlignModifiers.align(SizeModifiers.FILL_MAX_WIDTH, AlignModifiers.CENTER), Solver.colorOf(R.color.colorAccent, composer3), Solver.colorOf(R.color.colorPrimaryLight, composer3), 0, 0.0f, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                LayoutMeasureScope measureScope = (LayoutMeasureScope) obj0;
                DensityScope densityScope = (DensityScope) obj;
                LayoutConstraints constraints = (LayoutConstraints) obj2;
                // The 10 dp inset is rounded to pixels and then doubled; at density 2 this gives
                // inset 20 and doubleInset 40.
                int inset = measureScope.roundToPx(10.0f);
                long value = constraints.value;
                int doubleInset = inset << 1;
                // The child is measured with the constraints offset by doubleInset on the
                // horizontal axis only.
                ArrayRef placeable = densityScope.measure(ConstraintsUtil.offset(value, doubleInset, 0));
                int i = placeable.height;
                // The reported width drops doubleInset, so a 300 px placeable lays out at 260 px
                // with inset 20; MeasureBlock gets the single inset and byte 1, where case 4
                // passes 0.
                return measureScope.layout(placeable.width - doubleInset, i, emptyMap, new MeasureBlock(placeable, inset, (byte) 1));
            }
            case 4: {
                LayoutMeasureScope measureScope2 = (LayoutMeasureScope) obj0;
                DensityScope densityScope2 = (DensityScope) obj;
                LayoutConstraints constraints2 = (LayoutConstraints) obj2;
                int inset2 = measureScope2.roundToPx(10.0f);
                long value2 = constraints2.value;
                int doubleInset2 = inset2 << 1;
                // Mirrors case 3 on the vertical axis: the offset goes to the second axis
                // argument, the height shrinks by doubleInset and the width is kept.
                ArrayRef placeable2 = densityScope2.measure(ConstraintsUtil.offset(value2, 0, doubleInset2));
                int height = placeable2.height - doubleInset2;
                return measureScope2.layout(placeable2.width, height, emptyMap, new MeasureBlock(placeable2, inset2, (byte) 0));
            }
            default: {
                // Every kind outside 0 to 4 emits nothing; it null-checks the scope and lets the
                // composer skip when allowed.
                TextScope textScope4 = (TextScope) obj0;
                UiComposer composer8 = (UiComposer) obj;
                int intValue8 = (Integer) obj2;
                textScope4.getClass();
                if (!composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
