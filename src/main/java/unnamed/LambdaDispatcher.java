/*
 * Implements one Function2 whose behavior is picked by a byte case index fixed at construction, so
 * one class can serve as many different two-argument callbacks. Each constructor stores the index
 * and two captured objects. invoke copies them into locals, switches on the index, and casts the
 * captures and both arguments to the types that branch expects. It then either forwards to a
 * render or helper call, or runs inline composition, drawing, input or context-menu logic. Most
 * branches return Unit, and the reducer branch returns the reducer's result; mismatched captures
 * or arguments make the casts throw ClassCastException.
 */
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

    /**
     * Chooses the branch of invoke; any value without a case of its own goes to the default
     * branch, which expects an event target and event content.
     */
    public final byte caseIndex;
    /**
     * Cast to a different type in each branch, so what it holds depends entirely on caseIndex; the
     * same is true of secondCapture.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    public LambdaDispatcher(byte caseIndex, int arity, Object firstCapture, Object secondCapture) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Stores the action as firstCapture and the scope as secondCapture, the reverse of the
     * parameter order.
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

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Shared values are read once before the switch. The node factory, the Modifier companion
        // and the empty-slot sentinel are used only by composing branches, and result is assigned
        // only in the text-classification branch.
        byte caseIndex = this.caseIndex;
        ClassificationResult result = null;
        Function0 sideEffectOp = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot never written; branches compare against
        // it to decide whether to build and store a new value.
        Object composerEmpty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.secondCapture;
        Object obj = this.firstCapture;
        switch (caseIndex) {
            case 2:
                ListState listState2 = (ListState) obj;
                TreeInvalidator phaseDispatcher = (TreeInvalidator) obj2;
                int phaseId2 = (Integer) arg0;
                TrackedNode targetPhaseNode = (TrackedNode) arg1;
                // The node is invalidated and the scheduler given Unit only when its id is absent
                // from filteredSet; for a filtered node nothing happens and nothing is scheduled.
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
                // The first argument is false only when the low two bits equal 2; for flags 6, 6 &
                // 3 is 2, so false is passed together with bit 0, which is 0. When the composer
                // declines to execute, skipToGroupEnd keeps the slot table aligned.
                if (composer10.shouldExecute((errorCode & 3) != 2, errorCode & 1)) {
                    boolean changed2 = composer10.changed(menuSource);
                    Object rememberedValue2 = composer10.rememberedValue();
                    // The derived state is rebuilt only when menuSource changed or the slot is
                    // empty, so the reading of the source's data property is reused across
                    // recompositions; the menu always shows the current derived value.
                    if (changed2 || rememberedValue2 == composerEmpty) {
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
                // Forwards with its own fixed changed-flags constant; the incoming arg1 plays no
                // part.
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
                // Uses the same skip test as the other composing branches; when executing, it
                // emits one layout node with a rectangular primary-dark background and an action
                // button inside.
                if (composer12.shouldExecute((errorCode5 & 3) != 2, errorCode5 & 1)) {
                    long colorRes2 = ColorResources_androidKt.colorResource(R.color.colorPrimaryDark, composer12, 0);
                    Shape shape2 = RectangleShapeKt.getRectangleShape();
                    Modifier p02 = LayoutModifiers.background(modifierCompanion, colorRes2, shape2);
                    Alignment alignment12 = Alignment.Companion.getTopStart();
                    MeasurePolicy policy35 = BoxKt.maybeCachedBoxMeasurePolicy(alignment12, false);
                    // The composer's long compound key hash is folded to an int with Long.hashCode
                    // before being set on the node.
                    int key = Long.hashCode(composer12.getCompoundKeyHash());
                    CompositionLocalMap table = composer12.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer12, p02);
                    // Node emission is bracketed by startReusableNode and endNode. While
                    // inserting, a new node is made with the factory, otherwise the existing node
                    // is reused, and either way it then receives the measure policy, composition
                    // locals, key hash and modifier.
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
                    // Upper-casing with Locale.ROOT makes the label independent of the device
                    // locale.
                    String label2 = StringResources_androidKt.stringResource(R.string.download_circuit_download, composer12, 0).toUpperCase(Locale.ROOT);
                    label2.getClass();
                    Painter icon2 = PainterResources_androidKt.painterResource(R.drawable.ic_download, composer12, 0);
                    // The button is enabled only while the captured Boolean state holds false.
                    boolean canDownload = !(Boolean) item7.getValue();
                    boolean changed4 = composer12.changedInstance(writer5);
                    Object rememberedValue4 = composer12.rememberedValue();
                    // The click action is remembered and recreated only when a different writer
                    // instance arrives, so recompositions with the same writer reuse one
                    // LaunchAction.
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
                // arg1 is dispatched by runtime type. Pointer events go straight to the event
                // sink, and release markers are ignored. Input events and scope updates are first
                // recorded against the target at the slot given by arg0, then handled or
                // committed. Any other type is dropped silently.
                if (arg1 instanceof PointerEvent) {
                    PointerEvent event = (PointerEvent) arg1;
                    input.eventSink.accept(event);
                } else if (!(arg1 instanceof ReleaseMarker)) {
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
                // getClass throws NullPointerException for a null item view. The index is stored
                // on the holder before submission, so the view model receives the updated
                // selection.
                itemView.getClass();
                selHolder.index = index2;
                launcher.getViewModel().submit(selHolder);
                return unit;
            case 15:
                StateCell branchFlag = (StateCell) obj;
                Function2 onTrue = (Function2) obj2;
                Composer composer11 = (Composer) arg0;
                int flags14 = (Integer) arg1;
                // Conditional content: when the Boolean in branchFlag's state is true, onTrue
                // composes with flags 0; when false, the group is deactivated instead.
                if (composer11.shouldExecute((flags14 & 3) != 2, flags14 & 1)) {
                    Boolean value14 = (Boolean) branchFlag.state.getValue();
                    boolean flag14 = value14;
                    // The flag is written to the composer slot and checked with changedBoolean, so
                    // the false path knows whether the condition just changed.
                    composer11.updateValue(value14);
                    boolean changed14 = composer11.changedBoolean(flag14);
                    if (flag14) {
                        onTrue.invoke(composer11, 0);
                    } else {
                        // Deactivating requires that no nodes have been emitted yet in this group;
                        // a nonzero nodeCount raises a composition error.
                        if (composer11.nodeCount != 0) {
                            ComposeErrors.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!composer11.getInserting()) {
                            // Only applies to existing content. An unchanged false flag simply
                            // skips the current group. A changed one records a default change
                            // operation, passes the group's start and end with the pending
                            // invalidations to moveGroup, and advances the reader past the group.
                            // While inserting, nothing is done here.
                            if (!changed14) {
                                composer11.skipCurrentGroup();
                            } else {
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
                    // Reuse mode ends once the reader's parent is the group that started it:
                    // reusingGroup goes back to -1 and reusing to false. endReplaceGroup then
                    // closes the replace group on both the true and the false path.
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
                    // The stored index is kept only if it is in range and still points at an item
                    // equal to the key; otherwise the key is searched. Example: index 5 with 3
                    // items triggers indexOf. A hit at 1 stores 1 in the holder, while a miss
                    // leaves the holder at 5 and the local at -1.
                    if (index17 >= items17.size() || !items17.get(index17).equals(seed17)) {
                        index17 = items17.indexOf(seed17);
                        if (index17 != -1) {
                            helper17.index = index17;
                        }
                    }
                    // The found and missing outcomes use different group keys, so switching
                    // between them replaces the slot content rather than reusing it; the missing
                    // case emits an empty group.
                    if (index17 != -1) {
                        composer17.startReplaceGroup(-1664741271);
                        StringResources.itemContent(items17, source2.key, index17, helper17.key, composer17, 0);
                        composer17.endReplaceGroup();
                    } else {
                        composer17.startReplaceGroup(-1664505826);
                        composer17.endReplaceGroup();
                    }
                    // The cleanup callback is remembered per helper instance and passed to
                    // launchEffect together with the entry's key.
                    boolean changed17 = composer17.changedInstance(helper17);
                    Object rememberedValue17 = composer17.rememberedValue();
                    if (changed17 || rememberedValue17 == composerEmpty) {
                        rememberedValue17 = new EntryCleanup(helper17, (byte) 12);
                        composer17.updateRememberedValue(rememberedValue17);
                    }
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
                // The only branch whose result is not Unit: it wraps the source and layout scope
                // in a ReducerAction and returns whatever the reducer produces from it and the
                // args value.
                ReducerAction reducerAction = new ReducerAction(source, nextState2);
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
                // For an attached node, the drawing state and layer block are stored, the draw
                // action is run under the owner's snapshot observer with PLACEMENT_BLOCK as
                // reference, and pendingDraw is cleared. A detached node only gets pendingDraw set
                // to true, and its fields are left unchanged.
                if (layoutNode.isAttached()) {
                    nodeCoordinator.drawingState = drawingState;
                    nodeCoordinator.layerBlock = renderClip;
                    OwnerSnapshotObserver snapshotObserver = ((AndroidComposeView) OwnerLookup.findOwner(layoutNode)).getSnapshotObserver();
                    DrawBlock reference = NodeCoordinator.PLACEMENT_BLOCK;
                    snapshotObserver.observer.observe(nodeCoordinator, reference, drawAction);
                    nodeCoordinator.pendingDraw = false;
                } else {
                    nodeCoordinator.pendingDraw = true;
                }
                return unit;
            case 20:
                // The captures are read crosswise: the second is the decoration, the first is the
                // title action, and boxLayout receives them in that order.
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
                // Moves the accumulated value toward the target in arg0 by the interpolated gap,
                // and arg1 is unboxed and ignored. Example: value 2 and target 10 give a gap of 8,
                // and value becomes 2 plus interpolate(8).
                float delta2 = safeDelta - spineDelta.value;
                float dt = ((Interpolator) forceValue.behavior).interpolate(delta2);
                spineDelta.value += dt;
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
                // Editability, text and selection are read from the view first; the text stays
                // null when there is no current key, and the selection stays null when the view
                // has none.
                boolean editable15 = view15.isEnabled();
                ValueKey state15 = view15.currentKey();
                String valueText15 = null;
                if (state15 != null) {
                    valueText15 = state15.text;
                }
                SelectionRange selectionRange15 = view15.selection;
                SelectionRange selection15 = null;
                if (selectionRange15 != null) {
                    // The selection packs the start in the high 32 bits and the end in the low 32;
                    // each is mapped through offsetMapping and repacked. Example: (3 << 32) | 7
                    // gives start 3 and end 7 before mapping.
                    long selectionValue15 = selectionRange15.packed;
                    Converter offsetMapping15 = view15.offsetMapping;
                    int startPixels15 = offsetMapping15.map((int) (selectionValue15 >> 32));
                    int endPixels15 = offsetMapping15.map((int) (selectionValue15 & 4294967295L));
                    long pixelSelection15 = ComposeValues.packRange(startPixels15, endPixels15);
                    selection15 = new SelectionRange(pixelSelection15);
                }
                Handle restartOperation15 = view15.textDecoration;
                // This job is invoked on pair15 exactly once on every path below, either alone or
                // between the primary classified item and the remaining remote actions.
                ClassifierJob fallback15 = new ClassifierJob(view15, coroutineScope15, context15, (byte) 7);
                LocalKey classifierLocal15 = ClassifierConfig.LOCAL;
                // Classifier items are considered only on API 28 or higher, with text, a mapped
                // selection and a ClassifiedHandle decoration all present; any other combination
                // takes the plain path.
                if (Build.VERSION.SDK_INT >= 28 && valueText15 != null && selection15 != null && restartOperation15 != null && (restartOperation15 instanceof ClassifiedHandle)) {
                    ClassifiedHandle handle15 = (ClassifiedHandle) restartOperation15;
                    long selectionValue = selection15.packed;
                    Object custom15 = handle15.custom;
                    ResultFlag pause15 = handle15.pending;
                    // A stored result is taken only while the pending flag is set, and only if it
                    // matches both the current selection and the current text. The flag is updated
                    // with null whether or not it matched.
                    if (pause15.isSet()) {
                        ClassificationResult job15 = (ClassificationResult) handle15.state.getValue();
                        ClassificationResult cached15 = null;
                        if (job15 != null && SelectionRange.equal(selectionValue, job15.selection) && Equality.areEqual(valueText15, job15.text)) {
                            cached15 = job15;
                        }
                        pause15.update(null);
                        result = cached15;
                    }
                    // With no matching result, the fallback job runs alone and no classified items
                    // are added.
                    if (result == null) {
                        fallback15.invoke(pair15);
                    } else {
                        ArrayList classifiedIcons15 = result.icons;
                        TextClassification textClassification15 = result.classification;
                        // The primary item is added first: the first remote action with the first
                        // classified icon when actions exist. Otherwise a legacy item at index -1
                        // is used, which needs an icon or non-empty label plus an intent or click
                        // listener.
                        if (!textClassification15.getActions().isEmpty()) {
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
                        // The fallback items come after the primary item and before the remaining
                        // actions. The loop validates every action from index 0, but adds items
                        // only from index 1, because index 0 was already used as the primary item.
                        fallback15.invoke(pair15);
                        List<RemoteAction> actions15 = textClassification15.getActions();
                        int count15 = actions15.size();
                        for (int i215 = 0; i215 < count15; i215++) {
                            RemoteActionUtils.requireAction(actions15.get(i215));
                            if (i215 > 0) {
                                Drawable pauseIcon15 = (Drawable) classifiedIcons15.get(i215);
                                ActionItem action15 = new ActionItem(custom15, textClassification15, i215, pauseIcon15);
                                pair15.pendingRequests.add(action15);
                            }
                        }
                    }
                    // Standard text items close the menu on this path, using the mapped selection;
                    // text and selection were already required by the branch condition.
                    TextContextMenuItems.addTextItems(pair15, context15, editable15, valueText15, selection15.packed);
                } else {
                    fallback15.invoke(pair15);
                    // On the plain path, text items are added only when both the text and the
                    // mapped selection exist; otherwise only the fallback job's items are added.
                    if (valueText15 != null && selection15 != null) {
                        TextContextMenuItems.addTextItems(pair15, context15, editable15, valueText15, selection15.packed);
                    }
                }
                return unit;
            default:
                // Every caseIndex without its own case lands here, so an unlisted value paired
                // with captures of other types fails at these casts.
                EventTarget eventTarget2 = (EventTarget) obj;
                EventContent eventType2 = (EventContent) obj2;
                Composer composerDecorator2 = (Composer) arg0;
                ((Integer) arg1).intValue();
                ResourceUtil.content(eventTarget2, eventType2, composerDecorator2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
