/*
 * Holds the fragment_live views: a root constraint layout, the toolbar and a WebView. The
 * constructor only stores them, and the static inflate creates the unattached layout and returns
 * its binding cast to this type.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.dralavo.dakar.R;
import androidx.databinding.DataBindingUtil;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;

public abstract class WebViewBindingBase extends ViewDataBinding {
  /**
   * Zero observed local fields are passed to the ViewDataBinding constructor.
   */
  public static final int DEFAULT_VIEW_ID = 0;

  // views
  public final ConstraintLayout rootLayout;

  public final TdfToolbar toolbar;

  public final WebView webView;

  public WebViewBindingBase(Object bindingComponent, View root,
      final ConstraintLayout rootLayout, final TdfToolbar toolbar, final WebView webView) {
    super(bindingComponent, root, DEFAULT_VIEW_ID);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /** Inflates fragment_live (not attached) and returns its binding. */
  public static WebViewBindingBase inflate(LayoutInflater inflater) {
      // Passing a null parent with attach false leaves attaching the root to the caller, such as a
      // fragment's onCreateView.
      return DataBindingUtil.inflate(inflater, R.layout.fragment_live, null, false);
  }

}
