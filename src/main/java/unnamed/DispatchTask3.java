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
    public final byte caseId;
    /**
     * This is the second operand of every case, set from the constructor's argument parameter.
     */
    public final Object createDispatchTask;
    public final Object target;

    public DispatchTask3(Object target, Object argument, byte id) {
        this.caseId = id;
        this.target = target;
        this.createDispatchTask = argument;
    }

    /**
     * Each case casts the receiver and argument to its own types, so a mismatched pair throws a
     * ClassCastException. Every id not listed, including negative ones, falls to the default case.
     */
    @Override
    public final Object invoke() {
        byte id = this.caseId;
        IndexPair indexPair = null;
        Object argument = this.createDispatchTask;
        Object receiver = this.target;
        Object result = null;
        // This is returned by every case that produces no value of its own.
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                AccessibilityListener accessibilityListener = (AccessibilityListener) receiver;
                AccessibilityManager accessibilityManager = (AccessibilityManager) argument;
                // The getClass call makes a null listener fail here with a NullPointerException
                // before any listener is removed.
                accessibilityListener.getClass();
                accessibilityManager.removeAccessibilityStateChangeListener(accessibilityListener);
                TouchExplorationListener touchExplorationListener = accessibilityListener.touchListener;
                if (touchExplorationListener != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener);
                }
                // The state listener is removed only on API level 33 and above. Below that it is
                // left registered.
                if (Build.VERSION.SDK_INT >= 33) {
                    StateChangeListener stateChangeListener = accessibilityListener.stateListener;
                    if (stateChangeListener != null) {
                        LocaleManagerHelper.removeStateListener(accessibilityManager, ListenerHelper.toCompat(stateChangeListener));
                    }
                }
                return unit;
            case 1:
                return vb.g((vb) receiver, (KeyEvent) argument);
            case 2:
                DragState dragState = (DragState) receiver;
                SuspendingOwner suspendingOwner = (SuspendingOwner) argument;
                Float deltaY = null;
                ValueSource xSource = dragState.xSource;
                ValueSource ySource = dragState.ySource;
                Float previousX = dragState.lastX;
                Float previousY = dragState.lastY;
                // A delta exists only when both the source and its previous value are present. A
                // missing delta counts as 0, so a first call with no previous value only records a
                // baseline. For example, lastX 10 and a current x of 14 give a deltaX of 4.
                Float deltaX = (xSource == null || previousX == null) ? null : Float.valueOf(((Number) xSource.action.invoke()).floatValue() - previousX.floatValue());
                if (ySource != null && previousY != null) {
                    deltaY = Float.valueOf(((Number) ySource.action.invoke()).floatValue() - previousY.floatValue());
                }
                float scrollX = deltaX != null ? deltaX.floatValue() : 0.0f;
                float scrollY = deltaY != null ? deltaY.floatValue() : 0.0f;
                // The owner is updated only when there is movement on at least one axis.
                if (scrollX != 0.0f || scrollY != 0.0f) {
                    int targetIndex = suspendingOwner.findIndex(dragState.target);
                    TransitionInfo transitionInfo = (TransitionInfo) suspendingOwner.getSlots().get(suspendingOwner.startKey);
                    if (transitionInfo != null) {
                        // An IllegalStateException from the start tracker is dropped, so the end
                        // tracker, the invalidate and the layout step still run.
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
                    suspendingOwner.view.invalidate();
                    TransitionInfo transitionInfo3 = (TransitionInfo) suspendingOwner.getSlots().get(targetIndex);
                    if (transitionInfo3 != null) {
                        l96 node = transitionInfo3.node;
                        if (node != null) {
                            is3 layout = node.c;
                            if (layout != null) {
                                // Sources are stored at the target index before applyLayout, and
                                // only when the slot has a node with a non-null layout.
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
                // Previous values are refreshed on every call, moved or not, by invoking each
                // source again.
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
            case 5:
                BooleanProperty booleanProperty = (BooleanProperty) receiver;
                CircuitToolbarController circuitToolbarController = (CircuitToolbarController) argument;
                int i = AppSettingsActivity.DEFAULT_MODE;
                // The flag is cleared and the state flow is set to false before the reset task is
                // launched.
                booleanProperty.setValue(Boolean.FALSE);
                circuitToolbarController.stateFlow.update(Boolean.FALSE);
                CoroutineLauncher.launch(JsonUtil.scopeOf(circuitToolbarController), null, new ResetSettingsTask(circuitToolbarController, null, (byte) 0), 3);
                return unit;
            case 6:
                ((ActionHolder) receiver).action = (Action) argument;
                return unit;
            case 7:
                PainterState painterState = (PainterState) receiver;
                Frame frame = (Frame) argument;
                painterState.painter = painterState.painterFactory.create(frame.state.getSize(), frame.getLayoutDirection(), frame);
                return unit;
            case 8:
                StateValue stateValue = (StateValue) receiver;
                BooleanProperty booleanProperty2 = (BooleanProperty) argument;
                // The property is written only when primary or secondary differs from its current
                // value, so equal states cause no write.
                if (!Equality.equal(stateValue.primary, ((StateValue) booleanProperty2.getValue()).primary) || !Preconditions3.areEqual(stateValue.secondary, ((StateValue) booleanProperty2.getValue()).secondary)) {
                    booleanProperty2.setValue(stateValue);
                }
                return unit;
            case 9:
                ReferenceCell referenceCell = (ReferenceCell) receiver;
                ValueKey valueKey = (ValueKey) argument;
                // A null cell returns the argument unchanged. Otherwise the cell's current value
                // replaces the argument.
                if (referenceCell != null) {
                    Bucket bucket = referenceCell.callbacks;
                    boolean noCallbacks = bucket.isEmpty();
                    valueKey = referenceCell.value;
                    // Callbacks run in bucket order on one builder seeded with the current value.
                    // Each sees the changes of those before it, and the final value is stored and
                    // returned.
                    if (!noCallbacks) {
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
                Object provided = action != null ? (Rect2) action.invoke() : null;
                // A rectangle from the action wins. Otherwise the coordinator gives one at offset
                // 0 only when U0().valid, and the result is null otherwise. A null argument fails
                // on U0 when the action gives nothing.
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
            case 12:
                InfoWidgetText infoWidgetText = (InfoWidgetText) receiver;
                CircuitContext circuitContext = (CircuitContext) argument;
                Stage stageInput = circuitContext.stage;
                infoWidgetText.getClass();
                stageInput.getClass();
                // The widget is detached before its listener and renderer are replaced. Clearing
                // the context's popup ends the link from the circuit side.
                stageInput.getRoot().removeActor(infoWidgetText);
                infoWidgetText.listener = () -> Unit.INSTANCE;
                infoWidgetText.renderer = null;
                circuitContext.infoWidget = null;
                return unit;
            case 13:
                ActionBinder actionBinder = (ActionBinder) receiver;
                RenderContext renderContext = (RenderContext) argument;
                // The result is always a one-element list.
                return Lists.listOf(new FieldPair(actionBinder, renderContext));
            case 14:
                en2 composer = ((ComposerHolder) receiver).composer;
                ki6 slotTable = composer.c;
                ji6 reader = slotTable.e();
                try {
                    // Find the first group whose node, or else the first slot, is the argument or is owned by it.
                    search:
                    for (int group = 0; group < slotTable.b; group++) {
                        // A node match is checked before the group's slots and ends the outer loop
                        // with a null slot index. So a group whose node matches is reported as a
                        // whole group, even if one of its slots would also match.
                        if (reader.l(group)) {
                            Object node = reader.n(group);
                            if (node == argument || (node instanceof Owned ? ((Owned) node).owner : null) == argument) {
                                indexPair = new IndexPair(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.b;
                        int dataStart = GroupMath.dataStart(groups, group);
                        int nextGroup = group + 1;
                        // The end of this group's data is where the next group's data begins: the
                        // next group's record starts at nextGroup * 5, and its fifth int holds
                        // that start. The last group instead ends at reader.e. For example,
                        // dataStart 7 with groups[19] = 10 gives group 2 three slots.
                        int slotCount = (nextGroup < reader.c ? groups[(nextGroup * 5) + 4] : reader.e) - dataStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object slotValue = reader.h(group, slot);
                            if (slotValue == argument || (slotValue instanceof Owned ? ((Owned) slotValue).owner : null) == argument) {
                                indexPair = new IndexPair(group, Integer.valueOf(slot));
                                // The labelled break leaves both loops, so only the first match in
                                // group order is kept.
                                break search;
                            }
                        }
                    }
                } finally {
                    reader.c();
                }
                List list;
                // With no match the result carries CollectionsKt.emptyList() rather than null, and composer.C is
                // passed along in both cases.
                if (indexPair != null) {
                    int groupIndex = indexPair.groupIndex;
                    Integer slotIndex = indexPair.slotIndex;
                    ji6 rangeReader = slotTable.e();
                    ArrayList range;
                    try {
                        range = SegmentTable.collectRange(rangeReader, groupIndex, slotIndex);
                    } finally {
                        rangeReader.c();
                    }
                    list = ListUtils.concat(range, composer.D());
                } else {
                    list = CollectionsKt.emptyList();
                }
                return new ComposedResult(list, composer.C);
            case 15:
                ((Callback) receiver).invoke(((ObjectHolder) argument).value);
                return unit;
            case 16:
                return new LongBox(ReportBinder.pack(((Source) receiver).read((Transformable) ((Action) argument).invoke())));
            case 17:
                ((TextContextMenuItem) receiver).onClick.invoke((ChannelCloseable) argument);
                return unit;
            case 18:
                Action action2 = (Action) receiver;
                Action action3 = (Action) argument;
                // The receiver action always runs before the argument action. If the first one
                // throws, the second does not run.
                action2.invoke();
                action3.invoke();
                return unit;
            case 19:
                BooleanProperty booleanProperty3 = (BooleanProperty) receiver;
                SettingsSyncTask settingsSyncTask = (SettingsSyncTask) argument;
                // The flag is cleared and start runs synchronously before the sync routine is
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
                BitOps.validate(registry, descriptor3);
                int elementCount = descriptor3.elementCount();
                for (int element = 0; element < elementCount; element++) {
                    Iterable annotations = descriptor3.elementAnnotations(element);
                    ArrayList nameAnnotations = new ArrayList();
                    // Only the first NameAnnotation on an element is used. Others on the same
                    // element are ignored.
                    for (Object annotation : annotations) {
                        if (annotation instanceof NameAnnotation) {
                            nameAnnotations.add(annotation);
                        }
                    }
                    NameAnnotation nameAnnotation = (NameAnnotation) ListUtils.firstOrNull(nameAnnotations);
                    String[] names = nameAnnotation != null ? nameAnnotation.names() : null;
                    if (names != null) {
                        for (String name : names) {
                            String kindLabel = "property";
                            if (Preconditions3.areEqual(descriptor3.kind(), SerialKinds.ENUM)) {
                                kindLabel = "enum value";
                            }
                            // The first element to claim a name keeps it. A repeat throws
                            // DuplicateNameException naming both elements, even when both claims
                            // come from the same element. The LinkedHashMap keeps names in the
                            // order they were first claimed.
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
            case 25:
                LauncherSaveController launcherSaveController = (LauncherSaveController) receiver;
                TerminalSelection terminalSelection = (TerminalSelection) argument;
                LauncherActivity launcherActivity = launcherSaveController.launcherActivity;
                if (launcherActivity != null) {
                    launcherActivity.resetToolbar();
                }
                LauncherActivity launcherActivity2 = launcherSaveController.launcherActivity;
                if (launcherActivity2 != null) {
                    ArrayList selectedComponents = terminalSelection.components;
                    boolean onlyLabels = true;
                    // An empty selection counts as labels only, so onlyLabels stays true.
                    if (!selectedComponents.isEmpty()) {
                        Iterator selectedIterator = selectedComponents.iterator();
                        while (selectedIterator.hasNext()) {
                            if (!(((CircuitComponent) selectedIterator.next()) instanceof WireLabelComponent)) {
                                onlyLabels = false;
                                break;
                            }
                        }
                    }
                    launcherActivity2.updateToolbar(false, false, false, false, onlyLabels, false, false, false, 0, false, false);
                }
                return unit;
            case 26:
                LauncherSaveController launcherSaveController2 = (LauncherSaveController) receiver;
                String query = (String) argument;
                DatabaseQuery databaseQuery = launcherSaveController2.editorSession;
                if (databaseQuery != null) {
                    query.getClass();
                    ArrayList models = databaseQuery.lookup(databaseQuery.toKey(query));
                    CircuitContext circuitContext2 = (CircuitContext) databaseQuery.context;
                    if (circuitContext2 != null) {
                        CircuitSolverHost circuitEngine = circuitContext2.engine;
                        ArrayList placedComponents = circuitContext2.components;
                        if (!models.isEmpty()) {
                            ArrayList newComponents = new ArrayList(CollectionUtil.sizeOrDefault(models, 10));
                            Iterator modelIterator = models.iterator();
                            while (modelIterator.hasNext()) {
                                CircuitComponent componentView = circuitContext2.createComponentView((Model) modelIterator.next());
                                componentView.getClass();
                                newComponents.add(componentView);
                            }
                            Iterator minXIterator = newComponents.iterator();
                            if (!minXIterator.hasNext()) {
                                EmptyShapeGuard.fail();
                                return result;
                            }
                            CircuitComponent leftmost = (CircuitComponent) minXIterator.next();
                            // The bounding box uses each component's centre position plus or minus
                            // half its collide rectangle. For example, a part at x 100 and width
                            // 40 spans 80 to 120. With a second part at x 200 and width 20, minX
                            // is 80, maxX is 210 and the width is 130.
                            float minX = ((BaseCircuitModel) leftmost.getModel()).center.x - (leftmost.getCollideRectangle().width / 2.0f);
                            while (minXIterator.hasNext()) {
                                CircuitComponent circuitComponent = (CircuitComponent) minXIterator.next();
                                minX = Math.min(minX, ((BaseCircuitModel) circuitComponent.getModel()).center.x - (circuitComponent.getCollideRectangle().width / 2.0f));
                            }
                            Iterator maxXIterator = newComponents.iterator();
                            if (!maxXIterator.hasNext()) {
                                EmptyShapeGuard.fail();
                                return result;
                            }
                            CircuitComponent rightmost = (CircuitComponent) maxXIterator.next();
                            float maxX = ((BaseCircuitModel) rightmost.getModel()).center.x + (rightmost.getCollideRectangle().width / 2.0f);
                            while (maxXIterator.hasNext()) {
                                CircuitComponent circuitComponent2 = (CircuitComponent) maxXIterator.next();
                                maxX = Math.max(maxX, ((BaseCircuitModel) circuitComponent2.getModel()).center.x + (circuitComponent2.getCollideRectangle().width / 2.0f));
                            }
                            Iterator minYIterator = newComponents.iterator();
                            if (!minYIterator.hasNext()) {
                                EmptyShapeGuard.fail();
                                return result;
                            }
                            CircuitComponent topmost = (CircuitComponent) minYIterator.next();
                            float minY = ((BaseCircuitModel) topmost.getModel()).center.y - (topmost.getCollideRectangle().height / 2.0f);
                            while (minYIterator.hasNext()) {
                                CircuitComponent circuitComponent3 = (CircuitComponent) minYIterator.next();
                                minY = Math.min(minY, ((BaseCircuitModel) circuitComponent3.getModel()).center.y - (circuitComponent3.getCollideRectangle().height / 2.0f));
                            }
                            Iterator maxYIterator = newComponents.iterator();
                            if (!maxYIterator.hasNext()) {
                                EmptyShapeGuard.fail();
                                return result;
                            }
                            CircuitComponent bottommost = (CircuitComponent) maxYIterator.next();
                            float maxY = ((BaseCircuitModel) bottommost.getModel()).center.y + (bottommost.getCollideRectangle().height / 2.0f);
                            while (maxYIterator.hasNext()) {
                                CircuitComponent circuitComponent4 = (CircuitComponent) maxYIterator.next();
                                maxY = Math.max(maxY, ((BaseCircuitModel) circuitComponent4.getModel()).center.y + (circuitComponent4.getCollideRectangle().height / 2.0f));
                            }
                            float width = maxX - minX;
                            float height = maxY - minY;
                            // Width and height are truncated to ints for the placement search, so
                            // 130.6 is passed as 130.
                            Point placement = ParcelWriter.findPlacement(circuitContext2.getCamera(), placedComponents, (int) width, (int) height, circuitContext2.collideArea, Sector.SECTOR_0);
                            // Subtracting the box centre (maxX - width / 2) moves the centre of
                            // the group onto the placement point. With minX 80 and maxX 210 the
                            // centre is 145, so a placement x of 300 shifts every part by 155.
                            float offsetX = placement.x - (maxX - (width / 2.0f));
                            float offsetY = placement.y - (maxY - (height / 2.0f));
                            Iterator moveIterator = newComponents.iterator();
                            while (moveIterator.hasNext()) {
                                CircuitComponent circuitComponent5 = (CircuitComponent) moveIterator.next();
                                Point pointCopy = ((BaseCircuitModel) circuitComponent5.getModel()).center.copy();
                                pointCopy.translate(offsetX, offsetY);
                                // Each moved position is truncated to ints. The model's own
                                // position is not translated here, only a copy is.
                                circuitComponent5.move((int) pointCopy.x, (int) pointCopy.y);
                            }
                            // A placement equal to Point.ZERO adds nothing to the circuit and
                            // posts a SimulationError instead.
                            if (placement.equals(Point.ZERO)) {
                                LauncherSaveController launcherSaveController3 = (LauncherSaveController) circuitContext2.resources.controller;
                                LauncherSaveController.postDelayedAction(launcherSaveController3, new SimulationError((byte) 1, 12, launcherSaveController3, null, null));
                            } else {
                                Iterator ordinalIterator = models.iterator();
                                while (ordinalIterator.hasNext()) {
                                    ((BaseCircuitModel) ((Model) ordinalIterator.next())).ordinal = 0;
                                }
                                CircuitSolver circuitSolver = circuitEngine.engine;
                                if (circuitSolver != null) {
                                    // The solver's element list is copied, so the existing
                                    // elements come first and the new models are appended. The
                                    // engine then gets the combined list through
                                    // replaceComponents.
                                    ArrayList elements = new ArrayList(circuitSolver.elementList);
                                    elements.addAll(models);
                                    circuitEngine.replaceComponents(elements);
                                    placedComponents.addAll(newComponents);
                                    circuitContext2.assignOrdinals();
                                } else {
                                    Preconditions3.failMissing("engine");
                                    // This throw is reached only if failMissing returns normally.
                                    throw null;
                                }
                            }
                        }
                    }
                }
                // This callback is posted even when there is no circuit file or context, or when
                // the lookup finds no models.
                LauncherSaveController.postDelayedAction(launcherSaveController2, new CircuitActionCallable(launcherSaveController2, (byte) 15));
                return unit;
            case 27:
                MultiSelection listWrapper = (MultiSelection) receiver;
                LauncherSaveController launcherSaveController4 = (LauncherSaveController) argument;
                ArrayList items = listWrapper.items;
                ArrayList unwiredItems = new ArrayList();
                for (Object item : items) {
                    // Wires are left out of the lock test, but the lockable test below still looks
                    // at every item, wires included.
                    if (!(((CircuitComponent) item).getModel() instanceof WireModel)) {
                        unwiredItems.add(item);
                    }
                }
                boolean allLocked = true;
                // With no non-wire items, allLocked stays true.
                if (!unwiredItems.isEmpty()) {
                    Iterator lockedIterator = unwiredItems.iterator();
                    while (lockedIterator.hasNext()) {
                        if (!((CircuitComponent) lockedIterator.next()).isLocked()) {
                            allLocked = false;
                            break;
                        }
                    }
                }
                boolean anyLockable = false;
                if (!items.isEmpty()) {
                    Iterator lockableIterator = items.iterator();
                    while (lockableIterator.hasNext()) {
                        if (((CircuitComponent) lockableIterator.next()).canLock()) {
                            anyLockable = true;
                            break;
                        }
                    }
                }
                LauncherActivity launcherActivity3 = launcherSaveController4.launcherActivity;
                if (launcherActivity3 != null) {
                    launcherActivity3.updateToolbar(false, false, false, false, true, false, false, false, 0, allLocked, anyLockable);
                }
                return unit;
            case 28:
                LauncherSaveController launcherSaveController5 = (LauncherSaveController) receiver;
                EditEvent editEvent = (EditEvent) argument;
                // The pending selection is cleared only when the selected component equals the one
                // held by the pending SingleSelection. notifyChanged runs on every path.
                if (launcherSaveController5.selectionPending && (editEvent instanceof ComponentSelectedEvent)) {
                    Interaction interaction = launcherSaveController5.pendingDialog;
                    if (interaction instanceof SingleSelection) {
                        ComponentSelectedEvent componentSelectedEvent = (ComponentSelectedEvent) editEvent;
                        CircuitComponent circuitComponent6 = ((SingleSelection) interaction).component;
                        if (componentSelectedEvent.component.equals(circuitComponent6)) {
                            launcherSaveController5.selectionPending = false;
                            LauncherActivity launcherActivity4 = launcherSaveController5.launcherActivity;
                            if (launcherActivity4 != null) {
                                launcherActivity4.setActionTarget(null);
                            }
                            LauncherActivity launcherActivity5 = launcherSaveController5.launcherActivity;
                            if (launcherActivity5 != null) {
                                launcherActivity5.resetToolbar();
                            }
                        }
                    }
                }
                launcherSaveController5.notifyHistoryChanged();
                return unit;
            default:
                LauncherSaveController launcherSaveController6 = (LauncherSaveController) receiver;
                TouchAction touchAction = (TouchAction) argument;
                if (launcherSaveController6.pendingDialog instanceof SingleSelection) {
                    DatabaseQuery databaseQuery2 = launcherSaveController6.editorSession;
                    if (databaseQuery2 != null) {
                        CircuitContext circuitContext3 = (CircuitContext) databaseQuery2.context;
                        if (circuitContext3 != null) {
                            CircuitInputHandler circuitInputHandler = circuitContext3.touchProvider;
                            if (circuitInputHandler != null) {
                                Interaction interaction2 = circuitInputHandler.interaction;
                                // The getClass call makes a null interaction fail here with a
                                // NullPointerException. The cast below then requires it to be a
                                // SingleSelection.
                                interaction2.getClass();
                                CircuitComponent circuitComponent7 = ((SingleSelection) interaction2).component;
                                if (circuitComponent7.canToggle()) {
                                    // The cast assumes that any component that can toggle is a
                                    // Groupable.
                                    Groupable groupable = (Groupable) circuitComponent7;
                                    groupable.toggle(touchAction);
                                    String group = groupable.group();
                                    if (group != null) {
                                        ArrayList components = circuitContext3.components;
                                        ArrayList otherGroupables = new ArrayList();
                                        for (Object entry : components) {
                                            CircuitComponent circuitComponent8 = (CircuitComponent) entry;
                                            // The selected component is left out by model
                                            // equality, so it is toggled exactly once above, not
                                            // again here.
                                            if ((circuitComponent8 instanceof Groupable) && !Preconditions3.areEqual(circuitComponent8.getModel(), circuitComponent7.getModel())) {
                                                otherGroupables.add(entry);
                                            }
                                        }
                                        ArrayList groupables = new ArrayList(CollectionUtil.sizeOrDefault(otherGroupables, 10));
                                        Iterator castIterator = otherGroupables.iterator();
                                        while (castIterator.hasNext()) {
                                            CircuitComponent circuitComponent9 = (CircuitComponent) castIterator.next();
                                            circuitComponent9.getClass();
                                            groupables.add((Groupable) circuitComponent9);
                                        }
                                        Iterator toggleIterator = groupables.iterator();
                                        while (toggleIterator.hasNext()) {
                                            Groupable groupable2 = (Groupable) toggleIterator.next();
                                            // Only groupables whose group equals the selected
                                            // one's group are toggled, with the same touch action.
                                            // A null group toggles the selected component alone.
                                            if (Preconditions3.areEqual(groupable2.group(), group)) {
                                                groupable2.toggle(touchAction);
                                            }
                                        }
                                    }
                                    // The engine is refreshed only when a toggle happened.
                                    circuitContext3.engine.update();
                                }
                            } else {
                                Preconditions3.failMissing("touchProvider");
                                throw null;
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
