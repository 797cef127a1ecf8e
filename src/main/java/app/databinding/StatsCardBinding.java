/*
 * Binds a stats card whose root MaterialCardView holds an inner ConstraintLayout and title, value
 * and subtitle texts. With no variables, each rebind, triggered by the constructor's
 * invalidateAll, writes fixed values: no background resource, null texts and a null text style.
 * mapBindings gets no id map, so all five views come from the layout's bound views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.BindingAdapters;
import com.dralavo.dakar.R;
import com.google.android.material.card.MaterialCardView;

public final class StatsCardBinding extends StatsTextsBinding  {
  // views
  public final ConstraintLayout mboundView1;

  public StatsCardBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 card, 1 inner layout, 2 subtitle, 3 title, 4 value.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }
  private StatsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[2]
      );
    ((MaterialCardView) bindings[0]).setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // Mask 0x3 matches both bits, and only the full-pass bit 0x2 is ever set in this class, so
        // this block runs once for each invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            View view = this.mboundView1;
            // Resource id 0 clears the inner layout's background.
            view.setBackgroundResource(0);
            // Null text leaves each TextView empty.
            TextViewBindingAdapter.setText(this.titleText, null);
            BindingAdapters.setTextStyle(this.titleText, null);
            TextViewBindingAdapter.setText(this.valueText, null);
            TextViewBindingAdapter.setText(this.subtitleText, null);
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
