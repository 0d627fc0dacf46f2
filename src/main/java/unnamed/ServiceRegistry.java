/*
 * Process-wide singleton exposing a logger and three concurrent maps, one kept in key order, for
 * callers to use directly; it defines no methods of its own.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;

public final class ServiceRegistry {

    public static final ServiceRegistry INSTANCE = new ServiceRegistry();


    public static final Logger LOGGER = Logger.getLogger(ServiceRegistry.class.getName());


    public final ConcurrentSkipListMap sortedEntries = new ConcurrentSkipListMap();

    public final ConcurrentHashMap entriesByName = new ConcurrentHashMap();
    public final ConcurrentHashMap entriesById = new ConcurrentHashMap();

}
