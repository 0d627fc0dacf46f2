/*
 * Passes handwriting gesture calls through to the delegate input connection held by
 * GestureInputConnection.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingRelay extends GestureInputConnection {
    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        // The delegate is read once into a local, so the null check and the call use the same
        // reference; with no delegate the gesture is dropped.
        EditorInputConnection connection = this.delegate;
        if(connection != null) {
            connection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }
    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        // With no delegate, previewing reports false.
        EditorInputConnection connection = this.delegate;
        return connection != null ? connection.previewHandwritingGesture(previewableHandwritingGesture,
            cancellationSignal) : false;
    }
    /**
     * Both arguments go unchanged to GestureInputConnection's constructor.
     */
    public HandwritingRelay(EditorInputConnection target, LibraryCallback callback) {
        super(target, callback);
    }
}
