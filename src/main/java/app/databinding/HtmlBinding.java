/*
 * Loads an HTML fragment from a ChronoTile model into a WebView. setWebModel stores the model and
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings acts when either bit is set, reads
 * getChronoUrl and loads the result as the body of a minimal page. A null model or a null fragment
 * leaves whatever the WebView already shows.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.home.tiles.ChronoTile;
import com.dralavo.dakar.R;

public final class HtmlBinding extends WebViewBinding {

    public long dirtyFlags;

    public HtmlBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, (WebView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setWebModel(final ChronoTile model) {
        this.mWebModel = model;
        synchronized (this) {
            // Bit 0x1 means a new model; it is ORed in so a pending initial-bind bit survives.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(33);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String html;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        html = null;
        final ChronoTile model = this.mWebModel;
        // Mask 0x3 example: right after construction the flags are 0x2, giving 2, so the pass
        // runs. After setWebModel, 0x1 gives 1 and it runs again.
        final long n = dirtyFlags & 0x3L;
        if (n != 0L && model != null) {
            html = model.getChronoUrl();
        }

        if (n != 0L) {
            final WebView webView = this.webView;
            // Throws if the web view field is null, before any loading.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "<this>");
            // A null fragment skips loading, so the previous page stays on screen.
            if (html != null) {
                // The fragment is wrapped in minimal html and body tags. It is passed as UTF-8 to
                // loadDataWithBaseURL.
                webView.loadDataWithBaseURL(null, "<html><body>" + html + "</body></html>", "text/html", "UTF-8", null);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int intValue, Object o, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so the model must be set through setWebModel.
        return false;
    }
}
