/*
 * Final subclass of DelegatingBase that only passes its delegate to the base constructor.
 */
package unnamed;

public final class DelegatingNode2 extends DelegatingBase {
   public DelegatingNode2(GeneratedMessage delegate) {
      super(delegate);
   }
}
