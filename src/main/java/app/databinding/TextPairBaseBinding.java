package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.models.NameWithNationality;

/**
 * Base for a two-line name and nationality row. The two subclasses differ only in which slot feeds
 * title and subtitle.
 */
public abstract class TextPairBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView title;

  public final TextView subtitle;

  public NameWithNationality mItem;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextPairBaseBinding(Object _bindingComponent, View _root,
      TextView title, TextView subtitle) {
    // No observed fields: changes inside a NameWithNationality show only after setItem.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setItem(NameWithNationality item);
}
