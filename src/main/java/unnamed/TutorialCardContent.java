/*
 * Emits a tutorial card's layout as raw Compose UI nodes. An outer box holds a column with two
 * children. The first is a clickable box showing the image, with a centered row holding the play
 * icon. The second is a full-width box stacking the title strip and the duration badge. Every node
 * follows the same steps: build its measure policy, read the compound key hash and composition
 * locals, materialize the modifier, start a reusable node, create or reuse it, then set policy,
 * locals, key and modifier. When the composer allows skipping, all of this is bypassed.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.tutorials.storage.json.TutorialItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * LambdaDispatcher case 1, moved: a tutorial card's content (composer, changed). The tutorial's
 * image (its bundled drawable, else the item's thumbnail) with a play icon over it, tapping it
 * calls tab with the item; below, the title on a label strip and the duration badge.
 */
public final class TutorialCardContent implements Function2 {

    /**
     * TutorialItemRow passes the tap Callback first and the TutorialItem second; invoke casts them
     * in that order, so swapping them throws ClassCastException.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    public TutorialCardContent(Object firstCapture, Object secondCapture) {
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * arg0 is the Composer and arg1 the changed bitmask; the result is always Unit.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Function0 sideEffectOp = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Object composerEmpty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.secondCapture;
        Object obj = this.firstCapture;
        Callback tab = (Callback) obj;
        TutorialItem item = (TutorialItem) obj2;
        Composer composer5 = (Composer) arg0;
        int changed = (Integer) arg1;
        // TutorialItemRow passes 0, so (0 & 3) != 2 is true and the body asks to run. If the low
        // two bits equal 2 and the composer agrees, skipToGroupEnd keeps the earlier output
        // instead.
        if (composer5.shouldExecute((changed & 3) != 2, changed & 1)) {
            Alignment topStart2 = Alignment.Companion.getTopStart();
            // This Box policy aligns children to the top start without forcing minimum constraints
            // on them. The same call builds the clickable box and the text box later.
            MeasurePolicy outerPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart2, false);
            // The long compound key hash is folded to an int with Long.hashCode before being
            // stored on the node.
            int outerKey2 = Long.hashCode(composer5.getCompoundKeyHash());
            CompositionLocalMap outerSlots2 = composer5.getCurrentCompositionLocalMap();
            Modifier outerMod = ComposedModifierKt.materializeModifier(composer5, modifierCompanion);
            // startReusableNode must come before createNode or useNode. Creating happens only
            // while inserting, on first composition; otherwise the existing node is reused and
            // only its properties are reapplied.
            composer5.startReusableNode();
            if (composer5.getInserting()) {
                composer5.createNode(sideEffectOp);
            } else {
                composer5.useNode();
            }
            // These four setters are fetched once and reused for every node below, always applied
            // in the order policy, locals, key, modifier.
            Function2 updater3 = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(updater3, composer5, outerPolicy2);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(setDensity, composer5, outerSlots2);
            Integer outerKeyBoxed = outerKey2;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(setCompositeKey, composer5, outerKeyBoxed);
            Function2 updater2 = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(updater2, composer5, outerMod);
            // The column stacks the clickable image box above the text box, aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer5, 0);
            int innerKey2 = Long.hashCode(composer5.getCompoundKeyHash());
            CompositionLocalMap innerSlots2 = composer5.getCurrentCompositionLocalMap();
            Modifier innerMod = ComposedModifierKt.materializeModifier(composer5, modifierCompanion);
            composer5.startReusableNode();
            if (composer5.getInserting()) {
                composer5.createNode(sideEffectOp);
            } else {
                composer5.useNode();
            }
            ComposerUpdater.set(updater3, composer5, columnPolicy);
            ComposerUpdater.set(setDensity, composer5, innerSlots2);
            ComposerUpdater.set(setCompositeKey, composer5, innerKey2);
            ComposerUpdater.set(updater2, composer5, innerMod);
            // Uses | rather than || so both comparisons always run, and each changed call
            // is made on every pass regardless of the first result.
            boolean tapChanged = composer5.changed(tab) | composer5.changedInstance(item);
            // The remembered slot keeps one Function0 across recompositions. A new lambda is
            // stored only when tab or item changed, or the slot is still empty on first
            // composition. Otherwise the old instance is reused, keeping the clickable modifier
            // stable.
            Object tapHandler = composer5.rememberedValue();
            if (tapChanged || tapHandler == composerEmpty) {
                tapHandler = (Function0) () -> tab.invoke(item);
                composer5.updateRememberedValue(tapHandler);
            }
            Function0 onTap = (Function0) tapHandler;
            // The clickable wraps the whole image box, so a tap on the image or on the play icon
            // calls tab with this item.
            Modifier clickableCard = ButtonWidget.clickable(modifierCompanion, false, null, onTap, 15);
            MeasurePolicy sectionPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart2, false);
            int sectionKey = Long.hashCode(composer5.getCompoundKeyHash());
            CompositionLocalMap groupState1 = composer5.getCurrentCompositionLocalMap();
            // Materializing clickableCard rather than the bare companion attaches the tap handler
            // to this box node.
            Modifier container = ComposedModifierKt.materializeModifier(composer5, clickableCard);
            composer5.startReusableNode();
            if (composer5.getInserting()) {
                composer5.createNode(sideEffectOp);
            } else {
                composer5.useNode();
            }
            ComposerUpdater.set(updater3, composer5, sectionPolicy);
            ComposerUpdater.set(setDensity, composer5, groupState1);
            ComposerUpdater.set(setCompositeKey, composer5, sectionKey);
            ComposerUpdater.set(updater2, composer5, container);
            // For example, id "basic" picks tutorial_basic, while an unlisted id such as "intro"
            // falls through to -1 and later to the thumbnail.
            String tutorialId = item.id;
            int imageRes;
            // item.id must not be null, because a string switch on null throws
            // NullPointerException. Ids not listed here map to -1.
            switch (tutorialId) {
                case "shortcuts":
                    imageRes = R.drawable.tutorial_shortcuts;
                    break;
                case "addons":
                    imageRes = R.drawable.misc_pack;
                    break;
                case "export":
                    imageRes = R.drawable.tutorial_workspace;
                    break;
                case "import":
                    imageRes = R.drawable.tutorial_import;
                    break;
                case "themes":
                    imageRes = R.drawable.tutorial_themes;
                    break;
                case "basic":
                    imageRes = R.drawable.tutorial_basic;
                    break;
                case "share":
                    imageRes = R.drawable.tutorial_share;
                    break;
                case "javascript":
                    imageRes = R.drawable.tutorial_java_script;
                    break;
                case "component_properties":
                    imageRes = R.drawable.tutorial_properties;
                    break;
                case "file_export":
                    imageRes = R.drawable.tutorial_file_export;
                    break;
                case "oscilloscope":
                    imageRes = R.drawable.tutorial_oscilloscope;
                    break;
                default:
                    imageRes = -1;
                    break;
            }
            CompositionLocal ctxLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            // The Android context is read from LocalContext through the composer, and a new
            // request is built each time the body runs.
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder((Context) composer5.consume(ctxLocal));
            // Resource ids are positive, so -1 selects item.thumbnail as the image source
            // instead of a bundled drawable.
            requestBuilder.data(imageRes > 0 ? Integer.valueOf(imageRes) : item.thumbnail);
            // Coil's crossfade takes milliseconds, so a loaded image fades in over 200 ms.
            ImageRequests_androidKt.crossfade(requestBuilder, 200);
            ImageRequest imageRequest = requestBuilder.build();
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The image fills the width at a fixed height taken from tutorial_image_height.
            Modifier imageModifier = LayoutModifiers.height(fillWidth, PrimitiveResources_androidKt.dimensionResource(R.dimen.tutorial_image_height, composer5, 0));
            Alignment center = Alignment.Companion.getCenter();
            // The shared singleton loader is fetched from the same consumed context.
            ImageLoader imageLoader = SingletonImageLoader.get((Context) composer5.consume(ctxLocal));
            // Crop scaling fills the fixed-height area and cuts off whatever overflows, so images
            // of any aspect ratio keep the card's height.
            ComposeForms.asyncImage(imageRequest, imageLoader, imageModifier, ContentScale.Companion.getCrop(), composer5, 0);
            // The overlay is aligned to the box center and fills both its width and height. The
            // row inside can therefore center the icon both ways over the image.
            Modifier overlayModifier = BoxScopeInstance.INSTANCE.align(modifierCompanion, center).then(fillWidth).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f));
            Arrangement.Horizontal centerArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row centers its single child horizontally and vertically.
            MeasurePolicy overlayPolicy = RowKt.rowMeasurePolicy(centerArrangement, centerVertically, composer5, 6);
            int overlayKey = Long.hashCode(composer5.getCompoundKeyHash());
            CompositionLocalMap overlaySlots = composer5.getCurrentCompositionLocalMap();
            Modifier overlayMod = ComposedModifierKt.materializeModifier(composer5, overlayModifier);
            composer5.startReusableNode();
            if (composer5.getInserting()) {
                composer5.createNode(sideEffectOp);
            } else {
                composer5.useNode();
            }
            ComposerUpdater.set(updater3, composer5, overlayPolicy);
            ComposerUpdater.set(setDensity, composer5, overlaySlots);
            ComposerUpdater.set(setCompositeKey, composer5, overlayKey);
            ComposerUpdater.set(updater2, composer5, overlayMod);
            // The play icon has no content description, and its size comes from
            // tutorial_play_size.
            IconWidget.show(PainterResources_androidKt.painterResource(R.drawable.ic_youtube, composer5, 0), null, LayoutModifiers.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.tutorial_play_size, composer5, 0)), ComposeForms.unspecified, composer5, 3128, 0);
            // Each startReusableNode in this case is closed by one endNode(),
            // innermost first. This one and the next close the overlay row and the
            // clickable box; 278 closes the label row and 299 the badge row. 300 to 302
            // close the text box, the column and the outer box. Adding or removing a node
            // means adjusting this count.
            composer5.endNode();
            composer5.endNode();
            // With the overlay row and clickable box closed, this node becomes the column's second
            // child.
            MeasurePolicy textPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart2, false);
            int textKey = Long.hashCode(composer5.getCompoundKeyHash());
            CompositionLocalMap textSlots = composer5.getCurrentCompositionLocalMap();
            // A Box stacks its children, so the full-width label strip and the badge overlap, and
            // the badge is drawn after the strip.
            Modifier textMod = ComposedModifierKt.materializeModifier(composer5, fillWidth);
            composer5.startReusableNode();
            if (composer5.getInserting()) {
                composer5.createNode(sideEffectOp);
            } else {
                composer5.useNode();
            }
            ComposerUpdater.set(updater3, composer5, textPolicy);
            ComposerUpdater.set(setDensity, composer5, textSlots);
            ComposerUpdater.set(setCompositeKey, composer5, textKey);
            ComposerUpdater.set(updater2, composer5, textMod);
            // The strip's background comes from card_label and is painted as a plain rectangle.
            long labelBackground = ColorResources_androidKt.colorResource(R.color.card_label, composer5, 0);
            Shape defaultShape = RectangleShapeKt.getRectangleShape();
            // The background is applied before fillWidth in the modifier chain, yet the strip
            // still spans the full width.
            Modifier labelModifier = LayoutModifiers.background(modifierCompanion, labelBackground, defaultShape).then(fillWidth);
            MeasurePolicy labelRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer5, 0);
            int labelKey = Long.hashCode(composer5.getCompoundKeyHash());
            CompositionLocalMap labelSlots = composer5.getCurrentCompositionLocalMap();
            Modifier labelMod = ComposedModifierKt.materializeModifier(composer5, labelModifier);
            composer5.startReusableNode();
            if (composer5.getInserting()) {
                composer5.createNode(sideEffectOp);
            } else {
                composer5.useNode();
            }
            ComposerUpdater.set(updater3, composer5, labelRow);
            ComposerUpdater.set(setDensity, composer5, labelSlots);
            ComposerUpdater.set(setCompositeKey, composer5, labelKey);
            ComposerUpdater.set(updater2, composer5, labelMod);
            // The title is drawn in colorAccent with padding_medium on all sides, using the
            // theme's labelLarge style.
            String titleText = item.title;
            long titleColor = ColorResources_androidKt.colorResource(R.color.colorAccent, composer5, 0);
            Modifier titlePadding = PaddingUtils.sized(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer5, 0));
            // The typography is read once here and reused for the badge text.
            Typography themeVal = MaterialTheme.INSTANCE.getTypography(composer5, 0);
            TextWidget.render(titleText, titlePadding, titleColor, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, themeVal.getLabelLarge(), composer5, 0, 0, 8184);
            // Closing the label row here makes the badge that follows a sibling of the strip
            // inside the text box, not a child of the strip.
            composer5.endNode();
            // The badge sits at the text box's bottom end, on an accent background, with a minimum
            // width from tutorial_duration_min_width.
            Modifier badgeMod = BoxScopeInstance.INSTANCE.align(LayoutModifiers.defaultMinSize(LayoutModifiers.background(modifierCompanion, ColorResources_androidKt.colorResource(R.color.colorAccent, composer5, 0), defaultShape), PrimitiveResources_androidKt.dimensionResource(R.dimen.tutorial_duration_min_width, composer5, 0), 0.0f, 2), Alignment.Companion.getBottomEnd());
            // The badge row centers the duration text inside the badge's minimum width.
            MeasurePolicy badgeRow = RowKt.rowMeasurePolicy(centerArrangement, centerVertically, composer5, 6);
            int innerTextKey = Long.hashCode(composer5.getCompoundKeyHash());
            CompositionLocalMap innerTextSlots = composer5.getCurrentCompositionLocalMap();
            Modifier innerTextMod = ComposedModifierKt.materializeModifier(composer5, badgeMod);
            composer5.startReusableNode();
            if (composer5.getInserting()) {
                composer5.createNode(sideEffectOp);
            } else {
                composer5.useNode();
            }
            ComposerUpdater.set(updater3, composer5, badgeRow);
            ComposerUpdater.set(setDensity, composer5, innerTextSlots);
            ComposerUpdater.set(setCompositeKey, composer5, innerTextKey);
            ComposerUpdater.set(updater2, composer5, innerTextMod);
            String durationText = item.duration;
            long durationColor = ColorResources_androidKt.colorResource(R.color.colorPrimaryDark, composer5, 0);
            Modifier durationPadding = PaddingUtils.sized(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer5, 0));
            TextStyle durationStyle = themeVal.getLabelLarge();
            // The duration shares labelLarge with the title but is bold and colored
            // colorPrimaryDark.
            TextWidget.render(durationText, durationPadding, durationColor, 0L, null, FontWeight.Companion.getBold(), null, 0L, 0L, 0, false, 0, 0, durationStyle, composer5, 196608, 0, 8152);
            composer5.endNode();
            composer5.endNode();
            composer5.endNode();
            composer5.endNode();
        } else {
            // When skipping, the composer keeps the nodes from the last run untouched; none are
            // started or ended on this path.
            composer5.skipToGroupEnd();
        }
        return unit;
    }
}
