/*
 * Binds an experience icon inside a container from a count and a selected flag held by the base
 * class. setCount marks bit 0x1, setSelected bit 0x2 and invalidateAll bit 0x4. When mask 0x5
 * matches, executeBindings picks the icon's image from the count. When mask 0x6 matches, it sets
 * the container padding and the icon's width and height from one of two dimension sets chosen by
 * selected.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.BindingAdapters;
import com.dralavo.dakar.R;

public final class RiderExperienceBindingImpl extends CounterBindingBase  {

    public long dirtyFlags = -1;
    /**
     * Held here as final fields because the base constructor takes no views; both are set from the
     * mapped slots 0 and 1.
     */
    public final LinearLayoutCompat container;
    public final android.widget.ImageView experienceIcon;

    public RiderExperienceBindingImpl(DataBindingComponent bindingCompPar, View root) {
        // Two slots with no id table: the container at 0 and the icon at 1.
        this(bindingCompPar, root, mapBindings(bindingCompPar, root, 2, null, null));
    }

    private RiderExperienceBindingImpl(DataBindingComponent bindingCompPar, View root, Object[] children) {
        super(bindingCompPar, root);
        this.container = (LinearLayoutCompat) children[0];
        this.container.setTag(null);
        this.experienceIcon = (android.widget.ImageView) children[1];
        this.experienceIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only the full-invalidate bit, which both masks 0x5 and 0x6 include, so the first
            // pass applies image, padding and size.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int predictId, Object obj, int indexPar1) {
        return false;
    }

    @Override
    public final void setCount(java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLoc = 0;
        synchronized(this) {
            dirtyFlagsLoc = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.Integer count = this.mCount;
        java.lang.Boolean selected = this.mSelected;
        float experienceIconTextHeight = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        float dimensionSize = 0f;
        float experienceIconTextWidth = 0f;
        int imageResIndex = 0;
        float containerDimension = 0f;

        // Uses the count only when bit 0x1 or 0x4 is set and the count is non-null, else 0; for
        // example, setCount(3) leaves flags 0x1, so the index is 3, while setCount(null) gives 0.
        imageResIndex = (dirtyFlagsLoc & 0x5L) != 0 && count != null ? count : 0;

        if ((dirtyFlagsLoc & 0x6L) != 0) {
            // A null selected counts as false and takes the unselected sizes.
            androidxDatabindingViewDataBindingSafeUnboxSelected = selected != null && selected;
            if((dirtyFlagsLoc & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                    dirtyFlagsLoc |= 0x10L;
                    dirtyFlagsLoc |= 0x40L;
                }
                else {
                    dirtyFlagsLoc |= 0x8L;
                    dirtyFlagsLoc |= 0x20L;
                }
            }
            if((dirtyFlagsLoc & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                    dirtyFlagsLoc |= 0x100L;
                }
                else {
                    dirtyFlagsLoc |= 0x80L;
                }
            }
            if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                // Selected rows get margin_small as container padding; unselected ones get none.
                containerDimension = this.container.getResources().getDimension(R.dimen.margin_small);
            }
            else {
                containerDimension = 0f;
            }
            if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                // Width and height are both looked up for the same chosen state, so a rebind after
                // selected flips swaps the pair together.
                experienceIconTextWidth = this.experienceIcon.getResources().getDimension(R.dimen.rider_details_experience_width);
            }
            else {
                experienceIconTextWidth = this.experienceIcon.getResources().getDimension(R.dimen.riders_experience_icon_width);
            }
            if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                experienceIconTextHeight = this.experienceIcon.getResources().getDimension(R.dimen.rider_details_experience_height);
            }
            else {
                experienceIconTextHeight = this.experienceIcon.getResources().getDimension(R.dimen.riders_experience_icon_height);
            }
        }

        if ((dirtyFlagsLoc & 0x6L) != 0) {
            dimensionSize = containerDimension;

            // round to whole pixels, keeping a non-zero size at least one pixel
            int padding = (int) (0.5f + dimensionSize);
            // For example, 0.3f gives (int) 0.8 = 0 and is forced to 1, 2.6f gives 3, and -0.3f
            // gives 0 and is forced to -1; an exact 0f stays 0.
            if (padding == 0 && dimensionSize != 0f) {
                padding = dimensionSize > 0f ? 1 : -1;
            }
            this.container.setPadding(padding, padding, padding, padding);
            // getLayoutParams is dereferenced without a null check, so the icon needs layout
            // params by bind time; the cast truncates, so 47.9 becomes 47, unlike the rounding
            // used for padding.
            ViewGroup.LayoutParams widthParams = this.experienceIcon.getLayoutParams();
            widthParams.width = (int) experienceIconTextWidth;
            this.experienceIcon.setLayoutParams(widthParams);
            ViewGroup.LayoutParams heightParams = this.experienceIcon.getLayoutParams();
            heightParams.height = (int) experienceIconTextHeight;
            this.experienceIcon.setLayoutParams(heightParams);
        }
        if ((dirtyFlagsLoc & 0x5L) != 0) {
            // Runs on the count or full-invalidate bit only, so a change to selected alone leaves
            // the image untouched.
            BindingAdapters.bindImageResource(this.experienceIcon, imageResIndex);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
