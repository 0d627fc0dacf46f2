/*
 * A Collection that also exposes the set of its keys.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface KeyedCollection extends Collection {
    Set getKeys();
}
