/*
 * A binding with no variables that only exposes the RecyclerView of its layout. The constructor
 * maps three views, finding the title text and the list by id, and passes the list to
 * TitleRecyclerBaseBinding. executeBindings has nothing to apply and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralavo.dakar.R;

public final class TitleRecyclerAltBinding extends TitleRecyclerBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The title view is mapped into slot 1 but kept in no field; only slot 2, the list, is passed
    // on.
    sViewsWithIds.put(R.id.titleTxt, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  public long mDirtyFlags = -1L;

  public TitleRecyclerAltBinding(DataBindingComponent bindingComponent,
      View root) {
    // Three slots: the root ConstraintLayout at 0 from its tag, and the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TitleRecyclerAltBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null); 
    root.setTag(R.id.dataBinding, this);
    // Registers the binding on the root, then marks it pending once.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // One bit is enough because there is no variable; it only records that an invalidate is
      // pending.
      mDirtyFlags = 0x1L;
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
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag makes hasPendingBindings false; no view is touched.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, since no variables exist to set.
        return false;
    }
}
