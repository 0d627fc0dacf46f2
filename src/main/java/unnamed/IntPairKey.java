/*
 * Key made of two ints, stored in final constructor-set fields.
 */
package unnamed;

public final class IntPairKey implements Key {
    public final int first;
    public final int second;

    public IntPairKey(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
