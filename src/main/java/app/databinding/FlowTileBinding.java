/*
 * Binds a RaceLiveTile to a card. The constructor maps six views, casts five into the base fields
 * and triggers a first bind. setItem records the tile and schedules a rebind through bit 0x1.
 * executeBindings snapshots and clears the flags, then reads picto, name and concurrentNumber from
 * the tile into the icon, title and subtitle. The Flow and its container are exposed but not
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.BindingAdapters;
import app.home.tiles.RaceLiveTile;

import com.dralavo.dakar.R;

public final class FlowTileBinding extends FlowTileBaseBinding {
  /**
   * The categories container and its Flow are found by id, into slots 4 and 5 of the six-slot
   * bindings array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.race_live_tile_categories_layout, 4);
    sViewsWithIds.put(R.id.race_live_tile_categories_flow, 5);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  public long mDirtyFlags = -1L;

  public FlowTileBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills six slots; slot 0 is the card root, which is only cleared of its tag and
    // not stored.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FlowTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.helper.widget.Flow) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null); 
    this.icon.setTag(null); 
    this.title.setTag(null); 
    this.subtitle.setTag(null); 
    root.setTag(R.id.dataBinding, this);
    // Initial bind with no tile: the icon gets resource 0 and both texts are set to null.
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
  public final void setItem(RaceLiveTile Item) {
    this.mItem = Item;
    synchronized(this) {
      // Marks the tile dirty; OR keeps any outstanding invalidate-all bit.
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
      // Snapshot and reset under the lock, so a setItem during this pass sets a new bit and causes
      // another pass.
      mDirtyFlags = 0;
    }
    final RaceLiveTile Item = mItem;
    int ItemPicto = 0;
    java.lang.CharSequence ItemConcurrentNumber = null;
    java.lang.String ItemName = null;

    // Either the tile bit or the invalidate bit re-reads the tile; a null tile leaves picto at 0
    // and both texts null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (Item != null) {
          // read Item.picto
          ItemPicto = Item.picto;
          // read Item.concurrentNumber
          ItemConcurrentNumber = Item.concurrentNumber;
          // read Item.name
          ItemName = Item.name;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // picto is passed as an int to bindImageResource.
      BindingAdapters.bindImageResource(this.icon, ItemPicto);
      TextViewBindingAdapter.setText(this.title, ItemName);
      // concurrentNumber is already a CharSequence, so it is set as text without conversion.
      TextViewBindingAdapter.setText(this.subtitle, ItemConcurrentNumber);
    }
  }
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false; setItem is the only way to assign the tile.
        return false;
    }
}
