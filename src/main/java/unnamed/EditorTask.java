package unnamed;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;
import com.calvadex.circuitsimulator.model.circuit.WireModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/*
 * The editor's actions of DispatchTask3 (cases 12 and 25 to 29) and DispatchTask2 (case 2, the undo),
 * moved here as they were, so that the library cases left there stay out of the app's compile unit.
 * caseId picks the action.
 */
public final class EditorTask implements Action {
    public final byte caseId;
    public final Object createDispatchTask;
    public final Object target;

    public EditorTask(Object target, Object argument, byte id) {
        this.caseId = id;
        this.target = target;
        this.createDispatchTask = argument;
    }

    @Override
    public final Object invoke() {
        byte id = this.caseId;
        Object argument = this.createDispatchTask;
        Object receiver = this.target;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (id) {
                case 2: {
                    Refreshable refreshable = (Refreshable) target;
                    refreshable.refresh();
                    return Unit.INSTANCE;
                }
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
                    ArrayList models = pastedModels(databaseQuery, query);
                    CircuitContext circuitContext2 = (CircuitContext) databaseQuery.context;
                    if (circuitContext2 != null) {
                        CircuitSolverHost circuitEngine = circuitContext2.engine;
                        ArrayList placedComponents = circuitContext2.components;
                        if (!models.isEmpty()) {
                            ArrayList newComponents = new ArrayList(CollectionsKt.collectionSizeOrDefault(models, 10));
                            Iterator modelIterator = models.iterator();
                            while (modelIterator.hasNext()) {
                                CircuitComponent componentView = circuitContext2.createComponentView((Model) modelIterator.next());
                                componentView.getClass();
                                newComponents.add(componentView);
                            }
                            Iterator minXIterator = newComponents.iterator();
                            if (!minXIterator.hasNext()) {
                                minXIterator.next();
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
                                maxXIterator.next();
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
                                minYIterator.next();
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
                                maxYIterator.next();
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
                                    KotlinIntrinsics.failMissing("engine");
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
            case 28:
                // After an undo (argument, the record): the undo button follows the history. The rest of this
                // case (EditorTaskCase28) acts only while selectionPending, which nothing sets.
                ((LauncherSaveController) receiver).notifyHistoryChanged();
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
                                            if ((circuitComponent8 instanceof Groupable) && !KotlinIntrinsics.areEqual(circuitComponent8.getModel(), circuitComponent7.getModel())) {
                                                otherGroupables.add(entry);
                                            }
                                        }
                                        ArrayList groupables = new ArrayList(CollectionsKt.collectionSizeOrDefault(otherGroupables, 10));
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
                                            if (KotlinIntrinsics.areEqual(groupable2.group(), group)) {
                                                groupable2.toggle(touchAction);
                                            }
                                        }
                                    }
                                    // The engine is refreshed only when a toggle happened.
                                    circuitContext3.engine.update();
                                }
                            } else {
                                KotlinIntrinsics.failMissing("touchProvider");
                                throw null;
                            }
                        }
                    }
                }
                return unit;
        }
    }
    
    /** The models case 26 adds: query holds circuit JSON, as DatabaseQuery.circuitJson writes it. */
    static ArrayList pastedModels(DatabaseQuery databaseQuery, String json) {
        try {
            ArrayList models = new ArrayList();
            for (com.calvadex.circuitsimulator.dump.json.ModelJson model : databaseQuery.moshi.adapter(com.calvadex.circuitsimulator.dump.json.CircuitSetupJson.class).fromJson(json).getComponents()) {
                models.add(CircuitModelFactory.produceModel(model));
            }
            return models;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
