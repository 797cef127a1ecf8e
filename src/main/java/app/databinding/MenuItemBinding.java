/*
 * Binds a MenuItem to a card with an image and a title. The image, title and mItem fields it fills
 * and reads come from ContentBase. The constructor maps three views with no id lookups, clears
 * their tags and forces a first bind. setItem marks bit 0x1 and schedules a rebind.
 * executeBindings loads the item's image URL together with a fixed background drawable and sets
 * the title.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.BindingAdapters;
import app.menu.MenuItem;
import androidx.appcompat.content.res.AppCompatResources;

import com.dralavo.dakar.R;
import com.google.android.material.card.MaterialCardView;

public final class MenuItemBinding extends ContentBase {
  /**
   * Pending-bind bits: 0x1 for a new item, 0x2 for invalidate-all; the constructor replaces the
   * initial -1 with 2.
   */
  public long dirtyFlags = -1;

  public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots and no id map: the card root at 0, the image at 1 and the title at 2 are all
    // found through binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
    ((MaterialCardView) bindings[0]).setTag(null);
    this.image.setTag(null);
    this.title.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // With no item yet, the image gets a null URL plus the background drawable, and the title is
    // cleared.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setItem(MenuItem item) {
    this.mItem = item;
    synchronized(this) {
      // OR preserves a pending invalidate-all bit.
      dirtyFlags |= 0x1L;
    }
    // Notifies property callbacks, then schedules the rebind.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The local shadows the field; it takes the pending bits while the field is reset under the
      // lock.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final MenuItem item = this.mItem;
    java.lang.String itemImageUrl = null;
    java.lang.String itemTitle = null;

    // Either bit re-reads the item; a null item leaves the URL and title null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          // read item.imageUrl
          itemImageUrl = item.getImageUrl();
          // read item.title
          itemTitle = item.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The background drawable is resolved from the image view's own context on every bind.
      BindingAdapters.setImageUrl(this.image, itemImageUrl, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.background_menu_item));
      TextViewBindingAdapter.setText(this.title, itemTitle);
    }
  }
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false; setItem is the only way to assign the item.
        return false;
    }
}
