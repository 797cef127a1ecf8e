/*
 * Holds the UiMediaVideoContent bound to an image-only layout. It owns no views itself, and
 * setItem is left to the subclass, which must also flag the change and request a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.editorial.content.UiMediaVideoContent;

public abstract class ImageItemBase extends ViewDataBinding {

  public static final int INITIAL_STATE;

  public UiMediaVideoContent mItem;

  static {
    INITIAL_STATE = 0;
  }

  public ImageItemBase(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public UiMediaVideoContent getItem() {

      return mItem;

  }


  public abstract void setItem(UiMediaVideoContent item);
}
