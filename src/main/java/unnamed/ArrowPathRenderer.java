/*
 * A component with a shared DEFAULT instance at position 0,0 and flags 3; emitting its first value
 * only completes the target and ignores the other arguments.
 */
package unnamed;

public final class ArrowPathRenderer extends BaseComponent2 {
    public static final ArrowPathRenderer DEFAULT = new ArrowPathRenderer(0, 0, 3);

    public ArrowPathRenderer(int localX, int localY, int flags) {
        super(localX, localY, flags);
    }

    @Override
    public final void emitFirstValue(StageContext context, StageCallback callback, StageTarget target, StageInput input, StageOutput output) {
        target.complete();
    }
}
