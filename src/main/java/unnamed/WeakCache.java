package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shared synchronized map whose keys are held weakly.
 */
public abstract class WeakCache {

	/**
	 * An entry is dropped once its key is no longer strongly referenced. Iterating over it
	 * requires synchronizing on the map.
	 */
	public static final Map cache = Collections.synchronizedMap(new WeakHashMap<>());

}
