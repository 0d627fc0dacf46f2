/*
 * Runs one of many unrelated small actions, picked by a byte id, on a stored target and argument,
 * and returns Unit for side-effect cases or a computed value for the rest. The constructor fixes
 * all three fields, and invoke copies them into locals once before switching on the id. Each case
 * casts the target and argument to the exact types it expects, so an id paired with the wrong
 * objects fails with ClassCastException. Ids without a case, such as 5 and 12, fall to the default
 * branch and return Unit without touching either object.
 */
package unnamed;

import android.os.Build;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;
import com.calvadex.circuitsimulator.model.circuit.WireModel;
import com.calvadex.circuitsimulator.settings.AppSettingsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/* Runs one of several small actions, chosen by caseId, on a target and an argument. */
public final class DispatchTask3 implements Action {
    /**
     * Selects the branch in invoke; it is final, so one instance always runs the same case.
     */
    public final byte caseId;
    /**
     * Holds the constructor's second parameter, used as the second operand of every case.
     */
    public final Object createDispatchTask;
    public final Object target;

    /**
     * The id comes last here although it is the first field read in invoke.
     */
    public DispatchTask3(Object target, Object argument, byte id) {
        this.caseId = id;
        this.target = target;
        this.createDispatchTask = argument;
    }

    @Override
    public final Object invoke() {
        byte id = this.caseId;
        // Case 14 treats a null here as "no match", so it must start null on every call.
        IndexPair indexPair = null;
        Object argument = this.createDispatchTask;
        Object receiver = this.target;
        Object result = null;
        // Shared return value for every case that only has side effects.
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                AccessibilityListener accessibilityListener = (AccessibilityListener) receiver;
                AccessibilityManager accessibilityManager = (AccessibilityManager) argument;
                // Calling getClass() on a null reference throws NullPointerException, so a null
                // listener fails here before any listener is removed.
                accessibilityListener.getClass();
                accessibilityManager.removeAccessibilityStateChangeListener(accessibilityListener);
                TouchExplorationListener touchExplorationListener = accessibilityListener.touchListener;
                if (touchExplorationListener != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener);
                }
                // The third listener is removed only on API level 33 and above; on older devices
                // it is left as it is.
                if (Build.VERSION.SDK_INT >= 33) {
                    StateChangeListener stateChangeListener = accessibilityListener.stateListener;
                    if (stateChangeListener != null) {
                        LocaleManagerHelper.removeStateListener(accessibilityManager, ListenerHelper.toCompat(stateChangeListener));
                    }
                }
                return unit;
            case 1:
                // Returns whatever vb.g yields for the target and key event, unchanged.
                return vb.g((vb) receiver, (KeyEvent) argument);
            case 2:
                DragState dragState = (DragState) receiver;
                SuspendingOwner suspendingOwner = (SuspendingOwner) argument;
                Float deltaY = null;
                ValueSource xSource = dragState.xSource;
                ValueSource ySource = dragState.ySource;
                Float previousX = dragState.lastX;
                Float previousY = dragState.lastY;
                // A delta exists only when there is both a source and a previous sample, so the
                // first call after a reset yields null. For example, a source reading 12.5 with
                // lastX 10.0 gives deltaX 2.5.
                Float deltaX = (xSource == null || previousX == null) ? null : Float.valueOf(((Number) xSource.action.invoke()).floatValue() - previousX.floatValue());
                if (ySource != null && previousY != null) {
                    deltaY = Float.valueOf(((Number) ySource.action.invoke()).floatValue() - previousY.floatValue());
                }
                // A missing delta counts as zero, so the layout work below runs only when at least
                // one axis actually moved.
                float scrollX = deltaX != null ? deltaX.floatValue() : 0.0f;
                float scrollY = deltaY != null ? deltaY.floatValue() : 0.0f;
                if (scrollX != 0.0f || scrollY != 0.0f) {
                    // The target index is looked up before the trackers run and is reused for the
                    // slot lookup and both value maps.
                    int targetIndex = suspendingOwner.findIndex(dragState.target);
                    TransitionInfo transitionInfo = (TransitionInfo) suspendingOwner.getSlots().get(suspendingOwner.startKey);
                    if (transitionInfo != null) {
                        // An IllegalStateException from resolve or track is dropped, so a failure
                        // on the start slot still lets the end slot be tracked and the view be
                        // invalidated.
                        try {
                            Tracker tracker = suspendingOwner.startTracker;
                            if (tracker != null) {
                                tracker.track(suspendingOwner.resolve(transitionInfo));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    TransitionInfo transitionInfo2 = (TransitionInfo) suspendingOwner.getSlots().get(suspendingOwner.endKey);
                    if (transitionInfo2 != null) {
                        try {
                            Tracker tracker2 = suspendingOwner.endTracker;
                            if (tracker2 != null) {
                                tracker2.track(suspendingOwner.resolve(transitionInfo2));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    // Invalidation happens even when the target slot has no node or layout below.
                    suspendingOwner.view.invalidate();
                    TransitionInfo transitionInfo3 = (TransitionInfo) suspendingOwner.getSlots().get(targetIndex);
                    if (transitionInfo3 != null) {
                        l96 node = transitionInfo3.node;
                        if (node != null) {
                            is3 layout = node.c;
                            if (layout != null) {
                                // Sources are stored under the target index, x in startValues and
                                // y in endValues, and only when the slot, its node and its layout
                                // are all non-null.
                                if (xSource != null) {
                                    suspendingOwner.startValues.put(targetIndex, xSource);
                                }
                                if (ySource != null) {
                                    suspendingOwner.endValues.put(targetIndex, ySource);
                                }
                                suspendingOwner.applyLayout(layout);
                            }
                        }
                    }
                }
                // The last samples are refreshed whether or not anything moved, so a first call
                // only records a baseline. Each source is invoked a second time here, and the
                // result must be a Float, whereas the delta step above accepts any Number.
                if (xSource != null) {
                    dragState.lastX = (Float) xSource.action.invoke();
                }
                if (ySource != null) {
                    dragState.lastY = (Float) ySource.action.invoke();
                }
                return unit;
            case 3:
                ((ObjectHolder) receiver).value = ((Action) argument).invoke();
                return unit;
            case 4:
                ((MessageChannel) receiver).send(argument);
                return unit;
            case 6:
                ((ActionHolder) receiver).action = (Action) argument;
                return unit;
            case 7:
                // Rebuilds the painter from the frame's current size and layout direction on every
                // call.
                PainterState painterState = (PainterState) receiver;
                Frame frame = (Frame) argument;
                painterState.painter = painterState.painterFactory.create(frame.state.getSize(), frame.getLayoutDirection(), frame);
                return unit;
            case 8:
                StateValue stateValue = (StateValue) receiver;
                BooleanProperty booleanProperty2 = (BooleanProperty) argument;
                // The property is written only when the primary parts differ under Equality.equal
                // or the secondary parts differ; if both match, setValue is not called.
                if (!Equality.equal(stateValue.primary, ((StateValue) booleanProperty2.getValue()).primary) || !KotlinIntrinsics.areEqual(stateValue.secondary, ((StateValue) booleanProperty2.getValue()).secondary)) {
                    booleanProperty2.setValue(stateValue);
                }
                return unit;
            case 9:
                ReferenceCell referenceCell = (ReferenceCell) receiver;
                ValueKey valueKey = (ValueKey) argument;
                // A null cell returns the argument unchanged. Otherwise the argument is discarded
                // and the cell's current value is used instead.
                if (referenceCell != null) {
                    Bucket bucket = referenceCell.callbacks;
                    boolean noCallbacks = bucket.isEmpty();
                    valueKey = referenceCell.value;
                    if (!noCallbacks) {
                        // Callbacks run in bucket order against one shared builder, so each sees
                        // the changes made by the ones before it. The builder's final value is
                        // stored back and returned.
                        ValueBuilder valueBuilder = new ValueBuilder(valueKey);
                        int size = bucket.size();
                        for (int index = 0; index < size; index++) {
                            ((Callback) bucket.get(index)).invoke(valueBuilder);
                        }
                        valueKey = valueBuilder.value;
                    }
                    referenceCell.value = valueKey;
                }
                return valueKey;
            case 10:
                Action action = (Action) receiver;
                wp4 nodeCoordinator = (wp4) argument;
                Rect2 rect2 = null;
                // A rectangle supplied by the action takes priority. Only when there is no action,
                // or it yields null, does the coordinator fall back to a rectangle at offset 0
                // sized from its flags, and only if U0() reports valid; otherwise the result is
                // null.
                Object provided = action != null ? (Rect2) action.invoke() : null;
                if (provided != null) {
                    rect2 = (Rect2) provided;
                } else {
                    if (!nodeCoordinator.U0().valid) {
                        nodeCoordinator = null;
                    }
                    if (nodeCoordinator != null) {
                        rect2 = ComposeUtils.rectFromOffsetAndSize(0L, FlagUtils.getFlags(nodeCoordinator.c));
                    }
                }
                return rect2;
            case 11:
                EventDispatcher eventDispatcher = (EventDispatcher) receiver;
                EventArgs eventArgs = (EventArgs) argument;
                eventDispatcher.handler.invoke(eventArgs);
                return unit;
            case 13:
                ActionBinder actionBinder = (ActionBinder) receiver;
                RenderContext renderContext = (RenderContext) argument;
                // Wraps the binder and context in a single-element list.
                return Lists.listOf(new FieldPair(actionBinder, renderContext));
            case 14:
                en2 composer = ((ComposerHolder) receiver).composer;
                ki6 slotTable = composer.c;
                ji6 reader = slotTable.e();
                try {
                    // Find the first group whose node, or else the first slot, is the argument or is owned by it.
                    search:
                    for (int group = 0; group < slotTable.b; group++) {
                        // A match on the group's own node wins over that group's slots and records
                        // no slot index.
                        if (reader.l(group)) {
                            Object node = reader.n(group);
                            if (node == argument || (node instanceof Owned ? ((Owned) node).owner : null) == argument) {
                                indexPair = new IndexPair(group, null);
                                break;
                            }
                        }
                        // Groups are packed five ints each, and the fifth int of the next group
                        // marks where this group's data ends. For example, if dataStart is 10 and
                        // groups[3*5+4] is 14, group 2 has 4 slots. The last group ends at
                        // reader.e instead.
                        int[] groups = reader.b;
                        int dataStart = GroupMath.dataStart(groups, group);
                        int nextGroup = group + 1;
                        int slotCount = (nextGroup < reader.c ? groups[(nextGroup * 5) + 4] : reader.e) - dataStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object slotValue = reader.h(group, slot);
                            if (slotValue == argument || (slotValue instanceof Owned ? ((Owned) slotValue).owner : null) == argument) {
                                indexPair = new IndexPair(group, Integer.valueOf(slot));
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is closed even if a lookup throws, before any second reader is
                    // opened.
                    reader.c();
                }
                List list;
                // With no match the result carries CollectionsKt.emptyList() rather than null, and composer.C is
                // passed along in both cases.
                if (indexPair != null) {
                    int groupIndex = indexPair.groupIndex;
                    Integer slotIndex = indexPair.slotIndex;
                    // A fresh reader is opened to collect the range from the matched group and
                    // slot, and it is closed in its own finally.
                    ji6 rangeReader = slotTable.e();
                    ArrayList range;
                    try {
                        range = SegmentTable.collectRange(rangeReader, groupIndex, slotIndex);
                    } finally {
                        rangeReader.c();
                    }
                    // The collected range comes first, followed by the entries from composer.D().
                    list = ListUtils.concat(range, composer.D());
                } else {
                    list = CollectionsKt.emptyList();
                }
                return new ComposedResult(list, composer.C);
            case 15:
                ((Callback) receiver).invoke(((ObjectHolder) argument).value);
                return unit;
            case 16:
                // Invokes the argument action, reads the source at the result, packs it into a
                // long and boxes it.
                return new LongBox(ReportBinder.pack(((Source) receiver).read((Transformable) ((Action) argument).invoke())));
            case 17:
                ((TextContextMenuItem) receiver).onClick.invoke((ChannelCloseable) argument);
                return unit;
            case 18:
                Action action2 = (Action) receiver;
                Action action3 = (Action) argument;
                // Runs in order: if the first action throws, the second never runs.
                action2.invoke();
                action3.invoke();
                return unit;
            case 19:
                BooleanProperty booleanProperty3 = (BooleanProperty) receiver;
                SettingsSyncTask settingsSyncTask = (SettingsSyncTask) argument;
                // The flag is cleared before the task starts, and only then is the routine
                // launched on the background dispatcher.
                booleanProperty3.setValue(Boolean.FALSE);
                settingsSyncTask.start();
                TaskScope taskScope = JsonUtil.scopeOf(settingsSyncTask);
                SchedulerPool schedulerPool = SchedulerPools.shared;
                CoroutineLauncher.launch(taskScope, DispatcherHolder.background, new SettingsSyncRoutine(settingsSyncTask, null), 2);
                return unit;
            case 20:
                ((ObjectHolder) receiver).value = ObjectAnalyzer.resolve((ConfigSource) argument, DefaultConfig3.DEFAULT_CONFIG);
                return unit;
            case 21:
                ((ObjectHolder) receiver).value = ((DefaultStyleModifierNode) argument).resolveStyle();
                return unit;
            case 22:
                ((ObjectHolder) receiver).value = ObjectAnalyzer.resolve((ConfigReader) argument, DefaultConfig3.DEFAULT_CONFIG);
                return unit;
            case 23:
                ((ModifierRegistry) receiver).register((ModifierNode) argument);
                return unit;
            case 24:
                Descriptor3 descriptor3 = (Descriptor3) receiver;
                Registry registry = (Registry) argument;
                Map map = new LinkedHashMap();
                // Validation runs before any names are collected.
                BitOps.validate(registry, descriptor3);
                int elementCount = descriptor3.elementCount();
                // The LinkedHashMap keeps names in element order, and each name maps to the index
                // of the element that declared it.
                for (int element = 0; element < elementCount; element++) {
                    Iterable annotations = descriptor3.elementAnnotations(element);
                    ArrayList nameAnnotations = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof NameAnnotation) {
                            nameAnnotations.add(annotation);
                        }
                    }
                    // Only the first name annotation on an element counts, and an element without
                    // one adds no names.
                    NameAnnotation nameAnnotation = (NameAnnotation) ListUtils.firstOrNull(nameAnnotations);
                    String[] names = nameAnnotation != null ? nameAnnotation.names() : null;
                    if (names != null) {
                        for (String name : names) {
                            String kindLabel = "property";
                            // The label only changes the wording of the error message; it becomes
                            // "enum value" when the descriptor's kind is ENUM.
                            if (KotlinIntrinsics.areEqual(descriptor3.kind(), SerialKinds.ENUM)) {
                                kindLabel = "enum value";
                            }
                            // A name already taken, whether by an earlier element or earlier in
                            // the same annotation, aborts the whole build. For example, if
                            // elements a and b both list "id", the message reads "The suggested
                            // name 'id' for property b is already one of the names for property a
                            // in" followed by the descriptor.
                            if (!map.containsKey(name)) {
                                map.put(name, Integer.valueOf(element));
                            } else {
                                StringBuilder sb = new StringBuilder("The suggested name '");
                                sb.append(name);
                                sb.append("' for ");
                                sb.append(kindLabel);
                                sb.append(' ');
                                sb.append(descriptor3.elementName(element));
                                sb.append(" is already one of the names for ");
                                sb.append(kindLabel);
                                sb.append(' ');
                                sb.append(descriptor3.elementName(((Number) MapUtils.getValue(name, map)).intValue()));
                                sb.append(" in ");
                                sb.append(descriptor3);
                                throw new DuplicateNameException(sb.toString());
                            }
                        }
                    }
                }
                // An empty map is never returned; the shared empty map is returned in its place.
                return map.isEmpty() ? MapsKt.emptyMap() : map;
            default:
                return unit;
        }
    }
}
