/*
 * Model attribute holding one mutable text value.
 */
package unnamed;

public final class StringAttribute extends ModelAttribute {
   public String text;

   public StringAttribute(String text) {
      super();
      this.text = text;
   }
}
