/*
 * Pairs an ArrayList of items with an Owner; both references are fixed at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class ListWithOwner {

    public final ArrayList items;

    public final Owner owner;

    public ListWithOwner(ArrayList items, Owner owner) {
        this.items = items;
        this.owner = owner;
    }
}
