/*
 * Holds the two text views of the name-with-nationality row and the NameWithNationality they show.
 * inflate builds the row layout through DataBindingUtil and returns the concrete subclass, which
 * implements setItem.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dralavo.dakar.R;
import androidx.databinding.DataBindingUtil;

import app.ui.models.NameWithNationality;

public abstract class TextPairBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView title;

  public final TextView subtitle;

  /**
   * Current item; null until setItem runs, and a null item clears both texts.
   */
  public NameWithNationality mItem;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextPairBaseBinding(Object _bindingComponent, View _root,
      TextView title, TextView subtitle) {
    // No observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.subtitle = subtitle;
  }

  /** Inflates adapter_name_with_nationality_item into parent (attached when attachToParent) and returns its binding. */
  public static TextPairBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return DataBindingUtil.inflate(inflater, R.layout.adapter_name_with_nationality_item, parent, attachToParent);
  }

  public NameWithNationality getItem() {

      return mItem;

  }


  /**
   * Implementations store the item and schedule a rebind.
   */
  public abstract void setItem(NameWithNationality item);
}
