/*
 * Binds a NameWithNationality to two text views: the name goes to title and the nationality to
 * subtitle. The constructor passes slot 2 as title and slot 1 as subtitle, the reverse of
 * TextPairBinding. It then clears the tags and forces a first bind. setItem sets bit 0x1 and
 * schedules the rebind that reads both strings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.models.NameWithNationality;

import com.dralavo.dakar.R;

public final class TextPairAltBinding extends TextPairBaseBinding {
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  public long mDirtyFlags = -1L;

  public TextPairAltBinding(DataBindingComponent bindingComponent, View root) {
    // Three tag-found slots, the root layout and the two text views, so no id map is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private TextPairAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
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
      // Swap under the lock, so a setItem during this pass triggers another.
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
      // title shows the name and subtitle the nationality, whichever layout slot each came from.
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
