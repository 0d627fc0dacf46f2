/*
 * Persistent list of more than 32 elements, stored as a 32-way trie of Object[] nodes plus a tail
 * array that holds the last 1 to 32 elements. Each update copies only the arrays on the path it
 * changes and returns a new vector that shares the rest. tailOffset splits indices between tree
 * and tail. insert and removeAt shift elements across leaf boundaries by threading a carried
 * element through a MutableRef. subVector and pushTailToRoot move whole leaves between tail and
 * tree and adjust the height.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

public final class PersistentVector extends PersistentList
{
    public final int size;
    /**
     * Bits per tree level above the leaves, stepped in 5s; 0 means the root is itself a leaf.
     */
    public final int shift;
    public final Object[] root;
    public final Object[] tail;

    public PersistentVector(
            final Object[] root,
            final Object[] tail,
            final int size,
            final int shift)
    {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        // 基于树的向量至少要有33个元素
        if (size() > 32 != true)
        {
            Invariant.fail("Trie-based persistent vector should have "
                        + "at least 33 elements, got " + size());
        }
        assert tail.length <= 32;
    }

    // 在树中插入元素，各叶节点被挤出的最后一个元素经 owner 传给后面的节点
    public static Object[] insertAt(
            final Object[] node,
            final int shift,
            final int index,
            final Object value,
            final MutableRef owner)
    {
        final int subIndex = BitOps.indexSegment(index, shift);
        // At a leaf, the elements from subIndex on move one slot right. When subIndex is 0, the
        // whole leaf is rebuilt in a fresh array.
        if (shift == 0)
        {
            Object[] dst;
            if (subIndex == 0)
            {
                dst = new Object[32];
            }
            else
            {
                dst = Arrays.copyOf(node, 32);
            }
            ArrayUtils.copyRange(subIndex + 1, subIndex, 31, node, dst);
            // 最后一个元素被挤出，交给后面的节点
            owner.value = node[31];
            dst[subIndex] = value;
            return dst;
        }
        final Object[] newNode = Arrays.copyOf(node, 32);
        final int childShift = shift - 5;
        final Object atNode = node[subIndex];
        newNode[subIndex] = insertAt((Object[]) atNode,
                childShift, index, value, owner);
        // Each later non-empty sibling takes the carried element at its position 0 and passes its
        // own last element on. The carry ripples right until the first null child, which ends the
        // filled part.
        for (int i = subIndex + 1; i < 32; ++i)
        {
            if (newNode[i] == null)
            {
                break;
            }
            final Object ati = node[i];
            newNode[i] = insertAt((Object[]) ati, childShift,
                    0, owner.value, owner);
        }
        return newNode;
    }

    /**
     * Removes the leaf that holds index from the tree and returns it through owner. A node whose
     * slot 0 becomes empty returns null, so its parent clears that slot too.
     */
    public static Object[] popTail(
            final Object[] node,
            final int shift,
            final int index,
            final MutableRef owner)
    {
        final int subIndex = BitOps.indexSegment(index, shift);
        Object[] newChild;
        if (shift == 5)
        {
            owner.value = node[subIndex];
            newChild = null;
        }
        else
        {
            final Object at = node[subIndex];
            newChild = popTail((Object[]) at, shift - 5, index, owner);
        }
        // 第一个子节点被清空时整个节点也不再需要
        if (newChild == null && subIndex == 0)
        {
            return null;
        }
        final Object[] dst = Arrays.copyOf(node, 32);
        dst[subIndex] = newChild;
        return dst;
    }

    /**
     * Replaces one element by copying each node on the path from root to leaf; all other subtrees
     * stay shared.
     */
    public static Object[] assocTree(
            final Object[] node,
            final int shift,
            final int index,
            final Object value)
    {
        final int subIndex = BitOps.indexSegment(index, shift);
        final Object[] dst = Arrays.copyOf(node, 32);
        if (shift == 0)
        {
            dst[subIndex] = value;
        }
        else
        {
            final Object at = dst[subIndex];
            dst[subIndex] = assocTree((Object[]) at,
                    shift - 5, index, value);
        }
        return dst;
    }

    @Override public final int size()
    {
        return this.size;
    }

    @Override public final PersistentList insert(final int index, final Object value)
    {
        IndexChecks.checkPositionIndex(index, this.size);
        if (index == this.size)
        {
            return this.append(value);
        }
        final int tailOffset = this.tailOffset();
        final Object[] root = this.root;
        // Example: with size 40, the tail starts at 32 and holds 8 elements. Inserting at 35
        // shifts only tail slots 3 to 7 right and leaves the tree untouched.
        if (index >= tailOffset)
        {
            return this.appendWithTail(index - tailOffset, value, root);
        }
        // Inserting at 5 instead shifts tree elements 5 to 31 right. The old element at 31 comes
        // back in owner and becomes the new tail[0].
        final MutableRef owner = new MutableRef(null);
        final Object[] newRoot = insertAt(root, this.shift,
                    index, value, owner);
        // 树中挤出的元素插到 tail 的开头
        return appendWithTail(0, owner.value, newRoot);
    }

    @Override public final PersistentList append(final Object value)
    {
        final int tailOffset = tailOffset();
        final int size = this.size;
        final int tailLen = size - tailOffset;
        final Object[] root = this.root;
        final Object[] tail = this.tail;
        if (tailLen < 32)
        {
            final Object[] dst = Arrays.copyOf(tail, 32);
            dst[tailLen] = value;
            return new PersistentVector(root, dst, size + 1, this.shift);
        }
        // tail 已满，放入树中并新建 tail
        final Object[] nodeParent = new Object[32];
        nodeParent[0] = value;
        return pushTailToRoot(root, tail, nodeParent);
    }

    @Override public final Object get(final int index)
    {
        IndexChecks.checkElementIndex(index, this.size());
        Object[] node;
        if (this.tailOffset() <= index)
        {
            node = this.tail;
        }
        else
        {
            // 非叶子节点分支因子是32
            node = this.root;
            // Descends one level per 5 bits of shift, picking the child for index at each level,
            // until it reaches a leaf.
            for (int step = this.shift; step > 0; step -= 5)
            {
                node = (Object[]) node[BitOps.indexSegment(index, step)];
            }
        }
        // The low 5 bits give the slot in the leaf or tail; for example, index 37 uses slot 5.
        return node[index & 0x1f];
    }

    @Override public final TransientVector asTransient()
    {
        return new TransientVector(this, this.root, this.tail, this.shift);
    }

    @Override
    public final ListIterator listIterator(int index)
    {
        IndexChecks.checkPositionIndex(index, this.size);
        // The depth passed counts levels including the leaves: shift 0 gives 1 and shift 5 gives
        // 2.
        return new VectorListIterator(index, this.size,
                (this.shift / 5) + 1, this.root, this.tail);
    }

    @Override
    public final PersistentList edit(final VectorEditor c)
    {
        final TransientVector x = new TransientVector(this, this.root,
                this.tail, this.shift);
        x.applyEditor(c);
        return x.build();
    }

    @Override public final PersistentList removeAt(final int index)
    {
        IndexChecks.checkElementIndex(index, this.size());
        final int tailOffset = this.tailOffset();
        final Object[] root = this.root;
        final int shift = this.shift;
        if (index >= tailOffset)
        {
            // Removing from the tail keeps the tree as it is and drops tail slot index -
            // tailOffset.
            return this.subVector(root, tailOffset, shift, index - tailOffset);
        }
        // For a tree index, every tree element after index moves one place left and tail[0] is
        // carried into the last tree slot. subVector then drops that element from the front of the
        // tail.
        final MutableRef owner = new MutableRef(this.tail[0]);
        return this.subVector(
                popTreeLeaf(root, shift, index, owner),
                tailOffset, shift, 0);
    }

    @Override public final PersistentList update(final int index, final Object e)
    {
        final int size = this.size;
        IndexChecks.checkElementIndex(index, size);
        final int tailOffset = this.tailOffset();
        final Object[] root = this.root;
        final Object[] tail = this.tail;
        final int shift = this.shift;
        if (tailOffset <= index)
        {
            final Object[] dst = Arrays.copyOf(tail, 32);
            dst[index & 0x1f] = e;
            return new PersistentVector(root, dst, size, shift);
        }
        final Object[] newRoot =
                assocTree(root, shift, index, e);
        return new PersistentVector(newRoot, tail, size, shift);
    }

    /**
     * Inserts value at tail position index under the given root. When the tail is already full,
     * its last element spills into a new one-element tail, and the updated full tail is pushed
     * into the tree.
     */
    public final PersistentVector appendWithTail(
            final int index,
            final Object value,
            final Object[] newRoot)
    {
        final int tailOffset = tailOffset();
        final int size = this.size;
        final int tailLen = size - tailOffset;
        final Object[] tail = this.tail;
        final Object[] newTail = Arrays.copyOf(tail, 32);
        if (tailLen < 32)
        {
            ArrayUtils.copyRange(index + 1, index, tailLen, tail, newTail);
            newTail[index] = value;
            return new PersistentVector(newRoot, newTail,
                    size + 1, this.shift);
        }
        // tail 已满，最后一个元素移入新的 tail
        final Object tailFront = tail[31];
        ArrayUtils.copyRange(index + 1, index, 31, tail, newTail);
        newTail[index] = value;
        final Object[] nodeParent = new Object[32];
        nodeParent[0] = tailFront;
        return pushTailToRoot(newRoot, newTail, nodeParent);
    }

    public final PersistentVector pushTailToRoot(
            final Object[] root,
            final Object[] tail,
            final Object[] nodeParent)
    {
        final int size = this.size;
        int shift = this.shift;
        // 根节点已满时增加一层
        if (
                ((size >> 5) >
                    (1 << shift)))
        {
            // Example: with shift 5 the root holds 32 leaves, or 1024 elements. At size 1056 a
            // full tail would be the 33rd leaf, and 1056 >> 5 = 33 exceeds 1 << 5 = 32, so the old
            // root becomes child 0 of a new root one level higher.
            Object[] newRoot = new Object[32];
            newRoot[0] = root;
            newRoot = newPath(shift + 5, newRoot, tail);
            return new PersistentVector(newRoot, nodeParent, size + 1, shift + 5);
        }
        final Object[] newRoot = newPath(shift, root, tail);
        return new PersistentVector(newRoot, nodeParent, size + 1, shift);
    }

    public final Object[] newPath(final int shift, final Object[] root, final Object[] tail)
    {
        // The last index, size() - 1, lies in the tail being pushed, so its segment at each level
        // names the slot where the new leaf belongs. Missing intermediate nodes are created as
        // empty arrays.
        final int subIndex = BitOps.indexSegment(size() - 1, shift);
        final Object[] dst;
        if (root != null)
        {
            dst = Arrays.copyOf(root, 32);
        }
        else
        {
            dst = new Object[32];
        }
        if (shift == 5)
        {
            dst[subIndex] = tail;
        }
        else
        {
            dst[subIndex] = newPath(shift - 5,
                    (Object[]) dst[subIndex], tail);
        }
        return dst;
    }

    // 从树中删除元素，后面节点的第一个元素依次前移，owner 带入补到末尾的元素
    public final Object[] popTreeLeaf(
            final Object[] root,
            int shift,
            final int index,
            final MutableRef owner)
    {
        final int subIndex = BitOps.indexSegment(index, shift);
        int seek;
        // At a leaf, the slots after subIndex move one left, the carried element fills slot 31,
        // and the leaf's element at subIndex goes back in owner. For a later sibling, reached with
        // index 0, that is its first element; for the target leaf, it is the removed element.
        if (shift == 0)
        {
            final Object[] dst;
            if (subIndex == 0)
            {
                dst = new Object[32];
            }
            else
            {
                dst = Arrays.copyOf(root, 32);
            }
            ArrayUtils.copyRange(subIndex, subIndex + 1, 32, root, dst);
            dst[31] = owner.value;
            owner.value = root[subIndex];
            return dst;
        }
        // A full node walks all 32 children; otherwise the walk stops at the child that holds the
        // last tree element, tailOffset() - 1.
        if (root[31] != null)
        {
            seek = 31;
        }
        else
        {
            // 节点未满时只处理到树中最后一个元素所在的子节点
            seek = BitOps.indexSegment(this.tailOffset() - 1, shift);
        }
        final Object[] dst = Arrays.copyOf(root, 32);
        final int childShift = shift - 5;
        // Children are visited right to left, so each child's first element is carried into the
        // end of the child before it.
        for (int i = seek; i > subIndex; --i)
        {
            final Object ati = dst[i];
            dst[i] = popTreeLeaf((Object[]) ati, childShift, 0, owner);
        }
        final Object atSubIndex = dst[subIndex];
        dst[subIndex] = popTreeLeaf((Object[]) atSubIndex, childShift, index, owner);
        return dst;
    }

    /**
     * Builds the vector that results from removing tail slot beforeFirst. afterLast is the tree
     * size, tailOffset(), and newRoot is the tree to keep.
     */
    public final PersistentList subVector(
         final Object[] newRoot,
         final int afterLast,
         final int newShift,
         final int beforeFirst)
    {
        final int afterLastDelta = this.size - afterLast;
        final Object[] newTail;
        if (afterLastDelta == 1)
        {
            // tail 只剩一个元素，从树中取出最后一个叶节点作为新的 tail
            if (newShift == 0)
            {
                final Object[] singleRoot;
                if (newRoot.length == 33)
                {
                    singleRoot = Arrays.copyOf(newRoot, 32);
                }
                else
                {
                    singleRoot = newRoot;
                }
                return new SingleLeafVector(singleRoot);
            }

            // The tail would become empty, so the tree's last leaf, at index afterLast - 1, is
            // popped out to serve as the new tail, and the size becomes afterLast.
            final MutableRef owner = new MutableRef(null);
            final Object[] newNode = popTail(newRoot, newShift,
                    afterLast - 1, owner);
            newTail = (Object[]) owner.value;
            final Object at1Optional = newNode[1];
            if (at1Optional == null)
            {
                // 根节点只剩一个子节点时减少一层
                final Object at0 = newNode[0];
                return new PersistentVector(
                        (Object[]) at0, newTail,
                        afterLast, newShift - 5);
            }
            return new PersistentVector(newNode, newTail, afterLast, newShift);
        }
        else
        {
            final Object[] srcTail = this.tail;
            newTail = Arrays.copyOf(srcTail, 32);
            // Otherwise the tail slots after beforeFirst move one left and the vacated last slot
            // is cleared, leaving size - 1 elements.
            final int afterLastLocal = afterLastDelta - 1;
            if (beforeFirst < afterLastLocal)
            {
                ArrayUtils.copyRange(beforeFirst, beforeFirst + 1, afterLastDelta, srcTail, newTail);
            }
            newTail[afterLastLocal] = null;
            return new PersistentVector(newRoot, newTail,
                    afterLast + afterLastDelta - 1, newShift);
        }
    }

    public final int tailOffset()
    {
        // Rounds size - 1 down to a multiple of 32, so the tail always holds 1 to 32 elements:
        // size 64 gives 32, and size 65 gives 64.
        return this.size - 1 & (-1 << 5);
    }
}
