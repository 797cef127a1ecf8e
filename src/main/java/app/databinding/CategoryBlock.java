/*
 * Binds a fixed category row: no variable is ever set, so every rebind writes constant values. The
 * constructor maps the inflated views, tags the root with this binding and calls invalidateAll,
 * which sets bit 0x10 and schedules executeBindings. Every mask tested in executeBindings includes
 * 0x10, so each pass sets the icon resource to 0, the title and subtitle to null, and the root
 * alpha to 0.5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.BindingAdapters;
import com.dralavo.dakar.R;

public final class CategoryBlock extends CategoryBlockBase  {

  /**
   * Maps the divider's view id to slot 4 of the mapped-views array, because the divider has no
   * binding tag of its own.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.category_block_divider, 4);
  }
  public final ConstraintLayout root;
  public long dirtyFlags = -1;

  public CategoryBlock(DataBindingComponent bindingComponent, View root) {
    // Five slots in total: slots 0 to 3 come from binding tags and slot 4 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CategoryBlock(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (View) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    this.icon.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    // Clears the layout tags, which are needed only while mapping views, so each view's plain tag
    // is free again.
    this.root.setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this binding later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copies and clears the flags under the lock, so a change made while a pass runs sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        float rootAlpha = 0.0f;
        if ((dirtyFlags & 0x12L) != 0) {
            dirtyFlags |= 0x20L;
            // Example: invalidateAll leaves the flags at 0x10, and 0x10 & 0x12 is nonzero, so the
            // alpha becomes 0.5.
            rootAlpha = 0.5f;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.bindImageResource(this.icon, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
          TextViewBindingAdapter.setText(this.title, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
          TextViewBindingAdapter.setText(this.subtitle, (java.lang.CharSequence) null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // View.setAlpha exists only from API 11, so on older platforms the root's alpha is
            // left unchanged.
            if (getBuildSdkInt() >= 11) {
                this.root.setAlpha(rootAlpha);
            }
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
      dirtyFlags = 0x10L;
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
