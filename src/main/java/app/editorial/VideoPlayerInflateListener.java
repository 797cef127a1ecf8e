/*
 * Sets up the video player when its ViewStub is inflated: the inflated view is taken as a
 * PlayerWebView, stored on the activity through a PlayerWebViewHolder and given a
 * FullscreenEventListener. With a video id, the first call on a given view builds the embed
 * parameters, activates the measurement SDK once per process and launches a LoadTask on the IO
 * dispatcher to load the player page. After that, every call with an id sends a "load" command
 * carrying the id. Without an id, the player is set up but nothing is loaded.
 */
package app.editorial;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

import app.databinding.PlayerWebViewHolder;

import kotlinx.coroutines.CoroutineStart;

import display.DisplayInfo;

import loader.LoadTask;

import measurement.MeasurementSdk;

import observers.ContextObserver;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import session.ContextHolder;
import session.LifecycleCallbacks;
import session.SessionRegistry;

import support.Listener;

import com.dralavo.tdf.presentation.editorialcontent.VideoPlayerActivity;
import com.dailymotion.android.player.sdk.PlayerWebView;
import com.google.android.gms.internal.ads.nj0;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class VideoPlayerInflateListener implements ViewStub.OnInflateListener {

    public final VideoPlayerActivity activity;
    public final String videoId;

    public VideoPlayerInflateListener(VideoPlayerActivity activity, String videoId) {
        this.activity = activity;
        this.videoId = videoId;
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        VideoPlayerActivity activity = this.activity;
        String videoId = this.videoId;

        int initialState = VideoPlayerActivity.INITIAL_STATE;
        // Fails before any view work if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");


        // The stub's layout must have a PlayerWebView at its root, or the cast below throws
        // ClassCastException.
        if (inflated == null) {
            throw new NullPointerException("rootView");
        }
        PlayerWebView playerWebView = (PlayerWebView) inflated;


        activity.playerBinding = new PlayerWebViewHolder(playerWebView);


        playerWebView.c("controls", true);

        playerWebView.setEventListener(new VideoPlayerActivity.FullscreenEventListener(activity));

        // A null id skips both the one-time setup and the load command.
        if (videoId != null) {
            // The params carry only the video id, e.g. {video=abc} for id "abc".
            Map params = Collections.singletonMap("video", videoId);
            Intrinsics.checkNotNullExpressionValue(params, "singletonMap(...)");
            // This flag is set true at the end of the setup block, so the setup runs once per
            // player view and later calls only send "load".
            boolean initialized = playerWebView.k;
            Map<String, String> defaultOptions = MapsKt.emptyMap();
            // The first load builds the embed parameters and starts loading the player page
            if (!initialized) {
                // The embed options turn off sharing, watch later, like, collections and queue,
                // ask for fullscreen to be reported as an event, and pass the device language,
                // e.g. "fr" under a French default locale.
                HashMap<String, String> embedParams = new HashMap<>();
                embedParams.put("sharing-enable", "false");
                embedParams.put("watchlater-enable", "false");
                embedParams.put("like-enable", "false");
                embedParams.put("collections-enable", "false");
                embedParams.put("fullscreen-action", "trigger_event");
                embedParams.put("locale", Locale.getDefault().getLanguage());
                embedParams.put("queue-enable", "false");
                embedParams.put("pubtool", "androidsdk");
                // A "queue-enable" entry in params would override the default above, and a
                // non-String value would be stored as null.
                if (params.containsKey("queue-enable")) {
                    Object queueEnable = params.get("queue-enable");
                    embedParams.put("queue-enable", queueEnable instanceof String ? (String) queueEnable : null);
                }
                Context context = playerWebView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "this@PlayerWebView.context");
                // Activate the measurement SDK once, with the application context
                nj0 sdkState = MeasurementSdk.state;
                // The SDK state flag is tested before and after the application context is
                // fetched, and it is set before the setup steps, so later calls skip the setup.
                if (!sdkState.a) {
                    // Everything below receives the application context, which outlives this
                    // activity.
                    Context applicationContext = context.getApplicationContext().getApplicationContext();
                    androidx.activity.c0_2.f(applicationContext, "Application Context cannot be null");
                    if (!sdkState.a) {
                        sdkState.a = true;
                        SessionRegistry registry = SessionRegistry.getInstance();
                        registry.config.getClass();
                        Listener listener = new Listener();
                        // Handler() binds to the Looper of the calling thread, here the thread
                        // inflating the stub.
                        Handler handler = new Handler();
                        registry.factory.getClass();
                        registry.observer = new ContextObserver(handler, applicationContext, listener, registry);
                        LifecycleCallbacks callbacks = LifecycleCallbacks.INSTANCE;
                        // Lifecycle callbacks are registered only when the context is an
                        // Application; otherwise that step is skipped without notice.
                        if (applicationContext instanceof Application) {
                            ((Application) applicationContext).registerActivityLifecycleCallbacks(callbacks);
                        }
                        WindowManager windowManager = DisplayInfo.windowManager;
                        // Screen density and the window manager are recorded in static fields,
                        // e.g. a density of 2.0 on an xhdpi screen.
                        DisplayInfo.density = applicationContext.getResources().getDisplayMetrics().density;
                        DisplayInfo.windowManager = (WindowManager) applicationContext.getSystemService("window");
                        ContextHolder.INSTANCE.context = applicationContext.getApplicationContext();
                    }
                }
                // The flag is set before the load is launched, so a second inflate on the same
                // view does not start another page load.
                playerWebView.k = true;
                playerWebView.q = new Listener();
                CoroutineDispatcher ioScheduler = Dispatchers.getIO();
                // The page load runs in its own scope on the IO dispatcher, with the base embed
                // URL, the embed parameters and empty default options.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioScheduler), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LoadTask(playerWebView, "https://www.dailymotion.com/embed/", embedParams, defaultOptions, null));
            }
            // The load command is sent right after the page load is launched, on every call with a
            // video id, without waiting for the LoadTask.
            playerWebView.c("load", params);
        }
    }
}
