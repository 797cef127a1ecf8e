/*
 * Static helpers with no shared state: toStringOrNull, a clock read that rejects years before
 * 2000, and a pair that turns nested maps into a flat map and back. flattenInto walks Maps and
 * JSONObjects recursively, joins keys with a separator, lower-cases each key segment and stores
 * each leaf as {value, type prefix}. unflatten splits those keys on the same separator and
 * rebuilds nested HashMaps, putting the prefix back only on the leaf key. A round trip needs the
 * same separator in both calls.
 */
package app.analytics.tracker;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.qz0;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import text.Strings;

/**
 * Helpers for the current time and for flattening and rebuilding nested parameter maps.
 */
public final class TrackingUtils {

    /**
     * Null stays null and Strings are returned as they are; anything else goes through
     * String.valueOf, e.g. 42 gives "42".
     */
    public static String toStringOrNull(Object obj) {
        if (obj == null) return null;
        return (obj instanceof String) ? (String) obj : String.valueOf(obj);
    }

    /**
     * Returns current time in milliseconds.
     * Retries a few times if the time seems invalid (year < 2000).
     */
    public static long currentTimeSafe() {
        // At most three readings are taken, and the thread sleeps 100 ms after each one whose year
        // is before 2000, so the worst case waits about 300 ms and then returns the last, still
        // early, reading.
        int retries = 3;
        long currentTimeMillis = 0L;
        while (retries-- > 0) {
            currentTimeMillis = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentTimeMillis);
            if (calendar.get(Calendar.YEAR) >= 2000) {
                return currentTimeMillis;
            }
            try {
                TimeUnit.MILLISECONDS.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt ends only the current sleep and is printed; the loop goes on with
                // the next reading.
                e.printStackTrace();
            }
        }
        return currentTimeMillis;
    }


    /**
     * Flattens nested data into a single-level structure.
     */

    @SuppressWarnings("unchecked")
    public static void flattenInto(Map<?, ?> map, String prefix, HashMap<String, Object[]> flatMap, String separator) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            // At the top level the entry key is used as it is; below that, the key is built from
            // the parent key, the separator and the entry key. Keys are cast to String, so a
            // non-String key throws ClassCastException.
            String key = (TextUtils.isEmpty(prefix)) ? (String) entry.getKey() : androidx.activity.b_2.c(prefix, separator).append((String) entry.getKey()).toString();

            if (value instanceof Map) {
                flattenInto((Map<?, ?>) value, key, flatMap, separator);
            } else if (value instanceof JSONObject) {
                // JSONObjects are converted with JsonUtils.toMap and then flattened like Maps, so
                // both nest the same way.
                flattenInto(JsonUtils.toMap((JSONObject) value), key, flatMap, separator);
            } else {
                // The leaf's full path is walked one segment at a time to build a normalized key
                // and to settle clashes with keys already stored.
                String[] parts = key.split(separator);
                StringBuilder buildingKey = new StringBuilder();
                String currentPrefix = "";

                for (int i = 0; i < parts.length; i++) {
                    // A part may start with a type prefix such as "x:" or "x:y:"
                    String[] typePair = (parts[i].length() >= 2 && parts[i].charAt(1) == ':')
                            ? (parts[i].length() >= 4 && parts[i].charAt(3) == ':')
                            ? new String[]{parts[i].substring(0, 4), parts[i].substring(4)}
                            : new String[]{parts[i].substring(0, 2), parts[i].substring(2)}
                            : new String[]{"", parts[i]};

                    // The last prefix seen along the path wins, and a segment without one keeps
                    // the earlier prefix; e.g. the path "a:Page_b:Name" with separator "_" ends
                    // with prefix "b:" and key "page_name".
                    if (!TextUtils.isEmpty(typePair[0])) currentPrefix = typePair[0];
                    if (i != 0) buildingKey.append(separator);
                    buildingKey.append(typePair[1].toLowerCase());
                    String currentKey = buildingKey.toString();

                    // A stored leaf that sits exactly on an intermediate segment of this path is
                    // moved to the key Strings.concat builds from that segment, the separator and
                    // "$", so the path can go on as a branch; e.g. an existing "page" leaf is
                    // moved aside when "page_name" arrives.
                    if (i != parts.length - 1 && flatMap.containsKey(currentKey)) {
                        String newKey = Strings.concat(currentKey, separator, "$");
                        flatMap.put(newKey, flatMap.remove(currentKey));
                    } else if (i == parts.length - 1 && !flatMap.containsKey(currentKey)) {
                        boolean arrayFlag = false;
                        String childPrefix = qz0.g(currentKey, separator);
                        for (String existingKey : flatMap.keySet()) {
                            if (existingKey.startsWith(childPrefix)) {
                                arrayFlag = true;
                                break;
                            }
                        }
                        if (arrayFlag) {
                            buildingKey.append(separator).append("$");
                        }
                    }
                }

                // The leaf is stored as {value, lower-cased type prefix}, with prefix "" when the
                // path had none; an entry already stored under the same final key is replaced.
                flatMap.put(buildingKey.toString(), new Object[]{value, currentPrefix.toLowerCase()});
            }
        }
    }


    /**
     * Converts flattened data into nested structure.
     */
    @SuppressWarnings("unchecked")
    public static HashMap<String, Object> unflatten(String separator, HashMap<String, Object[]> inputMap) {
        HashMap<String, Object> resultMap = new HashMap<>();

        for (String key : inputMap.keySet()) {
            Object[] values = inputMap.get(key);
            // Uses the separator given to flattenInto; e.g. key "page_name" holding ["v", "b:"]
            // with separator "_" yields {page={b:name=v}}.
            String[] keyParts = key.split(separator);
            Map<String, Object> currentMap = resultMap;

            for (int i = 0; i < keyParts.length; i++) {
                String keyPart = keyParts[i];
                if (i == keyParts.length - 1) {
                    // Only the leaf key gets the stored prefix and intermediate keys stay bare;
                    // values[1] is expected to hold the prefix string that flattenInto stored.
                    currentMap.put(values[1] + keyPart, values[0]);
                    break;
                }
                // Intermediate segments must hold maps; if a leaf value is already stored under
                // the same segment, this cast throws ClassCastException.
                Map<String, Object> nextMap = (Map<String, Object>) currentMap.get(keyPart);
                if (nextMap == null) {
                    nextMap = new HashMap<>();
                    currentMap.put(keyPart, nextMap);
                }
                currentMap = nextMap;
            }
        }

        return resultMap;
    }

}
