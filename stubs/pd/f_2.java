// Stand-in for the IAB Open Measurement (OM) SDK (not the SDK's code), under the names the app
// imports: calls into the measurement script of the ad's web view.
package pd;

import android.webkit.WebView;

import org.json.JSONObject;

public final class f_2 {
    private f_2() {}

    /** Calls the script function with the arguments; nothing happens without a web view. */
    public static void a(WebView adView, String function, Object[] arguments) {
        if (adView == null) return;
        StringBuilder script = new StringBuilder(function).append('(');
        for (int i = 0; i < arguments.length; i++) {
            if (i > 0) script.append(',');
            Object argument = JSONObject.wrap(arguments[i]);
            script.append(argument instanceof String ? JSONObject.quote((String) argument) : String.valueOf(argument));
        }
        adView.evaluateJavascript(script.append(')').toString(), null);
    }
}
