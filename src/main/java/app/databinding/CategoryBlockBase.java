/*
 * Holds the four category-row views that the subclass takes from its mapped-views array. It passes
 * zero observed local fields to ViewDataBinding, so nothing is watched for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryBlockBase extends ViewDataBinding {

  public final View divider;

  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  public CategoryBlockBase(Object _bindingComponent, View _root,
      View divider, ImageView icon, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }
}
