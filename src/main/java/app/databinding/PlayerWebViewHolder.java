/*
 * Wraps an existing PlayerWebView as a view binding whose root is the web view itself, with no
 * inflation or view-mapping step.
 */
package app.databinding;

import android.view.View;

import com.dailymotion.android.player.sdk.PlayerWebView;
import androidx.viewbinding.ViewBinding;

public final class PlayerWebViewHolder implements ViewBinding {
  public final PlayerWebView webView;

  public PlayerWebViewHolder(PlayerWebView webView) {
    this.webView = webView;
  }
  @Override
  public final View getRoot() {
    return webView;
  }
}
