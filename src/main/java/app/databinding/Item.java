/*
 * Binds a card tile. setItem stores a CardTile and marks bit 0x1, invalidateAll marks bit 0x2, and
 * either bit triggers executeBindings. That pass sets the title text, loads the background image
 * with an integer fallback resource, and uses hideTitle to choose GONE or VISIBLE for both the
 * title and the divider. With no tile, the title is null, the fallback resource is 0 and both
 * views stay visible.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.home.tiles.CardTile;
import bindings.BindingAdapters;
import com.dralavo.dakar.R;
import com.google.android.material.card.MaterialCardView;

public final class Item extends ItemBase  {
  public long dirtyFlags = -1;
  public final ImageView image;
  public final View divider;

  public Item(DataBindingComponent bindingComponent, View root) {
    // Four tagged slots: 0 is the card, 1 the image, 2 the divider and 3 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private Item(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[3]);
    this.title.setTag(null);
    ((MaterialCardView) bindings[0]).setTag(null);
    this.image = (ImageView) bindings[1];
    this.image.setTag(null);
    this.divider = (View) bindings[2];
    this.divider.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void setItem(CardTile item) {
    this.mItem = item;
    synchronized(this) {
      // The OR keeps a pending 0x2, so one pass serves both triggers.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        app.home.tiles.CardTile item = mItem;
        java.lang.String itemTitle = null;
        boolean itemHideTitle = false;
        int itemFallbackImageRes = 0;
        int itemHideTitleViewGONEViewVISIBLE = 0;
        java.lang.String itemBackgroundImage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Reads the fields directly; a null tile leaves the defaults declared above.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.hideTitle
                    itemHideTitle = item.hideTitle;
                    // read item.fallbackImageRes
                    itemFallbackImageRes = item.fallbackImageRes;
                    // read item.backgroundImage
                    itemBackgroundImage = item.backgroundImage;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHideTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemHideTitle ? View.GONE : View.VISIBLE
                itemHideTitleViewGONEViewVISIBLE = ((itemHideTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemTitle);
              // The fallback here is a resource id taken from the tile, and it is 0 when there is
              // no tile.
              BindingAdapters.setImageUrl(this.image, itemBackgroundImage, itemFallbackImageRes);
            // hideTitle sets the divider and the title to GONE. The title text is set either way.
            this.divider.setVisibility(itemHideTitleViewGONEViewVISIBLE);
            this.title.setVisibility(itemHideTitleViewGONEViewVISIBLE);
        }
    }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changing hideTitle on the same tile takes effect only after
    // another setItem or invalidateAll.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
