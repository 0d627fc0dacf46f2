/*
 * Draw listener that acts once for the view it was given, then hands the callback to the main
 * thread's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final Handler mainHandler;
    public final AtomicReference viewRef;
    public final kp callback;

    public FirstDrawListener(View view, kp callback) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.viewRef = new AtomicReference(view);
        this.callback = callback;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public void onDraw() {
        // getAndSet(null) lets only the first onDraw, on any thread, take the view; every later
        // call sees null and returns without posting again.
        View view = (View) this.viewRef.getAndSet(null);
        if (view == null) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new qb2(this, view));
        // The callback is posted at the front of the main queue, so it runs ahead of messages
        // already waiting there.
        this.mainHandler.postAtFrontOfQueue(this.callback);
    }
}
