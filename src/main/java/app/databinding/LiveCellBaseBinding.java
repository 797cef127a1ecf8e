/*
 * Holds the views of a live cell card: three image views and a title. It also keeps the
 * LiveWithPictoTile they show. The concrete subclass implements setItem to copy the tile's fields
 * into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.tiles.LiveWithPictoTile;

public abstract class LiveCellBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final TextView title;

  /**
   * Current tile; null until setItem runs.
   */
  public LiveWithPictoTile mItem;

  static {
    DEFAULT_VALUE = 0;
  }

  public LiveCellBaseBinding(Object _bindingComponent, View _root,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView title) {
    // Zero observable fields; a changed tile must be set again to refresh the views.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.title = title;
  }

  public LiveWithPictoTile getItem() {

      return mItem;

  }


  public abstract void setItem(LiveWithPictoTile item);
}
