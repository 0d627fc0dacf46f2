/*
 * Element type that adds a signature string to what its three parent interfaces expose.
 */
package unnamed;

public interface SignedElement extends ElementBase, ElementTrait, ElementView {
   String getSignature();
}
