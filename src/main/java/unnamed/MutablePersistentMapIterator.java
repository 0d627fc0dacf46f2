/*
 * Iterator over an m55 map that supports remove. next records the key under the cursor before
 * advancing; remove deletes that key through tc7.j(map), rebuilds the path from the map's root b
 * when super.c is set, and resyncs the expected counter.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import kotlin.jvm.internal.Intrinsics;

public class MutablePersistentMapIterator extends p55 {
    public final m55 map;
    public Object currentKey;
    public int expectedModCount;
    public boolean canRemove;

    public MutablePersistentMapIterator(m55 map, va7[] path) {
        super(map.b, path);
        this.map = map;
        this.expectedModCount = map.d;
    }

    @Override
    public final Object next() {
        // Throws once the map's counter d differs from the value stored at construction or after
        // this iterator's last remove.
        if (this.map.d != this.expectedModCount) throw new ConcurrentModificationException();
        if (!super.c) {
            co6.c();
            return null;
        }
        va7 currentNode = a[super.b];
        // The key is read before super.next() moves the cursor, so remove knows which entry the
        // last next returned.
        Object key = currentNode.a[currentNode.c];
        currentKey = key;
        canRemove = true;
        return super.next();
    }

    @Override
    public final void remove() {
        // Only one remove is allowed per next; next sets canRemove and a successful remove clears
        // it.
        if (!canRemove) {
            ut4.d();
            return;
        }
        if (super.c) {
            if (!super.c) {
                co6.c();
                return;
            }
            va7 currentNode = this.a[super.b];
            Object currentKey = currentNode.a[currentNode.c];
            Object currentKeyVal = this.currentKey;
            tc7.j(this.map).remove(currentKeyVal);
            // The removal may reshape the nodes, so the path is rebuilt from the root down to the
            // key now under the cursor, with a null key hashing to 0.
            this.relocate(currentKey != null ? currentKey.hashCode() : 0, this.map.b, currentKey, 0);
        } else {
            Object currentKeyVal = this.currentKey;
            tc7.j(this.map).remove(currentKeyVal);
        }

        currentKey = null;
        canRemove = false;
        expectedModCount = map.d;
    }

    // Rebuilds the iterator path down to the given key after the map has changed.
    public final void relocate(int currentHashCode, ua7 currentNode, Object key, int depth) {
        // The shift grows by 5 per level: depth 6 gives 30, depth 7 gives 35, which takes the
        // branch that scans the node's array for the key instead of using the hash.
        int shift = 5 * depth;
        va7[] currentPathNode = super.a;
        if (shift > 30) {
            va7 node = super.a[depth];
            node.a(currentNode.d, currentNode.d.length, 0);
            while (!Intrinsics.areEqual(super.a[depth].a[super.a[depth].c], key)) {
                // Advances two slots per step, matching the two-slots-per-entry sizing used at the
                // other levels.
                super.a[depth].c += 2;
            }
            super.b = depth;
            return;
        }
        int mask = 1 << km1.p(currentHashCode, shift);
        if (currentNode.h(mask)) {
            int index = currentNode.f(mask);
            // Length is twice the bit count of a, two slots for each entry present at this node.
            currentPathNode[depth].a(currentNode.d, Integer.bitCount(currentNode.a) << 1, index);
            super.b = depth;
        } else {
            int currentNodeIndex = currentNode.t(mask);
            ua7 nextNode = currentNode.s(currentNodeIndex);
            currentPathNode[depth].a(currentNode.d, Integer.bitCount(currentNode.a) << 1, currentNodeIndex);
            this.relocate(currentHashCode, nextNode, key, depth + 1);
        }
    }
}
