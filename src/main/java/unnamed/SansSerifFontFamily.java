/*
 * A font family whose only behaviour here is its fixed text form.
 */
package unnamed;

public final class SansSerifFontFamily extends FontFamilyBase {
   @Override
   public final String toString() {
      return "FontFamily.SansSerif";
   }
}
