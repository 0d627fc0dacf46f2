/*
 * Compose modifier node whose only own behaviour is the fixed toString text.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class HeadElement extends Modifier.Node {
   @Override
   public final String toString() {
      return "<Head>";
   }
}
