/*
 * Holds the card tile's title view and the current CardTile. The subclass maps the remaining views
 * and implements setItem, while getItem returns the stored tile.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.tiles.CardTile;

public abstract class ItemBase extends ViewDataBinding {

  public static final int INITIAL_STATE;

  public final TextView title;

  public CardTile mItem;

  static {
    INITIAL_STATE = 0;
  }

  public ItemBase(Object _bindingComponent, View _root, TextView title) {
    super(_bindingComponent, _root, 0);
    this.title = title;
  }

  public CardTile getItem() {

      return mItem;

  }


  public abstract void setItem(CardTile item);
}
