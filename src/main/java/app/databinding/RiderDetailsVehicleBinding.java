/*
 * Shows a rider's vehicle details from a RiderDetailData: brand, model, nature and an image URL,
 * with the vehicle type written into three separate text views. setData stores the data and sets
 * bit 0x1, and invalidateAll sets 0x2. executeBindings copies the five fields once per pass when
 * either bit is set. Null data sends null to every text and a null URL, with the fallback
 * drawable, to the image.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.riders.RiderDetailData;
import bindings.BindingAdapters;
import com.dralavo.dakar.R;

public final class RiderDetailsVehicleBinding extends RiderInfoBinding {

    /**
     * Maps the six untagged views, including the guideline, to slots 8 to 13 of the 14-slot array
     * that mapBindings fills.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rider_details_vehicle_brand, 8);
        viewIds.put(R.id.rider_details_vehicle_guideline, 9);
        viewIds.put(R.id.rider_details_vehicle_model, 10);
        viewIds.put(R.id.rider_details_vehicle_class, 11);
        viewIds.put(R.id.rider_details_vehicle_prep, 12);
        viewIds.put(R.id.rider_details_vehicle_assistance, 13);
    }

    public RiderDetailsVehicleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    // The views are looked up once and handed to the real constructor.
    private RiderDetailsVehicleBinding(final DataBindingComponent bindingComponent, final View root, final Object[] views) {
        // Slot order: 7 first type, 3 model, 5 nature, 4 second type, 2 brand, 1 image, 6 third
        // type. Slot 0 is the LinearLayoutCompat root.
        super(bindingComponent, root, (TextView) views[7], (TextView) views[3], (TextView) views[5], (TextView) views[4], (TextView) views[2], (ImageView) views[1], (TextView) views[6]);
        // All bits are set at first, but invalidateAll() below overwrites this with the initial-bind bit 0x2.
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) views[0]).setTag(null);
        this.firstTypeView.setTag(null);
        this.modelView.setTag(null);
        this.natureView.setTag(null);
        this.secondTypeView.setTag(null);
        this.brandView.setTag(null);
        this.imageView.setTag(null);
        this.thirdTypeView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setData(final RiderDetailData riderData) {
        this.mData = riderData;
        synchronized (this) {
            // Bit 0x1 marks new data. executeBindings() binds when bit 0x1 or the initial-bind bit 0x2 is set
            // (mask 0x3).
            this.dirtyFlags |= 0x1L;
        }
        // Observers hear of property 34 before requestRebind schedules the pass that shows the new
        // data.
        this.notifyPropertyChanged(34);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String vehicleBrand;
        String vehicleType;
        String imageUrl;
        String vehicleModel;
        String vehicleNature;
        synchronized (this) {
            // Copy and clear happen under one lock. A setData racing with this pass sets 0x1
            // again, and that schedules a further pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        vehicleBrand = null;
        vehicleType = null;
        imageUrl = null;
        vehicleModel = null;
        vehicleNature = null;
        final RiderDetailData riderData = this.mData;
        // Example: setData after the first bind leaves flags at 0x1, so n is 1 and the fields are
        // read. With no bit set, nothing is touched.
        final long n = dirtyFlags & 0x3L;
        if (n != 0L && riderData != null) {
            // These are direct field reads, so each value is shown exactly as stored, including
            // null.
            vehicleBrand = riderData.vehicleBrand;
            vehicleType = riderData.vehicleType;
            imageUrl = riderData.imageUrl;
            vehicleModel = riderData.vehicleModel;
            vehicleNature = riderData.vehicleNature;
        }
        if (n != 0L) {
            // The same vehicleType value goes to the first, second and third type views, so all
            // three always show the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTypeView, vehicleType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelView, vehicleModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.natureView, vehicleNature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTypeView, vehicleType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandView, vehicleBrand);
            final ImageView imageView = this.imageView;
            // The fallback drawable is resolved against the image view's context on each pass and
            // passed with the URL to setImageUrl.
            BindingAdapters.setImageUrl(imageView, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.rider_details_fallback));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTypeView, vehicleType);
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
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
