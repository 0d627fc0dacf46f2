/*
 * ElementBase subclass that adds nothing and passes its model straight to the superclass.
 */
package unnamed;

public final class ElementWrapper extends ElementBase {
   public ElementWrapper(ElementModel m) {
      super(m);
   }
}
