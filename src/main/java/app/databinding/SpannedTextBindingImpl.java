package app.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralavo.dakar.R;

/**
 * Binds NewsItemData. The title is a Spanned and the subtitle a String, and both go through
 * TextBindingAdapters.setText.
 */
public final class SpannedTextBindingImpl extends TwoTextBinding  {

    public SpannedTextBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.y(root, 3, null));
    }
    private SpannedTextBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title and slot 1 the subtitle, matching TwoTextBinding's parameter order.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        w();
    }

    @Override
    public void w() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setData(app.models.NewsItemData Data) {
        this.data = Data;
        synchronized(this) {
            // OR keeps a pending full rebind (0x2) when data is replaced.
            mDirtyFlags |= 0x1L;
        }
        j(29);
        super.B();
    }

    @Override
    public void k() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setData call during this pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSubtitle = null;
        Spanned dataTitle = null;
        app.models.NewsItemData data = this.data;

        // With null data, both texts are passed as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.subtitle
                    dataSubtitle = data.subtitle;
                    // read data.title
                    dataTitle = data.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.text.TextBindingAdapters.setText(this.titleView, dataTitle);
            app.text.TextBindingAdapters.setText(this.subtitleView, dataSubtitle);
        }
    }

    @Override
    public boolean z(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // dirty flags: 0x1 data, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
