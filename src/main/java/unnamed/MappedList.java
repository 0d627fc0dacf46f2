/*
 * List view over an ArrayList of MappedItem objects. get, remove and iteration expose each item's
 * value field, while size, isEmpty and removeRange go straight to the source list, so removals
 * change both lists.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class MappedList
	extends AbstractList
	implements RandomAccess, Serializable {

	public final ArrayList source;
	public final Mapper mapper;

	public MappedList(ArrayList source, Mapper mapper) {
		this.source = source;
		this.mapper = mapper;
	}

	/**
	 * The mapper is only null-checked here. The value comes straight from the MappedItem cast,
	 * which throws ClassCastException for any other element type.
	 */
	@Override
	public final Object get(int index) {
		Object item = source.get(index);
		mapper.getClass();
		return ((MappedItem) item).value;
	}

	@Override
	public final boolean isEmpty() {
		return source.isEmpty();
	}

	@Override
	public final Iterator iterator() {
		return listIterator();
	}

	@Override
	public final ListIterator listIterator(int index) {
		return new MappedListIterator(this, source.listIterator(index));
	}

	@Override
	public final Object remove(int index) {
		Object item = source.remove(index);
		mapper.getClass();
		return ((MappedItem) item).value;
	}

	@Override
	public final void removeRange(int fromIndex, int toIndex) {
		source.subList(fromIndex, toIndex).clear();
	}

	@Override
	public final int size() {
		return source.size();
	}
}
