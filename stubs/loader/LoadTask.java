// Stand-in for the Dailymotion player SDK (not the SDK's code), under the name the app imports:
// the task that loads the embed page into the player with its parameters. It loads the page's
// address into the web view (on the view's thread) and plays nothing.
package loader;

import android.net.Uri;

import com.dailymotion.android.player.sdk.PlayerWebView;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PlayerWebView view;
    public final String baseUrl;
    public final Map<String, String> parameters;
    public final Map<String, String> headers;

    public LoadTask(PlayerWebView view, String baseUrl, Map<String, String> parameters,
            Map<String, String> headers, Continuation<?> completion) {
        this.view = view;
        this.baseUrl = baseUrl;
        this.parameters = parameters;
        this.headers = headers;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Uri.Builder url = Uri.parse(baseUrl).buildUpon();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            url.appendQueryParameter(parameter.getKey(), parameter.getValue());
        }
        String address = url.build().toString();
        view.post(() -> view.loadUrl(address, headers));
        return Unit.INSTANCE;
    }
}
