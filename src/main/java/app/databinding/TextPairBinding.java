/*
 * Binds a NameWithNationality to a title and subtitle row. The constructor maps three views, puts
 * slot 1 in title and slot 2 in subtitle, clears their tags and forces a first bind. setItem
 * stores the item, sets bit 0x1 and schedules a rebind. executeBindings then sets the name on
 * title and the nationality on subtitle.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.models.NameWithNationality;

import com.dralavo.dakar.R;

public final class TextPairBinding extends TextPairBaseBinding {
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  public long mDirtyFlags = -1L;

  public TextPairBinding(DataBindingComponent bindingComponent, View root) {
    // Three tag-found slots, the root layout and the two texts, with no id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private TextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes title and slot 2 subtitle; TextPairAltBinding passes them the other way
    // round.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null); 
    this.title.setTag(null); 
    this.subtitle.setTag(null); 
    root.setTag(R.id.dataBinding, this);
    // First bind with no item sets both texts to null.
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
  public final void setItem(NameWithNationality Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps any outstanding invalidate-all bit.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property callbacks, then schedules the rebind.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Swap under the lock, so a setItem during this pass leaves a bit for another pass.
      mDirtyFlags = 0;
    }
    final NameWithNationality Item = mItem;
    java.lang.String itemName = null;
    java.lang.String itemNationality = null;

    // Either bit re-reads the item; a null item leaves both strings null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (Item != null) {
          // read item.name
          itemName = Item.getName();
          // read item.nationality
          itemNationality = Item.getNationality();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.title, itemName);
      TextViewBindingAdapter.setText(this.subtitle, itemNationality);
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
