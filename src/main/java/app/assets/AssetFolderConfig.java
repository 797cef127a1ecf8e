/*
 * Holds the settings for loading image assets from a folder: a base path forced to end in '/', the
 * asset map, and an application context taken from the drawable callback when it is a View.
 */
package app.assets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import com.airbnb.lottie.LottieImageAsset;

public final class AssetFolderConfig {

    public final Map<String, LottieImageAsset> assets;
    public final Context context;
    public static final Object lock = new Object();
    public final String baseUrl;

    public AssetFolderConfig(Drawable.Callback callback, String baseUrl, Map<String, LottieImageAsset> assets) {
        // ensure a non-empty folder path ends with a separator
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.charAt(baseUrl.length() - 1) != '/') {
            baseUrl += '/';
        }
        this.baseUrl = baseUrl;
        this.assets = assets;

        // A callback that is not a View, including null, leaves context null.
        if (!(callback instanceof View)) {
            context = null;
            return;
        }

        // Only the application-wide context is stored, not the View or the View's own context.
        context = ((View) callback).getContext().getApplicationContext();
    }

}
