/*
 * Converts org.json trees into plain Java collections and reads the payload of a dot-separated
 * token. decodeJwtPayload splits the token, decodes its second segment with
 * KotlinIntrinsics.decode, reads the bytes as UTF-8 and hands the text to parseJsonToMap.
 * jsonObjectToMap and jsonArrayToList call each other, so nested objects become KeyedMaps and
 * nested arrays become ArrayLists at any depth.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonParserUtils {
    public static final Logger2 logger = new Logger2("JSONParser", new String[0]);

    /**
     * Values that are neither JSONArray nor JSONObject, including JSONObject.NULL, are added as
     * they are; element order follows the array.
     */
    public static ArrayList jsonArrayToList(JSONArray array) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            Object obj = array.get(i);
            if (obj instanceof JSONArray) {
                obj = jsonArrayToList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = jsonObjectToMap((JSONObject) obj);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }

    public static Map decodeJwtPayload(String str) {
        Preconditions2.checkNotEmpty(str);
        // The splitter is built on a '.' matcher; for a token "h.p.s" the payload is the element
        // at index 1, "p".
        List list = new TextSplitter(new SplitStrategy(new SeparatorMatcher('.'), (byte) 23), (byte) 11).splitToList(str);
        // Fewer than two segments means no payload exists, so a warning is logged and an empty
        // mutable map is returned.
        if (list.size() < 2) {
            logger.warn("Invalid idToken", new Object[0]);
            return new HashMap();
        }
        String payload = (String) list.get(1);
        byte[] payloadBytes = KotlinIntrinsics.decode(payload);
        String json = new String(payloadBytes, StandardCharsets.UTF_8);
        Map parseJsonToMap = parseJsonToMap(json);
        // parseJsonToMap returns null for empty text, so that case is turned into an empty HashMap
        // as well.
        return parseJsonToMap == null ? new HashMap() : parseJsonToMap;
    }

    public static KeyedMap parseJsonToMap(String str) {
        // TextUtils.isEmpty is true for null or "", and both skip parsing and return null.
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject object = new JSONObject(str);
                if (object != JSONObject.NULL) {
                    return jsonObjectToMap(object);
                }
            } catch (Exception e) {
                Log.d("JSONParser", "Failed to parse JSONObject into Map.");
                // Any parse failure is logged and rethrown wrapped in JsonMapException, so callers
                // see an exception, not null.
                throw new JsonMapException(e);
            }
        }
        return null;
    }

    public static KeyedMap jsonObjectToMap(JSONObject object) throws JSONException {
        KeyedMap keyedMap = new KeyedMap(0);
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            Object obj = object.get(next);
            if (obj instanceof JSONArray) {
                obj = jsonArrayToList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = jsonObjectToMap((JSONObject) obj);
            }
            keyedMap.put(next, obj);
        }
        return keyedMap;
    }
}
