/*
 * Hosts the app-settings screen: an activity that installs a Compose tree in onCreate, registers
 * its lazily built SettingsViewModel with SettingsRegistry, and unregisters the same instance in
 * onDestroy. The other methods are composables written directly against the Composer API. Each one
 * opens a restart group, folds its parameters' change state into a dirty bit set, and then either
 * runs its body or skips to the group end. On exit it hands the runtime an object carrying its
 * arguments so the group can be rerun. SettingsScreen builds a scaffold around a remembered
 * snackbar host, the toggle rows put an icon and label at the start and a switch at the end, and
 * the remaining methods wrap a dialog, a surface and a decimal text field. Remembered values are
 * read from slots in call order, so each method must keep the same sequence of rememberedValue
 * calls across compositions.
 */
package com.calvadex.circuitsimulator.settings;

import android.os.Bundle;

import java.util.ArrayList;

import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ActionLambda2;
import unnamed.AnnotationBase;
import unnamed.ButtonWidget;
import unnamed.CheckboxWidget;
import unnamed.ComposerUpdater;
import unnamed.ComposableLambdas;
import unnamed.ContentWrapper;
import unnamed.CornerRecompose;
import androidx.compose.ui.graphics.Shape;
import unnamed.IconCache;
import unnamed.IconDrawer;
import unnamed.IconStore;
import androidx.compose.foundation.text.KeyboardOptions;
import unnamed.SectionCardContent;
import unnamed.TimeStepCallback;
import androidx.compose.material3.SnackbarHostState;
import unnamed.OptionRecompose;
import unnamed.PaddingUtils;
import unnamed.PathDefaults;
import androidx.compose.ui.graphics.vector.PathBuilder;
import unnamed.SettingsDialogContent;
import unnamed.RecomposeLambda;
import unnamed.ScaffoldWidget;
import unnamed.SectionItem;
import unnamed.SettingsLambda0;
import unnamed.SettingsLambda1;
import unnamed.SettingsRegistry;
import unnamed.SettingsRootContent;
import unnamed.SettingsViewModel;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import unnamed.SizeModifiers;
import unnamed.SurfaceWidget;
import unnamed.SwitchWidget;
import unnamed.TextFieldWidget;
import androidx.compose.material3.TextFieldColors;
import unnamed.TextWidget;
import unnamed.Theme;
import unnamed.ToggleRecompose;
import unnamed.VectorBuilder;
import unnamed.ValueTextFieldRestart;
import unnamed.ViewModelInitializer;

/**
 * The activity holds both the view model and the composable methods; SettingsRootContent,
 * ContentWrapper and the recompose objects receive this instance.
 */
public final class AppSettingsActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE;
    /**
     * Built by ViewModelInitializer on the first getValue call. Mode NONE does no locking, so that
     * first access must not race across threads; here it happens in onCreate and onDestroy, which
     * Android runs on the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, (byte) 5));

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Draws one settings row: the save icon and the autosave label on the left, and a switch on
     * the right that reports toggles to onCheckedChange. The changed argument carries the caller's
     * change flags for the two parameters.
     */
    public final void AutosaveItem(boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(-1342357874);
        // Each parameter owns a 3-bit slot: checked uses bits 1–3 (4 means it differs from the
        // last composition, 2 means it is the same), and onCheckedChange uses bits 4–6 (32
        // differs, 16 same). OR-ing into changed keeps any bits the caller already set.
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onCheckedChange) ? 32 : 16);
        // The mask 0x13 keeps bit 0 and the two "same" bits. If both parameters are unchanged and
        // bit 0 is clear, the masked value is 2 + 16 = 18, the test is false, and the else branch
        // can skip the body. If checked flips instead, dirty is 4 | 16 = 20, 20 & 0x13 = 16, and
        // the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The outer row fills the width and gets padding_medium through PaddingUtils.sized, a
            // single dimension.
            Modifier rowModifier = PaddingUtils.sized(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                    PrimitiveResources_androidKt.dimensionResource(com.calvadex.circuitsimulator.R.dimen.padding_medium, composer, 0));
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            // SpaceBetween pins the first child (the inner icon-and-label row) to the start and
            // the second child (the switch) to the end.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), alignment, composer, 54);
            // Building a layout node follows a fixed order: capture the compound key hash and the
            // composition locals, open a reusable node, create it or reuse it, and then apply the
            // measure policy, locals, key hash and modifier through ComposerUpdater.set. Each
            // startReusableNode must be matched by an endNode.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The composer is inserting when this content is composed into its slot for the first
            // time; on recomposition the existing node is reused instead of being created again.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(setKeyHash, composer, keyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(setModifier, composer, rowMaterialized);
            // Inner row holding the icon and the label
            MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int innerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            // The empty modifier serves as the base for the inner row, the label padding and,
            // later, the switch.
            Modifier.Companion base = Modifier.Companion;
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, innerPolicy);
            ComposerUpdater.set(setLocals, composer, innerLocals);
            ComposerUpdater.set(setKeyHash, composer, innerKeyHash);
            ComposerUpdater.set(setModifier, composer, innerMaterialized);
            // The icon is built at most while IconCache.saveIcon is still null; after that, every
            // row and every recomposition reuses the stored ImageVector and skips the path work.
            ImageVector saveIcon = IconCache.saveIcon;
            if (saveIcon == null) {
                // Declares a 24×24 size over a 24×24 viewport, so each path coordinate below maps
                // one-to-one to icon units.
                VectorBuilder builder = new VectorBuilder("Filled.Save", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = PathDefaults.defaultFillType;
                Brush brush = VectorBuilder.black;
                PathBuilder path = new PathBuilder();

                // Body outline: it runs from (17,3) left to (5,3), rounds down to (3,5), descends
                // to (3,19), rounds to (5,21), runs across to (19,21), rounds up to (21,19) and
                // rises to (21,7). The relative step (-4,-4) then lands back at (17,3), cutting
                // the top-right corner diagonally.
                path.moveTo(17.0f, 3.0f);
                path.lineTo(5.0f, 3.0f);
                path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.verticalLineToRelative(14.0f);
                path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(14.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.lineTo(21.0f, 7.0f);
                path.lineToRelative(-4.0f, -4.0f);
                path.close();

                // A circle of radius 3 centred on (12,16): starting at (12,19), the reflective
                // curves pass through (9,16), (12,13) and (15,16) before returning.
                path.moveTo(12.0f, 19.0f);
                path.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                path.reflectiveCurveToRelative(1.34f, -3.0f, 3.0f, -3.0f);
                path.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f);
                path.reflectiveCurveToRelative(-1.34f, 3.0f, -3.0f, 3.0f);
                path.close();

                // A rectangle spanning x 5 to 15 and y 5 to 9 near the top of the body.
                path.moveTo(15.0f, 9.0f);
                path.lineTo(5.0f, 9.0f);
                path.lineTo(5.0f, 5.0f);
                path.horizontalLineToRelative(10.0f);
                path.verticalLineToRelative(4.0f);
                path.close();

                // All three closed subpaths go into a single path filled with the builder's
                // default black brush; the tint applied when drawing replaces that colour.
                VectorBuilder.addPath(builder, path.getNodes(), brush);
                saveIcon = builder.build();
                IconCache.saveIcon = saveIcon;
            }
            // Draws the cached vector tinted with colorPrimaryText; the null modifier leaves the
            // icon at its default size.
            IconDrawer.render(saveIcon, null, null,
                    ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorPrimaryText, composer, 0), composer, 48, 4);
            // padding_medium goes in the first side position and zeros elsewhere, which separates
            // the label from the icon.
            Modifier labelModifier = PaddingUtils.paddingSides(base,
                    PrimitiveResources_androidKt.dimensionResource(com.calvadex.circuitsimulator.R.dimen.padding_medium, composer, 0),
                    0.0f, 0.0f, 0.0f, 14);
            // The label comes from app_settings_autosave and uses the bodyLarge style read from
            // LocalTypography, so it follows the current theme.
            TextWidget.render(StringResources_androidKt.stringResource(com.calvadex.circuitsimulator.R.string.app_settings_autosave, composer, 0),
                    labelModifier, ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorPrimaryText, composer, 0), 0L,
                    null, null, null, 0L, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 0, 0, 8184);
            // Closes the inner row. The switch built next therefore becomes the outer row's second
            // child, which SpaceBetween pushes to the far end.
            composer.endNode();

            long checkedThumb = ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorAccent, composer, 0);
            long checkedBorder = ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorAccent, composer, 0);
            long uncheckedThumb = ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorAccent, composer, 0);
            // Two colorPrimaryLight values and three colorAccent values are passed in the argument
            // order SwitchWidget.colors takes them.
            SwitchColors colors = SwitchWidget.colors(
                    ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorPrimaryLight, composer, 0),
                    checkedThumb,
                    uncheckedThumb,
                    ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorPrimaryLight, composer, 0),
                    checkedBorder,
                    composer, 0);
            Modifier switchModifier = Modifier.Companion;
            // A value of 32 in the onCheckedChange slot means the caller passed a different lambda
            // instance on this pass.
            int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object callback = composer.rememberedValue();
            // The ActionLambda2 wrapper is rebuilt only on first composition or when the callback
            // instance changed. For example, if the same lambda is passed, the slot holds 16,
            // callbackChanged is 0, and the switch receives the identical remembered wrapper,
            // which lets it skip.
            if (callbackChanged != 0 || callback == Composer.Companion.getEmpty()) {
                callback = new ActionLambda2(onCheckedChange, (byte) 0);
                composer.updateRememberedValue(callback);
            }
            // dirty & 0xe forwards checked's change bits as the switch's first-parameter bits.
            // 0x180 sets flags in the third slot, which receives the constant empty modifier.
            SwitchWidget.render(checked, (Function1) callback, switchModifier, false, colors, composer, dirty & 0xe | 0x180);
            // Closes the outer row node opened at the start of the body.
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted nodes and remembered values in place.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it does not, the scope receives a ToggleRecompose
        // holding the same arguments and the caller's original changed value rather than dirty, so
        // a rerun recomputes the change bits from scratch.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ToggleRecompose(this, checked, onCheckedChange, changed, (byte) 0));
        }
    }

    /**
     * Draws a row with the corner icon, its label, a spacer and a tappable help icon that calls
     * onInfoClick, followed by a switch on the right that reports toggles to onCheckedChange.
     */
    public final void CornerPaddingItem(boolean checked, Function0 onInfoClick, Function1 onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(-396066922);
        // Adds a third slot for onCheckedChange, in bits 7–9: 256 means a different instance and
        // 128 means the same one.
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onInfoClick) ? 32 : 16)
                | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        // 0x93 is 1 + 2 + 16 + 128. With all three parameters unchanged and bit 0 clear, the
        // masked value equals 146 and the body may be skipped. Any single changed parameter
        // replaces its "same" bit and makes the test true.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Unlike the autosave row, padding is given per side: padding_medium in three side
            // positions and 0 in the second.
            Modifier rowModifier = PaddingUtils.paddingSides(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                    PrimitiveResources_androidKt.dimensionResource(com.calvadex.circuitsimulator.R.dimen.padding_medium, composer, 0), 0.0f,
                    PrimitiveResources_androidKt.dimensionResource(com.calvadex.circuitsimulator.R.dimen.padding_medium, composer, 0),
                    PrimitiveResources_androidKt.dimensionResource(com.calvadex.circuitsimulator.R.dimen.padding_medium, composer, 0), 2);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(setKeyHash, composer, keyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(setModifier, composer, rowMaterialized);
            // Inner row holding the icon, the label and the help icon
            MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int innerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, innerPolicy);
            ComposerUpdater.set(setLocals, composer, innerLocals);
            ComposerUpdater.set(setKeyHash, composer, innerKeyHash);
            ComposerUpdater.set(setModifier, composer, innerMaterialized);
            // Cached in IconStore.roundedCornerIcon with the same build-once rule as the save
            // icon.
            ImageVector cornerIcon = IconStore.roundedCornerIcon;
            if (cornerIcon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.RoundedCorner", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = PathDefaults.defaultFillType;
                Brush brush = VectorBuilder.black;
                PathBuilder path = new PathBuilder();

                // Each of these closed subpaths is a 2×2 square. Together they run along the
                // bottom edge (y 19–21), down the left edge (x 3–5) and up the right side at
                // (19–21, 15–17) and (19–21, 19–21), with one more at (7–9, 3–5), forming a dotted
                // outline.
                path.moveTo(19.0f, 19.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineTo(19.0f);
                path.close();

                path.moveTo(19.0f, 17.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineTo(17.0f);
                path.close();

                path.moveTo(3.0f, 13.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineTo(3.0f);
                path.verticalLineTo(13.0f);
                path.close();

                path.moveTo(3.0f, 17.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineTo(3.0f);
                path.verticalLineTo(17.0f);
                path.close();

                path.moveTo(3.0f, 9.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineTo(7.0f);
                path.horizontalLineTo(3.0f);
                path.verticalLineTo(9.0f);
                path.close();

                path.moveTo(3.0f, 5.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineTo(3.0f);
                path.horizontalLineTo(3.0f);
                path.verticalLineTo(5.0f);
                path.close();

                path.moveTo(7.0f, 5.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineTo(3.0f);
                path.horizontalLineTo(7.0f);
                path.verticalLineTo(5.0f);
                path.close();

                path.moveTo(15.0f, 21.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineTo(21.0f);
                path.close();

                path.moveTo(11.0f, 21.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineTo(21.0f);
                path.close();

                path.moveTo(15.0f, 21.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineTo(21.0f);
                path.close();

                path.moveTo(7.0f, 21.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineTo(7.0f);
                path.verticalLineTo(21.0f);
                path.close();

                path.moveTo(3.0f, 21.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineTo(3.0f);
                path.verticalLineTo(21.0f);
                path.close();

                // A solid band with a rounded top-right corner. From (21,8) it curves to (16,3),
                // runs left to (11,3), down to (11,5), right to (16,5), curves to (19,8), descends
                // to (19,13), steps right to (21,13) and closes upward, giving an outer radius of
                // 5 and an inner radius of 3.
                path.moveTo(21.0f, 8.0f);
                path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                path.horizontalLineToRelative(-5.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(5.0f);
                path.curveToRelative(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
                path.verticalLineToRelative(5.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineTo(8.0f);
                path.close();

                VectorBuilder.addPath(builder, path.getNodes(), brush);
                cornerIcon = builder.build();
                IconStore.roundedCornerIcon = cornerIcon;
            }
            IconDrawer.render(cornerIcon, null, null,
                    ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorPrimaryText, composer, 0), composer, 48, 4);
            Modifier labelModifier = PaddingUtils.paddingSides(base,
                    PrimitiveResources_androidKt.dimensionResource(com.calvadex.circuitsimulator.R.dimen.padding_medium, composer, 0),
                    0.0f, 0.0f, 0.0f, 14);
            TextWidget.render(StringResources_androidKt.stringResource(com.calvadex.circuitsimulator.R.string.app_settings_corner_padding, composer, 0),
                    labelModifier, ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorPrimaryText, composer, 0), 0L,
                    null, null, null, 0L, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 0, 0, 8184);
            // The spacer, margin_medium wide, separates the label from the help icon inside the
            // inner row.
            SpacerKt.Spacer(SizeModifiers.width(base,
                    PrimitiveResources_androidKt.dimensionResource(com.calvadex.circuitsimulator.R.dimen.margin_medium, composer, 0)), composer, 0);
            // This callback is remembered before the switch callback, and both compare against the
            // same empty marker. Because remembered slots are read in order, the two blocks must
            // keep this sequence. Here 32 in the second slot means onInfoClick is a new instance.
            int infoChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object infoCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (infoChanged != 0 || infoCallback == empty) {
                infoCallback = new ActionLambda2(onInfoClick, (byte) 0);
                composer.updateRememberedValue(infoCallback);
            }
            // Attaches the remembered onInfoClick wrapper as a click handler, making the help icon
            // the tap target.
            Modifier infoModifier = ButtonWidget.clickable(base, false, null, (Function0) infoCallback, 15);
            // The help icon is cached in AnnotationBase.helpOutlineIcon and built only while that
            // field is null.
            ImageVector helpIcon = AnnotationBase.helpOutlineIcon;
            if (helpIcon == null) {
                // Passes true where the save and corner icon builders pass false.
                VectorBuilder helpBuilder = new VectorBuilder("AutoMirrored.Outlined.HelpOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int helpFillType = PathDefaults.defaultFillType;
                Brush helpBrush = VectorBuilder.black;
                PathBuilder path = new PathBuilder();

                // A 2×2 square at x 11–13, y 16–18, placed below the hook drawn further down.
                path.moveTo(11.0f, 18.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineToRelative(2.0f);
                path.close();

                // An outer circle of radius 10 around (12,12), followed by an inner circle of
                // radius 8 traced in the opposite direction.
                path.moveTo(12.0f, 2.0f);
                path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                path.close();

                path.moveTo(12.0f, 20.0f);
                path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                path.close();

                // The hook runs from (12,6) around to a stem that ends at y 15, above the square
                // drawn first.
                path.moveTo(12.0f, 6.0f);
                path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                path.horizontalLineToRelative(2.0f);
                path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                path.curveToRelative(0.0f, 2.0f, -3.0f, 1.75f, -3.0f, 5.0f);
                path.horizontalLineToRelative(2.0f);
                path.curveToRelative(0.0f, -2.25f, 3.0f, -2.5f, 3.0f, -5.0f);
                path.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                path.close();

                VectorBuilder.addPath(helpBuilder, path.getNodes(), helpBrush);
                helpIcon = helpBuilder.build();
                AnnotationBase.helpOutlineIcon = helpIcon;
            }
            // Tinted with colorAccent_70 and given the clickable modifier, so the whole icon area
            // responds to taps.
            IconDrawer.render(helpIcon, null, infoModifier,
                    ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorAccent_70, composer, 0), composer, 48, 0);
            // Closes the inner row, which holds the corner icon, the label, the spacer and the
            // help icon.
            composer.endNode();

            long checkedThumb = ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorAccent, composer, 0);
            long checkedBorder = ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorAccent, composer, 0);
            long uncheckedThumb = ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorAccent, composer, 0);
            SwitchColors colors = SwitchWidget.colors(
                    ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorPrimaryLight, composer, 0),
                    checkedThumb,
                    uncheckedThumb,
                    ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorPrimaryLight, composer, 0),
                    checkedBorder,
                    composer, 0);
            Modifier switchModifier = Modifier.Companion;
            // The switch callback sits in the third slot, masked by 0x380; 256 there means
            // onCheckedChange is a new instance.
            int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object callback = composer.rememberedValue();
            if (callbackChanged != 0 || callback == empty) {
                callback = new ActionLambda2(onCheckedChange, (byte) 1);
                composer.updateRememberedValue(callback);
            }
            // As in the autosave row, checked's bits are forwarded and the constant modifier slot
            // is flagged with 0x180.
            SwitchWidget.render(checked, (Function1) callback, switchModifier, false, colors, composer, dirty & 0xe | 0x180);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // CornerRecompose carries all three arguments and the original changed value for a
            // rerun.
            endRestartGroup.updateScope(new CornerRecompose(this, checked, onInfoClick, onCheckedChange, changed));
        }
    }

    /**
     * Same layout as AutosaveItem, with the full-screen or exit icon (CheckboxWidget) in place of
     * the save icon. The icon receives only checked, and only the switch receives onCheckedChange.
     */
    public final void FullscreenItem(boolean checked, Function1 onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(1875014205);
        int dirty = changed | (composer.changed(checked) ? 4 : 2) | (composer.changedInstance(onCheckedChange) ? 32 : 16);
        // Uses the same two-slot skip test as the autosave row, since this method also has two
        // tracked parameters.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier rowModifier = PaddingUtils.paddingSides(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                    PrimitiveResources_androidKt.dimensionResource(com.calvadex.circuitsimulator.R.dimen.padding_medium, composer, 0), 0.0f,
                    PrimitiveResources_androidKt.dimensionResource(com.calvadex.circuitsimulator.R.dimen.padding_medium, composer, 0),
                    PrimitiveResources_androidKt.dimensionResource(com.calvadex.circuitsimulator.R.dimen.padding_medium, composer, 0), 2);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(setPolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(setKeyHash, composer, keyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(setModifier, composer, rowMaterialized);
            // Inner row holding the check mark and the label
            MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int innerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(setPolicy, composer, innerPolicy);
            ComposerUpdater.set(setLocals, composer, innerLocals);
            ComposerUpdater.set(setKeyHash, composer, innerKeyHash);
            ComposerUpdater.set(setModifier, composer, innerMaterialized);
            Boolean checkedValue = checked;
            // The checked slot bits are computed once here and forwarded to both the icon and the
            // switch.
            int checkedBits = dirty & 0xe;
            // The checkbox widget receives checked boxed as a Boolean, together with the same
            // change bits the switch gets, so both redraw on the same condition.
            CheckboxWidget.render(checkedValue, null, null, null, composer, checkedBits | 0x6000);
            Modifier labelModifier = PaddingUtils.paddingSides(base,
                    PrimitiveResources_androidKt.dimensionResource(com.calvadex.circuitsimulator.R.dimen.padding_medium, composer, 0),
                    0.0f, 0.0f, 0.0f, 14);
            TextWidget.render(StringResources_androidKt.stringResource(com.calvadex.circuitsimulator.R.string.app_settings_fullscreen, composer, 0),
                    labelModifier, ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorPrimaryText, composer, 0), 0L,
                    null, null, null, 0L, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 0, 0, 8184);
            composer.endNode();

            long checkedThumb = ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorAccent, composer, 0);
            long checkedBorder = ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorAccent, composer, 0);
            long uncheckedThumb = ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorAccent, composer, 0);
            SwitchColors colors = SwitchWidget.colors(
                    ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorPrimaryLight, composer, 0),
                    checkedThumb,
                    uncheckedThumb,
                    ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorPrimaryLight, composer, 0),
                    checkedBorder,
                    composer, 0);
            Modifier switchModifier = Modifier.Companion;
            int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object callback = composer.rememberedValue();
            if (callbackChanged != 0 || callback == Composer.Companion.getEmpty()) {
                callback = new ActionLambda2(onCheckedChange, (byte) 2);
                composer.updateRememberedValue(callback);
            }
            // Reuses checkedBits instead of masking dirty again; the value is identical.
            SwitchWidget.render(checked, (Function1) callback, switchModifier, false, colors, composer, checkedBits | 0x180);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ToggleRecompose(this, checked, onCheckedChange, changed, (byte) 1));
        }
    }

    /**
     * Builds the whole settings screen. viewModel, onBack and the activity itself are compared by
     * instance, because all three end up inside the lambdas passed to the scaffold.
     */
    public final void SettingsScreen(SettingsViewModel viewModel, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1577454303);
        // The activity is probed in the third slot because ContentWrapper captures it.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(this) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The SnackbarHostState is created only when its slot is empty. It depends on no
            // argument, so it survives every recomposition of this group.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new SnackbarHostState();
                composer.updateRememberedValue(remembered);
            }
            // The same host instance goes to SettingsLambda1 and to ContentWrapper, so both
            // lambdas work with one snackbar host.
            SnackbarHostState mutexGuardedLoader = (SnackbarHostState) remembered;
            // rememberComposableLambda keeps each lambda object stable across recompositions and
            // refreshes its captured values. The three lambdas fill the second, fourth and tenth
            // argument positions of ScaffoldWidget.render, and the remaining slots are null or
            // zero.
            ScaffoldWidget.render(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1672386971, true, new SettingsLambda0(onBack, (byte) 0), composer, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(982555481, true, new SettingsLambda1(mutexGuardedLoader, (byte) 0), composer, 54),
                    null, 0, 0L, 0L, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(319178352, true, new ContentWrapper(viewModel, this, mutexGuardedLoader), composer, 54),
                    composer, 805309488, 501);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeLambda((byte) 4, changed, this, viewModel, onBack));
        }
    }

    /**
     * Shows a dialog listing options, with current marking the selected Theme. onDismiss and
     * onSelect are passed through to the dialog and its content.
     */
    public final void OptionPicker(Theme current, ArrayList options, Function0 onDismiss, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-751344956);
        // current is compared by ordinal, so only a different enum constant counts as a change.
        // options is compared with changed rather than by instance, and onSelect occupies the
        // fourth slot (2048 differs, 1024 same).
        int dirty = changed | (composer.changed(current.ordinal()) ? 4 : 2) | (composer.changed(options) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 2048 : 1024);
        // 0x493 is 1 + 2 + 16 + 128 + 1024, so the body is skipped only when every slot bit tested
        // reports "same" and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // onDismiss becomes the dialog's dismiss callback. SettingsDialogContent renders the
            // dialog body from options, current and onSelect.
            AndroidDialog_androidKt.Dialog(onDismiss, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(2039241371, true, new SettingsDialogContent(options, current, onSelect, (byte) 0), composer, 54),
                    composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new OptionRecompose(this, current, options, onDismiss, onSelect, changed, (byte) 0));
        }
    }

    /**
     * Wraps one SectionItem in a padded surface; the click behaviour lives in SectionCardContent,
     * which receives onClick.
     */
    public final void SectionCard(SectionItem item, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(603668156);
        int dirty = changed | (composer.changed(item) ? 4 : 2);
        // Tests bit 0 and the "same" bits of the first two slots. Only item's slot is probed here,
        // so the second slot's bits come from changed.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // A top-aligned, start-arranged row whose single child is the surface.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
            // Reads the medium shape from LocalShapes, so the card corners follow the theme.
            Shape shape = ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getMedium();
            // The surface is padded by padding_medium through PaddingUtils.sized. Its content
            // lambda holds onClick and item.
            SurfaceWidget.render(PaddingUtils.sized(base,
                            PrimitiveResources_androidKt.dimensionResource(com.calvadex.circuitsimulator.R.dimen.padding_medium, composer, 0)),
                    shape, 0L, 0L, 0.0f,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-2123876741, true, new SectionCardContent(onClick, item), composer, 54),
                    composer, 12582912, 124);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeLambda((byte) 3, changed, this, item, onClick));
        }
    }

    /**
     * Renders a full-width decimal text field whose value starts from settings.inputValue and
     * whose edits go through a TimeStepCallback.
     */
    public final void ValueTextField(SettingsViewModel settings, Composer scope, int changed) {
        scope.startRestartGroup(-1483845638);
        int dirty = changed | (scope.changedInstance(settings) ? 4 : 2);
        // Only settings has a slot. A value of 2 means it is unchanged, and with bit 0 clear that
        // allows the skip branch.
        if (scope.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object valueHolder = scope.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (valueHolder == empty) {
                // Seeds the text state from settings.inputValue only when the slot is empty. After
                // that, the field shows this remembered state, and later changes to inputValue do
                // not reseed it while the group lives.
                valueHolder = SnapshotStateKt.mutableStateOf(settings.inputValue.getValue(), SnapshotStateKt.structuralEqualityPolicy());
                scope.updateRememberedValue(valueHolder);
            }
            MutableState stringState = (MutableState) valueHolder;
            valueHolder = scope.rememberedValue();
            if (valueHolder == empty) {
                // The second remembered state starts at false and is passed as the field's boolean
                // argument. Its slot must stay after the text state's slot.
                valueHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                scope.updateRememberedValue(valueHolder);
            }
            MutableState boolState = (MutableState) valueHolder;
            Modifier modifier = PaddingUtils.sized(
                SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                PrimitiveResources_androidKt.dimensionResource(com.calvadex.circuitsimulator.R.dimen.padding_medium, scope, 0)
            );
            long colorA = ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorPrimaryLight, scope, 0);
            long colorB = ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorPrimaryLight, scope, 0);
            long colorC = ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorSecondaryText, scope, 0);
            long colorD = ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorAccent, scope, 0);
            long colorE = ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorSecondaryText, scope, 0);
            long colorF = ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorPrimaryText, scope, 0);
            long colorG = ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorPrimaryText, scope, 0);
            // Seven resource colours plus one more colorAccent value are passed in the order
            // TextFieldWidget.colors takes them.
            TextFieldColors style = TextFieldWidget.colors(colorG, colorF, colorB, colorA,
                ColorResources_androidKt.colorResource(com.calvadex.circuitsimulator.R.color.colorAccent, scope, 0),
                colorC, colorD, colorE, scope, 0);
            String text = (String) stringState.getValue();
            boolean booleanValue = (Boolean) boolState.getValue();
            // Uses the decimal keyboard options defined on TextFieldWidget.
            KeyboardOptions options = TextFieldWidget.decimalKeyboard;

            int changeCheck = 0;
            // A value of 4 in the low slot means settings is a new instance, which forces the
            // callback to be rebuilt.
            if ((4 == (dirty & 14)) || scope.changedInstance(settings)) {
                changeCheck = 1;
            }
            Object callback = scope.rememberedValue();
            if (changeCheck != 0 || callback == empty) {
                // The callback holds both remembered states and the view model. For example, with
                // the same settings instance and a filled slot, changeCheck stays 0 and the
                // existing callback is reused.
                callback = new TimeStepCallback(
                    boolState, settings, stringState
                );
                scope.updateRememberedValue(callback);
            }

            // The field shows the remembered text and boolean, and takes its label and placeholder
            // content from ComposableLambdas.
            TextFieldWidget.render(
                text,
                (Function1) callback,
                modifier,
                false, null,
                ComposableLambdas.labelContent,
                ComposableLambdas.placeholderContent,
                null, booleanValue,
                null, options,
                null, true, 0, 0, null,
                style, scope,
                0, 0, 60056
            );
        } else {
            scope.skipToGroupEnd();
        }

        ScopeUpdateScope record = scope.endRestartGroup();
        if (record != null) {
            // The restart object stores the original changed value and settings, so a rerun reads
            // the remembered states again rather than reseeding them.
            record.updateScope(new ValueTextFieldRestart(
                changed,
                this,
                settings
            ));
        }
    }

    /**
     * Builds the Compose content first, then resolves and registers the view model.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The root content receives the activity, which gives it access to the composable methods
        // defined here.
        SettingsRootContent content = new SettingsRootContent(this, (byte) 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(247010223, true, content));
        // In the usual flow this is the first getValue call, so the view model is constructed
        // here.
        SettingsViewModel value = (SettingsViewModel) this.viewModel.getValue();
        // Registers the instance; onDestroy unregisters the same instance, because the lazy field
        // returns one object for the activity's lifetime.
        SettingsRegistry.register(value);
    }

    @Override
    public final void onDestroy() {
        // Unregisters before super.onDestroy, while the activity and its view model are still
        // intact.
        SettingsViewModel appViewModel = (SettingsViewModel) this.viewModel.getValue();
        SettingsRegistry.unregister(appViewModel);
        super.onDestroy();
    }
}
