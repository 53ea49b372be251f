/*
 * Stand-in for the JSON library's array under its shrunk name (no registry serves it); it hands
 * on to org.json, which the Android platform carries.
 */
package g.a.a;

import org.json.JSONArray;

public class a_2 {
    private final JSONArray array;

    a_2(JSONArray array) {
        this.array = array;
    }

    public int a() {
        return array.length();
    }

    /** The i-th value as a string, or null where the array holds null. */
    public String b(int index) {
        return array.isNull(index) ? null : array.optString(index);
    }
}
