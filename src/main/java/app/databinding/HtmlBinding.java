package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import app.home.tiles.ChronoTile;
import com.dralavo.dakar.R;

public final class HtmlBinding extends WebViewBinding {

    public long dirtyFlags;

    public HtmlBinding(@NonNull final f_2 bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, (WebView) ViewDataBinding.y(root, 1, null)[0]);
        this.dirtyFlags = -1L;
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.w();
    }

    @Override
    public final void setWebModel(final ChronoTile model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.j(33);
        this.B();
    }

    @Override
    public final void k() {
        long dirtyFlags;
        String html;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        html = null;
        final ChronoTile model = this.model;
        // Binds on a model change (0x1) or the initial bind (0x2).
        final long n = dirtyFlags & 0x3L;
        if (n != 0L && model != null) {
            html = model.html;
        }

        if (n != 0L) {
            final WebView webView = this.webView;
            bf.i_2.f(webView, "<this>");
            // Null html, including a null model, leaves the WebView showing whatever it loaded
            // before.
            if (html != null) {
                // The fragment is wrapped in minimal html and body tags. No encoding is passed to
                // loadData.
                webView.loadData(g0.b_2.b("<html><body>", html, "</body></html>"), "text/html", null);
            }
        }
    }

    @Override
    public final boolean r() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void w() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.B();
    }

    @Override
    public final boolean z(int intValue, int i, Object o) {
        return false;
    }
}
