/*
 * Two fixed arrays of attribute resource ids, shared as public static fields.
 */
package unnamed;

public abstract class StyleableAttrIds {
  public static final int[] attrIdsBase =
      new int[] {2130969310, 2130969814};
  public static final int[] attrIdsExtended =
      new int[] {
        16842931,
        2130969325,
        2130969326,
        2130969327,
        2130969376,
        2130969386,
        2130969387,
      };
}
