/*
 * Turns a JSON string into the list of strings held under its "authorizedDomains" array; parseJson
 * is the interface entry point and returns this same parser after filling the public list.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AuthorizedDomainsParser implements JsonConfigParser {
    public ArrayList authorizedDomains;

    public AuthorizedDomainsParser() {
    }

    /**
     * If the text is not valid JSON the previous list survives, because the field is replaced only
     * after the object parses; a missing or non-array key yields an empty list rather than null.
     */
    public final void parseDomains(String param) throws ConfigException {
        String key = "mm3";
        try {
            JSONObject data = new JSONObject(param);
            ArrayList sa = new ArrayList();
            authorizedDomains = sa;
            JSONArray srcRootNode = data.optJSONArray("authorizedDomains");
            if (srcRootNode != null) {
                int size = srcRootNode.length();

                int i = 0;
                while (i < size) {
                    String str = srcRootNode.getString(i);
                    authorizedDomains.add(str);
                    i = i + 1;
                }
            }
        } catch (JSONException e) {
            throw ConfigWriter.wrapError(e, key, param);
        }
    }

    @Override
    public final JsonConfigParser parseJson(String param) throws ConfigException {
        parseDomains(param);
        return this;
    }
}
