/*
 * Binds the hidden flag to the toolbar's visibility and forwards rebinding to the layout inflated
 * from the video stub. setHidden stores the value and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and recomputes visibility when either bit is
 * set. It then always runs the pending bindings of the stub's binding once that binding exists,
 * and hasPendingBindings reports work pending in either binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralavo.dakar.R;

public final class VideoPlayerBindingImpl extends ToolbarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The stub sits at slot 2 and is wrapped in a ViewStubProxy before the super call. The toolbar is slot
        // 1.
        sViewsWithIds.put(R.id.video_player_stub, 2);
    }

    public VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the toolbar at 1 and the stub at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (com.dralavo.tdf.presentation.common.views.TdfToolbar) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The stub wrapper binds its inflated layout with this binding as the containing one.
        this.videoStub.setContainingBinding(this);
        this.toolbar.setTag(null);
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
        // getBinding returns null until the stub is inflated, so until then only this binding's
        // own flags count.
        ViewDataBinding stubBinding = videoStub.getBinding();
        if (stubBinding != null && stubBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHidden(java.lang.Boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Hidden = this.mHidden;
        // Only read when a bit in 0x3 is set; otherwise the toolbar keeps its current visibility.
        boolean ifVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // the toolbar is shown unless hidden is true; null counts as false
            ifVisible = !(Hidden == null ? false : Hidden.booleanValue());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, hidden null gives ifVisible true, hidden TRUE gives false and hidden
            // FALSE gives true.
            bindings.BindingAdapters.setVisibleIf(this.toolbar, ifVisible);
        }
        // rebind the inflated stub layout, if any
        ViewDataBinding stubBinding = videoStub.getBinding();
        if (stubBinding != null) {
            // Runs on every pass, even when no local bit was set, so the stub's own pending
            // changes are applied here.
            stubBinding.executePendingBindings();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags: 0x1 hidden, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id; the flag can only be set through setHidden.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
