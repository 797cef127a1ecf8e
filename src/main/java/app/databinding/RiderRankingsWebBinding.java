/*
 * Loads the URL of a WebContent into a web view inside a rider rankings block. setWebContent
 * stores the content, sets bit 0x1 and requests a rebind, and executeBindings then reads the url
 * and calls loadUrl. A full invalidation sets bit 0x2 instead, which passes the same 0x3 mask, so
 * the current content is loaded again too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralavo.dakar.R;
import web.WebContent;

public final class RiderRankingsWebBinding extends AdapterRiderDetailsRankingsBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rider_details_rankings_title, 2);
  }

  public RiderRankingsWebBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root, the web view at 1 and the title at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private RiderRankingsWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (WebView) bindings[1]
      );
    TextView rankingsTitle = (TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.webView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setWebContent(WebContent WebContent) {
    // No registration is made, so later changes inside the same WebContent reach the view only
    // when it is set again.
    this.mWebContent = WebContent;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WebContent webContent = this.mWebContent;
    String webContentUrl = null;
    // Example: after setWebContent, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the url is
    // read; a null content or null url leaves the page as it was rather than clearing it.
    if ((dirtyFlags & 0x3L) != 0 && webContent != null) {
        // read webContent.url
        webContentUrl = webContent.url;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        WebView webView = this.webView;
        if (webContentUrl != null) {
            webView.loadUrl(webContentUrl);
        }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): webContent
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
