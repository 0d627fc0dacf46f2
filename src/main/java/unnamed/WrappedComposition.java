/*
 * Wraps a CompositionCore for a host view and drives it from lifecycle events. ON_CREATE, while
 * not disposed, arranges for the stored content to be applied once the view is ready. ON_DESTROY
 * disposes the wrapper.
 */
package unnamed;

import com.calvadex.circuitsimulator.R;
import kotlin.jvm.functions.Function2;

public final class WrappedComposition implements CompositionWrapper, LifecycleEventObserver {
    public final ComposeHostView view;
    public final CompositionCore original;
    public boolean disposed;
    public ObservedLifecycle lifecycleObserver;
    public ComposableContent content;

    public WrappedComposition(ComposeHostView view, CompositionCore original) {
        this.view = view;
        this.original = original;
        this.content = DefaultContent.INITIAL;
    }

    public final void dispose() {
        // The guard makes the view and lifecycle cleanup run only once. The forward to
        // original.dispose sits outside it, so it happens on every call.
        if (!this.disposed) {
            this.disposed = true;

            this.view.getView().setTag(R.id.wrapped_composition_tag, null);

            ObservedLifecycle lifecycle = this.lifecycleObserver;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            this.lifecycleObserver = null;

            final DisposeCallback disposeCallback = this.view.disposeCallback;
            if (disposeCallback != null) {
                disposeCallback.action.invoke();
            }
            // The callback is cleared after it runs, so a later dispose cannot run it again.
            this.view.disposeCallback = null;
        }
        this.original.dispose();
    }

    public final void setupWhenReady(Function2 biInvocable) {
        // The content must be a ComposableContent or the cast throws. It is paired with this
        // wrapper and handed to the view to run when the view is ready for composition.
        CallbackAdapter2 callback = new CallbackAdapter2(this, (ComposableContent) biInvocable, (byte) 3);
        this.view.setOnReadyForComposition(callback);
    }

    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (event == LifecycleEvent.ON_CREATE && !this.disposed) {
            // ON_CREATE reuses the stored content, which starts as DefaultContent.INITIAL. Events
            // other than ON_CREATE and ON_DESTROY are ignored.
            setupWhenReady(this.content);
        }
    }
}
