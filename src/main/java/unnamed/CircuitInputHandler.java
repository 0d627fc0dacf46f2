/*
 * Turns libGDX touch and gesture events into edits of the circuit held by a CircuitContext:
 * selecting components or terminals, dragging one component or a group, drawing a selection
 * rectangle, laying wires point by point, and panning or zooming the camera within fixed world
 * bounds. The mode lives in interaction (a single, multi or terminal selection, or null) and in
 * pendingSelection for the rectangle. touchDown prepares a drag by setting movable, the start
 * positions and the wires whose ends follow the dragged parts in attachedTerminals. touchDragged
 * moves the parts and checks them against collideArea and overlaps, and touchUp returns them to
 * the last valid spot, records the end edit, removes collapsed wires and resets the drag state.
 * tap and longPress go through selectAt, which resolves a world point to a component, a terminal
 * or a new wire segment, and UI updates go to the LauncherSaveController through
 * postDelayedAction.
 */
package unnamed;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;
import com.calvadex.circuitsimulator.model.circuit.WireModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements both listener interfaces. The InputProcessor callbacks that do work are touchDown,
 * touchDragged and touchUp. The gesture callbacks that do work are tap, longPress, pan, zoom and
 * pinchStop. Every other callback returns false.
 */
public final class CircuitInputHandler implements InputProcessor, GestureDetector.GestureListener {
    /**
     * Minimum distance on either axis, in world units, between the selected component's center and
     * the pointer before touchDragged moves a single component. With the center at (100,100), a
     * pointer at (110,112) is ignored and one at (116,100) moves it.
     */
    private static final float DRAG_THRESHOLD = 16f;
    /**
     * touchUp uses this as the largest per-axis displacement from the touchDown center at which
     * releasing a Groupable still toggles it. A move of 20 toggles, a move of 40 does not.
     */
    private static final float LONG_PRESS_RADIUS = 32f;
    /**
     * Base radius for picking a terminal, widened in selectAt as camera.zoom grows above 0.2.
     */
    private static final float SCREEN_TERMINAL_SIZE = 13.913044f;
    /**
     * Subtracted from the zoom ceiling computed in zoomLimits.
     */
    private static final float ZOOM_SCREEN_MIN = 0.05f;
    /**
     * Lowest camera.zoom that zoomLimits allows. selectAt also divides by it to scale the terminal
     * pick radius.
     */
    private static final float ZOOM_MIN = 0.2f;

    /**
     * Source of the camera, component list, collide area, engine and controller that every handler
     * reads.
     */
    public final CircuitContext editor;
    /**
     * Current editing mode: a SingleSelection, MultiSelection or TerminalSelection, or null when
     * nothing is selected. The handlers branch on its runtime type.
     */
    public Interaction interaction;

    /**
     * During a single-component drag, holds the last center reached without overlap. touchUp moves
     * the component back here when it ends elsewhere. It is a copy of Point.ZERO when idle.
     */
    public Point dragOrigin = Point.ZERO.copy();
    /**
     * Holds the center at touchDown. touchUp subtracts the current center in place, turning it
     * into the displacement that is tested against LONG_PRESS_RADIUS.
     */
    public Point dragOffset = Point.ZERO.copy();
    /**
     * Set by touchDown when the touched selection may move, and cleared at the end of touchUp.
     * While it is true, pan leaves the camera still and touchDragged moves components.
     */
    public boolean movable;
    /**
     * Camera zoom captured on the first zoom call of a pinch. A value of -1 means none is
     * captured, and pinchStop sets it back to -1.
     */
    public float baseZoom = -1f;
    /**
     * Selection rectangle stored as (anchor, current corner) in screen coordinates. The rectangle
     * counts as active while its first element differs from Point.ZERO.
     */
    public Pair pendingSelection = NoSelection.EMPTY;
    /**
     * Zoom target written by tap and zoom. zoomAnchor holds the camera zoom at a double tap, and
     * is null otherwise.
     */
    public float lastZoom;
    public Vector3 zoomAnchor;

    /**
     * Maps each wire dragged along with the selection to whether its terminal 0 and its terminal 1
     * follow it. Built in touchDown, applied by moveComponent and moveSelection, and cleared at
     * the end of touchUp.
     */
    public final LinkedHashMap<CircuitComponent, Pair<Boolean, Boolean>> attachedTerminals = new LinkedHashMap<>();
    /**
     * Grid points for a group drag. wireDragStart is where the group now sits, and wireDragEnd is
     * its last position without overlap. touchUp moves the group by their difference.
     */
    public Point wireDragStart = Point.ZERO.copy();
    public Point wireDragEnd = Point.ZERO.copy();

    public CircuitInputHandler(CircuitContext context) {
        editor = context;
    }

    /**
     * Lists the sides where the camera view, shifted by (dx, dy), would pass the world bounds. The
     * bounds are -400 to 3600 on x and -400 to 2960 on y, and the view edges are those
     * Sector.SECTOR_0 reports at the current zoom. An empty list means the shifted view stays
     * inside. W and E, or N and S, may both be present.
     */
    public static ArrayList<CompassDirection> getOutOfBoundsSides(OrthographicCamera camera, float dx, float dy) {
        boolean xOk = Sector.SECTOR_0.left(camera, camera.zoom) + dx >= -400f;
        boolean xPlusOk = Sector.SECTOR_0.right(camera, camera.zoom) + dx <= 3600f;
        boolean yOk = Sector.SECTOR_0.top(camera, camera.zoom) + dy <= 2960f;
        boolean yMinusOk = Sector.SECTOR_0.bottom(camera, camera.zoom) + dy >= -400f;
        ArrayList<CompassDirection> sides = new ArrayList<CompassDirection>();
        if (!xOk) {
            sides.add(CompassDirection.W);
        }
        if (!xPlusOk) {
            sides.add(CompassDirection.E);
        }
        if (!yOk) {
            sides.add(CompassDirection.N);
        }
        if (!yMinusOk) {
            sides.add(CompassDirection.S);
        }
        return sides;
    }

    /**
     * Returns (max, min) in that order, which zoom and tap unpack with getFirst and getSecond. The
     * ceiling depends on the longer viewport side. A viewport of 1000 by 1680 gives 3360 / 1680 -
     * 0.05 = 1.95, and one of 2000 by 1000 gives 4000 / 2000 - 0.05 = 1.95.
     */
    public static Pair zoomLimits(OrthographicCamera camera) {
        Float min = ZOOM_MIN;
        Float max;
        if (camera.viewportHeight >= camera.viewportWidth) {
            max = 3360f / camera.viewportHeight - ZOOM_SCREEN_MIN;
        } else {
            max = 4000f / camera.viewportWidth - ZOOM_SCREEN_MIN;
        }
        return new Pair(max, min);
    }

    /**
     * An axis is zeroed when either of its sides is out of bounds, so a pan can still slide along
     * the free axis. Deltas within 1e-6 of zero on both axes give Point.ZERO.copy().
     */
    public static Point clampPan(ArrayList<CompassDirection> sides, float dx, float dy) {
        float outDx = sides.contains(CompassDirection.W) || sides.contains(CompassDirection.E) ? 0f : dx;
        float outDy = sides.contains(CompassDirection.N) || sides.contains(CompassDirection.S) ? 0f : dy;
        if (Math.abs(outDx) <= 1.0E-6f && Math.abs(outDy) <= 1.0E-6f) {
            return Point.ZERO.copy();
        }
        // For example, sides [N] with (5, 3) give (5, 0), and sides [W, S] give Point.ZERO.copy().
        return new Point(outDx, outDy);
    }

    /**
     * Nudges the camera back inward by step units on each axis that has an out-of-bounds side. W
     * gives +step on x, and E gives -step and wins if both are listed. N gives -step on y, and S
     * gives +step and wins. For [W, N] and step 3 the pan is (3, -3).
     */
    public final void panFromEdges(ArrayList<CompassDirection> sides, int step) {
        int dx = 0;
        if (sides.remove(CompassDirection.W)) {
            dx = step;
        }
        if (sides.remove(CompassDirection.E)) {
            dx = -step;
        }

        int dy = 0;
        if (sides.remove(CompassDirection.N)) {
            dy = -step;
        }
        if (sides.remove(CompassDirection.S)) {
            dy = step;
        }

        // Each side was removed before this call. A list from getOutOfBoundsSides holds each side
        // at most once, so clampPan zeroes nothing and only folds a zero pan into
        // Point.ZERO.copy().
        Point clamped = clampPan(sides, dx, dy);
        editor.panCamera(clamped);
    }

    /**
     * Ends a multi selection: deselects its items, drops the mode, and hands the controller a
     * CircuitActionCallable with code 0 while clearing its pending dialog. Returns whether a multi
     * selection was active. selectAt uses that result to decide whether to clear the editor's
     * selection.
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
            LauncherSaveController.postDelayedAction(controller, new CircuitActionCallable(controller, (byte) 0));
            controller.pendingDialog = null;
            return true;
        }
        return false;
    }

    /**
     * Leaves terminal mode by hiding the terminals and clearing the picked terminal on every
     * component. It then drops the mode and posts a CircuitActionCallable with code 4. Does
     * nothing in any other mode.
     */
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
        LauncherSaveController.postDelayedAction(controller, new CircuitActionCallable(controller, (byte) 4));
        controller.pendingDialog = null;
    }

    /**
     * Sets overlap flags against selected and returns true at the first component whose collide
     * rectangle overlaps selected's or lies inside it. Both components must allow collision.
     * Components checked before the hit get their flag cleared, while those after it keep whatever
     * flag they had.
     */
    public final boolean collidesWithAny(CircuitComponent selected) {
        ArrayList<CircuitComponent> components = editor.components;
        for (CircuitComponent other : components) {
            // selected is skipped through equals, so it never counts as overlapping itself.
            if (selected.equals(other)) {
                continue;
            }
            boolean overlap = other.canCollide() && selected.canCollide()
                    && (selected.getCollideRectangle().overlaps(other.getCollideRectangle())
                    || selected.getCollideRectangle().contains(other.getCollideRectangle()));
            other.showOverlapped(overlap);
            if (overlap) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean fling(float velocityX, float velocityY, int button) {
        return false;
    }

    /**
     * Starts a possible drag in world coordinates and returns movable, which tells libGDX whether
     * the touch is handled. When the touch misses the selection, the earlier value is returned
     * unchanged, normally false after touchUp.
     */
    @Override
    public final boolean touchDown(int screenX, int screenY, int pointer, int button) {
        DatabaseQuery resources = editor.resources;
        ArrayList<CircuitComponent> components = editor.components;
        OrthographicCamera camera = editor.getCamera();
        Vector3 world = new Vector3(screenX, screenY, 0f);
        camera.unproject(world);

        // With a single selection, only a touch inside the selected component prepares a drag.
        if (interaction instanceof SingleSelection) {
            CircuitComponent selected = ((SingleSelection) interaction).component;
            if (selected.contains(world.x, world.y)) {
                // A Groupable component reacts to the press itself, and so does every component
                // sharing its group. The engine is updated so the change applies at once.
                if (selected instanceof Groupable) {
                    Groupable group = (Groupable) selected;
                    group.toggle(TouchAction.TOUCH_DOWN);
                    toggleGroup(selected, TouchAction.TOUCH_DOWN);
                    editor.engine.update();
                }
                // Moving the component to the end of editor.components makes loops over that list
                // reach it last.
                if (components.remove(selected)) {
                    components.add(selected);
                }
                // Both start from the current center. touchDragged advances dragOrigin, and
                // touchUp turns dragOffset into a displacement.
                dragOrigin = ((BaseCircuitModel) selected.getModel()).center.copy();
                dragOffset = ((BaseCircuitModel) selected.getModel()).center.copy();
                movable = !selected.isLocked();
                // The map is rebuilt for this drag, so wires from an earlier drag do not follow.
                attachedTerminals.clear();

                // Only visible terminals pull wires along; a wire end on a hidden terminal stays
                // put.
                Terminal[] terminals = ((BaseCircuitModel) selected.getModel()).terminals;
                ArrayList<Terminal> visible = new ArrayList<Terminal>();
                for (Terminal terminal : terminals) {
                    if (!terminal.hidden) {
                        visible.add(terminal);
                    }
                }

                // Candidate wires are all other components of type WIRE, compared by model.
                ArrayList<CircuitComponent> wires = new ArrayList<CircuitComponent>();
                for (CircuitComponent component : components) {
                    if (!Intrinsics.areEqual(component.getModel(), selected.getModel())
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
                ArrayList<Pair> attachments = new ArrayList<Pair>(CollectionsKt.collectionSizeOrDefault(detachable, 10));
                for (CircuitComponent component : detachable) {
                    // Each flag marks which end lies on a visible terminal of the selected
                    // component. A wire whose terminal 1 is shared and terminal 0 is not gets
                    // (false, true).
                    boolean first = visible.contains(component.getModel().getTerminal(0));
                    boolean second = visible.contains(component.getModel().getTerminal(1));
                    attachments.add(attachedTerminals.put(component, new Pair(Boolean.valueOf(first), Boolean.valueOf(second))));
                }

                // A locked component records no move edit, and movable being false keeps
                // touchDragged and touchUp from moving it.
                if (movable) {
                    LinkedHashMap<CircuitComponent, Pair<Boolean, Boolean>> recorded = attachedTerminals;
                    ((LauncherSaveController) resources.controller).recordEdit(new SingleMoveEdit(selected, editor, recorded));
                }
            }
        } else if (interaction instanceof MultiSelection) {
            // With a multi selection, the first item under the touch decides, and the drag then
            // covers the whole selection.
            ArrayList<CircuitComponent> selection = ((MultiSelection) interaction).items;
            if (selection.isEmpty()) {
                return movable;
            }
            for (CircuitComponent component : selection) {
                if (component.contains(world.x, world.y)) {
                    // The group moves only when no item is locked; one locked item keeps all of
                    // them still.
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
                    movable = allUnlocked;
                    if (movable) {
                        // The press point, snapped to the grid, is the common reference from which
                        // touchDragged measures the group offset.
                        Point snapped = ParcelWriter.roundToGrid((int) world.x, (int) world.y);
                        wireDragStart = snapped.copy();
                        wireDragEnd = snapped.copy();
                        attachedTerminals.clear();

                        ArrayList<Model> models = new ArrayList<Model>(CollectionsKt.collectionSizeOrDefault(selection, 10));
                        for (CircuitComponent item : selection) {
                            models.add(item.getModel());
                        }
                        // Models of the selection are put in a HashSet so the wire filter below
                        // can test membership.
                        HashSet selectedModels = CollectionsKt.toHashSet(models);

                        // Wires inside the selection move as items, so only non-wire items supply
                        // the terminals that outside wires hang on.
                        ArrayList<CircuitComponent> nonWires = new ArrayList<CircuitComponent>();
                        for (CircuitComponent item : selection) {
                            if (((BaseCircuitModel) item.getModel()).getType() != ComponentType.WIRE) {
                                nonWires.add(item);
                            }
                        }

                        ArrayList<Terminal> selectedTerminals = new ArrayList<Terminal>();
                        for (CircuitComponent item : nonWires) {
                            Terminal[] terminals = ((BaseCircuitModel) item.getModel()).terminals;
                            ArrayList<Terminal> visible = new ArrayList<Terminal>();
                            for (Terminal terminal : terminals) {
                                if (!terminal.hidden) {
                                    visible.add(terminal);
                                }
                            }
                            CollectionsKt.addAll(selectedTerminals, visible);
                        }

                        // Only wires outside the selection are recorded, each with flags for which
                        // of its ends touch the collected terminals.
                        ArrayList<CircuitComponent> wires = new ArrayList<CircuitComponent>();
                        for (CircuitComponent item : components) {
                            if (!selectedModels.contains(item.getModel())
                                    && ((BaseCircuitModel) item.getModel()).getType() == ComponentType.WIRE) {
                                wires.add(item);
                            }
                        }
                        for (CircuitComponent item : wires) {
                            boolean first = selectedTerminals.contains(item.getModel().getTerminal(0));
                            boolean second = selectedTerminals.contains(item.getModel().getTerminal(1));
                            if (first || second) {
                                attachedTerminals.put(item, new Pair(first, second));
                            }
                        }

                        // Selected items are moved to the end of editor.components, in selection
                        // order.
                        for (CircuitComponent item : selection) {
                            if (components.remove(item)) {
                                components.add(item);
                            }
                        }

                        LinkedHashMap<CircuitComponent, Pair<Boolean, Boolean>> recorded = attachedTerminals;
                        ((LauncherSaveController) resources.controller).recordEdit(new MultiMoveEdit(selection, editor, recorded));
                    }
                    // Only the first item under the touch is handled.
                    break;
                }
            }
        }
        return movable;
    }

    @Override
    public final boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    /**
     * Finishes whatever the touch drove: a selection rectangle, a single drag or a group drag. The
     * rectangle path returns true early. Every other path clears attachedTerminals and movable and
     * returns false.
     */
    @Override
    public final boolean touchUp(int screenX, int screenY, int pointer, int button) {
        ArrayList<CircuitComponent> components = editor.components;
        DatabaseQuery resources = editor.resources;
        Point zero = Point.ZERO;
        // A selection rectangle was being drawn: turn the selected components into a multi selection.
        if (!Intrinsics.areEqual(pendingSelection.getFirst(), zero)) {
            pendingSelection = NoSelection.EMPTY;
            // pendingSelection is reset before it is passed, so editor.updateWireBounds receives
            // the reset value.
            editor.updateWireBounds(pendingSelection);
            ArrayList<CircuitComponent> selected = new ArrayList<CircuitComponent>();
            for (CircuitComponent component : components) {
                if (component.isSelected()) {
                    selected.add(component);
                }
            }
            // Components selected by touchDragged while the rectangle was drawn become a
            // MultiSelection. The controller gets it as its pending dialog, along with an
            // EditorTask with code 27. An empty rectangle instead ends any earlier multi
            // selection.
            if (!selected.isEmpty()) {
                MultiSelection multi = new MultiSelection(selected);
                interaction = multi;
                editor.clearPopup();
                LauncherSaveController controller = (LauncherSaveController) resources.controller;
                controller.pendingDialog = multi;
                controller.selectionPending = false;
                LauncherSaveController.postDelayedAction(controller, new EditorTask(multi, controller, (byte) 27));
                return true;
            }
            clearMultiSelection();
            return true;
        }

        // The current mode sets at most one of selected and draggingSelection.
        CircuitComponent selected = null;
        boolean draggingSelection = false;
        if (interaction instanceof SingleSelection) {
            selected = ((SingleSelection) interaction).component;
        } else if (interaction instanceof MultiSelection) {
            draggingSelection = true;
        }

        if (selected != null) {
            // dragOffset changes in place from the start center to start minus current. A
            // component moved from (100,100) to (120,100) gives (-20, 0).
            Point offset = dragOffset;
            Point originPos = ((BaseCircuitModel) selected.getModel()).center;
            offset.x -= originPos.x;
            offset.y -= originPos.y;

            // A PushSwitchRenderer is cast to Groupable here. In single mode it gets the release,
            // and so does its group, on every touchUp whether it moved or not.
            if (selected instanceof PushSwitchRenderer) {
                ((Groupable) selected).toggle(TouchAction.TOUCH_UP);
                toggleGroup(selected, TouchAction.TOUCH_UP);
            }

            if (movable) {
                // When the component ended away from the last non-overlapping center, it goes back
                // there with its attached wire ends, and the overlap flags are refreshed.
                // Otherwise a Groupable toggles only if the press moved it no further than
                // LONG_PRESS_RADIUS.
                if (!Intrinsics.areEqual(dragOrigin, zero)
                        && !Intrinsics.areEqual(dragOrigin, ((BaseCircuitModel) selected.getModel()).center)) {
                    moveComponent(selected, dragOrigin);
                    collidesWithAny(selected);
                } else {
                    if (selected instanceof Groupable && Math.abs(offset.x) <= LONG_PRESS_RADIUS && Math.abs(offset.y) <= LONG_PRESS_RADIUS) {
                        ((Groupable) selected).toggle(TouchAction.TOUCH_UP);
                        toggleGroup(selected, TouchAction.TOUCH_UP);
                    }
                }
                ((LauncherSaveController) resources.controller).recordEdit(new SingleDragEnd(selected, editor, MapsKt.emptyMap()));
            }
        } else if (draggingSelection) {
            // At the end of a group drag, the difference between wireDragEnd and wireDragStart
            // leads from where the group sits to its last position without overlap. For start
            // (60,40) and end (40,40), the group moves by (-20, 0).
            if (movable) {
                ArrayList<CircuitComponent> items = ((MultiSelection) interaction).items;
                if (!Intrinsics.areEqual(wireDragStart, wireDragEnd)) {
                    moveSelection(items, (int) (wireDragEnd.x - wireDragStart.x), (int) (wireDragEnd.y - wireDragStart.y));
                    wireDragStart = wireDragEnd.copy();
                }
                // The overlap flags from the drag are cleared on all components.
                for (CircuitComponent component : components) {
                    component.showOverlapped(false);
                }
                ((LauncherSaveController) resources.controller).recordEdit(new MultiDragEnd(items, editor, MapsKt.emptyMap()));
            }
        }

        // Resetting both to Point.ZERO lets the next touchUp recognize a drag origin that never
        // advanced.
        if (movable) {
            dragOrigin = zero.copy();
            dragOffset = zero.copy();
            editor.engine.update();
        }

        // Wires whose both ends ended up on the same point are removed.
        ArrayList<CircuitComponent> cleanup = new ArrayList<CircuitComponent>();
        // Wires are collected first, which keeps editor.removeComponent out of the loop over the
        // key set of attachedTerminals. A wire whose two ends were pulled onto one point, for
        // example both onto (40, 60), is deleted.
        for (CircuitComponent key : attachedTerminals.keySet()) {
            if (Intrinsics.areEqual(key.getModel().getTerminal(0).position, key.getModel().getTerminal(1).position)) {
                cleanup.add(key);
            }
        }
        for (CircuitComponent key : cleanup) {
            editor.removeComponent(key);
        }
        // Clearing here ends the drag state whether or not anything moved.
        attachedTerminals.clear();
        movable = false;
        return false;
    }

    /**
     * Zooms relative to the zoom at the start of the pinch, so each call sets the zoom outright
     * instead of compounding. The result is clamped to zoomLimits. If the view then crosses the
     * world bounds, it is nudged back by 3 units per side.
     */
    @Override
    public final boolean zoom(float initialDistance, float distance) {
        zoomAnchor = null;
        // On the first call of a pinch the starting zoom is captured; pinchStop sets it back to
        // -1.
        if (baseZoom < 0f) {
            baseZoom = editor.getCamera().zoom;
        }
        Pair limits = zoomLimits(editor.getCamera());
        float max = ((Number) limits.getFirst()).floatValue();
        float min = ((Number) limits.getSecond()).floatValue();
        // Spreading the fingers gives a scale below 1, which lowers camera.zoom. For example,
        // initialDistance 100 and distance 200 give 0.5^0.8 ≈ 0.574. The 0.8 exponent damps the
        // response.
        float scale = (float) Math.pow(initialDistance / distance, 0.800000011920929);
        // Clamping stops at the limits. A base of 0.3 with the fingers moving from 100 to 400
        // apart gives 0.3 * 0.25^0.8 ≈ 0.099, which is raised to the 0.2 minimum.
        editor.setZoom(MathUtils.clamp(baseZoom * scale, min, max));
        // Zero offsets test the view as it stands after the new zoom.
        ArrayList<CompassDirection> sides = getOutOfBoundsSides(editor.getCamera(), 0f, 0f);
        if (!sides.isEmpty()) {
            panFromEdges(sides, 3);
        }
        // lastZoom records the zoom actually applied after clamping.
        lastZoom = editor.getCamera().zoom;
        return false;
    }

    @Override
    public final boolean touchDown(float screenX, float screenY, int pointer, int button) {
        return false;
    }

    @Override
    public final boolean scrolled(float x, float y) {
        return false;
    }

    /**
     * Handles three drag cases: growing the selection rectangle, moving a group in grid steps, or
     * moving one component. Returns true while a rectangle is drawn, and movable otherwise.
     */
    @Override
    public final boolean touchDragged(int screenX, int screenY, int pointer) {
        Rectangle bounds = editor.collideArea;
        OrthographicCamera camera = editor.getCamera();
        Vector3 world = new Vector3(screenX, screenY, 0f);
        camera.unproject(world);

        // Update the second corner of the selection rectangle.
        if (!Intrinsics.areEqual(pendingSelection.getFirst(), Point.ZERO)) {
            Pair pending = pendingSelection;
            // The second point is changed in place, so pendingSelection itself holds the new
            // corner.
            Point target = (Point) pending.getSecond();
            target.x = screenX;
            target.y = screenY;
            editor.updateWireBounds(pending);
            // The components lying inside the rectangle are selected.
            Vector3 corner = camera.unproject(new Vector3(((Point) pending.getFirst()).x, ((Point) pending.getFirst()).y, 0f));
            // The anchor is stored in screen coordinates and unprojected here. The box is built
            // from the two world corners, whichever way the drag goes. A component is selected
            // only if its collide rectangle lies fully inside the box, and every other component
            // is deselected.
            Rectangle box = new Rectangle(Math.min(corner.x, world.x), Math.min(corner.y, world.y), Math.abs(corner.x - world.x), Math.abs(corner.y - world.y));
            for (Object component : editor.components) {
                ((CircuitComponent) component).select(box.contains(((CircuitComponent) component).getCollideRectangle()));
            }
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
                // dx and dy are the grid offset since wireDragStart. A pointer that stays in the
                // same grid cell gives zero, and nothing moves.
                Point snapped = ParcelWriter.roundToGrid((int) world.x, (int) world.y);
                int dx = (int) (snapped.x - wireDragStart.x);
                int dy = (int) (snapped.y - wireDragStart.y);
                if (dx != 0 || dy != 0) {
                    moveSelection(items, dx, dy);
                    boolean inside = true;
                    if (!items.isEmpty()) {
                        for (CircuitComponent component : items) {
                            // If any item's collide rectangle would leave editor.collideArea, the
                            // step is undone by moving back the same amount. This keeps the group
                            // inside the area.
                            if (!bounds.contains(component.getCollideRectangle())) {
                                inside = false;
                                break;
                            }
                        }
                    }
                    if (!inside) {
                        moveSelection(items, -dx, -dy);
                    } else {
                        // The group stays at the new point either way. wireDragEnd follows only
                        // when no outside component overlaps, and touchUp returns the group to
                        // wireDragEnd.
                        wireDragStart = snapped.copy();
                        ArrayList<Model> dragModels = new ArrayList<Model>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (CircuitComponent item : items) {
                            dragModels.add(item.getModel());
                        }
                        HashSet dragSet = CollectionsKt.toHashSet(dragModels);
                        boolean hasOverlap = false;
                        ArrayList<CircuitComponent> components = editor.components;
                        // An outside component is flagged when any collidable selected item
                        // overlaps or contains it. Selected items are matched by model and
                        // skipped.
                        for (CircuitComponent component : components) {
                            if (dragSet.contains(component.getModel())) {
                                continue;
                            }
                            boolean overlap = false;
                            if (component.canCollide() && !items.isEmpty()) {
                                for (CircuitComponent item : items) {
                                    if (item.canCollide() && (item.getCollideRectangle().overlaps(component.getCollideRectangle())
                                            || item.getCollideRectangle().contains(component.getCollideRectangle()))) {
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
                        if (!hasOverlap) {
                            wireDragEnd = snapped.copy();
                        }
                        editor.engine.update();
                    }
                }
            }
        } else if (selected != null) {
            // During a single drag, locked or non-draggable components ignore the pointer.
            if (movable && selected.canDrag()) {
                Point previous = ((BaseCircuitModel) selected.getModel()).center.copy();
                Point delta = previous.copy();
                delta.x -= world.x;
                delta.y -= world.y;
                // delta is the center minus the pointer, so the threshold is measured from the
                // current center, not from where the drag began.
                if (Math.abs(delta.x) >= DRAG_THRESHOLD || Math.abs(delta.y) >= DRAG_THRESHOLD) {
                    Point snapped = ParcelWriter.roundToGrid((int) world.x, (int) world.y);
                    moveComponent(selected, snapped);
                    // Leaving collideArea puts the component and its attached wire ends back at
                    // the previous center.
                    if (!bounds.contains(selected.getCollideRectangle())) {
                        moveComponent(selected, previous);
                    } else {
                        // dragOrigin advances only to a position that is free of overlap and
                        // differs from the previous center. touchUp uses it to undo an overlapping
                        // drop.
                        if (!collidesWithAny(selected) && !previous.equals(snapped)) {
                            dragOrigin = snapped;
                        }
                        editor.engine.update();
                    }
                }
            }
        }
        return movable;
    }

    /**
     * A double or longer tap only sets lastZoom and zoomAnchor and leaves camera.zoom as it is. A
     * single tap selects at the world point and records the current zoom with no anchor.
     */
    @Override
    public final boolean tap(float x, float y, int count, int button) {
        if (count > 1) {
            Pair limits = zoomLimits(editor.getCamera());
            float max = ((Number) limits.getFirst()).floatValue();
            float min = ((Number) limits.getSecond()).floatValue();
            // A double tap zooms to 55% of camera.zoom. If that is not above min, it jumps to max
            // instead. For example, m = 1 gives 0.55, and m = 0.3 gives 0.165, which is below 0.2,
            // so lastZoom = max.
            float next = editor.getCamera().zoom * 0.55f;
            if (next > min) {
                zoomAnchor = new Vector3(0f, 0f, editor.getCamera().zoom);
                lastZoom = next;
            } else {
                zoomAnchor = new Vector3(0f, 0f, editor.getCamera().zoom);
                lastZoom = max;
            }
        } else {
            OrthographicCamera camera = editor.getCamera();
            Vector3 world = new Vector3(x, y, 0f);
            camera.unproject(world);
            selectAt(world.x, world.y);
            zoomAnchor = null;
            lastZoom = editor.getCamera().zoom;
        }
        return false;
    }

    @Override
    public final boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public final boolean keyUp(int keycode) {
        return false;
    }

    /**
     * Ends a pinch, so the next zoom call captures a new baseZoom.
     */
    @Override
    public final void pinchStop() {
        baseZoom = -1f;
    }

    /**
     * Passes action on to every other Groupable whose group string equals component's, compared
     * with Intrinsics.areEqual. component itself is left out by model, since each caller toggles
     * it directly.
     */
    public final void toggleGroup(CircuitComponent component, TouchAction action) {
        Groupable groupable = (Groupable) component;
        String group = groupable.group();
        // A component with no group affects no other component.
        if (group == null) {
            return;
        }
        ArrayList<CircuitComponent> components = editor.components;
        ArrayList<CircuitComponent> others = new ArrayList<CircuitComponent>();
        for (CircuitComponent item : components) {
            if (item instanceof Groupable && !Intrinsics.areEqual(item.getModel(), component.getModel())) {
                others.add(item);
            }
        }
        ArrayList<Groupable> groupables = new ArrayList<Groupable>(CollectionsKt.collectionSizeOrDefault(others, 10));
        for (CircuitComponent item : others) {
            groupables.add((Groupable) item);
        }
        for (Groupable item : groupables) {
            if (Intrinsics.areEqual(item.group(), group)) {
                item.toggle(action);
            }
        }
    }

    /**
     * A long press selects what lies at the point. If nothing is there and no drag is active, it
     * starts a selection rectangle instead. The editor is told about pendingSelection in every
     * case, including when a drag leaves it unchanged.
     */
    @Override
    public final boolean longPress(float x, float y) {
        OrthographicCamera camera = editor.getCamera();
        Vector3 world = new Vector3(x, y, 0f);
        camera.unproject(world);
        if (selectAt(world.x, world.y)) {
            pendingSelection = NoSelection.EMPTY;
        } else if (!movable) {
            // An empty press outside a drag starts a selection rectangle anchored at the screen
            // point. A non-empty pendingSelection.getFirst() is what the other handlers test for.
            pendingSelection = new Pair(new Point(x, y), Point.ZERO.copy());
        }
        editor.updateWireBounds(pendingSelection);
        return false;
    }

    @Override
    public final boolean keyTyped(char character) {
        return false;
    }

    @Override
    public final boolean panStop(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public final boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        return false;
    }

    /**
     * Moves one component to target and drags the attached wire ends along by the offset
     * Geometry.difference gives between its center and target. The offset is taken before
     * component.move, from the center as it stands then.
     */
    public final void moveComponent(CircuitComponent component, Point target) {
        Model model = component.getModel();
        int x = (int) target.x;
        int y = (int) target.y;
        Point position = ((BaseCircuitModel) model).center;
        Pair snap = Geometry.difference(position, x, y);
        int snapX = ((Number) snap.getFirst()).intValue();
        int snapY = ((Number) snap.getSecond()).intValue();
        // A true first flag moves terminal 0 and a true second flag moves terminal 1. When both
        // are set, the whole wire shifts.
        for (Map.Entry<CircuitComponent, Pair<Boolean, Boolean>> entry : attachedTerminals.entrySet()) {
            Model attached = entry.getKey().getModel();
            Pair flags = entry.getValue();
            boolean moveStart = (Boolean) flags.getFirst();
            boolean moveEnd = (Boolean) flags.getSecond();
            if (moveStart) {
                attached.getTerminal(0).position.add(snapX, snapY);
            }
            if (moveEnd) {
                attached.getTerminal(1).position.add(snapX, snapY);
            }
        }
        component.move((int) target.x, (int) target.y);
    }

    /**
     * Pans the camera unless a selection rectangle is being drawn or a drag is in progress. The
     * rectangle case returns false. The drag case returns true without panning, so the drag is not
     * also a pan.
     */
    @Override
    public final boolean pan(float x, float y, float deltaX, float deltaY) {
        if (!Intrinsics.areEqual(pendingSelection.getFirst(), Point.ZERO)) {
            return false;
        }
        if (movable) {
            return true;
        }
        // The screen delta is scaled by camera.zoom and editor.zoom. x is negated and y is not, to
        // match the axis directions used in getOutOfBoundsSides.
        float deltaXWorld = deltaX * editor.getCamera().zoom * editor.zoom;
        float deltaYWorld = deltaY * editor.getCamera().zoom * editor.zoom;
        OrthographicCamera camera = editor.getCamera();
        // The pan is in world units. deltaX 10 at camera.zoom 0.5 and editor.zoom 2 gives 10, so
        // the camera pans by -10 on x. An axis whose move would pass a world bound is dropped for
        // this call.
        ArrayList<CompassDirection> sides = getOutOfBoundsSides(camera, -deltaXWorld, deltaYWorld);
        editor.panCamera(clampPan(sides, -deltaXWorld, deltaYWorld));
        return true;
    }

    /**
     * Enters terminal mode for a wire that starts at terminal. Every component shows its
     * terminals. The components holding terminal, found through equals by ArraysKt.contains, are
     * kept in the TerminalSelection for later taps in selectAt. The controller gets the selection
     * as its pending dialog and an EditorTask with code 25.
     */
    public final void beginWireSelection(Terminal terminal) {
        ArrayList<CircuitComponent> components = editor.components;
        for (CircuitComponent component : components) {
            component.showTerminals(true);
        }
        ArrayList<CircuitComponent> matches = new ArrayList<CircuitComponent>();
        for (CircuitComponent component : components) {
            Terminal[] terminals = ((BaseCircuitModel) component.getModel()).terminals;
            if (ArraysKt.contains(terminals, terminal)) {
                matches.add(component);
            }
        }
        TerminalSelection selection = new TerminalSelection(terminal, matches);
        interaction = selection;
        editor.clearPopup();
        LauncherSaveController controller = (LauncherSaveController) editor.resources.controller;
        controller.pendingDialog = selection;
        controller.selectionPending = false;
        LauncherSaveController.postDelayedAction(controller, new EditorTask(controller, selection, (byte) 25));
    }

    /**
     * Resolves a tap at world point (x, y). Returns true when a component becomes selected, when a
     * terminal is picked, or when a tap in terminal mode cancels or redirects the wire without
     * adding one. Returns false outside collideArea, when nothing is hit, and after a new wire
     * segment is added.
     */
    public final boolean selectAt(float x, float y) {
        Point snapped = ParcelWriter.roundToGrid((int) x, (int) y);
        DatabaseQuery resources = editor.resources;
        ArrayList<CircuitComponent> components = editor.components;
        // The area test uses the grid-snapped point, while the hit tests below use the raw point.
        // Outside the area, every mode is ended.
        if (!editor.collideArea.contains(snapped.x, snapped.y)) {
            clearTerminalSelection();
            if (interaction instanceof SingleSelection) {
                ((SingleSelection) interaction).component.select(false);
                interaction = null;
                editor.clearSelection();
            }
            clearMultiSelection();
            return false;
        }

        // An earlier single selection is dropped before the hit test so the loop can set a new
        // one. A terminal selection survives until a component is hit.
        if (interaction instanceof SingleSelection) {
            ((SingleSelection) interaction).component.select(false);
            interaction = null;
        }
        boolean clearedMulti = clearMultiSelection();

        boolean selectedAny = false;
        ModelAttribute attributeChange = null;
        // The first component hit becomes the SingleSelection, and every later one is deselected
        // because the test then sees a SingleSelection. attributeChange keeps the first non-null
        // containsValue from any component. While no SingleSelection exists, a non-null
        // attributeChange makes the component being checked count as hit.
        for (CircuitComponent component : components) {
            boolean contains = component.contains(x, y) || component.containsTooltip(x, y);
            if (attributeChange == null) {
                attributeChange = component.containsValue(x, y);
            }
            if (!contains && attributeChange == null || interaction instanceof SingleSelection) {
                component.select(false);
                continue;
            }
            component.select(true);
            clearTerminalSelection();
            interaction = new SingleSelection(component);
            selectedAny = true;
        }

        // When no component was hit and there is no mode, the code looks for a terminal to start a
        // wire from. In terminal mode, the tap extends the wire.
        if (!selectedAny) {
            if (interaction == null) {
                // Pick the nearest terminal within reach to start a wire from it.
                float threshold = SCREEN_TERMINAL_SIZE * Math.max(1f, editor.getCamera().zoom / 0.2f);
                // At camera.zoom 0.5 the pick radius is 13.913044 * 2.5 ≈ 34.8, and at zoom 0.2 or
                // below it stays 13.913044. The test below is strict, so a tie keeps the earlier
                // terminal.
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
                        Point position = terminal.position;
                        float dx = position.x - x;
                        float dy = position.y - y;
                        float distance = (float) Math.sqrt(dy * dy + dx * dx);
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
                    // The component owning the picked terminal is moved to the end of
                    // editor.components.
                    components.add(components.remove(bestComponentIndex));
                    return true;
                }
            } else {
                // Here interaction is neither null nor a single or multi selection, and it is cast
                // to TerminalSelection.
                TerminalSelection selection = (TerminalSelection) interaction;
                ArrayList<CircuitComponent> candidates = selection.components;
                Terminal source = selection.terminal;
                Point sourcePos = source.position;
                // Tapping the wire's own start point cancels wire drawing.
                if (Intrinsics.areEqual(sourcePos, snapped)) {
                    clearTerminalSelection();
                    return true;
                }

                // overlapsTarget is set when the tapped point holds a terminal of a component that
                // also holds the source terminal.
                ArrayList<Terminal[]> candidateTerminals = new ArrayList<Terminal[]>(CollectionsKt.collectionSizeOrDefault(candidates, 10));
                for (CircuitComponent candidate : candidates) {
                    candidateTerminals.add(((BaseCircuitModel) candidate.getModel()).terminals);
                }
                boolean overlapsTarget = false;
                search:
                for (Terminal[] terminals : candidateTerminals) {
                    for (Terminal terminal : terminals) {
                        if (Intrinsics.areEqual(terminal.position, snapped)) {
                            overlapsTarget = true;
                            break search;
                        }
                    }
                }

                // target is a new Terminal at the snapped point. It serves for equality tests
                // against existing terminals and as the new wire's end.
                Terminal target = new Terminal((int) snapped.x, (int) snapped.y);

                // An existing wire already joins both points: continue from the target terminal instead.
                for (CircuitComponent component : components) {
                    if (((BaseCircuitModel) component.getModel()).getType() != ComponentType.WIRE) {
                        continue;
                    }
                    // If a wire already has both source and a terminal equal to target, no wire is
                    // added. Wire drawing restarts from the first terminal found at the point, and
                    // that component moves to the end of the list. If no terminal is found there,
                    // drawing simply ends and true is returned.
                    if (ArraysKt.contains(((BaseCircuitModel) component.getModel()).terminals, source)
                            && ArraysKt.contains(((BaseCircuitModel) component.getModel()).terminals, target)) {
                        clearTerminalSelection();
                        int size = components.size();
                        for (int index = 0; index < size; index++) {
                            CircuitComponent candidate = components.get(index);
                            int terminalCount = candidate.getModel().terminalCount();
                            for (int termIndex = 0; termIndex < terminalCount; termIndex++) {
                                if (Intrinsics.areEqual(candidate.getModel().getTerminal(termIndex).position, snapped)) {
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

                // A two-terminal component that holds source and a terminal equal to target
                // already links the two points, so the tap does nothing more.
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
                            if (ArraysKt.contains(terminals, source) && ArraysKt.contains(terminals, target)) {
                                return true;
                            }
                        }
                    }
                }

                // free is true when no component has a terminal at the snapped point. Only then
                // does the chain continue from the new wire's far end.
                ArrayList<Terminal[]> occupied = new ArrayList<Terminal[]>(CollectionsKt.collectionSizeOrDefault(components, 10));
                for (CircuitComponent item : components) {
                    occupied.add(((BaseCircuitModel) item.getModel()).terminals);
                }
                boolean free = true;
                occupiedSearch:
                for (Terminal[] terminals : occupied) {
                    for (Terminal terminal : terminals) {
                        if (Intrinsics.areEqual(terminal.position, snapped)) {
                            free = false;
                            break occupiedSearch;
                        }
                    }
                }

                ViewState settings = editor.settings;
                // The model is first built from source and target, and its terminal array then
                // receives new Terminal objects in place of both.
                WireModel wireModel = new WireModel(source, target, 0);
                Terminal[] wireTerminals = wireModel.terminals;
                // The wire's ends are built from the positions and junctionHidden flags of source and
                // target, with false as the last argument.
                wireTerminals[0] = new Terminal((int) sourcePos.x, (int) sourcePos.y, source.junctionHidden, false);
                Point targetPos = target.position;
                wireModel.terminals[1] = new Terminal((int) targetPos.x, (int) targetPos.y, target.junctionHidden, false);
                // The new wire gets the controller as its resource resolver, plus the editor's
                // current voltage, current and theme settings, before it joins the list and the
                // models are synced.
                CircuitComponent wire = new WireLabelComponent(wireModel);
                wire.setResourceResolver((LauncherSaveController) resources.controller);
                wire.initTextures(editor.context);
                wire.showVoltage(settings.showVoltage);
                wire.showCurrent(settings.showCurrent);
                wire.setTheme(settings.theme);
                components.add(wire);
                editor.syncModels(components);

                // Terminal mode is left in every case. On a free point it is re-entered at the
                // wire's far end, so successive taps on empty grid points lay a chain of segments,
                // and a tap on an occupied point ends the chain.
                clearTerminalSelection();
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
            // scopeAvailable is computed now and captured as scope, because the toolbar update
            // runs later through postDelayedAction.
            boolean scopeAvailable = false;
            if (selected.isScopeAvailable()) {
                ScopeWidget widget = editor.observer;
                if (widget != null) {
                    ScopeLayout layout = widget.layoutMode;
                    ArrayList traces = widget.traces;
                    // Fullscreen compares the number of traces with the channel limit. Otherwise
                    // the channel count of the last trace's series is compared. With no
                    // widget, a scope is always offered.
                    if (layout == ScopeLayout.FULLSCREEN
                            ? traces.size() < TraceColors.palette.size()
                            : ((MultiValueSeries) CollectionsKt.last(traces)).seriesList.size < TraceColors.palette.size()) {
                        scopeAvailable = true;
                    }
                } else {
                    scopeAvailable = true;
                }
            }
            LauncherSaveController controller = (LauncherSaveController) resources.controller;
            final boolean scope = scopeAvailable;
            // The toolbar shows the options of the selected component.
            LauncherSaveController.postDelayedAction(controller, () -> {
                controller.pendingDialog = selection;
                LauncherActivity activity = controller.launcherActivity;
                if (activity != null) {
                    activity.updateToolbar(selected.canRotate() && !selected.isLocked(), selected.canEdit(), selected.isUnderObserve(),
                            scope, true, selected.getModel().hasSettings(), selected.canFlip() && !selected.isLocked(),
                            selected.canToggle() && !selected.isLocked(), selected.getRotation(), selected.isLocked(), selected.canLock());
                }
                return Unit.INSTANCE;
            });
            if (attributeChange != null) {
                LauncherSaveController attributeController = (LauncherSaveController) resources.controller;
                final ModelAttribute tapped = attributeChange;
                // A tap on a value label opens that attribute's editor.
                LauncherSaveController.postDelayedAction(attributeController, () -> {
                    attributeController.select(tapped);
                    return Unit.INSTANCE;
                });
                return true;
            }
            return true;
        }

        // Reaching here means no component was selected. clearSelection runs only when no mode
        // remains and no multi selection was just ended by clearMultiSelection.
        if (interaction == null && !clearedMulti) {
            editor.clearSelection();
            return false;
        }
        return false;
    }

    /**
     * Shifts each component of selection by (dx, dy) from its center. It then moves the flagged
     * ends of the wires in attachedTerminals by the same amount. touchDragged calls it with
     * negated offsets to undo a step.
     */
    public final void moveSelection(ArrayList<CircuitComponent> selection, int dx, int dy) {
        for (CircuitComponent component : selection) {
            Point position = ((BaseCircuitModel) component.getModel()).center;
            component.move((int) position.x + dx, (int) position.y + dy);
        }
        for (Map.Entry<CircuitComponent, Pair<Boolean, Boolean>> entry : attachedTerminals.entrySet()) {
            CircuitComponent component = entry.getKey();
            Pair flags = entry.getValue();
            boolean moveStart = (Boolean) flags.getFirst();
            boolean moveEnd = (Boolean) flags.getSecond();
            if (moveStart) {
                component.getModel().getTerminal(0).position.add(dx, dy);
            }
            if (moveEnd) {
                component.getModel().getTerminal(1).position.add(dx, dy);
            }
        }
    }
}
