// Stand-in for the AT Internet (Xiti) tracker SDK (not the SDK's code), under the names the app's
// trackers import: the tracker. It sends nothing over the network: every hit dispatched to it
// is kept in [hits], in order.
package app.analytics.tracker;

import android.content.Context;

import e1.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class y0_2 {
    /** The configuration the tracker was built with. */
    public final Map<String, Object> config;

    /** Objects waiting to go with the next hit, by id. A hit leaves it once dispatched. */
    public final Map<String, TrackedObject> e = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Helpers, null until the app creates them: screens, gestures, custom objects. */
    public c_2 f;
    public c_2 g;
    public c_2 i;

    /** Sends hits. */
    public final Dispatcher b = new Dispatcher();

    /** Hits sent so far, oldest first. */
    public final List<TrackedObject> hits = Collections.synchronizedList(new ArrayList<>());

    public y0_2(Context context, HashMap<String, Object> config) {
        this.config = new HashMap<>(config);
    }

    public final class Dispatcher {
        public void a(TrackedObject hit) {
            hits.add(hit);
            e.remove(hit.a);
        }
    }
}
