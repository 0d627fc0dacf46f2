/*
 * Error value holding one text string, set at construction.
 */
package unnamed;

public final class NamedText extends ErrorBase {
   public final String text;

   public NamedText(String text) {
      this.text = text;
   }
}
