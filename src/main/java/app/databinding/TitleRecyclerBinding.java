/*
 * A binding with no variables over a layout with a title text and a list; it hands only the list
 * to RecyclerBaseBinding. The constructor maps three views, registers itself on the root and marks
 * one pending invalidate. executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralavo.dakar.R;

public final class TitleRecyclerBinding extends RecyclerBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The title and list are found by id into slots 1 and 2; only slot 2 is kept.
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

  public TitleRecyclerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TitleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null); 
    root.setTag(R.id.dataBinding, this);
    // Marks the binding pending once, although no view depends on it.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Single bit, since there is no variable to track.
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
      // Nothing to apply; clearing the flag ends the pending state.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, since no variables exist to set.
        return false;
    }
}
