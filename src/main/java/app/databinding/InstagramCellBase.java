/*
 * Holds the title and subtitle views and the current InstagramTile for an Instagram card. The
 * subclass supplies the other views and implements setItem, and getItem returns the stored tile.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.tiles.InstagramTile;

public abstract class InstagramCellBase extends ViewDataBinding {

  public static final int INITIAL_STATE;

  public final TextView title;

  public final TextView subtitle;

  /**
   * Set by the subclass's setItem and read during executeBindings.
   */
  public InstagramTile mItem;

  static {
    INITIAL_STATE = 0;
  }

  public InstagramCellBase(Object _bindingComponent, View _root,
      TextView title, TextView subtitle) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.subtitle = subtitle;
  }

  public InstagramTile getItem() {

      return mItem;

  }


  public abstract void setItem(InstagramTile item);
}
