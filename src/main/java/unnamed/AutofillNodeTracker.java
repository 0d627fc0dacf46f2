/*
 * Reports autofill focus changes for a Compose host view to the platform autofill manager. The
 * constructor keeps the collaborators and resolves the view's AutofillId, and it fails if that id
 * cannot be found. When the visible node changes, onVisibilityChanged maps each node to its
 * outermost semantics node. It reports an exit for the old node and an entry, with window bounds
 * read from entryMap's packed bounds store, for the new node, but only when the node's
 * configuration is autofill relevant.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillNodeTracker extends TrackerBase implements NodeChangeListener {
    public boolean entered;
    public final AutofillManagerProvider manager;
    public final String key;
    public final NodeOwner viewProvider;
    public final Rect visibleRect;
    public final NodeBoundsMap entryMap;
    public final ComposeHostView view;
    public final AutofillId autofillId;
    public final ContinuationContext visibleIds;

    public AutofillNodeTracker(AutofillManagerProvider manager, NodeOwner viewProvider, ComposeHostView view, NodeBoundsMap entryMap, String key) {
        this.manager = manager;
        this.viewProvider = viewProvider;
        this.view = view;
        this.entryMap = entryMap;
        this.key = key;
        this.visibleRect = new Rect();

        // The view is set up before its autofill id is read. A missing holder or a null value
        // throws an IllegalStateException, so every constructed tracker has a non-null autofillId.
        AutofillViews.setup(this.view);
        DiffInput autofillIdHolder = ViewAutofill.getAutofillId(this.view);
        AutofillId holderValue;
        if (autofillIdHolder != null) {
            holderValue = (AutofillId) autofillIdHolder.value;
        } else {
            holderValue = null;
        }
        if (holderValue == null) {
            throw ComponentInfo.newIllegalState("Required value was null.");
        } 

        this.autofillId = holderValue;
        this.visibleIds = new ContinuationContext();
    }

    /**
     * Tells the autofill manager that the view of the previous node was exited and the view of
     * the new node was entered, together with the new node's bounds.
     *
     * @param oldVisibleNode the previous node, or {@code null}.
     * @param newVisibleNode the new node, or {@code null}.
     */
    @Override 
    public final void onVisibilityChanged(
        DefaultStyleModifierNode oldVisibleNode, DefaultStyleModifierNode newVisibleNode) {
        AutofillManagerProvider managerProvider = this.manager;
        ComposeHostView hostView = this.view;
        // The exit is sent before the entry. Either side is skipped when its node is null, has no
        // semantics node, or has a configuration that is missing or not autofill relevant.
        if (oldVisibleNode != null) {
            NodeSemantics outermostSemanticsNode = NodeUtils.findSemanticsNode(oldVisibleNode);
            if (outermostSemanticsNode != null) {
                HostScope semanticsConfiguration = outermostSemanticsNode.getConfig();
                if (semanticsConfiguration != null && ResultThrower.isAutofillRelevant(semanticsConfiguration)) {
                    int outerSemanticsNodeId = outermostSemanticsNode.id;
                    managerProvider.getManager().notifyViewExited(hostView, outerSemanticsNodeId);
                }
            }
        }
        if (newVisibleNode != null) {
            NodeSemantics outermostSemanticsNode = NodeUtils.findSemanticsNode(newVisibleNode);
            if (outermostSemanticsNode != null) {
                HostScope semanticsConfiguration = outermostSemanticsNode.getConfig();
                if (semanticsConfiguration != null && ResultThrower.isAutofillRelevant(semanticsConfiguration)) {
                    int outerSemanticsNodeId = outermostSemanticsNode.id;
                    NodeBoundsMap nodeMap = this.entryMap;
                    // An entry needs the id to be present in entryMap; if it is absent, no entry
                    // notification is sent.
                    NodeSemantics virtualNode = (NodeSemantics) nodeMap.nodes.get(outerSemanticsNodeId);
                    if (virtualNode != null) {
                        // A node with this status stops the method without an entry notification,
                        // after any exit for the old node has already been sent.
                        if (virtualNode.status == -4) {
                            return;
                        }
                        BoundsStore boundsStore = nodeMap.boundsStore;
                        // A node's two bounds longs sit next to each other, at indexOf and indexOf
                        // + 1, in the store's array.
                        int virtualNodeIndex = nodeMap.indexOf(virtualNode);
                        long[] boundsValues = (long[]) boundsStore.values;
                        long boundsInWindow = boundsValues[virtualNodeIndex];
                        long boundsInWindow_2 = boundsValues[virtualNodeIndex + 1];

                        // each bound is packed as two ints: high half x, low half y
                        int left = (int) (boundsInWindow >> 32);
                        // For example, (10L << 32) | 20 gives left 10 and top 20. The int cast
                        // keeps the low 32 bits, and the shift moves the high 32 bits down with
                        // their sign.
                        int top = (int) boundsInWindow;
                        int right = (int) (boundsInWindow_2 >> 32);
                        int bottom = (int) boundsInWindow_2;

                        Rect visibleBounds = new Rect(left, top, right, bottom);
                        managerProvider.getManager().notifyViewEntered(hostView, outerSemanticsNodeId, visibleBounds);
                    }
                }
            }
        }
    }
}
