package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralavo.dakar.R;

/**
 * Same binding as PhotoTextBindingImpl: title as text, description as the photo URL. Each has its
 * own dirty bit.
 */
public final class PhotoTextAltBindingImpl extends PhotoTextBinding  {

    public PhotoTextAltBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.y(root, 3, null));
    }
    private PhotoTextAltBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.photoView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        w();
    }

    @Override
    public void w() {
        synchronized(this) {
                // A full rebind is 0x4, so both masks below (0x5 and 0x6) include it.
                mDirtyFlags = 0x4L;
        }
        B();
    }

    @Override
    public boolean r() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        j(17);
        super.B();
    }
    @Override
    public void setDescription(java.lang.String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        j(25);
        super.B();
    }

    @Override
    public void k() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = this.title;
        java.lang.String Description = this.description;

        // 0x5 is title (0x1) plus full rebind (0x4). A description change alone (0x2) leaves the
        // title untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            app.text.TextBindingAdapters.setText(this.titleView, Title);
        }
        // 0x6 is description (0x2) plus full rebind (0x4). description is used as the image URL,
        // with no fallback.
        if ((dirtyFlags & 0x6L) != 0) {
            bindings.BindingAdapters.loadImageUrl(this.photoView, Description, null);
        }
    }

    @Override
    public boolean z(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // dirty flags: 0x1 title, 0x2 description, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
