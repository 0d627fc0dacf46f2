/*
 * Runnable that asks a FrameRenderer to draw one frame, guarded by a readiness check chosen by
 * mode.
 */
package unnamed;

public final class DrawFrameTask implements Runnable {
    public final byte mode;
    public final FrameRenderer renderer;

    public DrawFrameTask(FrameRenderer frameRenderer, byte mode) {
        this.mode = mode;
        this.renderer = frameRenderer;
    }

    @Override
    public final void run() {
        // Mode 0 draws only once initialized is set. Any other mode draws only while active is
        // set, and otherwise the run does nothing.
        switch (this.mode) {
            case 0:
                if (this.renderer.initialized) {
                    this.renderer.onDrawFrame(null);
                    break;
                }
                break;
            default:
                if (this.renderer.active) {
                    this.renderer.onDrawFrame(null);
                    break;
                }
                break;
        }
    }
}
