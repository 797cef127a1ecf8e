/*
 * Pairs a root TextView with a second TextView for a layout whose root is itself a TextView.
 * getRoot and getTitle both return that root, and subtitle is the other view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextViewBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView subtitle;

  public TwoTextViewBinding(final TextView rootView, final TextView subtitle) {
    this.rootView = rootView;
    this.subtitle = subtitle;
  }

  /** The title: the root TextView. */
  public TextView getTitle() {
      // Returns the same object as getRoot, with TextView as the return type.
      return rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
