/*
 * Raw random-access List whose subListFrom returns another IndexedList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public abstract interface IndexedList extends List, RandomAccess
{
  public abstract unnamed.IndexedList subListFrom(final int fromIndex);
}
