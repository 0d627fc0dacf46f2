/*
 * Builds rectangular outline shapes from a packed size, with kind choosing the variant. TOP_SIDE
 * extends the rectangle 30 dp above and below, LEFT_SIDE extends it 30 dp left and right, and any
 * other kind returns a plain rectangle at the origin.
 */
package unnamed;

public final class ShapeFactory implements Listener {
  public static final ShapeFactory TOP_SIDE = new ShapeFactory((byte)0);
  public static final ShapeFactory LEFT_SIDE = new ShapeFactory((byte)1);
  public final byte kind;

  public ShapeFactory(byte ordinalType) {
    this.kind = ordinalType;
  }
  @Override
  public final PaddingUtils createOutline(long size, LayoutDirectionMode layoutDirection, DensityScale density) {
    // The size packs two floats as raw bits, with width in the high 32 bits and height in the low
    // 32 bits.
    float width = Float.intBitsToFloat((int) (size >> 32));
    float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
    switch (this.kind) {
      case 0 -> {
        float rectHeight = density.dpToPx(30.0f);
        // The top edge moves up by rectHeight and the bottom by the same amount, so the total
        // height grows by twice the 30 dp value.
        return new RectShape(new Rect2(0, -rectHeight, width, height + rectHeight));
      }
      case 1 -> {
        float rectHeight = density.dpToPx(30.0f);
        return new RectShape(new Rect2(-rectHeight, 0, width + rectHeight, height));
      }
      default -> {
        return new RectShape(ComposeUtils.rectFromOffsetAndSize(0, size));
      }
    }
  }

  @Override
  public final String toString() {
    // Only kind 2 gets a descriptive name, and the two constants use kinds 0 and 1, so they print
    // the default Object form.
    return kind == 2 ? "RectangleShape" : super.toString();
  }
}
