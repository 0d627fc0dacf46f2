/*
 * Interaction subtype that holds the ArrayList given at construction and adds no behavior.
 */
package unnamed;

import java.util.ArrayList;

public final class ListWrapper extends Interaction {

  public final ArrayList items;

  public ListWrapper(ArrayList arrayList) {
    this.items = arrayList;
  }
}
