package unnamed;

public final class CallbackAction
        extends ModifierNode implements Action {

    public Callback callback;

    @Override
    public final void perform(final Frame frame) {
        callback.invoke(frame);
        frame.proceed();
    }
}
