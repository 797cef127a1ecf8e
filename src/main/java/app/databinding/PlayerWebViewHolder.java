package app.databinding;

import android.view.View;

import com.dailymotion.android.player.sdk.PlayerWebView;
import viewroot.BindingRoot;

/**
 * Wraps an existing PlayerWebView so it can act as a binding root. getRoot returns that same view.
 */
public final class PlayerWebViewHolder implements BindingRoot {
  public final PlayerWebView webView;

  public PlayerWebViewHolder(PlayerWebView webView) {
    this.webView = webView;
  }
  @Override
  public final View getRoot() {
    return webView;
  }
}
