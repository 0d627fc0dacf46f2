package unnamed;

import com.calvadex.circuitsimulator.dump.json.ModelJson;

/** Reads one saved parameter of a component (null when the key is absent). */
public final class JsonHelper {
    private JsonHelper() {
    }

    public static Object getValue(ModelJson json, String key) {
        return json.getAdditionalData().get(key);
    }
}
