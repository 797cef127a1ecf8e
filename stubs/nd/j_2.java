// Stand-in for the IAB Open Measurement (OM) SDK (not the SDK's code), under the names the app
// imports: an ad session. It measures nothing: media events published on it are kept
// in memory, and once finished (j1) it takes no more events.
package nd;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class j_2 {
    /** Publishes the session's events to the ad's web view. */
    public final Publisher e;

    /** Whether the session was finished. */
    public volatile boolean finished;

    /** Errors reported on the session, as "TYPE: message". */
    public final List<String> errors = Collections.synchronizedList(new ArrayList<>());

    public j_2(WebView adView) {
        this.e = new Publisher(adView);
    }

    /** Reports an error. */
    public void i1(f_2 type, String message) {
        if (!finished) errors.add(type + ": " + message);
    }

    /** Finishes the session. */
    public void j1() {
        finished = true;
    }

    public static final class Publisher {
        private final WebView adView;

        /** Media events published, oldest first. */
        public final List<String> events = Collections.synchronizedList(new ArrayList<>());

        Publisher(WebView adView) {
            this.adView = adView;
        }

        /** Publishes a media event. */
        public void b(String event) {
            events.add(event);
        }

        /** The ad's web view, null if there is none. */
        public WebView f() {
            return adView;
        }
    }
}
