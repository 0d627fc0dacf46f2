/*
 * Presents the keys of a keyed map as a live Set: queries, removals and clear go straight to the
 * map, so changes show on both sides, while adding is refused. Size, hashing and array copies walk
 * the map's keys by index, from 0 up to its count.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set
{
  public final unnamed.KeyedMap map;

  public MapKeySet(final unnamed.KeyedMap map)
  {
    super();
    this.map = map;
    return;
  }

  @Override
  public final boolean add(final java.lang.Object obj)
  {
    // This view has no value to store with a key, so both add methods throw.
    throw new java.lang.UnsupportedOperationException();
  }
  
  @Override
  public final boolean addAll(final Collection collection)
  {
    throw new java.lang.UnsupportedOperationException();
  }
  
  @Override
  public final void clear()
  {
    map.clear();
    return;
  }
  
  @Override
  public final boolean contains(final java.lang.Object obj)
  {
    return map.containsKey(obj);
  }
  
  @Override
  public final boolean containsAll(final Collection obj)
  {
    return map.containsAllKeys(obj);
  }
  
  @Override
  public final boolean equals(final java.lang.Object obj)
  {
    unnamed.KeyedMap keyMap;
    
    keyMap = map;
    if (this != obj) {
      if (!(obj instanceof Set)) {
        return false;
      } else {
        Set set = (Set) obj;
        try {
          // Equal sizes plus containment of every element mean both sets hold the same keys; an
          // element whose lookup throws counts as not equal.
          if (keyMap.count != set.size()) {
            return false;
          }
          if (keyMap.containsAllKeys(set)) {
            return true;
          }
          return false;
        } catch (java.lang.NullPointerException ne01) {
          return false;
        } catch (java.lang.ClassCastException cc01) {
          return false;
        }
      }
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    unnamed.IndexedKeyMap keyMap;
    int index;
    java.lang.Object key;
    
    int result = 0;
    
    keyMap = map;
    // Sums key hashes with null as 0, the Set contract value, so it matches any equal Set's
    // hashCode.
    for (index = keyMap.count - 1; index >= 0; index--) {
      key = keyMap.keyAt(index);
      result += key == null ? 0 : key.hashCode();
    }
    return result;
  }
  
  @Override
  public final boolean isEmpty()
  {
    return map.isEmpty();
  }
  
  @SuppressWarnings("rawtypes")
  @Override
  public final Iterator iterator()
  {
    return new unnamed.CollectionIterator(map, (byte)0);
  }
  
  @Override
  public final boolean remove(final java.lang.Object obj)
  {
    unnamed.IndexedKeyMap keyMap;
    keyMap = map;
    int v1 = keyMap.indexOfKey(obj);
    if (v1 >= 0) {
      keyMap.removeAt(v1);
      return true;
    } else {
      return false;
    }
  }
  
  @Override
  public final boolean removeAll(final Collection obj)
  {
    unnamed.KeyedMap keyMap;
    
    keyMap = map;
    return keyMap.removeAllKeys(obj);
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public final boolean retainAll(final Collection collection)
  {
    unnamed.IndexedKeyMap keyMap;
    
    keyMap = map;
    int v0 = keyMap.count;
    // Walks from the last index down so removeAt never shifts keys not yet checked; the result
    // compares the count before and after.
    for (int v1 = v0 - 1; v1 >= 0; v1--) {
      if (!collection.contains(keyMap.keyAt(v1))) {
        keyMap.removeAt(v1);
      }
    }
    if (v0 != keyMap.count) {
      return true;
    }
    return false;
  }
  
  @Override
  public final int size()
  {
    return map.count;
  }
  
  @Override
  public final java.lang.Object[] toArray()
  {
    unnamed.IndexedKeyMap keyMap;
    int nElements;
    
    keyMap = map;
    nElements = keyMap.count;
    java.lang.Object[] result = new java.lang.Object[nElements];
    for (int index = 0; index < nElements; index++) {
      result[index] = keyMap.keyAt(index);
    }
    return result;
  }
  
  @Override
  public final java.lang.Object[] toArray(java.lang.Object[] array)
  {
    unnamed.IndexedKeyMap keyMap;
    java.lang.Class<?> v5;
    
    keyMap = map;
    int v0 = keyMap.count;
    // An array that is too small is replaced by a new one of the same component type and exact
    // size, e.g. count 3 and length 1 gives a new length-3 array.
    if (array.length < v0)
    {
      v5 = array.getClass().getComponentType();
      array = (Object[])Array.newInstance(v5, v0);
    }
    for (int v1 = 0; v1 < v0; v1++) {
      array[v1] = keyMap.keyAt(v1);
    }
    // When the given array is longer, the slot right after the last key is set to null, e.g. count
    // 3 and length 5 nulls index 3.
    if (array.length > v0) {
      array[v0] = null;
    }
    return array;
  }
}
