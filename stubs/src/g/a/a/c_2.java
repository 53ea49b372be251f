/*
 * Stand-in for the JSON library's object under its shrunk name (no registry serves it); it hands
 * on to org.json, which the Android platform carries.
 */
package g.a.a;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    private final JSONObject object;

    /** Reads a JSON text; throws when it is not a JSON object. */
    public c_2(String json) throws JSONException {
        this(new JSONObject(json));
    }

    c_2(JSONObject object) {
        this.object = object;
    }

    /** The value as a string, or null when the key is absent or null. */
    public String f(String key) {
        return object.isNull(key) ? null : object.optString(key);
    }

    /** The array, or null when the key is absent or holds no array. */
    public a_2 d(String key) {
        JSONArray array = object.optJSONArray(key);
        return array == null ? null : new a_2(array);
    }

    /** The object, or null when the key is absent or holds no object. */
    public c_2 e(String key) {
        JSONObject value = object.optJSONObject(key);
        return value == null ? null : new c_2(value);
    }

    /** The boolean; throws when the key is absent or holds no boolean. */
    public boolean a(String key) throws JSONException {
        return object.getBoolean(key);
    }
}
