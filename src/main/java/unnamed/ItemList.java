/*
 * ArrayList of items whose lookup and removal methods first reject arguments that are not items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList extends ArrayList<Item> implements unnamed.ItemCollection
{
  @Override
  public final boolean contains(final Object obj)
  {
    // Non-items, including null, return false without searching the list, so null is never found
    // even if one was stored.
    if (!(obj instanceof Item)) {
      return false;
    }
    return super.contains((Item)obj);
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public final int indexOf(final Object obj)
  {
    // Same guard: a non-item or null argument gives -1.
    if (!(obj instanceof Item)) {
      return -1;
    }
    return super.indexOf((Item)obj);
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public final int lastIndexOf(final Object obj)
  {
    if (!(obj instanceof Item)) {
      return -1;
    }
    return super.lastIndexOf((Item)obj);
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public final boolean remove(final Object obj)
  {
    if (!(obj instanceof Item)) {
      return false;
    }
    return super.remove((Item)obj);
  }
  
  public ItemList(final int initialCapacity)
  {
    super(initialCapacity);
    return;
  }
}
