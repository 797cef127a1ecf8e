/*
 * Fills one rider row from a VehicleEntry. The label goes into the name text and the image URL
 * into the profile image, with a fallback drawable. The favorite flag picks a filled or empty
 * star, and the available flag drives setVisibleIf on favoriteView. setRecyclerModel stores the
 * entry and sets bit 0x1, and invalidateAll sets 0x2. executeBindings reads the entry once when
 * either bit is set and writes all four views together. The two recycler views are mapped but
 * receive no values here.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.models.VehicleEntry;
import bindings.BindingAdapters;
import com.dralavo.dakar.R;
import com.google.android.material.card.MaterialCardView;

public final class PilotsBinding extends PilotsListBinding {

    /**
     * Maps the two untagged recycler views and the guideline to slots 5 to 7 of the 8-slot array.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.pilots_experience_recycler_view, 5);
        viewIds.put(R.id.pilots_name_recycler_view, 6);
        viewIds.put(R.id.guideline2, 7);
    }

    public PilotsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // The views are looked up once and handed to the real constructor.
    private PilotsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] views) {
        // Slot order: 5 experience recycler, 4 star, 6 name recycler, 1 profile image, 2 name, 3
        // favorite view. Slot 0 is the MaterialCardView root.
        super(bindingComponent, root, (RecyclerView) views[5], (ImageView) views[4], (RecyclerView) views[6], (ImageView) views[1], (TextView) views[2], (TextView) views[3]);
        this.dirtyFlags = -1L;
        ((MaterialCardView) views[0]).setTag(null);
        this.starView.setTag(null);
        this.profileImageView.setTag(null);
        this.nameView.setTag(null);
        this.favoriteView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setRecyclerModel(final VehicleEntry model) {
        this.mRecyclerModel = model;
        synchronized (this) {
            // Bit 0x1 marks a new entry; the OR keeps the initial-bind bit 0x2 if it is still
            // pending.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String imageUrl;
        String rider;
        boolean rider2;
        boolean favorite;
        Drawable drawable;
        int n;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        imageUrl = null;
        rider = null;
        rider2 = false;
        favorite = false;
        drawable = null;
        final VehicleEntry model = this.mRecyclerModel;
        // Example: a fresh binding has flags 0x2, so 0x2 & 0x3 is nonzero and the row binds. A
        // later setRecyclerModel gives 0x1 and binds again.
        final long n4 = dirtyFlags & 0x3L;
        if (n4 != 0L) {
            // With a null entry, the label and URL stay null and both flags stay false. The row
            // gets the empty star, a null name and setVisibleIf(false) on favoriteView.
            if (model != null) {
                rider = model.getLabel();
                imageUrl = model.getImageUrl();
                rider2 = model.getAvailable();
                favorite = model.getFavorite();
            }
            if (n4 != 0L) {
                long value;
                if (favorite) {
                    value = 8L;
                }
                else {
                    value = 4L;
                }
                dirtyFlags |= value;
            }
            if (favorite) {
                n = R.drawable.ic_filled_red_star;
            }
            else {
                n = R.drawable.ic_empty_red_star;
            }
            // The star is resolved against the star view's context. For example, favorite true
            // selects ic_filled_red_star and false selects ic_empty_red_star.
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.starView.getContext(), n);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.starView.setImageDrawable(drawable);
            final ImageView profileImageView = this.profileImageView;
            // The fallback drawable is resolved on every pass and handed to setImageUrl together
            // with the URL, which may be null.
            BindingAdapters.setImageUrl(profileImageView, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(profileImageView.getContext(), R.drawable.pilots_profile_image_fallback));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, rider);
            BindingAdapters.setVisibleIf(this.favoriteView, rider2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int intValue, Object o, int i) {
        // No observable fields are tracked, so field changes never need a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
