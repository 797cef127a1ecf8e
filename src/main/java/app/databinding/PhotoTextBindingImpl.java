/*
 * Shows a title string in a TextView and loads the description string into the photo view as its
 * image URL, with null as the fallback. setTitle sets bit 0x1 and setDescription sets 0x2, and
 * invalidateAll sets the full-rebind bit 0x4. Each pass of executeBindings clears the flags under
 * the lock and refreshes the text and the photo independently, depending on which bits were set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralavo.dakar.R;

public final class PhotoTextBindingImpl extends PhotoTextBinding  {

    public PhotoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root ConstraintLayout at 0, the photo at 1 and the title at 2. The
        // super call lists slot 2 before slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private PhotoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.photoView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setDescription(java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock, so a setter racing this pass sets its bit again and schedules
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String Title = this.mTitle;
        java.lang.String Description = this.mDescription;

        // The text is refreshed when the flags hold 0x1 or 0x4. For example, flags 0x2 from
        // setDescription alone give 0x2 & 0x5 = 0, so the title view is left as is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, Title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The photo is refreshed when the flags hold 0x2 or 0x4. Right after construction the
            // flags are 0x4, so both views are set on the first pass.
            bindings.BindingAdapters.setImageUrl(this.photoView, Description, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags: 0x1 title, 0x2 description, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
