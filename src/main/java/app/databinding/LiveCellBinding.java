/*
 * Binds a LiveWithPictoTile to a card. The constructor maps six views, fills the base fields from
 * slots 1 to 4 and forces a first bind. Slot 5 is a guideline found by id and not stored.
 * executeBindings reads backgroundImage, isImportant, picto and title and sends each to one view:
 * a URL image, the second image, a resource icon and the title text. setItem and invalidateAll
 * only set dirty bits and schedule that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.BindingAdapters;
import app.home.tiles.LiveWithPictoTile;

import com.dralavo.dakar.R;

public final class LiveCellBinding extends LiveCellBaseBinding {
  /**
   * The guideline has no binding tag, so it is located by id into slot 5.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.live_cell_guideline, 5);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  public long mDirtyFlags = -1L;

  public LiveCellBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private LiveCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4]
        );
    this.firstImage.setTag(null); 
    this.secondImage.setTag(null); 
    this.thirdImage.setTag(null); 
    this.title.setTag(null); 
    ((CardView) bindings[0]).setTag(null); 
    root.setTag(R.id.dataBinding, this);
    // First bind with no tile: a null URL for the first image, false for the second image,
    // resource 0 for the icon, and a null title.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setItem(LiveWithPictoTile Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps any pending invalidate-all bit.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property callbacks, then schedules the rebind that applies the new tile.
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are swapped out under the lock, so bits set after this point trigger a new pass.
      mDirtyFlags = 0;
    }
    final LiveWithPictoTile Item = mItem;
    java.lang.String ItemBackgroundImage = null;
    int ItemPicto = 0;
    java.lang.String ItemTitle = null;
    boolean ItemIsImportant = false;

    // Either dirty bit re-reads the tile; without a tile the values stay null, false and 0.
    if ((dirtyFlags & 0x3L) != 0) {
        if (Item != null) {
          // read Item.picto
          ItemPicto = Item.picto;
          // read Item.backgroundImage
          ItemBackgroundImage = Item.backgroundImage;
          // read Item.isImportant
          ItemIsImportant = Item.isImportant;
          // read Item.title
          ItemTitle = Item.title;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // null is passed as the drawable argument alongside the background image URL.
      BindingAdapters.setImageUrl(this.firstImage, ItemBackgroundImage, null);
      // The second image is driven by isImportant through setVisibleIf.
      BindingAdapters.setVisibleIf(this.secondImage, ItemIsImportant);
      BindingAdapters.bindImageResource(this.thirdImage, ItemPicto);
      TextViewBindingAdapter.setText(this.title, ItemTitle);
    }
  }
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false; only setItem assigns the tile.
        return false;
    }
}
