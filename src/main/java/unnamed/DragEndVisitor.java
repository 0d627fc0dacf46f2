/*
 * Implements a Function1 visitor whose behaviour is picked by $opcode, set by whichever
 * constructor is used; both cases return a TraversalResult and may set the shared DragSession's
 * active flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DragEndVisitor implements Function1 {
    public final byte $opcode;
    public final DragSession session;

    public DragEndVisitor(DragSession session) {
        this.$opcode = (byte) 1;
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.$opcode;
        TraversalResult traversalResult = TraversalResult.ContinueTraversal;
        DragSession dragSession = this.session;
        switch (b) {
            case 0:
                SiblingNode siblingNode = (SiblingNode) obj;
                // Case 0 takes a SiblingNode: non-accepting nodes skip their subtree; otherwise
                // next is cleared, with a warning if it was set, and the session becomes active.
                if (!siblingNode.accepts) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                if (siblingNode.next != null) {
                    Log2.warn("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                siblingNode.next = null;
                dragSession.active = true;
                return traversalResult;
            default:
                // Case 1 takes a DragEvent; a cancelled event deactivates the session and stops
                // traversal.
                if (((DragEvent) obj).cancelled) {
                    dragSession.active = false;
                    return TraversalResult.CancelTraversal;
                }
                return traversalResult;
        }
    }

    public DragEndVisitor(DiffInput diffInput, SiblingNode siblingNode, DragSession dragSession) {
        this.$opcode = (byte) 0;
        this.session = dragSession;
    }
}
