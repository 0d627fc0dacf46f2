package unnamed;

/** A set of grid points joined by wires or net labels; index is its node number, -1 until given one. */
public final class UnionNode {
    public int index = -1;
}
