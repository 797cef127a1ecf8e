/*
 * Binds a NewsItemData to a pair of title and subtitle TextViews. setData stores the item and sets
 * bit 0x1, and invalidateAll sets the full-rebind bit 0x2. executeBindings takes and clears the
 * flags under the lock, reads both fields directly and applies them only when either bit is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralavo.dakar.R;

/**
 * Binds NewsItemData. The title is a Spanned and the subtitle a String, and both go through
 * TextViewBindingAdapter.setText.
 */
public final class SpannedTextBindingImpl extends TwoTextBinding  {

    public SpannedTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, subtitle at 1 and title at 2. The base gets slot 2 as titleView
        // and slot 1 as subtitleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SpannedTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setData(app.models.NewsItemData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a setData that races with this pass raises its bit
            // again and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSubtitle = null;
        Spanned dataTitle = null;
        app.models.NewsItemData data = this.mData;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both values null, and null is still passed to both text views
                // below.
                if (data != null) {
                    // read data.subtitle
                    dataSubtitle = data.subtitle;
                    // read data.title
                    dataTitle = data.title;
                }
        }
        // The mask 0x3 covers both bits. Flags of 0x2 right after construction or 0x1 after
        // setData alone both update the two views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, dataTitle);
            TextViewBindingAdapter.setText(this.subtitleView, dataSubtitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags: 0x1 data, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No id is handled here, so data reaches this binding only through setData.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
