/*
 * Maps the riders list layout into the three fields of RidersListBinding and binds nothing else. A
 * nine-slot array holds the root ConstraintLayout at 0 and eight id-mapped views at 1 to 8, and
 * slots 7, 5 and 6 go to the base. invalidateAll sets one bit that executeBindings only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralavo.dakar.R;

public final class RidersListBindingImpl extends RidersListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with its slot. The header image, overlay, logo, title and guideline
        // are located by id but not kept as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rider_header_image, 1);
        sViewsWithIds.put(R.id.riders_imageview_white_overlay, 2);
        sViewsWithIds.put(R.id.riders_logo, 3);
        sViewsWithIds.put(R.id.riders_title, 4);
        sViewsWithIds.put(R.id.riders_search_view, 5);
        sViewsWithIds.put(R.id.riders_swipe_refresh, 6);
        sViewsWithIds.put(R.id.riders_list, 7);
        sViewsWithIds.put(R.id.riders_guideline, 8);
    }

    public RidersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private RidersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the list, slot 5 the search view and slot 6 the refresh layout, matching the
        // base constructor's parameter order.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dralavo.tdf.presentation.common.views.FiltersWithSearchView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void executeBindings() {
        // Nothing is bound here. A pass only resets the flags so that hasPendingBindings() returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags: 0x1 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Always returns false, so no variable id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
