/*
 * Shared corner-size constants: eight rounded sizes from 4 to 48 built through
 * RoundedCornerShapes, plus a fixed zero size in ZERO_GAP, which is assigned in the static block.
 */
package unnamed;

public abstract class SpacingDimens {
   /**
    * Sizes are not declared in order. Ranked by value from TINY_GAP to LARGEST_GAP they run 4, 8,
    * 12, 16, 20, 28, 32, 48.
    */
   public static final CornerSize LARGEST_GAP = RoundedCornerShapes.roundedCorners(48.0F);
   public static final CornerSize MEDIUM_LARGE_GAP = RoundedCornerShapes.roundedCorners(28.0F);
   public static final CornerSize LARGE_GAP = RoundedCornerShapes.roundedCorners(32.0F);
   public static final CornerSize TINY_GAP = RoundedCornerShapes.roundedCorners(4.0F);
   public static final CornerSize MEDIUM_SMALL_GAP = RoundedCornerShapes.roundedCorners(16.0F);
   public static final CornerSize MEDIUM_GAP = RoundedCornerShapes.roundedCorners(20.0F);
   public static final CornerSize SMALL_GAP = RoundedCornerShapes.roundedCorners(12.0F);
   public static final CornerSize EXTRA_SMALL_GAP = RoundedCornerShapes.roundedCorners(8.0F);
   public static final FixedCornerSize ZERO_GAP;

   static {
      new FixedCornerSize(48.0F);
      new FixedCornerSize(28.0F);
      new FixedCornerSize(32.0F);
      new FixedCornerSize(4.0F);
      new FixedCornerSize(16.0F);
      new FixedCornerSize(20.0F);
      new FixedCornerSize(12.0F);
      // ZERO_GAP is the only FixedCornerSize built here that is kept in a field.
      ZERO_GAP = new FixedCornerSize(0.0F);
      new FixedCornerSize(8.0F);
   }
}
