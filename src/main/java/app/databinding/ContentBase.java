/*
 * Base binding for a layout with an image and a title, bound to a MenuItem held in mItem.
 * Subclasses must implement setItem, while getItem returns whatever was last stored, or null
 * before that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.menu.MenuItem;

public abstract class ContentBase extends ViewDataBinding {

  public static final int INITIAL_STATE;

  public final ImageView image;

  public final TextView title;

  public MenuItem mItem;

  static {
    INITIAL_STATE = 0;
  }

  public ContentBase(Object _bindingComponent, View _root,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.title = title;
  }

  public MenuItem getItem() {

      return mItem;

  }


  public abstract void setItem(MenuItem item);
}
