/*
 * Abstract binding holding one WebView and the ChronoTile model whose fragment HtmlBinding loads
 * into it. setWebModel is left to that subclass, and getWebModel returns the last model stored.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.home.tiles.ChronoTile;

public abstract class WebViewBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final WebView webView;
    public ChronoTile mWebModel;

    static {
        DEFAULT_ID = 0;
    }

    public WebViewBinding(final Object bindingComponent, final View root, final WebView webView) {
        super(bindingComponent, root, 0);
        this.webView = webView;
    }
    public ChronoTile getWebModel() {
        return mWebModel;
    }

    public abstract void setWebModel(final ChronoTile model);
}
