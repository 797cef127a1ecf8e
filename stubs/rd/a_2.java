// Stand-in for the IAB Open Measurement (OM) SDK (not the SDK's code), under the names the app
// imports: JSON helper.
package rd;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    private a_2() {}

    /** Puts the value under the key; a value JSON refuses is left out. */
    public static void c(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
