/*
 * Wraps a layout whose root is the RecyclerView itself, with no bound variables. Construction maps
 * one view, tags the root with this binding and calls invalidateAll. executeBindings then only
 * clears the flags, because there is nothing to write.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavo.dakar.R;

public final class ListBinding extends RecyclerViewBinding  {
  public long dirtyFlags = -1;

  public ListBinding(DataBindingComponent bindingComponent, View root) {
    // The single-slot array holds the root, which is cast to RecyclerView and passed to the base.
    super(bindingComponent, root, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing the flags is all a pass does, so hasPendingBindings returns false after it.
      dirtyFlags = 0;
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
