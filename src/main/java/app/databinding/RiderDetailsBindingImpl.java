/*
 * Maps the views of a rider details screen into the fields of the base binding and binds no data.
 * The constructor fills a 15-slot array, with the root ConstraintLayout at 0 and fourteen
 * id-mapped views at 1 through 14, then passes eight of them by index to the base. The rest, such
 * as the guideline at slot 1, are located but not kept. invalidateAll sets the single full-rebind
 * bit and executeBindings only clears it, so this binding reports pending work from construction
 * until its first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralavo.dakar.R;

public final class RiderDetailsBindingImpl extends CarouselScreenBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Pairs each view id with the slot where mapBindings places that view. The indices must
        // stay in step with the ones read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rider_details_header_guideline, 1);
        sViewsWithIds.put(R.id.rider_details_detail_top_background, 2);
        sViewsWithIds.put(R.id.rider_details_detail_toolbar, 3);
        sViewsWithIds.put(R.id.rider_details_header_number_category, 4);
        sViewsWithIds.put(R.id.rider_details_header_team_name, 5);
        sViewsWithIds.put(R.id.rider_details_experience, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.next_pos, 8);
        sViewsWithIds.put(R.id.previous_pos, 9);
        sViewsWithIds.put(R.id.first_pos, 10);
        sViewsWithIds.put(R.id.rider_details_carousel, 11);
        sViewsWithIds.put(R.id.rider_details_top_fade, 12);
        sViewsWithIds.put(R.id.rider_details_tab_layout, 13);
        sViewsWithIds.put(R.id.rider_details_view_pager, 14);
    }

    public RiderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private RiderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base arguments by slot: 8 image, 11 carousel, 3 toolbar, 6 recycler view, 4 and 5 text
        // views, 13 tab layout and 14 pager.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.helper.widget.Carousel) bindings[11]
            , (com.dralavo.tdf.presentation.common.views.TdfToolbar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so it can be found from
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
        // Nothing is bound here. A pass only resets the flags, after which hasPendingBindings() returns false.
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
     * No variable id is accepted, so this returns false for every id to report that nothing was
     * set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
