/*
 * Plain mutable holder for four edge coordinates, two paddings, a flag byte and a stamp.
 */
package unnamed;

public final class BoundsState {
    public int top;
    public int bottom;
    public int right;
    public long stamp;
    public int left;
    public byte flags;
    public int paddingX;
    public int paddingY;
}
