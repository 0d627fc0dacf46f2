/*
 * When the class loads, builds table maps from a single symbol source and copies their int and
 * string maps into new HashMaps. NONE is zero.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public abstract class SymbolTables {
    public static final int NONE = 0;

    static {
        TableMaps tableMaps = TableMapsBuilder.build(Collections.singleton(SymbolSource.INSTANCE));
        HashMap intMap = new HashMap();
        HashMap stringMap = new HashMap();
        intMap.putAll(tableMaps.intMap);
        stringMap.putAll(tableMaps.stringMap);
    }
}
