/*
 * A listener whose callbacks all do nothing, except onMessage. Depending on the mode fixed at
 * construction, onMessage may post a fresh default-type message back to the palette.
 */
package unnamed;

public final class ErrorLogListener extends AbstractLogListener {
    /**
     * Selects the onMessage behavior: 0 and 1 ignore messages, and any other value posts one.
     */
    public final byte mode;

    public ErrorLogListener(byte mode) {
        this.mode = mode;
    }

    private final void logWarning(String message, Throwable t) {
    }

    private final void logInfo(String message, Throwable t) {
    }

    private final void logDebug(String message, Throwable t) {
    }

    private final void onStart() {
    }

    private final void onStop() {
    }

    private final void onPause() {
    }

    private final void onResume() {
    }

    private final void onReset() {
    }

    private final void onFinish() {
    }

    private final void onAttach(ElementModel element) {
    }

    private final void onDetach(ElementModel element) {
    }

    private final void onBind(ElementModel element) {
    }

    private final void onSend(ComponentPalette palette, Message message) {
    }

    private final void onReceive(ComponentPalette palette, Message message) {
    }

    @Override
    public final void logError(String message, Throwable cause) {
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onElementAdded(ElementModel element) {
    }

    @Override
    public final void onMessage(ComponentPalette palette, Message message) {
        // Example: with mode 2, each incoming message posts one new Message of
        // MessageTypes.DEFAULT_TYPE, and the incoming message itself is not forwarded.
        switch (mode) {
            case 0:
            case 1:
                break;
            default: palette.post(MessageTypes.DEFAULT_TYPE, new Message());
                break;
        }
    }
}
