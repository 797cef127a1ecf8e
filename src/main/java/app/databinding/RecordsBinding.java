/*
 * Binding for a records layout with two blocks, each a card holding a title, a background image,
 * an arrow and a list, laid out around a guideline. It binds no variables: the constructor maps
 * the views into the ImageListBinding fields, and the dirty-flag methods only track and clear the
 * single full-rebind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavo.dakar.R;
import com.google.android.material.card.MaterialCardView;

public final class RecordsBinding extends ImageListBinding  {
  /**
   * Ids for slots 1 to 12; slot 0 is the root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rider_details_records_dakar_bloc, 1);
    sViewsWithIds.put(R.id.rider_details_records_middle_guideline, 2);
    sViewsWithIds.put(R.id.rider_details_records_dakar_background, 3);
    sViewsWithIds.put(R.id.rider_details_records_dakar, 4);
    sViewsWithIds.put(R.id.rider_details_records_dakar_arrow, 5);
    sViewsWithIds.put(R.id.rider_details_records_dakar_content, 6);
    sViewsWithIds.put(R.id.rider_details_records_other_bloc, 7);
    sViewsWithIds.put(R.id.rider_details_records_others_middle_guideline, 8);
    sViewsWithIds.put(R.id.rider_details_records_others_background, 9);
    sViewsWithIds.put(R.id.rider_details_records_others, 10);
    sViewsWithIds.put(R.id.rider_details_records_others_arrow, 11);
    sViewsWithIds.put(R.id.rider_details_records_others_content, 12);
  }

  public RecordsBinding(DataBindingComponent bindingComponent, View root) {
    // 13 slots cover the root plus the twelve mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private RecordsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each block passes its arrow image, card and content list; the titles, backgrounds and
    // guidelines stay local to the constructor.
    super(bindingComponent, root
      , (ImageView) bindings[5]
      , (MaterialCardView) bindings[1]
      , (RecyclerView) bindings[6]
      , (MaterialCardView) bindings[7]
      , (ImageView) bindings[11]
      , (RecyclerView) bindings[12]
      );
    TextView dakarTitle = (TextView) bindings[4];
    ImageView dakarBackground = (ImageView) bindings[3];
    Guideline middleGuideline = (Guideline) bindings[2];
    TextView othersTitle = (TextView) bindings[10];
    ImageView othersBackground = (ImageView) bindings[9];
    Guideline othersMiddleGuideline = (Guideline) bindings[8];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores the binding on the root under R.id.dataBinding, so it can be looked up from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 exists, and it marks a full pass.
        mDirtyFlags = 0x1L;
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
    // No observed objects, so no field change calls for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to update, so a rebind only clears the pending bit and hasPendingBindings
    // becomes false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
