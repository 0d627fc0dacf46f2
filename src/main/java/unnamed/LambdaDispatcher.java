package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.ImageKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;
import com.calvadex.circuitsimulator.settings.AppSettingsActivity;
import com.calvadex.circuitsimulator.tutorials.storage.json.TutorialItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

// Two-argument lambda whose body is selected by caseIndex; the two captured values are cast per case.
public final class LambdaDispatcher implements kotlin.jvm.functions.Function2 {

    public final byte caseIndex;
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * arity is accepted by every constructor but never stored.
     */
    public LambdaDispatcher(byte caseIndex, int arity, Object firstCapture, Object secondCapture) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Argument order differs from the fields: scope becomes secondCapture and action becomes
     * firstCapture.
     */
    public LambdaDispatcher(ContentScope scope, Action action, int arity, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.secondCapture = scope;
        this.firstCapture = action;
    }

    public LambdaDispatcher(Object firstCapture, Object secondCapture, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Each case casts the captures and both arguments to fixed types, so a caseIndex paired with
     * captures of other types throws ClassCastException. Every case except 17 returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte caseIndex = this.caseIndex;
        // Set only by case 26, from a matching cached classification.
        ClassificationResult result = null;
        Function0 sideEffectOp = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Object composerEmpty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.secondCapture;
        Object obj = this.firstCapture;
        switch (caseIndex) {
            case 1:
                Callback tab = (Callback) obj;
                TutorialItem item = (TutorialItem) obj2;
                Composer composer5 = (Composer) arg0;
                int changed = (Integer) arg1;
                if (composer5.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Alignment topStart2 = Alignment.Companion.getTopStart();
                    MeasurePolicy outerPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart2, false);
                    int outerKey2 = Long.hashCode(composer5.getCompoundKeyHash());
                    CompositionLocalMap outerSlots2 = composer5.getCurrentCompositionLocalMap();
                    Modifier outerMod = ComposedModifierKt.materializeModifier(composer5, modifierCompanion);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(sideEffectOp);
                    } else {
                        composer5.useNode();
                    }
                    Function2 updater3 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUpdater.set(updater3, composer5, outerPolicy2);
                    Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUpdater.set(setDensity, composer5, outerSlots2);
                    Integer outerKeyBoxed = outerKey2;
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUpdater.set(setCompositeKey, composer5, outerKeyBoxed);
                    Function2 updater2 = ComposeUiNode.Companion.getSetModifier();
                    ComposerUpdater.set(updater2, composer5, outerMod);
                    SourceHolder columnPolicy = RememberedSource.rememberSource(ComponentPalette.TOP, composer5, 0);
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
                    Object tapHandler = composer5.rememberedValue();
                    if (tapChanged || tapHandler == composerEmpty) {
                        tapHandler = new ItemAction(tab, item, (byte) 15);
                        composer5.updateRememberedValue(tapHandler);
                    }
                    Function0 onTap = (Function0) tapHandler;
                    Modifier clickableCard = ButtonWidget.clickable(modifierCompanion, false, null, onTap, 15);
                    MeasurePolicy sectionPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart2, false);
                    int sectionKey = Long.hashCode(composer5.getCompoundKeyHash());
                    CompositionLocalMap groupState1 = composer5.getCurrentCompositionLocalMap();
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
                    LocalKey ctxLocal = ComposeLocals.CONTEXT;
                    ImageRequestBuilder requestBuilder = new ImageRequestBuilder((Context) composer5.consume(ctxLocal));
                    // Resource ids are positive, so -1 selects item.thumbnail as the image source
                    // instead of a bundled drawable.
                    requestBuilder.data = imageRes > 0 ? Integer.valueOf(imageRes) : item.thumbnail;
                    ExtrasKey diskKey = DiskCacheKeys.KEY;
                    ExtrasKey memoryKey = MemoryCacheKeys.KEY;
                    FadeTransition transition = new FadeTransition(200);
                    ImageParams requestParams = requestBuilder.createParams();
                    ExtrasKey transitionKey = MemoryCacheKeys.KEY;
                    requestParams.extras.put(transitionKey, transition);
                    ImageRequest imageRequest = requestBuilder.build();
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Modifier imageModifier = LayoutModifiers.height(fillWidth, PrimitiveResources_androidKt.dimensionResource(R.dimen.tutorial_image_height, composer5, 0));
                    Alignment center = Alignment.Companion.getCenter();
                    ImageLoader imageLoader = SingletonProvider.getInstance((Context) composer5.consume(ctxLocal));
                    CurveFit.render(new ImageSource((EqualityDelegate) composer5.consume(ImageLocal.CURRENT), imageRequest, imageLoader), imageModifier, ContentScales.IMAGE_SCALE, composer5, 1572912);
                    Modifier overlayModifier = BoxScopeInstance.INSTANCE.align(modifierCompanion, center).then(fillWidth).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f));
                    Arrangement.Horizontal centerArrangement = Arrangement.INSTANCE.getCenter();
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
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
                    IconWidget.show(PainterResources_androidKt.painterResource(R.drawable.ic_youtube, composer5, 0), null, LayoutModifiers.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.tutorial_play_size, composer5, 0)), ColorValues.ICON_TINT, composer5, 3128, 0);
                    // Each startReusableNode in this case is closed by one endNode(),
                    // innermost first. This one and the next close the overlay row and the
                    // clickable box; 278 closes the label row and 299 the badge row. 300 to 302
                    // close the text box, the column and the outer box. Adding or removing a node
                    // means adjusting this count.
                    composer5.endNode();
                    composer5.endNode();
                    MeasurePolicy textPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart2, false);
                    int textKey = Long.hashCode(composer5.getCompoundKeyHash());
                    CompositionLocalMap textSlots = composer5.getCurrentCompositionLocalMap();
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
                    long labelBackground = ColorResources_androidKt.colorResource(R.color.card_label, composer5, 0);
                    Shape defaultShape = RectangleShapeKt.getRectangleShape();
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
                    String titleText = item.title;
                    long titleColor = ColorResources_androidKt.colorResource(R.color.colorAccent, composer5, 0);
                    Modifier titlePadding = PaddingUtils.sized(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer5, 0));
                    LocalKey themeVal = ThemeLocal.CURRENT;
                    TextWidget.render(titleText, titlePadding, titleColor, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, ((ThemeValues) composer5.consume(themeVal)).labelText, composer5, 0, 0, 8184);
                    composer5.endNode();
                    Modifier badgeMod = BoxScopeInstance.INSTANCE.align(LayoutModifiers.defaultMinSize(LayoutModifiers.background(modifierCompanion, ColorResources_androidKt.colorResource(R.color.colorAccent, composer5, 0), defaultShape), PrimitiveResources_androidKt.dimensionResource(R.dimen.tutorial_duration_min_width, composer5, 0), 0.0f, 2), Alignment.Companion.getBottomEnd());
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
                    TextSpec durationStyle = ((ThemeValues) composer5.consume(themeVal)).labelText;
                    TextWidget.render(durationText, durationPadding, durationColor, 0L, null, FontWeights.BOLD, null, 0L, 0L, 0, false, 0, 0, durationStyle, composer5, 196608, 0, 8152);
                    composer5.endNode();
                    composer5.endNode();
                    composer5.endNode();
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 2:
                ListState listState2 = (ListState) obj;
                TreeInvalidator phaseDispatcher = (TreeInvalidator) obj2;
                int phaseId2 = (Integer) arg0;
                TrackedNode targetPhaseNode = (TrackedNode) arg1;
                // Nodes whose id is in filteredSet are ignored. Otherwise invalidation happens
                // before the scheduler is told to run.
                if (!listState2.filteredSet.contains(targetPhaseNode.nodeId)) {
                    phaseDispatcher.invalidate(phaseId2, targetPhaseNode);
                    phaseDispatcher.scheduler.schedule(unit);
                }
                return unit;
            case 5:
                SectionRenderer sectRender = (SectionRenderer) obj;
                Renderer renderer = (Renderer) obj2;
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                sectRender.render(renderer, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 6:
                CardRenderer renderer1 = (CardRenderer) obj;
                CardData cardData = (CardData) obj2;
                Composer composer1 = (Composer) arg0;
                ((Integer) arg1).intValue();
                renderer1.render(cardData, composer1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 7:
                ListItemTemplate renderer5 = (ListItemTemplate) obj;
                ItemData item4 = (ItemData) obj2;
                Composer composer6 = (Composer) arg0;
                ((Integer) arg1).intValue();
                renderer5.render(item4, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 8:
                Source menuSource = (Source) obj;
                ChannelCloseable menuHost = (ChannelCloseable) obj2;
                Composer composer10 = (Composer) arg0;
                int errorCode = (Integer) arg1;
                if (composer10.shouldExecute((errorCode & 3) != 2, errorCode & 1)) {
                    boolean changed2 = composer10.changed(menuSource);
                    Object rememberedValue2 = composer10.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmpty) {
                        // The menu data is derived from menuSource.data() and recomputed only when
                        // a new menuSource instance is seen.
                        rememberedValue2 = DerivedStateFactory.derivedStateOf(new PropertyReference(0, menuSource, Source.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 4));
                        composer10.updateRememberedValue(rememberedValue2);
                    }
                    State contextMenuDataState2 = (State) rememberedValue2;
                    ComposeContextMenu.show(menuHost, (ContextMenuData) contextMenuDataState2.getValue(), composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 9:
                ChannelCloseable drawers = (ChannelCloseable) obj;
                ContextMenuData cm = (ContextMenuData) obj2;
                Composer composer9 = (Composer) arg0;
                ((Integer) arg1).intValue();
                ComposeContextMenu.show(drawers, cm, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 10:
                SettingsSyncTask writer2 = (SettingsSyncTask) obj;
                MutexGuardedLoader settings = (MutexGuardedLoader) obj2;
                Composer composer8 = (Composer) arg0;
                ((Integer) arg1).intValue();
                ConfigWriter.writeConfig(writer2, settings, composer8, RecomposeScopeImplKt.updateChangedFlags(57));
                return unit;
            case 11:
                SettingsSyncTask writer = (SettingsSyncTask) obj;
                Callback resultContract = (Callback) obj2;
                Composer composer7 = (Composer) arg0;
                ((Integer) arg1).intValue();
                ConfigWriter.writeConfigAction(writer, resultContract, composer7, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 12:
                State item7 = (MutableState) obj;
                SettingsSyncTask writer5 = (SettingsSyncTask) obj2;
                Composer composer12 = (Composer) arg0;
                int errorCode5 = (Integer) arg1;
                if (composer12.shouldExecute((errorCode5 & 3) != 2, errorCode5 & 1)) {
                    long colorRes2 = ColorResources_androidKt.colorResource(R.color.colorPrimaryDark, composer12, 0);
                    Shape shape2 = RectangleShapeKt.getRectangleShape();
                    Modifier p02 = LayoutModifiers.background(modifierCompanion, colorRes2, shape2);
                    Alignment alignment12 = Alignment.Companion.getTopStart();
                    MeasurePolicy policy35 = BoxKt.maybeCachedBoxMeasurePolicy(alignment12, false);
                    int key = Long.hashCode(composer12.getCompoundKeyHash());
                    CompositionLocalMap table = composer12.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer12, p02);
                    composer12.startReusableNode();
                    if (composer12.getInserting()) {
                        composer12.createNode(sideEffectOp);
                    } else {
                        composer12.useNode();
                    }
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer12, policy35);
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer12, table);
                    Integer keyBoxed = key;
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer12, keyBoxed);
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer12, modifier2);
                    String label2 = StringResources_androidKt.stringResource(R.string.download_circuit_download, composer12, 0).toUpperCase(Locale.ROOT);
                    label2.getClass();
                    Painter icon2 = PainterResources_androidKt.painterResource(R.drawable.ic_download, composer12, 0);
                    // The button is enabled while the flag is false. A null flag value throws on
                    // unboxing.
                    boolean canDownload = !(Boolean) item7.getValue();
                    boolean changed4 = composer12.changedInstance(writer5);
                    Object rememberedValue4 = composer12.rememberedValue();
                    if (changed4 || rememberedValue4 == composerEmpty) {
                        rememberedValue4 = new LaunchAction(writer5, (byte) 0);
                        composer12.updateRememberedValue(rememberedValue4);
                    }
                    Action onDownload2 = (Action) rememberedValue4;
                    StringResources.actionButton(label2, icon2, canDownload, onDownload2, composer12, 64);
                    composer12.endNode();
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 13:
                StageInput input = (StageInput) obj;
                StageTarget flow = (StageTarget) obj2;
                int propsSlot = (Integer) arg0;
                // Pointer events go straight to the sink, and release markers are dropped. Any
                // type not tested here is ignored as well.
                if (arg1 instanceof PointerEvent) {
                    PointerEvent event = (PointerEvent) arg1;
                    input.eventSink.accept(event);
                } else if (!(arg1 instanceof ReleaseMarker)) {
                    // Input events and scope updates are recorded against the slot before they are
                    // handled or committed, so the capture exists even if handling throws.
                    if (arg1 instanceof InputEvent) {
                        ComposerUtils.recordCapture(flow, propsSlot, arg1);
                        input.handleInput((InputEvent) arg1);
                    } else if (arg1 instanceof ScopeUpdateScope) {
                        ComposerUtils.recordCapture(flow, propsSlot, arg1);
                        ((ScopeUpdateScope) arg1).commit();
                    }
                }
                return unit;
            case 14:
                SelectionHolder selHolder = (SelectionHolder) obj;
                LauncherActivity launcher = (LauncherActivity) obj2;
                ItemView itemView = (ItemView) arg0;
                int index2 = (Integer) arg1;
                int i4 = LauncherActivity.stability;
                itemView.getClass();
                // The same holder instance is mutated and then submitted, so the index must be set
                // before submit.
                selHolder.index = index2;
                launcher.getViewModel().submit(selHolder);
                return unit;
            case 15:
                StateCell branchFlag = (StateCell) obj;
                Function2 onTrue = (Function2) obj2;
                Composer composer11 = (Composer) arg0;
                int flags14 = (Integer) arg1;
                if (composer11.shouldExecute((flags14 & 3) != 2, flags14 & 1)) {
                    // The flag value is stored in the slot and compared to the previous one;
                    // onTrue receives changed flags 0.
                    Boolean value14 = (Boolean) branchFlag.state.getValue();
                    boolean flag14 = value14;
                    composer11.updateValue(value14);
                    boolean changed14 = composer11.changedBoolean(flag14);
                    if (flag14) {
                        onTrue.invoke(composer11, 0);
                    } else {
                        // Deactivating a group is allowed only when no nodes were emitted in this
                        // pass. A non-zero nodeCount is reported through ComposeErrors.fail.
                        if (composer11.nodeCount != 0) {
                            ComposeErrors.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!composer11.getInserting()) {
                            // An unchanged false flag just skips the stored group.
                            if (!changed14) {
                                composer11.skipCurrentGroup();
                            } else {
                                // On a switch from true to false, the group span [currentGroup,
                                // currentEnd) is recorded as deactivated. The invalidations in
                                // that span are moved before the reader skips past it, so the span
                                // is read before skipGroup advances it.
                                GroupInfo cur14 = composer11.reader;
                                int startIdx14 = cur14.currentGroup;
                                int endIdx14 = cur14.currentEnd;
                                ComposerState state14 = composer11.changeWriter;
                                state14.getClass();
                                state14.setStarting(false);
                                state14.changeList.operations.insertDefault(DefaultStage.DEFAULT);
                                ComposerUtils.moveGroup(composer11.invalidations, startIdx14, endIdx14);
                                composer11.reader.skipGroup();
                            }
                        }
                    }
                    // Reuse mode ends once the reader is back at the group that started it; -1
                    // means no reusing group.
                    if (composer11.reusing && composer11.reader.parent == composer11.reusingGroup) {
                        composer11.reusingGroup = -1;
                        composer11.reusing = false;
                    }
                    composer11.endReplaceGroup();
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 16:
                ListSource source2 = (ListSource) obj;
                PendingEntry helper17 = (PendingEntry) obj2;
                Composer composer17 = (Composer) arg0;
                int flags17 = (Integer) arg1;
                if (composer17.shouldExecute((flags17 & 3) != 2, flags17 & 1)) {
                    Items items17 = (Items) source2.itemsProvider.invoke();
                    int index17 = helper17.index;
                    Object seed17 = helper17.key;
                    // The cached index is trusted only if it is within range and still holds the
                    // same key. Otherwise the key is looked up again; for example a cached index 3
                    // in a list now of size 2 triggers indexOf.
                    if (index17 >= items17.size() || !items17.get(index17).equals(seed17)) {
                        index17 = items17.indexOf(seed17);
                        // The cached index is updated only when the key is found. A missing key
                        // leaves the old index in place and renders the empty movable group.
                        if (index17 != -1) {
                            helper17.index = index17;
                        }
                    }
                    if (index17 != -1) {
                        composer17.startReplaceGroup(-1664741271);
                        StringResources.itemContent(items17, source2.key, index17, helper17.key, composer17, 0);
                        composer17.endReplaceGroup();
                    } else {
                        composer17.startReplaceGroup(-1664505826);
                        composer17.endReplaceGroup();
                    }
                    boolean changed17 = composer17.changedInstance(helper17);
                    Object rememberedValue17 = composer17.rememberedValue();
                    if (changed17 || rememberedValue17 == composerEmpty) {
                        rememberedValue17 = new EntryCleanup(helper17, (byte) 12);
                        composer17.updateRememberedValue(rememberedValue17);
                    }
                    // The effect is keyed on the item key, so a new key restarts it. The cleanup
                    // callback is rebuilt only when the helper instance changes.
                    SuspendFunctions.launchEffect(seed17, (Callback) rememberedValue17, composer17);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                ListSource source = (ListSource) obj;
                ReducerType reducer2 = (ReducerType) obj2;
                LayoutScope nextState2 = (LayoutScope) arg0;
                ReduceArgs args2 = (ReduceArgs) arg1;
                ReducerAction reducerAction = new ReducerAction(source, nextState2);
                // The only case whose result is not Unit; it returns what the reducer produces for
                // the current value.
                return reducer2.reduce(reducerAction, args2.value);
            case 18:
                ContentBlock resolved = (ContentBlock) obj;
                FlowArgs elements2 = (FlowArgs) obj2;
                Composer composer16 = (Composer) arg0;
                int flags16 = (Integer) arg1;
                if (composer16.shouldExecute((flags16 & 3) != 2, flags16 & 1)) {
                    resolved.render(elements2, composer16, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 19:
                NodeCoordinator nodeCoordinator = (NodeCoordinator) obj;
                DrawAction drawAction = (DrawAction) obj2;
                DrawingState drawingState = (DrawingState) arg0;
                RenderClip renderClip = (RenderClip) arg1;
                TreeNode layoutNode = nodeCoordinator.layoutDelegate;
                // Drawing state is applied only while the layout node is attached. Otherwise
                // pendingDraw is set and nothing is observed.
                if (layoutNode.isAttached()) {
                    nodeCoordinator.drawingState = drawingState;
                    nodeCoordinator.layerBlock = renderClip;
                    // The owner found for the node must be an AndroidComposeView, or the cast
                    // throws ClassCastException.
                    OwnerSnapshotObserver snapshotObserver = ((AndroidComposeView) OwnerLookup.findOwner(layoutNode)).getSnapshotObserver();
                    DrawBlock reference = NodeCoordinator.PLACEMENT_BLOCK;
                    // drawAction runs under the owner's snapshot observer, keyed to this
                    // coordinator with PLACEMENT_BLOCK.
                    snapshotObserver.observer.observe(nodeCoordinator, reference, drawAction);
                    nodeCoordinator.pendingDraw = false;
                } else {
                    nodeCoordinator.pendingDraw = true;
                }
                return unit;
            case 20:
                ComposeParams decoration = (ComposeParams) obj2;
                Action circuitTitle = (Action) obj;
                Composer decorationBlock14 = (Composer) arg0;
                ((Integer) arg1).intValue();
                ModifierFactory.boxLayout(decoration, circuitTitle, decorationBlock14, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 21:
                Accumulator spineDelta = (Accumulator) obj;
                SpringState forceValue = (SpringState) obj2;
                float safeDelta = (Float) arg0;
                ((Float) arg1).floatValue();
                // The accumulator moves by whatever interpolate returns for the remaining gap.
                // With value 10 and target 30 the gap is 20; if interpolate returns 5, value
                // becomes 15. The second float is unboxed but not used.
                float delta2 = safeDelta - spineDelta.value;
                float dt = ((Interpolator) forceValue.behavior).interpolate(delta2);
                spineDelta.value += dt;
                return unit;
            case 22:
                LibraryHeaderData downloadData = (LibraryHeaderData) obj2;
                Action deleteAction2 = (Action) obj;
                Composer composer13 = (Composer) arg0;
                ((Integer) arg1).intValue();
                ComposeUtils.SendCircuitDialog(downloadData, deleteAction2, composer13, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 23:
                State publishFlag = (State) obj;
                MutableState deleteAction = (MutableState) obj2;
                Composer composer15 = (Composer) arg0;
                int flags15 = (Integer) arg1;
                if (composer15.shouldExecute((flags15 & 3) != 2, flags15 & 1)) {
                    long colorRes15 = ColorResources_androidKt.colorResource(R.color.colorPrimaryDark, composer15, 0);
                    Shape shape15 = RectangleShapeKt.getRectangleShape();
                    Modifier p015 = LayoutModifiers.background(modifierCompanion, colorRes15, shape15);
                    Alignment alignment15 = Alignment.Companion.getTopStart();
                    MeasurePolicy policy15 = BoxKt.maybeCachedBoxMeasurePolicy(alignment15, false);
                    int key15 = Long.hashCode(composer15.getCompoundKeyHash());
                    CompositionLocalMap table15 = composer15.getCurrentCompositionLocalMap();
                    Modifier modifier15 = ComposedModifierKt.materializeModifier(composer15, p015);
                    composer15.startReusableNode();
                    if (composer15.getInserting()) {
                        composer15.createNode(sideEffectOp);
                    } else {
                        composer15.useNode();
                    }
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer15, policy15);
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer15, table15);
                    Integer key15Boxed = key15;
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer15, key15Boxed);
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer15, modifier15);
                    String label15 = StringResources_androidKt.stringResource(R.string.send_circuit_send, composer15, 0).toUpperCase(Locale.ROOT);
                    label15.getClass();
                    Painter icon15 = PainterResources_androidKt.painterResource(R.drawable.ic_publish, composer15, 0);
                    boolean enabled15 = (Boolean) publishFlag.getValue();
                    Object rememberedValue15 = composer15.rememberedValue();
                    // Created only while the slot is empty. Later passes keep the first
                    // ConfirmAction even if deleteAction differs.
                    if (rememberedValue15 == composerEmpty) {
                        rememberedValue15 = new ConfirmAction(deleteAction, (byte) 20);
                        composer15.updateRememberedValue(rememberedValue15);
                    }
                    Action onPublish2 = (Action) rememberedValue15;
                    StringResources.actionButton(label15, icon15, enabled15, onPublish2, composer15, 3136);
                    composer15.endNode();
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 24:
                ListType tabEntries3 = (ListType) obj;
                Callback tab3 = (Callback) obj2;
                Composer tabContent3 = (Composer) arg0;
                int tabIdx3 = (Integer) arg1;
                if (tabContent3.shouldExecute((tabIdx3 & 3) != 2, tabIdx3 & 1)) {
                    // Visible tabs come from ListType.ENTRIES with hidden entries removed. The
                    // captured entry only marks which one is selected, by identity. If every entry
                    // is hidden, nothing is emitted.
                    ArrayList visibleTabs2 = new ArrayList<>();
                    Iterator iter3 = ListType.ENTRIES.iterator();
                    while (iter3.hasNext()) {
                        Object entry3 = iter3.next();
                        if (!((ListType) entry3).hidden) {
                            visibleTabs2.add(entry3);
                        }
                    }
                    for (ListType entry : (ArrayList<ListType>) visibleTabs2) {
                        boolean isSelected3 = entry == tabEntries3;
                        // Both comparisons run on every entry because of the non-short-circuit |.
                        // Each visible entry keeps its own remembered action, keyed on the
                        // callback and its ordinal.
                        boolean entryChanged = tabContent3.changed(tab3) | tabContent3.changedInt(entry.ordinal());
                        Object rememberedTab = tabContent3.rememberedValue();
                        if (entryChanged || rememberedTab == composerEmpty) {
                            rememberedTab = new ItemAction(tab3, entry, (byte) 11);
                            tabContent3.updateRememberedValue(rememberedTab);
                        }
                        Action onTabSelected3 = (Action) rememberedTab;
                        ListItems.renderItem(entry, isSelected3, onTabSelected3, tabContent3, 0);
                    }
                } else {
                    tabContent3.skipToGroupEnd();
                }
                return unit;
            case 25:
                DrawableRenderer bgDef2 = (DrawableRenderer) obj;
                Drawable scalePreview3 = (Drawable) obj2;
                Composer scaledBg2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                bgDef2.renderDrawable(scalePreview3, scaledBg2, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            case 26:
                ReportTarget view15 = (ReportTarget) obj;
                CoroutineScope coroutineScope15 = (CoroutineScope) obj2;
                PairedLatches pair15 = (PairedLatches) arg0;
                Context context15 = (Context) arg1;
                boolean editable15 = view15.isEnabled();
                ValueKey state15 = view15.currentKey();
                String valueText15 = null;
                if (state15 != null) {
                    valueText15 = state15.text;
                }
                SelectionRange selectionRange15 = view15.selection;
                SelectionRange selection15 = null;
                if (selectionRange15 != null) {
                    long selectionValue15 = selectionRange15.packed;
                    Converter offsetMapping15 = view15.offsetMapping;
                    // The packed range keeps the start offset in the high 32 bits and the end in
                    // the low 32 bits. For example (5L << 32) | 9 gives start 5 and end 9. Both
                    // are passed through offsetMapping.map before being packed again into a new
                    // SelectionRange.
                    int startPixels15 = offsetMapping15.map((int) (selectionValue15 >> 32));
                    int endPixels15 = offsetMapping15.map((int) (selectionValue15 & 4294967295L));
                    long pixelSelection15 = ComposeValues.packRange(startPixels15, endPixels15);
                    selection15 = new SelectionRange(pixelSelection15);
                }
                Handle restartOperation15 = view15.textDecoration;
                ClassifierJob fallback15 = new ClassifierJob(view15, coroutineScope15, context15, (byte) 7);
                LocalKey classifierLocal15 = ClassifierConfig.LOCAL;
                // Classification is used only on API 28 and above, with non-null text and
                // selection and a ClassifiedHandle decoration. Any other combination falls through
                // to the plain path below. Inside this branch selection15 is known to be non-null,
                // so reading selection15.packed further down cannot throw.
                if (Build.VERSION.SDK_INT >= 28 && valueText15 != null && selection15 != null && restartOperation15 != null && (restartOperation15 instanceof ClassifiedHandle)) {
                    ClassifiedHandle handle15 = (ClassifiedHandle) restartOperation15;
                    long selectionValue = selection15.packed;
                    Object custom15 = handle15.custom;
                    ResultFlag pause15 = handle15.pending;
                    // A cached classification is reused only while the pending flag is set, and
                    // only if its selection and text both equal the current ones. The flag is
                    // cleared whether or not the result matched, so a stale result is dropped
                    // after a single look.
                    if (pause15.isSet()) {
                        ClassificationResult job15 = (ClassificationResult) handle15.state.getValue();
                        ClassificationResult cached15 = null;
                        if (job15 != null && SelectionRange.equal(selectionValue, job15.selection) && Equality.areEqual(valueText15, job15.text)) {
                            cached15 = job15;
                        }
                        pause15.update(null);
                        result = cached15;
                    }
                    // Without a usable cached result, only the fallback items are added and no
                    // classifier entries appear.
                    if (result == null) {
                        fallback15.invoke(pair15);
                    } else {
                        ArrayList classifiedIcons15 = result.icons;
                        TextClassification textClassification15 = result.classification;
                        // The first classifier action (index 0) is added before the fallback
                        // items, so it leads the menu. Without actions, an entry with index -1 is
                        // added only when there is an icon or label and also an intent or click
                        // listener.
                        if (!textClassification15.getActions().isEmpty()) {
                            // classifiedIcons is read at the same index as the action, so it must
                            // hold at least one entry per action, or get() throws
                            // IndexOutOfBoundsException.
                            Drawable pauseIcon15 = (Drawable) classifiedIcons15.get(0);
                            ActionItem action15 = new ActionItem(custom15, textClassification15, 0, pauseIcon15);
                            pair15.pendingRequests.add(action15);
                        } else if (textClassification15.getIcon() != null || !TextUtils.isEmpty(textClassification15.getLabel())) {
                            if (textClassification15.getIntent() != null || textClassification15.getOnClickListener() != null) {
                                Drawable pauseIcon15 = textClassification15.getIcon();
                                ActionItem action15 = new ActionItem(custom15, textClassification15, -1, pauseIcon15);
                                pair15.pendingRequests.add(action15);
                            }
                        }
                        // The fallback items go between the primary classifier entry and the
                        // remaining actions. Moving this call changes the order of the menu.
                        fallback15.invoke(pair15);
                        List<RemoteAction> actions15 = textClassification15.getActions();
                        int count15 = actions15.size();
                        // requireAction runs for every action including index 0, but only indices
                        // above 0 are appended here, because index 0 was already added above. With
                        // three actions, indices 1 and 2 are added after the fallback items.
                        for (int i215 = 0; i215 < count15; i215++) {
                            RemoteActionUtils.requireAction(actions15.get(i215));
                            if (i215 > 0) {
                                Drawable pauseIcon15 = (Drawable) classifiedIcons15.get(i215);
                                ActionItem action15 = new ActionItem(custom15, textClassification15, i215, pauseIcon15);
                                pair15.pendingRequests.add(action15);
                            }
                        }
                    }
                    TextContextMenuItems.addTextItems(pair15, context15, editable15, valueText15, selection15.packed);
                } else {
                    fallback15.invoke(pair15);
                    // On the plain path the text items are added only when both text and selection
                    // exist. The fallback items are added regardless.
                    if (valueText15 != null && selection15 != null) {
                        TextContextMenuItems.addTextItems(pair15, context15, editable15, valueText15, selection15.packed);
                    }
                }
                return unit;
            default:
                EventTarget eventTarget2 = (EventTarget) obj;
                EventContent eventType2 = (EventContent) obj2;
                Composer composerDecorator2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                ResourceUtil.content(eventTarget2, eventType2, composerDecorator2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
