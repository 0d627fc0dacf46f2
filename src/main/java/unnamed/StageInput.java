/*
 * Routes input for a tree of StageActor objects rooted at rootGroup and draws that tree. Screen
 * positions are checked against the viewport by isInside and mapped to stage space through the
 * viewport camera by screenToStageCoordinates. They are then carried in pooled InputEvent objects
 * from eventPool. Those events go to the actor found by hit, to rootGroup, or to the ListenerEntry
 * records in listeners, which touchUp, touchDragged and the cancel methods walk by pointer. Each
 * handler borrows an event with u, copies its d flag as the result, then returns it with n.
 * tmpCoords is scratch shared by every method.
 */
package unnamed;

import android.opengl.GLES20;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public final class StageInput extends BaseInputHandler implements InputHandler {
    /**
     * Static, so one flag serves every instance. draw adds the debug shape pass only when this is
     * set and the main pass actually ran.
     */
    public static boolean debugEnabled;
    public final boolean ownsBatch;
    public Viewport viewport;
    public final int renderMode;
    public final boolean handlesInput;
    /**
     * Written by mouseMoved and touchDragged. scrolled reads lastMouseX and lastMouseY as the
     * position of the scroll event.
     */
    public int lastMouseX;
    public int lastMouseY;
    public final RgbaColor debugColor;
    public final DiffInput eventPool;
    /**
     * Overwritten by every handler, by hit and by screenToStageCoordinates. Values must be copied
     * out before the next call that writes it.
     */
    public final Point tmpCoords;
    public final StageActor[] pointerTargets;
    /**
     * touchUp matches an entry when its d equals the pointer and its e the button, touchDragged by
     * d alone, and cancelTouchFor by b. Each walk brackets the array from takeSnapshot with
     * releaseSnapshot.
     */
    public final CopyOnWriteArrayStack listeners;
    /**
     * Indexed by pointer number. A pointer outside 0 to 19 throws ArrayIndexOutOfBoundsException
     * on the first write in touchDown, touchUp or touchDragged.
     */
    public final boolean[] pointerDown;
    public final int[] pointerX;
    public final int[] pointerY;
    /**
     * Null until draw first needs debug shapes. dispose disposes it only if it was created.
     */
    public Painter shapeBatch;
    public final CanvasRenderer batch;
    public final StageGroup rootGroup;

    public StageInput() {
        // The per-pointer arrays are created before anything else so that their length, 20, is
        // fixed for the stage's lifetime.
        this.eventPool = new DiffInput((byte) 26);
        this.tmpCoords = new Point();
        this.pointerTargets = new StageActor[20];
        this.pointerDown = new boolean[20];
        this.pointerX = new int[20];
        this.pointerY = new int[20];
        BackgroundColor background = BackgroundColor.N;
        // The viewport starts with the size read from AppHolder.n. The same size is applied again
        // through screenViewport.b once the root group is attached.
        ScreenSize n = AppHolder.n;
        float width = n.b;
        float height = n.c;
        Camera camera = new Camera();
        ScreenViewport screenViewport = new ScreenViewport();
        screenViewport.i = background;
        screenViewport.b = width;
        screenViewport.c = height;
        screenViewport.a = camera;
        CanvasRenderer canvas = new CanvasRenderer();
        this.listeners = new CopyOnWriteArrayStack(true, 4, new Logger4((byte) 26));
        this.handlesInput = true;
        this.renderMode = 1;
        this.debugColor = new RgbaColor(0.0F, 1.0F, 0.0F, 0.85F);
        this.viewport = screenViewport;
        this.batch = canvas;
        // InputEvent, PointerEvent and ListenerEntry are registered with the pool here, before any
        // handler asks it for an InputEvent through u.
        this.eventPool.h(InputEvent.class, new Logger4((byte) 27));
        this.eventPool.h(PointerEvent.class, new Logger4((byte) 28));
        this.eventPool.h(ListenerEntry.class, new Logger4((byte) 29));
        final StageGroup stageGroup = new StageGroup();
        this.rootGroup = stageGroup;
        // The root group receives this stage through o. dispose later reads it back as rootGroup.a
        // to cancel each child's listeners.
        stageGroup.o(this);
        ScreenSize size = AppHolder.n;
        screenViewport.b(size.b, size.c);
        // Always true here, so dispose always disposes the CanvasRenderer created in this
        // constructor.
        this.ownsBatch = true;
    }

    /**
     * Clears h on actor and, for a StageGroup, on every descendant, skipping except together with
     * its whole subtree. For a root with children A and B and except A, root.h and B.h become
     * false while A and its children keep theirs. Recursion depth equals tree depth.
     */
    public static void clearTargetHits(StageActor actor, StageActor except) {
        if (actor == except)
            return;
        actor.h = false;
        if (!(actor instanceof StageGroup))
            return;
        StageGroup group = (StageGroup) actor;
        ArrayStack c = group.o;
        int index = 0;
        int size = c.b;
        while (index < size) {
            clearTargetHits((StageActor) c.get(index), except);
            index++;
        }
    }

    /**
     * Removes every listener entry whose b is actor and notifies each removed entry's handler with
     * one shared event. The event is taken only on the first match. An entry is notified only when
     * remove reports true.
     */
    public final void cancelTouchFor(StageActor actor) {
        final CopyOnWriteArrayStack listeners = this.listeners;
        ListenerEntry[] array = (ListenerEntry[]) listeners.takeSnapshot();
        // size is read after takeSnapshot, and the loop walks that array while remove changes the
        // list itself.
        final int size = listeners.b;
        InputEvent event = null;
        for (int index = 0; index < size; ++index) {
            ListenerEntry entry = array[index];
            if (entry.b == actor) {
                if (listeners.remove(entry, true)) {
                    final DiffInput pool = this.eventPool;
                    if (event == null) {
                        event = (InputEvent) pool.u(InputEvent.class);
                        event.e = 2;
                        event.a = this;
                        // Integer.MIN_VALUE marks a position outside the stage
                        event.f = -2.1474836E9F;
                        event.g = -2.1474836E9F;
                    }
                    // These per-entry fields are refilled for every match because one event object
                    // is reused across all removed entries.
                    event.b = entry.c;
                    event.c = entry.b;
                    event.h = entry.d;
                    event.i = entry.e;
                    entry.a.a(event);
                } else
                    continue;
            } else
                continue;
        }
        listeners.releaseSnapshot();
        // The event is returned to the pool only if a match caused one to be taken.
        if (event != null) {
            final DiffInput pool2 = this.eventPool;
            pool2.n(event);
        }
    }

    @Override
    public final boolean touchDown(int x, int y, int pointer, int button) {
        // A touch outside the viewport area returns false before any pointer state changes.
        if (!this.isInside(x, y))
            return false;
        this.pointerDown[pointer] = true;
        this.pointerX[pointer] = x;
        this.pointerY[pointer] = y;
        final Point tmpCoords = this.tmpCoords;
        tmpCoords.a = (float) x;
        tmpCoords.b = (float) y;
        this.screenToStageCoordinates(tmpCoords);
        final DiffInput pool = this.eventPool;
        final InputEvent event = (InputEvent) pool.u(InputEvent.class);
        event.e = 1;
        event.a = this;
        // Stage coordinates are copied into the event before hit runs, because hit overwrites
        // tmpCoords with its own working values.
        event.f = tmpCoords.a;
        event.g = tmpCoords.b;
        event.h = pointer;
        event.i = button;
        boolean handled;
        final StageActor hit = this.hit(event.f, event.g);
        if (hit == null) {
            final StageGroup rootGroup = this.rootGroup;
            // With nothing hit, rootGroup sees the event only when its f is 1. Otherwise the touch
            // is dropped and the result is false unless d was already set.
            if (rootGroup.f == 1) {
                rootGroup.h(event);
            }
        } else {
            hit.h(event);
        }
        // The handled flag is read before the event goes back to the pool, after which this method
        // does not touch it.
        handled = event.d;
        pool.n(event);
        return handled;
    }

    @Override
    public final boolean mouseMoved(final int x, final int y) {
        // The last position is stored even for moves outside the viewport, so a following scroll
        // uses the newest mouse location.
        this.lastMouseX = x;
        this.lastMouseY = y;
        if (!this.isInside(x, y)) {
            return false;
        } else {
            final Point tmpCoords = this.tmpCoords;
            tmpCoords.a = (float) x;
            tmpCoords.b = (float) y;
            this.screenToStageCoordinates(tmpCoords);
            final DiffInput eventPool = this.eventPool;
            final InputEvent event = (InputEvent) eventPool.u(InputEvent.class);
            event.e = 4;
            event.a = this;
            // The inline assignments store the stage position in the event before hit overwrites
            // tmpCoords.
            final StageActor hit = this.hit(event.f = tmpCoords.a, event.g = tmpCoords.b);
            (hit == null ? this.rootGroup : hit).h(event);
            boolean b = event.d;
            eventPool.n(event);
            return b;
        }
    }

    @Override
    public final void dispose() {
        // Listeners get their cancel event first, while actors are still attached to the tree.
        this.cancelTouchFocus();
        final StageGroup rootGroup = this.rootGroup;
        rootGroup.d();
        rootGroup.c.clear();
        rootGroup.d.clear();
        final CopyOnWriteArrayStack children = rootGroup.o;
        final StageActor[] actors = (StageActor[]) children.takeSnapshot();
        final int size = children.b;
        // Each child first has its own listeners cancelled through the stage stored in
        // rootGroup.a, if any. It is then detached by o(null) and its b is cleared. The child list
        // is emptied only after the snapshot is released.
        for (int index = 0; index < size; index++) {
            final StageActor actor = actors[index];
            final StageInput stage = rootGroup.a;
            if (stage != null) {
                stage.cancelTouchFor(actor);
            }
            actor.o(null);
            actor.b = null;
        }
        children.releaseSnapshot();
        children.clear();
        // The batches are disposed last, after no actor remains that could draw with them.
        if (this.ownsBatch)
            this.batch.dispose();
        final Painter shapeBatch = this.shapeBatch;
        if (shapeBatch != null) {
            shapeBatch.dispose();
        }
    }

    @Override
    public final boolean touchUp(final int x, final int y, final int pointer, final int button) {
        // Pointer state is updated before the listener check and without an isInside test, so a
        // release anywhere clears pointerDown.
        this.pointerDown[pointer] = false;
        this.pointerX[pointer] = x;
        this.pointerY[pointer] = y;
        final CopyOnWriteArrayStack listeners = this.listeners;
        // With no listeners the method returns false without borrowing an event.
        if (listeners.b == 0) {
            return false;
        } else {
            final Point tmpCoords = this.tmpCoords;
            tmpCoords.a = (float) x;
            tmpCoords.b = (float) y;
            this.screenToStageCoordinates(tmpCoords);
            final DiffInput pool = this.eventPool;
            final InputEvent event = (InputEvent) pool.u(InputEvent.class);
            event.e = 2;
            event.a = this;
            event.f = tmpCoords.a;
            event.g = tmpCoords.b;
            event.h = pointer;
            event.i = button;
            final ListenerEntry[] entries = (ListenerEntry[]) listeners.takeSnapshot();
            final int size = listeners.b;
            // Each entry with the same pointer and button is removed, so it receives the release
            // once. One handler returning true marks the whole event handled. With entries for
            // pointer 0 on buttons 0 and 1, a release of button 0 notifies and removes only the
            // first.
            for (int index = 0; index < size; index++) {
                final ListenerEntry entry = entries[index];
                if (entry.d != pointer) {
                    continue;
                }
                if (entry.e != button) {
                    continue;
                }
                if (!listeners.remove(entry, true)) {
                    continue;
                }
                event.b = entry.c;
                event.c = entry.b;
                if (entry.a.a(event)) {
                    event.d = true;
                }
                // Each notified and removed entry is also passed to pool.n.
                pool.n(entry);
            }
            listeners.releaseSnapshot();
            final boolean d = event.d;
            pool.n(event);
            return d;
        }
    }

    @Override
    public final boolean touchCancelled(final int x, final int y, final int pointer, final int button) {
        // Cancels every listener regardless of x, y, pointer and button, and always reports the
        // event as unhandled.
        this.cancelTouchFocus();
        return false;
    }

    @Override
    public final boolean scrolled(float amountX, final float amountY) {
        // Scrolls carry no position of their own, so the last mouse or drag position is mapped to
        // stage space instead.
        final float lastMouseX = (float) this.lastMouseX;
        final float lastMouseY = (float) this.lastMouseY;
        Point tmpCoords = this.tmpCoords;
        tmpCoords.a = lastMouseX;
        tmpCoords.b = lastMouseY;
        this.screenToStageCoordinates(tmpCoords);
        final DiffInput eventPool = this.eventPool;
        final InputEvent event = (InputEvent) eventPool.u(InputEvent.class);
        event.e = 7;
        event.a = this;
        event.f = tmpCoords.a;
        event.g = tmpCoords.b;
        // Goes straight to rootGroup without a hit test, unlike touchDown and mouseMoved.
        this.rootGroup.h(event);
        final boolean b = event.d;
        eventPool.n(event);
        return b;
    }

    @Override
    public final boolean touchDragged(final int x, final int y, final int pointer) {
        this.pointerX[pointer] = x;
        this.pointerY[pointer] = y;
        // Drags also move the last mouse position that scrolled uses.
        this.lastMouseX = x;
        this.lastMouseY = y;
        final CopyOnWriteArrayStack listeners = this.listeners;
        if (listeners.b == 0) {
            return false;
        } else {
            final Point tmpCoords = this.tmpCoords;
            tmpCoords.a = (float) x;
            tmpCoords.b = (float) y;
            this.screenToStageCoordinates(tmpCoords);
            final DiffInput pool = this.eventPool;
            final InputEvent event = (InputEvent) pool.u(InputEvent.class);
            event.e = 3;
            event.a = this;
            event.f = tmpCoords.a;
            event.g = tmpCoords.b;
            event.h = pointer;
            final ListenerEntry[] entries = (ListenerEntry[]) listeners.takeSnapshot();
            final int size = listeners.b;
            // Entries are matched by pointer only, with the button ignored. contains is used
            // instead of remove, so the same entries keep receiving later drags and the final
            // release.
            for (int index = 0; index < size; index++) {
                final ListenerEntry entry = entries[index];
                if (entry.d != pointer) {
                    continue;
                }
                if (!listeners.contains(entry)) {
                    continue;
                }
                event.b = entry.c;
                event.c = entry.b;
                if (!entry.a.a(event)) {
                    continue;
                }
                event.d = true;
            }
            listeners.releaseSnapshot();
            final boolean b = event.d;
            pool.n(event);
            return b;
        }
    }

    @Override
    public final boolean keyUp(final int keycode) {
        // The key handlers differ only in the code written to e (8 for down, 9 for up, 10 for
        // typed). They carry no position and always go to rootGroup.
        final DiffInput eventPool = this.eventPool;
        final InputEvent event = (InputEvent) eventPool.u(InputEvent.class);
        event.e = 9;
        event.a = this;
        this.rootGroup.h(event);
        final boolean b = event.d;
        eventPool.n(event);
        return b;
    }

    @Override
    public final boolean keyDown(final int keycode) {
        final DiffInput eventPool = this.eventPool;
        final InputEvent event = (InputEvent) eventPool.u(InputEvent.class);
        event.e = 8;
        event.a = this;
        this.rootGroup.h(event);
        final boolean b = event.d;
        eventPool.n(event);
        return b;
    }

    @Override
    public final boolean keyTyped(final char character) {
        final DiffInput eventPool = this.eventPool;
        final InputEvent event = (InputEvent) eventPool.u(InputEvent.class);
        event.e = 10;
        event.a = this;
        this.rootGroup.h(event);
        final boolean b = event.d;
        eventPool.n(event);
        return b;
    }

    /**
     * Sends one reused cancel event to every listener entry and removes each one notified. Entries
     * whose a and b are both null are skipped and stay in the list.
     */
    public final void cancelTouchFocus() {
        final DiffInput eventPool = this.eventPool;
        final InputEvent event = (InputEvent) eventPool.u(InputEvent.class);
        event.e = 2;
        event.a = this;
        // Integer.MIN_VALUE marks a position outside the stage
        event.f = -2.1474836E9F;
        event.g = -2.1474836E9F;
        final CopyOnWriteArrayStack list = this.listeners;
        final ListenerEntry[] entries = (ListenerEntry[]) list.takeSnapshot();
        final int size = list.b;
        for (int index = 0; index < size; index++) {
            final ListenerEntry next = entries[index];
            if (next.a == null && next.b == null) {
                continue;
            }
            if (!list.remove(next, true)) {
                continue;
            }
            // Source fields are refilled per entry so each handler sees its own pointer, button
            // and targets in the shared event.
            event.b = next.c;
            event.c = next.b;
            event.h = next.d;
            event.i = next.e;
            next.a.a(event);
        }
        list.releaseSnapshot();
        eventPool.n(event);
    }

    public final void draw() {
        // The camera is updated once, before both the main pass and the debug pass, so both use
        // the same projection.
        final Camera camera = this.viewport.a;
        camera.c();
        boolean b;
        // The main pass runs only when rootGroup.g is true. b records whether it ran, and the
        // debug pass depends on it.
        if (!this.rootGroup.g) {
            b = false;
        } else {
            final CanvasRenderer batch = this.batch;
            batch.l(camera.f);
            batch.c();
            this.rootGroup.e(batch, 1.0F);
            batch.h();
            b = true;
        }
        if (b && debugEnabled) {
            if (this.shapeBatch == null) {
                (this.shapeBatch = new Painter(5000)).F = true;
            }
            if (this.renderMode != 1) {
                final Point tmpCoords = this.tmpCoords;
                final TouchState firstState = AppHolder.p;
                int touchX;
                synchronized (firstState) {
                    touchX = firstState.G[0];
                }
                final float stageX = touchX;
                final TouchState secondState = AppHolder.p;
                int touchY;
                synchronized (secondState) {
                    touchY = secondState.H[0];
                }
                tmpCoords.a = stageX;
                tmpCoords.b = touchY;
                this.screenToStageCoordinates(tmpCoords);
                final Point coords = this.tmpCoords;
                final StageActor hit = this.hit(coords.a, coords.b);
                if (hit == null) {
                    return;
                }
                if (this.renderMode != 1) {
                    StageActor actor = hit;
                    for (; actor != null; actor = actor.b) {
                    }
                    if (actor != null) {
                        Logger2.b();
                        return;
                    }
                    return;
                }
                hit.h = true;
                debugEnabled = true;
                clearTargetHits(this.rootGroup, hit);
            }
            AppHolder.r.getClass();
            // GL_BLEND
            GLES20.glEnable(3042);
            final Painter shapeBatch = this.shapeBatch;
            // The shape batch takes the viewport camera's projection so debug shapes line up with
            // the main pass.
            final Matrix4 projection = this.viewport.a.f;
            shapeBatch.c.c(projection);
            shapeBatch.b = true;
            final Painter painter = this.shapeBatch;
            // With F set, the shapes are drawn through rootGroup.f, the batch is finished by g,
            // and blending is turned off again. Otherwise IllegalStateReporter.j receives the
            // message instead of drawing.
            if (painter.F) {
                painter.c(2);
                this.rootGroup.f(this.shapeBatch);
                this.shapeBatch.g();
                AppHolder.r.getClass();
                GLES20.glDisable(3042);
                return;
            }
            IllegalStateReporter.j("autoShapeType must be true to use this method.");
        }
    }

    /**
     * Maps the screen point to stage space and delivers a code-6 event carrying the pointer
     * straight to actor, without a hit test. The button fields are left unset.
     */
    public final void fireEnterExit(StageActor actor, int x, int y, int pointer) {
        Point coords = this.tmpCoords;
        coords.a = (float) x;
        coords.b = (float) y;
        this.screenToStageCoordinates(coords);

        DiffInput pool = this.eventPool;
        InputEvent event = (InputEvent) pool.u(InputEvent.class);
        event.e = 6;
        event.a = this;
        event.f = coords.a;
        event.g = coords.b;
        event.h = pointer;

        actor.h(event);
        pool.n(event);
    }

    /**
     * Overwrites tmpCoords, so callers must copy any stage coordinates they hold there before
     * calling. rootGroup.k adjusts the point in place before rootGroup.i looks up the actor at the
     * adjusted position.
     */
    public final StageActor hit(float x, float y) {
        Point coords = this.tmpCoords;
        coords.a = x;
        coords.b = y;
        StageGroup rootGroup = this.rootGroup;
        rootGroup.k(coords);
        return rootGroup.i(coords.a, coords.b);
    }

    /**
     * Accepts x in the half-open range [d, d + f) and the flipped y in [e, e + g). With d 0, f
     * 800, e 0, g 480 and a screen height of 480, y 0 flips to 479 and is inside, while x 800 is
     * outside.
     */
    public final boolean isInside(int x, int y) {
        Viewport viewport = this.viewport;
        int leftGutterWidth = viewport.d;
        int rightGutterWidth = viewport.f + leftGutterWidth;
        int topGutterHeight = viewport.e;
        int bottomGutterHeight = viewport.g + topGutterHeight;
        int screenHeight = AppHolder.n.c;
        // screen y grows downwards, viewport y upwards
        y = screenHeight - 1 - y;
        return x >= leftGutterWidth && x < rightGutterWidth && y >= topGutterHeight && y < bottomGutterHeight;
    }

    /**
     * The result replaces the point's own coordinates. viewport.h is reused as scratch with a
     * third component of 1.0, then handed to camera.b with the viewport's d, e, f and g.
     */
    public final void screenToStageCoordinates(Point point) {
        final Viewport viewport = this.viewport;
        final Vec2 h = viewport.h;
        h.c(point.a, point.b, 1.0F);
        final Camera a = viewport.a;
        final int d = viewport.d;
        final int e = viewport.e;
        final int f = viewport.f;
        final int g = viewport.g;
        a.b(viewport.h, d, e, f, g);
        point.a = h.a;
        point.b = h.b;
    }

}
