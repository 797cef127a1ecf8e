/*
 * Base binding holding only a UiStoryTile item and no view references; subclasses implement
 * setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.tiles.UiStoryTile;

public abstract class ItemHolderBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public UiStoryTile mItem;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemHolderBaseBinding(Object _bindingComponent, View _root) {
    // No observable fields are tracked.
    super(_bindingComponent, _root, 0);
  }

  public UiStoryTile getItem() {

      return mItem;

  }


  public abstract void setItem(UiStoryTile item);
}
