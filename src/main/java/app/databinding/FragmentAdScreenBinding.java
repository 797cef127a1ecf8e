/*
 * Data binding for the ad screen layout. It holds two variables, a page model and a navigator, and
 * each setter stores its value, raises its dirty bit and requests a rebind. executeBindings then
 * reads those bits and pushes the page image into the image view. Only a page-model change or a
 * full rebind touches a view. The navigator is stored but bound to no view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.adscreen.AdScreenNavigator;
import app.pages.PageModel;
import bindings.BindingAdapters;
import com.dralavo.dakar.R;

/**
 * Binds the sponsor page of the ad screen: its image fills the screen. Dirty bits: 0x1 page model,
 * 0x2 navigator, 0x4 full rebind.
 */
public final class FragmentAdScreenBinding extends ImageViewBinding {

    public FragmentAdScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root frame and index 1 is the image view handed to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentAdScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer set every dirty bit. This call narrows them to 0x4, so the first
        // pass binds the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setPageModel(PageModel pageModel) {
        this.mPageModel = pageModel;
        synchronized(this) {
            // OR keeps other pending bits, such as the full-rebind bit, set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setVehicleModel(AdScreenNavigator vehicleModel) {
        this.mVehicleModel = vehicleModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits under one lock leaves any bit raised by a setter
            // during this pass for the next pass.
            mDirtyFlags = 0;
        }
        int pageModelImage = 0;
        PageModel pageModel = this.mPageModel;
        // A null page model shows no image.
        if ((dirtyFlags & 0x5L) != 0) {
            if (pageModel != null) {
                pageModelImage = pageModel.getImage();
            }
            BindingAdapters.bindImageResource(this.imageView, pageModelImage);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // dirty flags: 0x1 pageModel, 0x2 vehicleModel, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
