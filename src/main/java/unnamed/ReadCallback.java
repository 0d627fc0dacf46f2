package unnamed;

/**
 * End actions: 15 and 23 turn the arrow hint again (library list, showroom placeholder) while it is
 * shown, so it keeps turning; 28 hands the microphone's filled buffer on as samples.
 */
public final class ReadCallback implements Runnable {
    public final Object target;
    public final byte kind;

    public ReadCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15:
                if (((CircuitLibraryView) target).binding.arrowView.isShown()) ((CircuitLibraryView) target).animateArrowRotation();
                break;
            case 23:
                if (((ShowroomView) target).binding.arrowIcon.isShown()) ShowroomView.animateArrow((ShowroomView) target);
                break;
            case 28:
                ((AudioRecorder) target).publishBuffer();
                break;
            default:
                throw new IllegalStateException("ReadCallback kind " + kind);
        }
    }
}
