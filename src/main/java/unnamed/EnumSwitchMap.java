/*
 * Static table sized by ComponentInfo.C(16).length, slot 0 set to 1, rest 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
   public static final int[] ordinalMap;

   static {
      int[] map = new int[ComponentInfo.C(16).length];

      try {
         map[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      ordinalMap = map;
   }
}
