package unnamed;

/**
 * Marker node with no state; toString always returns "<Head>".
 */
public final class HeadElement extends ModifierNode {
   @Override
   public final String toString() {
      return "<Head>";
   }
}
