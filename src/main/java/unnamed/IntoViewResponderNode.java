/*
 * A modifier node that answers requests to bring content into view. It reports nothing until
 * onInput has marked it active. resolveWhenActive turns a rect given by a block into root
 * coordinates. suspendAndRun runs that work inside a coroutine scope, using a DispatchLambda as
 * the rect provider and a PairLaunchCoroutine as the body.
 */
package unnamed;

public final class IntoViewResponderNode extends ModifierNode implements IntoViewParent, TimeListener {
    public IntoViewResponder pendingTask;
    public boolean active = false;

    @Override
    public final boolean getShouldDispatchLater() {
        return false;
    }

    @Override
    public final void onInput(Transformable builder) {
        // Once set, active is never cleared by the code here, so after the first input,
        // resolveWhenActive depends only on attachment.
        this.active = true;
    }

    // Maps the rect supplied by block into the root coordinates; null while detached or not yet placed.
    public static final Rect2 resolveWhenActive(IntoViewResponderNode node, LayoutCoordinator localRect, DispatchTask3 block) {
        if (node.isAttached && node.active) {
            LayoutCoordinator root = NodeUtils.findCoordinator(node);
            // Coordinates whose tail node is detached are treated like no coordinates, and the
            // method returns null.
            if (!localRect.getTailNode().isAttached) {
                localRect = null;
            }
            if (localRect != null) {
                Rect2 invoke = (Rect2) block.invoke();
                if (invoke != null) {
                    // The block's rect is moved by the top-left of localRect's bounds within the
                    // root. For example, (0, 0, 10, 10) with localRect at (50, 20) becomes (50,
                    // 20, 60, 30).
                    return invoke.translate(root.localBoundsOf(localRect, false).getTopLeft());
                }
                return null;
            }
            return null;
        }
        return null;
    }

    @Override
    public final Object suspendAndRun(LayoutCoordinator layoutCoordinates, DispatchTask3 localRect, ContinuationFrame continuation) {
        DispatchLambda rectProvider = new DispatchLambda(this, layoutCoordinates, localRect, (byte) 2);
        Object result = CoroutineScopes.coroutineScope(new PairLaunchCoroutine(this, layoutCoordinates, localRect, rectProvider, null), continuation);
        // If the scope suspended, the marker is passed up so the caller suspends as well;
        // otherwise the call finishes with Unit.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
