package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import web.WebContent;

/**
 * Base for the rider's rankings block: one WebView showing the page of a WebContent.
 */
public abstract class AdapterRiderDetailsRankingsBinding extends ViewDataBinding {

    public final WebView webView;

    public WebContent mWebContent;

    public AdapterRiderDetailsRankingsBinding(Object bindingComponent, View root, WebView webView) {
        super(bindingComponent, root, 0);
        this.webView = webView;
    }

    public WebContent getWebContent() {
        return mWebContent;
    }

    public abstract void setWebContent(WebContent webContent);
}
