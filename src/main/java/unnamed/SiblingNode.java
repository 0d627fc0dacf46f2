/*
 * Keeps prev and next links to other nodes and walks them recursively. attachChild reconciles the
 * prev link against a DiffInput, detaching or attaching the nodes involved. onReset clears both
 * links, onTimeChanged stores offset, and supply returns Absent.VALUE.
 */
package unnamed;

public final class SiblingNode extends ModifierNode implements ValueSupplier2, TimeListener {
    public SiblingNode prev;
    public SiblingNode next;
    public long offset;

    /**
     * Recurses into next, then prev, before clearing this node's prev. Each reachable node has its
     * prev cleared, deepest first, while next links stay set.
     */
    public final void detachLeft() {
        SiblingNode node = this.next;
        if (node != null) {
            node.detachLeft();
        }

        node = this.prev;
        if (node != null) {
            node.detachLeft();
        }

        this.prev = null;
    }

    /**
     * Follows next when it is set, otherwise prev, until it reaches a node with neither; no field
     * changes along the way.
     */
    public final void resetRightward() {
        SiblingNode node = this.next;
        if (node == null) {
            node = this.prev;
            if (node != null) {
                node.resetRightward();
            }

        } else {
            node.resetRightward();
        }
    }

    public final void resetLeftward() {
        SiblingNode node = this.next;
        if (node == null) {
            node = this.prev;
            if (node != null) {
                node.resetLeftward();
            }

        } else {
            node.resetLeftward();
        }
    }

    /**
     * Walks prev first, with next as fallback, and returns false at a node with neither link.
     */
    public final boolean findFirstNode() {
        SiblingNode node = this.prev;
        if (node == null) {
            node = this.next;
            return node != null ? node.findFirstNode() : false;
        } else {
            return node.findFirstNode();
        }
    }

    public final void attachChild(DiffInput input) {
        SiblingNode current = this.prev;
        SiblingNode found;
        // The existing prev is reused when its key matches the input's key, which skips the
        // traversal.
        if (current != null && LocaleUtils.isSame(current, KotlinIntrinsics.keyOf(input))) {
            found = current;
        } else {
            Object candidate;
            if (!node.isAttached) {
                candidate = null;
            } else {
                ObjectHolder holder = new ObjectHolder();
                NamedItemBase.traverse(this, new AttachTask(holder, this, input, (byte) 0));
                candidate = holder.value;
            }

            found = (SiblingNode)candidate;
        }

        // A new match with no previous prev is attached, the next chain is detached, and the
        // method returns early.
        if (found != null) {
            if (current == null) {
                found.resetRightward();
                found.attachChild(input);
                SiblingNode nextNode = this.next;
                if (nextNode != null) {
                    nextNode.detachLeft();
                }

                this.prev = found;
                return;
            }
        } else if (current != null) {
            SiblingNode nextNode = this.next;
            if (nextNode != null) {
                nextNode.resetRightward();
                nextNode.attachChild(input);
            }

            current.detachLeft();
            this.prev = found;
            return;
        }

        // At this point found and current are both set or both null. Different nodes: the new one
        // is attached and the old one detached. Same node: it is attached again. Both null: the
        // input goes to next.
        if (KotlinIntrinsics.sameAs(found, current) ^ true) {
            if (found != null) {
                found.resetRightward();
                found.attachChild(input);
            }

            if (current != null) {
                current.detachLeft();
            }
        } else if (found != null) {
            found.attachChild(input);
        } else {
            SiblingNode nextNode = this.next;
            if (nextNode != null) {
                nextNode.attachChild(input);
            }
        }

        this.prev = found;
    }

    @Override
    public final void onReset() {
        this.next = null;
        this.prev = null;
    }

    @Override
    public final void onTimeChanged(long time) {
        this.offset = time;
    }

    @Override
    public Object supply() {
        return Absent.VALUE;
    }
}
