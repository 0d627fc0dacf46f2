/*
 * Array-backed binary min-heap of HeapNode items ordered by compareTo, with the smallest item at
 * slot 0. Each node keeps its slot index and a reference to its heap, so removeAt can take out any
 * node directly by index. The item count lives in a volatile field that is read and written
 * through Unsafe at SIZE_OFFSET, while the array is a plain field. offer appends and sifts up, and
 * removeAt moves the last item into the gap and sifts it up or down.
 */
package unnamed;

import java.util.Arrays;

public abstract class PriorityHeap {

    public static final long SIZE_OFFSET;

    /**
     * Null until the first offer. Slots below size() hold nodes, and a slot emptied by removeAt is
     * set back to null.
     */
    public HeapNode[] items;
    // Looked up by name for SIZE_OFFSET.
    private volatile int _size$volatile;

    public final void offer(HeapNode item) {
        // The node is tied to this heap, which must be a TaskHeap or the cast throws
        // ClassCastException.
        item.setHeap((TaskHeap) this);
        HeapNode[] currentItems = items;
        if (currentItems == null) {
            // The array starts at 4 slots and doubles when full, so a fifth offer grows it from 4
            // to 8.
            currentItems = new HeapNode[4];
            items = currentItems;
        } else if (size() >= currentItems.length) {
            currentItems = Arrays.copyOf(currentItems, size() << 1);
            items = currentItems;
        }

        int currentSize = size();
        // Size is raised before the node is stored, and currentSize becomes the new node's slot.
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, currentSize + 1);
        currentItems[currentSize] = item;
        item.index = currentSize;

        siftUp(currentSize);
    }

    public final int size() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, SIZE_OFFSET);
    }

    /**
     * Swaps two slots and updates both nodes' index fields so each index matches its slot. An
     * empty slot at i or j throws NullPointerException.
     */
    public final void swap(int i, int j) {
        HeapNode[] currentItems = items;
        if (currentItems == null) {
            throw new NullPointerException();
        }

        HeapNode node = currentItems[j];
        if (node == null) {
            throw new NullPointerException();
        }

        HeapNode node2 = currentItems[i];
        if (node2 == null) {
            throw new NullPointerException();
        }

        currentItems[i] = node;
        currentItems[j] = node2;
        node.index = i;
        node2.index = j;
    }

    public final HeapNode removeAt(int index) {
        HeapNode[] currentItems = items;
        if (currentItems == null) {
            throw new NullPointerException();
        }

        // After the decrement, size() is the last occupied slot, and its node is swapped into the
        // gap unless index was that slot. For example, with five items, removeAt(1) sets size to 4
        // and swaps slots 1 and 4.
        int newSize = size() - 1;
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, newSize);
        if (index < size()) {
            swap(index, size());

            // The parent of slot i is (i - 1) / 2, so slot 4 has parent 1 and slot 2 has parent 0.
            int parent = (index - 1) / 2;
            boolean movedUp = false;
            if (index > 0) {
                HeapNode currentNode = currentItems[index];
                if (currentNode == null) {
                    throw new NullPointerException();
                }
                HeapNode parentNode = currentItems[parent];
                if (parentNode == null) {
                    throw new NullPointerException();
                }
                // A moved node that is smaller than its parent can only need to go up, so the
                // downward pass is skipped.
                if (currentNode.compareTo(parentNode) < 0) {
                    swap(index, parent);
                    siftUp(parent);
                    movedUp = true;
                }
            }

            if (!movedUp) {
                // sift the moved node down towards the leaves
                while (true) {
                    // The children of slot i are 2i + 1 and 2i + 2. The smaller one is chosen so
                    // that the parent stays no larger than both.
                    int child = index * 2 + 1;
                    if (child >= size()) {
                        break;
                    }
                    HeapNode[] nodes = items;
                    if (nodes == null) {
                        throw new NullPointerException();
                    }
                    int right = child + 1;
                    if (right < size()) {
                        HeapNode rightNode = nodes[right];
                        if (rightNode == null) {
                            throw new NullPointerException();
                        }
                        HeapNode leftNode = nodes[child];
                        if (leftNode == null) {
                            throw new NullPointerException();
                        }
                        if (rightNode.compareTo(leftNode) < 0) {
                            child = right;
                        }
                    }
                    HeapNode currentNode = nodes[index];
                    if (currentNode == null) {
                        throw new NullPointerException();
                    }
                    HeapNode childNode = nodes[child];
                    if (childNode == null) {
                        throw new NullPointerException();
                    }
                    // Ties stop the descent, so equal nodes are not reordered.
                    if (currentNode.compareTo(childNode) <= 0) {
                        break;
                    }
                    swap(index, child);
                    index = child;
                }
            }
        }

        // The node being removed now sits at slot size(), either because it was swapped there or
        // because it was already last.
        HeapNode removedNode = currentItems[size()];
        if (removedNode == null) {
            throw new NullPointerException();
        }

        removedNode.setHeap(null);
        // Index -1 and a null heap mark the node as detached, and clearing the slot leaves the
        // array with no reference to it.
        removedNode.index = -1;
        currentItems[size()] = null;
        return removedNode;
    }

    /**
     * Moves the node at index toward the root while its parent compares greater, stopping on
     * equality or at slot 0.
     */
    public final void siftUp(int index) {
        while (index > 0) {
            HeapNode[] currentItems = items;
            if (currentItems == null) {
                throw new NullPointerException();
            }

            Comparable parent = (Comparable) currentItems[((index - 1) / 2)];
            if (parent == null) {
                throw new NullPointerException();
            }

            HeapNode current = currentItems[index];
            if (current == null) {
                throw new NullPointerException();
            }

            if (parent.compareTo(current) <= 0) {
                return;
            }

            swap(index, ((index - 1) / 2));
            index = (index - 1) / 2;
        }
    }

    static {
        try {
            // Offset of the volatile size field, looked up by name when the class loads; a failure
            // is rethrown unchecked.
            SIZE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(PriorityHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static final <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
