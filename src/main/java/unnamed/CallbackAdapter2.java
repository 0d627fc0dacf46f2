/*
 * Runs one of three actions, chosen by id, on a receiver and an argument fixed at construction. Id
 * 0 passes a sensor state's pending delta to a callback and resets it. Id 2 installs one shared
 * listener on a view for the first subscriber, counts subscribers and returns a DetachAction.
 * Every other id attaches content to an xv7 composition, either by observing a lifecycle or by
 * pushing new content into it.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import java.util.WeakHashMap;

public final class CallbackAdapter2 implements Callback {
    public final byte id;
    public final Object receiver;
    public final Object argument;

    public CallbackAdapter2(Object receiver, Object argument, byte id) {
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object value) {
        byte b = this.id;
        if7 unit = if7.a;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (b) {
            case 0: {
                SensorState sensorState = (SensorState) receiver;
                // getClass() on the next line throws on a null value, and the cast throws if the
                // value is not a Long.
                Callback callback = (Callback) argument;
                ((Long) value).getClass();
                float delta = sensorState.pendingDelta;
                // The delta is zeroed before the callback runs, so it is delivered once: a pending
                // 3.5 is passed on, and an immediate second call passes 0.0.
                sensorState.pendingDelta = 0.0F;
                callback.invoke(delta);
                return unit;
            }
            case 2: {
                ViewHolderState viewHolderState = (ViewHolderState) receiver;
                View view = (View) argument;
                jo1 insets = (jo1) value;
                r53 listener = viewHolderState.listener;
                // Only the first subscriber, at count 0, resets the listener and installs it as
                // insets listener, attach-state listener and animation callback; later calls only
                // raise the count.
                if (viewHolderState.count == 0) {
                    listener.d = false;
                    listener.e = false;
                    listener.f = null;
                    WeakHashMap viewListeners = rn7.a;
                    ViewInsets.setInsetsListener(view, listener);
                    // Insets are requested now only if the view is attached; otherwise the
                    // attach-state listener added next covers the later attach.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    ViewListeners.setAnimationCallback(view, listener);
                }
                viewHolderState.count++;
                return new DetachAction(viewHolderState, view, (byte) 10);
            }
            default: {
                xv7 composition = (xv7) receiver;
                tu0 content = (tu0) argument;
                uv0 owners = (uv0) value;
                // When composition.c is set, the whole branch is skipped and only Unit is
                // returned.
                if (!composition.c) {
                    gy3 lifecycleOwner = owners.d();
                    View view = owners.a;
                    Subscriber lifecycle = lifecycleOwner.v();
                    // The content is stored before the lifecycle checks, so every path below sees
                    // it.
                    composition.e = content;
                    if (composition.d == null) {
                        // Lifecycle observers must be added on the view's own looper
                        if (!KotlinIntrinsics.equal(Looper.myLooper(), view.getHandler().getLooper())) {
                            // Off the view's looper, registration is posted as a PostedAction, and
                            // composition.d stays null here.
                            view.post(new PostedAction(composition, lifecycle, (byte) 10));
                        } else {
                            composition.d = lifecycle;
                            lifecycle.addObserver(composition);
                        }
                    } else if (lifecycle.currentState.compareTo(vx3.CREATED) >= 0) {
                        lw0 original = composition.b;
                        ContentLambda block = new ContentLambda(composition, owners, content, (byte) 17);
                        original.A(new tu0(-1723985096, true, block));
                    }
                }
                return unit;
            }
        }
    }
}
