/*
 * Runs the stored callback on the frame first, then lets the frame proceed, so callback effects
 * land before proceeding.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackAction
        extends ModifierNode implements Function0 {

    public Callback callback;

    @Override
    public final void perform(final Frame frame) {
        callback.invoke(frame);
        frame.proceed();
    }
}
