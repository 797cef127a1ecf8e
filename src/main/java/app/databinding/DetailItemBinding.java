/*
 * Base binding for an item view with an icon and three text lines, holding those views and the
 * UiNewsItem shown in them; setItem is left abstract for subclasses, while getItem reads back the
 * mItem field they fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.editorial.content.UiNewsItem;

public abstract class DetailItemBinding extends ViewDataBinding {
  public static final int UNSET;

  /**
   * Public so subclasses and getItem share it; null until it is assigned.
   */
  public UiNewsItem mItem;

  public final ImageView icon;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  static {
    UNSET = 0;
  }

  public DetailItemBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  public UiNewsItem getItem() {

      return mItem;

  }


  public abstract void setItem(UiNewsItem item);
}
