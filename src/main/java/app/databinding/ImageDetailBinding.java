/*
 * Base binding for a single image view bound to a UiVideoTile; subclasses implement setImageItem,
 * and getImageItem returns the mImageItem field they keep.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.home.tiles.UiVideoTile;

public abstract class ImageDetailBinding extends ViewDataBinding {
  public static final int UNSET;

  /**
   * Null until a subclass assigns it.
   */
  public UiVideoTile mImageItem;

  public final ImageView image;

  static {
    UNSET = 0;
  }

  public ImageDetailBinding(Object _bindingComponent, View _root,
      ImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }

  public UiVideoTile getImageItem() {

      return mImageItem;

  }


  public abstract void setImageItem(UiVideoTile item);
}
