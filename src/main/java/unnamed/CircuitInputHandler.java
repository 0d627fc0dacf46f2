package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;
import com.calvadex.circuitsimulator.model.circuit.WireModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Handles the editor's input callbacks. Only one interaction is active at a time. The code here
 * sets it to null, SingleSelection, MultiSelection or TerminalSelection.
 */
public final class CircuitInputHandler implements l53, so2 {
    /**
     * Minimum pointer distance on either axis before a single component follows a drag.
     */
    private static final float DRAG_THRESHOLD = 16f;
    /**
     * Tolerance on either axis within which a release still counts as a tap on a groupable.
     */
    private static final float LONG_PRESS_RADIUS = 32f;
    /**
     * Base radius for picking a terminal, widened in selectAt as camera.m grows above 0.2.
     */
    private static final float SCREEN_TERMINAL_SIZE = 13.913044f;
    private static final float ZOOM_SCREEN_MIN = 0.05f;
    private static final float ZOOM_MIN = 0.2f;

    public final CircuitContext editor;
    public Interaction interaction;

    public uk7 dragOrigin = uk7.c.b();
    public uk7 dragOffset = uk7.c.b();
    public boolean movable;
    /**
     * A negative value means no pinch is in progress.
     */
    public float baseZoom = -1f;
    public o15 pendingSelection = NoSelection.EMPTY;
    public float lastZoom;
    public vk7 zoomAnchor;

    /**
     * Insertion-ordered map from outside wires to flags for which end moves: (terminal 0, terminal
     * 1).
     */
    public final LinkedHashMap<CircuitComponent, o15> attachedTerminals = new LinkedHashMap<CircuitComponent, o15>();
    public uk7 wireDragStart = uk7.c.b();
    public uk7 wireDragEnd = uk7.c.b();

    public CircuitInputHandler(CircuitContext context) {
        editor = context;
    }

    /**
     * Returns the sides the camera view would cross if it moved by dx, dy. The allowed box is x
     * from -400 to 3600 and y from -400 to 2960. An empty list means the move stays inside, and
     * both sides of one axis can be reported.
     */
    public static ArrayList<Side> getOutOfBoundsSides(by4 camera, float dx, float dy) {
        boolean xOk = Sector.SECTOR_0.left(camera, camera.m) + dx >= -400f;
        boolean xPlusOk = Sector.SECTOR_0.right(camera, camera.m) + dx <= 3600f;
        boolean yOk = Sector.SECTOR_0.top(camera, camera.m) + dy <= 2960f;
        boolean yMinusOk = Sector.SECTOR_0.bottom(camera, camera.m) + dy >= -400f;
        ArrayList<Side> sides = new ArrayList<Side>();
        if (!xOk) {
            sides.add(Side.LEFT);
        }
        if (!xPlusOk) {
            sides.add(Side.RIGHT);
        }
        if (!yOk) {
            sides.add(Side.TOP);
        }
        if (!yMinusOk) {
            sides.add(Side.BOTTOM);
        }
        return sides;
    }

    /**
     * The result holds max in a and min in b; callers read it in that order. The minimum is fixed
     * at ZOOM_MIN. 3360 and 4000 are the y and x spans of the box in getOutOfBoundsSides. For
     * example, with k = 1680 and j = 1000, max = 3360 / 1680 - 0.05 = 1.95.
     */
    public static o15 zoomLimits(by4 camera) {
        Float min = ZOOM_MIN;
        Float max;
        if (camera.k >= camera.j) {
            max = 3360f / camera.k - ZOOM_SCREEN_MIN;
        } else {
            max = 4000f / camera.j - ZOOM_SCREEN_MIN;
        }
        return new o15(max, min);
    }

    /**
     * An axis is zeroed when either of its sides is out of bounds, so a pan can still slide along
     * the free axis. Deltas within 1e-6 of zero on both axes give uk7.c.b().
     */
    public static uk7 clampPan(ArrayList<Side> sides, float dx, float dy) {
        float outDx = sides.contains(Side.LEFT) || sides.contains(Side.RIGHT) ? 0f : dx;
        float outDy = sides.contains(Side.TOP) || sides.contains(Side.BOTTOM) ? 0f : dy;
        if (Math.abs(outDx) <= 1.0E-6f && Math.abs(outDy) <= 1.0E-6f) {
            return uk7.c.b();
        }
        return new uk7(outDx, outDy);
    }

    public final void panFromEdges(ArrayList<Side> sides, int step) {
        int dx = 0;
        // Each crossed side is taken out of the list before clampPan sees it. If the sides were
        // left in, clampPan would zero the very push meant to bring the camera back inside. The
        // caller's list is changed.
        if (sides.remove(Side.LEFT)) {
            dx = step;
        }
        // If both LEFT and RIGHT are crossed, RIGHT wins. The same holds for BOTTOM over TOP.
        if (sides.remove(Side.RIGHT)) {
            dx = -step;
        }

        int dy = 0;
        if (sides.remove(Side.TOP)) {
            dy = -step;
        }
        if (sides.remove(Side.BOTTOM)) {
            dy = step;
        }

        uk7 clamped = clampPan(sides, dx, dy);
        editor.panCamera(clamped);
    }

    /**
     * Returns true only if a multi selection was active and has now been cleared.
     */
    public final boolean clearMultiSelection() {
        Interaction current = interaction;
        if (current instanceof MultiSelection) {
            ArrayList<CircuitComponent> items = ((MultiSelection) current).items;
            for (CircuitComponent item : items) {
                item.select(false);
            }
            interaction = null;
            LauncherSaveController controller = (LauncherSaveController) editor.resources.controller;
            LauncherSaveController.queueAction(controller, new ClearSelectionAction(controller, (byte) 0));
            controller.currentSelection = null;
            return true;
        }
        return false;
    }

    public final void clearTerminalSelection() {
        if (!(interaction instanceof TerminalSelection)) {
            return;
        }
        ArrayList<CircuitComponent> components = editor.components;
        for (CircuitComponent component : components) {
            component.showTerminals(false);
            component.selectTerminal(-1);
        }
        interaction = null;
        LauncherSaveController controller = (LauncherSaveController) editor.resources.controller;
        LauncherSaveController.queueAction(controller, new ClearSelectionAction(controller, (byte) 4));
        controller.currentSelection = null;
    }

    public final boolean collidesWithAny(CircuitComponent selected) {
        ArrayList<CircuitComponent> components = editor.components;
        for (CircuitComponent other : components) {
            if (selected.equals(other)) {
                continue;
            }
            boolean overlap = other.canCollide() && selected.canCollide()
                    && (selected.getCollideRectangle().c(other.getCollideRectangle())
                    || selected.getCollideRectangle().b(other.getCollideRectangle()));
            // The search stops at the first overlap, so components after it keep their earlier
            // overlap flag.
            other.showOverlapped(overlap);
            if (overlap) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean b(float velocityX, float velocityY, int button) {
        return false;
    }

    @Override
    public final boolean c(int screenX, int screenY, int pointer, int button) {
        Circuit resources = editor.resources;
        ArrayList<CircuitComponent> components = editor.components;
        by4 camera = editor.getCamera();
        vk7 world = new vk7(screenX, screenY, 0f);
        camera.a(world);

        if (interaction instanceof SingleSelection) {
            CircuitComponent selected = ((SingleSelection) interaction).component;
            if (selected.contains(world.a, world.b)) {
                if (selected instanceof Groupable) {
                    Groupable group = (Groupable) selected;
                    group.toggle(TouchAction.TOUCH_DOWN);
                    toggleGroup(selected, TouchAction.TOUCH_DOWN);
                    editor.updateEngine();
                }
                // The touched component is moved to the end of editor.components, so it comes last
                // in every pass over the list.
                if (components.remove(selected)) {
                    components.add(selected);
                }
                dragOrigin = ((BaseCircuitModel) selected.getModel()).position.b();
                dragOffset = ((BaseCircuitModel) selected.getModel()).position.b();
                movable = !selected.isLocked();
                attachedTerminals.clear();

                Terminal[] terminals = ((BaseCircuitModel) selected.getModel()).terminals;
                ArrayList<Terminal> visible = new ArrayList<Terminal>();
                for (Terminal terminal : terminals) {
                    if (!terminal.hidden) {
                        visible.add(terminal);
                    }
                }

                ArrayList<CircuitComponent> wires = new ArrayList<CircuitComponent>();
                for (CircuitComponent component : components) {
                    // The selected component itself is excluded, even if it is a wire.
                    if (!t93.a(component.getModel(), selected.getModel())
                            && ((BaseCircuitModel) component.getModel()).getType() == ComponentType.WIRE) {
                        wires.add(component);
                    }
                }

                ArrayList<CircuitComponent> detachable = new ArrayList<CircuitComponent>();
                for (CircuitComponent wire : wires) {
                    if (visible.contains(wire.getModel().getTerminal(0)) || visible.contains(wire.getModel().getTerminal(1))) {
                        detachable.add(wire);
                    }
                }
                ArrayList<o15> attachments = new ArrayList<o15>(dr0.k0(detachable, 10));
                for (CircuitComponent component : detachable) {
                    boolean first = visible.contains(component.getModel().getTerminal(0));
                    boolean second = visible.contains(component.getModel().getTerminal(1));
                    attachments.add(attachedTerminals.put(component, new o15(Boolean.valueOf(first), Boolean.valueOf(second))));
                }

                if (movable) {
                    // The edit receives the attachedTerminals map object itself, which e clears
                    // when the gesture ends.
                    LinkedHashMap<CircuitComponent, o15> recorded = attachedTerminals;
                    ((LauncherSaveController) resources.controller).recordEdit(new SingleMoveEdit(selected, editor, recorded));
                }
            }
        } else if (interaction instanceof MultiSelection) {
            ArrayList<CircuitComponent> selection = ((MultiSelection) interaction).items;
            if (selection.isEmpty()) {
                // With an empty selection the current movable is returned unchanged.
                return movable;
            }
            for (CircuitComponent component : selection) {
                if (component.contains(world.a, world.b)) {
                    boolean allUnlocked;
                    if (selection.isEmpty()) {
                        allUnlocked = true;
                    } else {
                        allUnlocked = true;
                        for (CircuitComponent item : selection) {
                            if (item.isLocked()) {
                                allUnlocked = false;
                                break;
                            }
                        }
                    }
                    // A touch on any item allows the group to move only if no item in the
                    // selection is locked.
                    movable = allUnlocked;
                    if (movable) {
                        uk7 snapped = GridMath.snapToGrid((int) world.a, (int) world.b);
                        wireDragStart = snapped.b();
                        wireDragEnd = snapped.b();
                        attachedTerminals.clear();

                        ArrayList<ComponentModel> models = new ArrayList<ComponentModel>(dr0.k0(selection, 10));
                        for (CircuitComponent item : selection) {
                            models.add(item.getModel());
                        }
                        HashSet selectedModels = cr0.d1(models);

                        ArrayList<CircuitComponent> nonWires = new ArrayList<CircuitComponent>();
                        for (CircuitComponent item : selection) {
                            if (((BaseCircuitModel) item.getModel()).getType() != ComponentType.WIRE) {
                                nonWires.add(item);
                            }
                        }

                        ArrayList<Terminal> selectedTerminals = new ArrayList<Terminal>();
                        // Only terminals of non-wire items count. Wires inside the selection move
                        // as a whole through moveSelection.
                        for (CircuitComponent item : nonWires) {
                            Terminal[] terminals = ((BaseCircuitModel) item.getModel()).terminals;
                            ArrayList<Terminal> visible = new ArrayList<Terminal>();
                            for (Terminal terminal : terminals) {
                                if (!terminal.hidden) {
                                    visible.add(terminal);
                                }
                            }
                            hr0.o0(selectedTerminals, visible);
                        }

                        ArrayList<CircuitComponent> wires = new ArrayList<CircuitComponent>();
                        for (CircuitComponent item : components) {
                            // Outside wires with an end on a selected terminal get that end
                            // dragged along. The flags record which end: (terminal 0, terminal 1).
                            if (!selectedModels.contains(item.getModel())
                                    && ((BaseCircuitModel) item.getModel()).getType() == ComponentType.WIRE) {
                                wires.add(item);
                            }
                        }
                        for (CircuitComponent item : wires) {
                            boolean first = selectedTerminals.contains(item.getModel().getTerminal(0));
                            boolean second = selectedTerminals.contains(item.getModel().getTerminal(1));
                            if (first || second) {
                                attachedTerminals.put(item, new o15(first, second));
                            }
                        }

                        for (CircuitComponent item : selection) {
                            if (components.remove(item)) {
                                components.add(item);
                            }
                        }

                        LinkedHashMap<CircuitComponent, o15> recorded = attachedTerminals;
                        ((LauncherSaveController) resources.controller).recordEdit(new MultiMoveEdit(selection, editor, recorded));
                    }
                    // Only the first item hit by the touch starts the group drag.
                    break;
                }
            }
        }
        // A true result marks the gesture as a drag, and v then stops panning.
        return movable;
    }

    @Override
    public final boolean d(int screenX, int screenY) {
        return false;
    }

    @Override
    public final boolean e(int screenX, int screenY, int pointer, int button) {
        ArrayList<CircuitComponent> components = editor.components;
        Circuit resources = editor.resources;
        uk7 zero = uk7.c;
        // A selection rectangle was being drawn: turn the selected components into a multi selection.
        if (!t93.a(pendingSelection.a, zero)) {
            pendingSelection = NoSelection.EMPTY;
            editor.updateWireBounds(pendingSelection);
            ArrayList<CircuitComponent> selected = new ArrayList<CircuitComponent>();
            for (CircuitComponent component : components) {
                if (component.isSelected()) {
                    selected.add(component);
                }
            }
            if (!selected.isEmpty()) {
                MultiSelection multi = new MultiSelection(selected);
                interaction = multi;
                editor.clearPopup();
                LauncherSaveController controller = (LauncherSaveController) resources.controller;
                controller.currentSelection = multi;
                controller.selectionConsumed = false;
                LauncherSaveController.queueAction(controller, new ShowSelectionAction(multi, controller, (byte) 27));
                return true;
            }
            clearMultiSelection();
            return true;
        }

        CircuitComponent selected = null;
        boolean draggingSelection = false;
        if (interaction instanceof SingleSelection) {
            selected = ((SingleSelection) interaction).component;
        } else if (interaction instanceof MultiSelection) {
            draggingSelection = true;
        }

        if (selected != null) {
            // offset is the same object as dragOffset. After this it holds the touch-down position
            // minus the release position.
            uk7 offset = dragOffset;
            uk7 originPos = ((BaseCircuitModel) selected.getModel()).position;
            offset.a -= originPos.a;
            offset.b -= originPos.b;

            // A push switch is always released on lift, whether or not it was movable.
            if (selected instanceof PushSwitchElement) {
                ((Groupable) selected).toggle(TouchAction.TOUCH_UP);
                toggleGroup(selected, TouchAction.TOUCH_UP);
            }

            if (movable) {
                // dragOrigin holds the last position where the drag caused no collision, because i
                // only updates it then. If the component was released somewhere else, it is moved
                // back to dragOrigin and the overlap flags are recomputed. Zero is the value
                // dragOrigin is reset to after each gesture.
                if (!t93.a(dragOrigin, zero)
                        && !t93.a(dragOrigin, ((BaseCircuitModel) selected.getModel()).position)) {
                    moveComponent(selected, dragOrigin);
                    collidesWithAny(selected);
                } else {
                    // A release within 32 units of the touch-down position on both axes counts as
                    // a tap. The groupable then toggles on release.
                    if (selected instanceof Groupable && Math.abs(offset.a) <= LONG_PRESS_RADIUS && Math.abs(offset.b) <= LONG_PRESS_RADIUS) {
                        ((Groupable) selected).toggle(TouchAction.TOUCH_UP);
                        toggleGroup(selected, TouchAction.TOUCH_UP);
                    }
                }
                ((LauncherSaveController) resources.controller).recordEdit(new SingleDragEnd(selected, editor, gx1.a));
            }
        } else if (draggingSelection) {
            if (movable) {
                ArrayList<CircuitComponent> items = ((MultiSelection) interaction).items;
                // On release the selection is shifted by wireDragEnd minus wireDragStart. During
                // the drag, wireDragStart follows every accepted step, but wireDragEnd only
                // follows steps that caused no overlap. This delta therefore moves the group back
                // to the last point where it overlapped nothing.
                if (!t93.a(wireDragStart, wireDragEnd)) {
                    moveSelection(items, (int) (wireDragEnd.a - wireDragStart.a), (int) (wireDragEnd.b - wireDragStart.b));
                    wireDragStart = wireDragEnd.b();
                }
                for (CircuitComponent component : components) {
                    component.showOverlapped(false);
                }
                ((LauncherSaveController) resources.controller).recordEdit(new MultiDragEnd(items, editor, gx1.a));
            }
        }

        // The drag state is reset only after a movable gesture. The cleanup below always runs.
        if (movable) {
            dragOrigin = zero.b();
            dragOffset = zero.b();
            editor.updateEngine();
        }

        // Wires whose both ends ended up on the same point are removed.
        ArrayList<CircuitComponent> cleanup = new ArrayList<CircuitComponent>();
        for (CircuitComponent key : attachedTerminals.keySet()) {
            if (t93.a(key.getModel().getTerminal(0).position, key.getModel().getTerminal(1).position)) {
                cleanup.add(key);
            }
        }
        for (CircuitComponent key : cleanup) {
            editor.removeComponent(key);
        }
        attachedTerminals.clear();
        movable = false;
        return false;
    }

    @Override
    public final boolean f(float initialDistance, float distance) {
        zoomAnchor = null;
        // baseZoom is captured once per pinch, using -1 as the unset value, and m resets it. Each
        // call scales from the zoom at the start of the pinch rather than compounding.
        if (baseZoom < 0f) {
            baseZoom = editor.getCamera().m;
        }
        o15 limits = zoomLimits(editor.getCamera());
        float max = ((Number) limits.a).floatValue();
        float min = ((Number) limits.b).floatValue();
        // Spreading the fingers gives a scale below 1, which lowers camera.m. For example,
        // initialDistance 100 and distance 200 give 0.5^0.8 ≈ 0.574. The 0.8 exponent damps the
        // response.
        float scale = (float) Math.pow(initialDistance / distance, 0.800000011920929);
        editor.setZoom(ea4.b(baseZoom * scale, min, max));
        ArrayList<Side> sides = getOutOfBoundsSides(editor.getCamera(), 0f, 0f);
        if (!sides.isEmpty()) {
            // Only one push of 3 units is applied per call, so leaving the box is corrected over
            // several pinch events.
            panFromEdges(sides, 3);
        }
        lastZoom = editor.getCamera().m;
        return false;
    }

    @Override
    public final boolean g(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public final boolean h(float x, float y) {
        return false;
    }

    @Override
    public final boolean i(int screenX, int screenY, int pointer) {
        lo5 bounds = editor.collideArea;
        by4 camera = editor.getCamera();
        vk7 world = new vk7(screenX, screenY, 0f);
        camera.a(world);

        // Update the second corner of the selection rectangle.
        if (!t93.a(pendingSelection.a, uk7.c)) {
            o15 pending = pendingSelection;
            uk7 target = (uk7) pending.b;
            // The rectangle corners are stored in screen coordinates, as o also does, not in the
            // world coordinates computed above.
            target.a = screenX;
            target.b = screenY;
            editor.updateWireBounds(pending);
            return true;
        }

        CircuitComponent selected = null;
        boolean draggingSelection = false;
        if (interaction instanceof MultiSelection) {
            draggingSelection = true;
        } else if (interaction instanceof SingleSelection) {
            selected = ((SingleSelection) interaction).component;
        }

        if (draggingSelection) {
            if (movable) {
                ArrayList<CircuitComponent> items = ((MultiSelection) interaction).items;
                uk7 snapped = GridMath.snapToGrid((int) world.a, (int) world.b);
                // The delta is measured in snapped world units from wireDragStart, so moves happen
                // only when the pointer crosses into another grid cell.
                int dx = (int) (snapped.a - wireDragStart.a);
                int dy = (int) (snapped.b - wireDragStart.b);
                if (dx != 0 || dy != 0) {
                    moveSelection(items, dx, dy);
                    boolean inside = true;
                    if (!items.isEmpty()) {
                        for (CircuitComponent component : items) {
                            // A step is undone if any item leaves collideArea. moveSelection with
                            // the negated integer delta restores the exact positions.
                            if (!bounds.b(component.getCollideRectangle())) {
                                inside = false;
                                break;
                            }
                        }
                    }
                    if (!inside) {
                        moveSelection(items, -dx, -dy);
                    } else {
                        wireDragStart = snapped.b();
                        ArrayList<ComponentModel> dragModels = new ArrayList<ComponentModel>(dr0.k0(items, 10));
                        for (CircuitComponent item : items) {
                            dragModels.add(item.getModel());
                        }
                        HashSet dragSet = cr0.d1(dragModels);
                        boolean hasOverlap = false;
                        ArrayList<CircuitComponent> components = editor.components;
                        for (CircuitComponent component : components) {
                            if (dragSet.contains(component.getModel())) {
                                continue;
                            }
                            boolean overlap = false;
                            if (component.canCollide() && !items.isEmpty()) {
                                for (CircuitComponent item : items) {
                                    if (item.canCollide() && (item.getCollideRectangle().c(component.getCollideRectangle())
                                            || item.getCollideRectangle().b(component.getCollideRectangle()))) {
                                        overlap = true;
                                        break;
                                    }
                                }
                            }
                            component.showOverlapped(overlap);
                            if (overlap) {
                                hasOverlap = true;
                            }
                        }
                        // wireDragEnd only advances when no outside component overlaps the group.
                        // e uses it as the fallback target on release.
                        if (!hasOverlap) {
                            wireDragEnd = snapped.b();
                        }
                        editor.updateEngine();
                    }
                }
            }
        } else if (selected != null) {
            if (movable && selected.canDrag()) {
                uk7 previous = ((BaseCircuitModel) selected.getModel()).position.b();
                uk7 delta = previous.b();
                delta.a -= world.a;
                delta.b -= world.b;
                // The component only follows once the pointer is at least 16 units from the
                // component's position on either axis. The distance is measured from the position,
                // not from the touch-down point.
                if (Math.abs(delta.a) >= DRAG_THRESHOLD || Math.abs(delta.b) >= DRAG_THRESHOLD) {
                    uk7 snapped = GridMath.snapToGrid((int) world.a, (int) world.b);
                    moveComponent(selected, snapped);
                    // A move that takes the component outside collideArea is undone at once. A
                    // move into an overlap is kept on screen, but dragOrigin is not advanced, so e
                    // can return the component.
                    if (!bounds.b(selected.getCollideRectangle())) {
                        moveComponent(selected, previous);
                    } else {
                        if (!collidesWithAny(selected) && !previous.equals(snapped)) {
                            dragOrigin = snapped;
                        }
                        editor.updateEngine();
                    }
                }
            }
        }
        return movable;
    }

    @Override
    public final boolean j(float x, float y, int count, int button) {
        if (count > 1) {
            o15 limits = zoomLimits(editor.getCamera());
            float max = ((Number) limits.a).floatValue();
            float min = ((Number) limits.b).floatValue();
            // A double tap zooms to 55% of camera.m. If that is not above min, it jumps to max
            // instead. For example, m = 1 gives 0.55, and m = 0.3 gives 0.165, which is below 0.2,
            // so lastZoom = max.
            float next = editor.getCamera().m * 0.55f;
            if (next > min) {
                zoomAnchor = new vk7(0f, 0f, editor.getCamera().m);
                lastZoom = next;
            } else {
                zoomAnchor = new vk7(0f, 0f, editor.getCamera().m);
                lastZoom = max;
            }
        } else {
            by4 camera = editor.getCamera();
            vk7 world = new vk7(x, y, 0f);
            camera.a(world);
            selectAt(world.a, world.b);
            zoomAnchor = null;
            lastZoom = editor.getCamera().m;
        }
        return false;
    }

    @Override
    public final boolean k(int keycode) {
        return false;
    }

    @Override
    public final boolean l(int keycode) {
        return false;
    }

    /**
     * Clears baseZoom so the next pinch captures a fresh starting zoom.
     */
    @Override
    public final void m() {
        baseZoom = -1f;
    }

    public final void toggleGroup(CircuitComponent component, TouchAction action) {
        Groupable groupable = (Groupable) component;
        String group = groupable.group();
        if (group == null) {
            return;
        }
        ArrayList<CircuitComponent> components = editor.components;
        ArrayList<CircuitComponent> others = new ArrayList<CircuitComponent>();
        for (CircuitComponent item : components) {
            // The touched component is excluded because callers toggle it themselves. A null group
            // toggles nothing.
            if (item instanceof Groupable && !t93.a(item.getModel(), component.getModel())) {
                others.add(item);
            }
        }
        ArrayList<Groupable> groupables = new ArrayList<Groupable>(dr0.k0(others, 10));
        for (CircuitComponent item : others) {
            groupables.add((Groupable) item);
        }
        for (Groupable item : groupables) {
            if (t93.a(item.group(), group)) {
                item.toggle(action);
            }
        }
    }

    @Override
    public final void o(float x, float y) {
        by4 camera = editor.getCamera();
        vk7 world = new vk7(x, y, 0f);
        camera.a(world);
        if (selectAt(world.a, world.b)) {
            pendingSelection = NoSelection.EMPTY;
        } else if (!movable) {
            // An empty press outside a drag starts a selection rectangle anchored at the screen
            // point. A non-empty pendingSelection.a is what the other handlers test for.
            pendingSelection = new o15(new uk7(x, y), uk7.c.b());
        }
        editor.updateWireBounds(pendingSelection);
    }

    @Override
    public final boolean p(char character) {
        return false;
    }

    @Override
    public final boolean r(float x, float y) {
        return false;
    }

    @Override
    public final boolean t(uk7 initialPointer1, uk7 initialPointer2, uk7 pointer1, uk7 pointer2) {
        return false;
    }

    public final void moveComponent(CircuitComponent component, uk7 target) {
        ComponentModel model = component.getModel();
        int x = (int) target.a;
        int y = (int) target.b;
        uk7 position = ((BaseCircuitModel) model).position;
        // The pair for the attached wire ends is computed before component.move is called, so it
        // is based on the position the component had before this call. Keep that order.
        o15 snap = GridMath.move(position, x, y);
        int snapX = ((Number) snap.a).intValue();
        int snapY = ((Number) snap.b).intValue();
        for (Map.Entry<CircuitComponent, o15> entry : attachedTerminals.entrySet()) {
            ComponentModel attached = entry.getKey().getModel();
            o15 flags = entry.getValue();
            boolean moveStart = (Boolean) flags.a;
            boolean moveEnd = (Boolean) flags.b;
            if (moveStart) {
                attached.getTerminal(0).position.a(snapX, snapY);
            }
            if (moveEnd) {
                attached.getTerminal(1).position.a(snapX, snapY);
            }
        }
        component.move((int) target.a, (int) target.b);
    }

    /**
     * Panning is ignored while a rectangle is drawn, and is consumed without moving while
     * something is being dragged.
     */
    @Override
    public final boolean v(float x, float y, float deltaX, float deltaY) {
        if (!t93.a(pendingSelection.a, uk7.c)) {
            return false;
        }
        if (movable) {
            return true;
        }
        // The screen delta is scaled by camera.m and editor.zoom. x is negated and y is not, to
        // match the axis directions used in getOutOfBoundsSides.
        float deltaXWorld = deltaX * editor.getCamera().m * editor.zoom;
        float deltaYWorld = deltaY * editor.getCamera().m * editor.zoom;
        by4 camera = editor.getCamera();
        ArrayList<Side> sides = getOutOfBoundsSides(camera, -deltaXWorld, deltaYWorld);
        editor.panCamera(clampPan(sides, -deltaXWorld, deltaYWorld));
        return true;
    }

    public final void beginWireSelection(Terminal terminal) {
        ArrayList<CircuitComponent> components = editor.components;
        for (CircuitComponent component : components) {
            component.showTerminals(true);
        }
        ArrayList<CircuitComponent> matches = new ArrayList<CircuitComponent>();
        for (CircuitComponent component : components) {
            Terminal[] terminals = ((BaseCircuitModel) component.getModel()).terminals;
            if (xr.T(terminal, terminals)) {
                matches.add(component);
            }
        }
        TerminalSelection selection = new TerminalSelection(terminal, matches);
        interaction = selection;
        editor.clearPopup();
        LauncherSaveController controller = (LauncherSaveController) editor.resources.controller;
        controller.currentSelection = selection;
        controller.selectionConsumed = false;
        LauncherSaveController.queueAction(controller, new ShowSelectionAction(controller, selection, (byte) 25));
    }

    public final boolean selectAt(float x, float y) {
        uk7 snapped = GridMath.snapToGrid((int) x, (int) y);
        Circuit resources = editor.resources;
        ArrayList<CircuitComponent> components = editor.components;
        // The bounds test uses the grid-snapped point, while the hit tests below use the raw x, y.
        if (!editor.collideArea.a(snapped.a, snapped.b)) {
            clearTerminalSelection();
            if (interaction instanceof SingleSelection) {
                ((SingleSelection) interaction).component.select(false);
                interaction = null;
                editor.clearSelection();
            }
            clearMultiSelection();
            return false;
        }

        if (interaction instanceof SingleSelection) {
            ((SingleSelection) interaction).component.select(false);
            interaction = null;
        }
        boolean clearedMulti = clearMultiSelection();

        boolean selectedAny = false;
        AttributeChange attributeChange = null;
        for (CircuitComponent component : components) {
            boolean contains = component.contains(x, y) || component.containsTooltip(x, y);
            if (attributeChange == null) {
                attributeChange = component.containsValue(x, y);
            }
            // Once a SingleSelection is set, every later component is deselected. The first
            // component in list order that the point hits, or that returns a value from
            // containsValue, is the one that stays selected.
            if (!contains && attributeChange == null || interaction instanceof SingleSelection) {
                component.select(false);
                continue;
            }
            component.select(true);
            clearTerminalSelection();
            interaction = new SingleSelection(component);
            selectedAny = true;
        }

        if (!selectedAny) {
            if (interaction == null) {
                // Pick the nearest terminal within reach to start a wire from it.
                float threshold = SCREEN_TERMINAL_SIZE * Math.max(1f, editor.getCamera().m / 0.2f);
                float bestDistance = Float.MAX_VALUE;
                Terminal bestTerminal = null;
                int bestTerminalIndex = -1;
                int bestComponentIndex = -1;

                int count = components.size();
                for (int index = 0; index < count; index++) {
                    CircuitComponent component = components.get(index);
                    int terminalCount = component.getModel().terminalCount();
                    for (int terminalIndex = 0; terminalIndex < terminalCount; terminalIndex++) {
                        Terminal terminal = component.getModel().getTerminal(terminalIndex);
                        uk7 position = terminal.position;
                        float dx = position.a - x;
                        float dy = position.b - y;
                        float distance = (float) Math.sqrt(dy * dy + dx * dx);
                        // A strict comparison means that on equal distance the earliest component
                        // and terminal are kept.
                        if (distance <= threshold && distance < bestDistance) {
                            bestDistance = distance;
                            bestComponentIndex = index;
                            bestTerminalIndex = terminalIndex;
                            bestTerminal = terminal;
                        }
                    }
                }

                if (bestTerminal != null) {
                    CircuitComponent chosen = components.get(bestComponentIndex);
                    chosen.selectTerminal(bestTerminalIndex);
                    beginWireSelection(bestTerminal);
                    // The chosen component is moved to the end of the list, as a touch in c does.
                    components.add(components.remove(bestComponentIndex));
                    return true;
                }
            } else {
                // Single and multi selections were cleared above, so any interaction still set
                // here is cast to TerminalSelection. Any other type would throw
                // ClassCastException.
                TerminalSelection selection = (TerminalSelection) interaction;
                ArrayList<CircuitComponent> candidates = selection.components;
                Terminal source = selection.terminal;
                uk7 sourcePos = source.position;
                // Tapping the source terminal's own point ends wire drawing without adding a wire.
                if (t93.a(sourcePos, snapped)) {
                    clearTerminalSelection();
                    return true;
                }

                ArrayList<Terminal[]> candidateTerminals = new ArrayList<Terminal[]>(dr0.k0(candidates, 10));
                for (CircuitComponent candidate : candidates) {
                    candidateTerminals.add(((BaseCircuitModel) candidate.getModel()).terminals);
                }
                boolean overlapsTarget = false;
                search:
                for (Terminal[] terminals : candidateTerminals) {
                    for (Terminal terminal : terminals) {
                        if (t93.a(terminal.position, snapped)) {
                            overlapsTarget = true;
                            break search;
                        }
                    }
                }

                Terminal target = new Terminal((int) snapped.a, (int) snapped.b);

                // An existing wire already joins both points: continue from the target terminal instead.
                for (CircuitComponent component : components) {
                    if (((BaseCircuitModel) component.getModel()).getType() != ComponentType.WIRE) {
                        continue;
                    }
                    if (xr.T(source, ((BaseCircuitModel) component.getModel()).terminals)
                            && xr.T(target, ((BaseCircuitModel) component.getModel()).terminals)) {
                        clearTerminalSelection();
                        int size = components.size();
                        for (int index = 0; index < size; index++) {
                            CircuitComponent candidate = components.get(index);
                            int terminalCount = candidate.getModel().terminalCount();
                            for (int termIndex = 0; termIndex < terminalCount; termIndex++) {
                                if (t93.a(candidate.getModel().getTerminal(termIndex).position, snapped)) {
                                    candidate.selectTerminal(termIndex);
                                    Terminal chosen = candidate.getModel().getTerminal(termIndex);
                                    beginWireSelection(chosen);
                                    components.add(components.remove(index));
                                    return true;
                                }
                            }
                        }
                        return true;
                    }
                }

                // If a two-terminal component attached to the source already spans source and
                // target, nothing is added, so no duplicate connection is created.
                if (overlapsTarget) {
                    ArrayList<CircuitComponent> twoTerminals = new ArrayList<CircuitComponent>();
                    for (CircuitComponent item : candidates) {
                        if (item.getModel().terminalCount() == 2) {
                            twoTerminals.add(item);
                        }
                    }
                    if (!twoTerminals.isEmpty()) {
                        for (CircuitComponent item : twoTerminals) {
                            Terminal[] terminals = ((BaseCircuitModel) item.getModel()).terminals;
                            if (xr.T(source, terminals) && xr.T(target, terminals)) {
                                return true;
                            }
                        }
                    }
                }

                ArrayList<Terminal[]> occupied = new ArrayList<Terminal[]>(dr0.k0(components, 10));
                for (CircuitComponent item : components) {
                    occupied.add(((BaseCircuitModel) item.getModel()).terminals);
                }
                boolean free = true;
                occupiedSearch:
                for (Terminal[] terminals : occupied) {
                    for (Terminal terminal : terminals) {
                        if (t93.a(terminal.position, snapped)) {
                            free = false;
                            break occupiedSearch;
                        }
                    }
                }

                ViewState settings = editor.settings;
                WireModel wireModel = new WireModel(source, target, 0);
                Terminal[] wireTerminals = wireModel.terminals;
                // The wire's ends are built from the positions and inverted flags of source and
                // target, with false as the last argument.
                wireTerminals[0] = new Terminal((int) sourcePos.a, (int) sourcePos.b, source.inverted, false);
                uk7 targetPos = target.position;
                wireModel.terminals[1] = new Terminal((int) targetPos.a, (int) targetPos.b, target.inverted, false);
                CircuitComponent wire = new WireElement(wireModel);
                wire.setResourceResolver((LauncherSaveController) resources.resolver);
                wire.initTextures(editor.context);
                wire.showVoltage(settings.voltageVisible);
                wire.showCurrent(settings.currentVisible);
                wire.setTheme(settings.theme);
                components.add(wire);
                editor.syncModels(components);

                clearTerminalSelection();
                // If no terminal sat at the target point, drawing continues from the new wire's
                // far end. Ending on an existing terminal stops the chain.
                if (free) {
                    wire.selectTerminal(1);
                    beginWireSelection(target);
                }
            }
        } else {
            ((SingleSelection) interaction).component.select(true);
            Interaction last = interaction;
            SingleSelection selection = (SingleSelection) last;
            CircuitComponent selected = selection.component;
            editor.updatePopup(selected);
            boolean scopeAvailable = false;
            if (selected.isScopeAvailable()) {
                ScopeWidget widget = editor.observer;
                if (widget != null) {
                    LayoutMode layout = widget.layoutMode;
                    ArrayList traces = widget.traces;
                    // Fullscreen compares the number of traces with the channel limit. Otherwise
                    // the channel count of the series from cr0.y0(traces) is compared. With no
                    // widget, a scope is always offered.
                    if (layout == LayoutMode.FULLSCREEN
                            ? traces.size() < ScopeLimits.channels.size()
                            : ((MultiValueSeries) cr0.y0(traces)).seriesList.channelCount < ScopeLimits.channels.size()) {
                        scopeAvailable = true;
                    }
                } else {
                    scopeAvailable = true;
                }
            }
            LauncherSaveController controller = (LauncherSaveController) resources.controller;
            LauncherSaveController.queueAction(controller, new SelectComponentAction(selection, controller, selection, scopeAvailable));
            if (attributeChange != null) {
                LauncherSaveController attributeController = (LauncherSaveController) resources.controller;
                LauncherSaveController.queueAction(attributeController, new AttributeAction(attributeController, attributeChange, (byte) 1));
                return true;
            }
            return true;
        }

        // editor.clearSelection runs only when nothing ended up selected and no multi selection
        // was just cleared.
        if (interaction == null && !clearedMulti) {
            editor.clearSelection();
            return false;
        }
        return false;
    }

    /**
     * Moves every item by dx, dy, then shifts the flagged wire ends by the same integer delta.
     */
    public final void moveSelection(ArrayList<CircuitComponent> selection, int dx, int dy) {
        for (CircuitComponent component : selection) {
            uk7 position = ((BaseCircuitModel) component.getModel()).position;
            component.move((int) position.a + dx, (int) position.b + dy);
        }
        for (Map.Entry<CircuitComponent, o15> entry : attachedTerminals.entrySet()) {
            CircuitComponent component = entry.getKey();
            o15 flags = entry.getValue();
            boolean moveStart = (Boolean) flags.a;
            boolean moveEnd = (Boolean) flags.b;
            if (moveStart) {
                component.getModel().getTerminal(0).position.a(dx, dy);
            }
            if (moveEnd) {
                component.getModel().getTerminal(1).position.a(dx, dy);
            }
        }
    }
}
