/*
 * Holds one public, mutable, untyped ArrayList that is created empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList3 {
   public final ArrayList items = new ArrayList();
}
