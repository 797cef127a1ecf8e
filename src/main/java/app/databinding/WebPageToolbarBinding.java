/*
 * Holds the root LinearLayout, a web view and a toolbar as final fields of a plain view binding,
 * so there are no dirty flags or rebinds and getRoot simply returns the LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;

public final class WebPageToolbarBinding implements ViewBinding {
    public final LinearLayout root;

    public final WebView webView;

    public final TdfToolbar toolbar;

    public WebPageToolbarBinding(LinearLayout root, WebView webView, TdfToolbar toolbar) {
        this.root = root;
        this.webView = webView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
