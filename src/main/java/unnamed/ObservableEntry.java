/*
 * Map entry whose setValue first puts the new value into the backing ObservableMap under the
 * entry's key, then updates itself and returns the previous value.
 */
package unnamed;

import java.util.AbstractMap;
import androidx.databinding.ObservableMap;

public final class ObservableEntry extends AbstractMap.SimpleEntry<Object, Object> {

    public final ObservableMap map;

    public ObservableEntry(ObservableMap map, Object key, Object value) {
        super(key, value);

        this.map = map;
    }

    @Override
    public Object setValue(Object value) {
        map.put(getKey(), value);

        return super.setValue(value);
    }
}
