/*
 * Size-bounded cache over a LinkedHashMap kept in access order, so iteration starts at the least
 * recently used entry. size() sums each entry's size through safeSizeOf and caches the total in
 * cachedSize, where −1 marks the total as needing a recount. trimToSize evicts from the eldest end
 * until the total fits, and reports each eviction to the host's listener through entryRemoved.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LruSizeCache {
	public final CacheHost host;
	public final LinkedHashMap map;
	public long cachedSize;
	public long maxSize;
	
	public LruSizeCache(CacheHost host, long maxSize) {
		this.host = host;
		map = new LinkedHashMap(0, 0.75F, true);
		this.maxSize = maxSize;
		if (this.maxSize <= 0L) {
			EmptyShapeGuard.fail("maxSize <= 0");
			throw null;
		}
		
	}
	
	public final void entryRemoved(Object key, Object value, SizedEntry replacement) {
		CacheKey cacheKey = (CacheKey)key;
		SizedEntry entry = (SizedEntry)value;
		((RemovalListener)host.listener).onRemoved(cacheKey, entry.content, entry.metadata, entry.size);
	}
	
	public final long safeSizeOf(Object key, Object value) {
		long size;
		try {
			CacheKey cacheKey = (CacheKey)key;
			long entrySize = ((SizedEntry)value).size;
			size = entrySize;
			if (entrySize < 0L) {
				StringBuilder message = new StringBuilder("sizeOf(");
				message.append(key);
				message.append(", ");
				message.append(value);
				message.append(") returned a negative value: ");
				message.append(entrySize);
				throw new IllegalStateException(message.toString().toString());
			}
			
		} catch (Exception e) {
			// Invalidating the cached total before rethrowing forces the next size() call to
			// recount rather than trust a value left partly updated.
			cachedSize = -1L;
			throw e;
		}

		return size;		
	}
	
	public final long size() {
		if (cachedSize != -1L)
			return cachedSize;
		long total = 0L;
		Iterator iterator = map.entrySet().iterator();
		
		while(true) {
			long current = total;
			if (!iterator.hasNext()) {
				cachedSize = current;
				return current;
			}
			
			Map.Entry entry = (Map.Entry)iterator.next();
			total += safeSizeOf(entry.getKey(), entry.getValue());
		}
		
	}
	
	public final void trimToSize(long maxSize) {
		while(true) {
			if (size() > maxSize) {
				LinkedHashMap entries = map;
				if (!entries.isEmpty()) {
					Map.Entry eldest = (Map.Entry)ListUtils.first(entries.entrySet());
					Object key = eldest.getKey();
					Object value = eldest.getValue();
					entries.remove(key);
					// The cached total still includes the removed entry, so its size is
					// subtracted. For example, maxSize 100 with entries of 60 (eldest) and 50
					// gives 110, evicts the 60 and leaves 50, which ends the loop.
					cachedSize = size() - safeSizeOf(key, value);
					entryRemoved(key, value, null);
					continue;
				}
				
				// An empty map with a nonzero total means the entry sizes no longer match what was
				// counted.
				if (size() != 0L) {
					Failures.illegalState("sizeOf() is returning inconsistent values");
					break;
				}
			}
			return;
		}
		
	}
}
