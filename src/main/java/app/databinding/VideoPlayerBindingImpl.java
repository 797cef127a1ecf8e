package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralavo.dakar.R;

/**
 * Binds hidden to the toolbar's visibility and, on every pass, also drives whatever binding the
 * stub holds.
 */
public final class VideoPlayerBindingImpl extends ToolbarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The stub sits at slot 2 and is wrapped in n_2 before the super call. The toolbar is slot
        // 1.
        sViewsWithIds.put(R.id.video_player_stub, 2);
    }

    public VideoPlayerBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.y(root, 3, sViewsWithIds));
    }
    private VideoPlayerBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , new androidx.databinding.n_2((android.view.ViewStub) bindings[2])
            , (com.dralavo.tdf.presentation.common.views.TdfToolbar) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding in the stub wrapper's field e.
        this.videoStub.e = this;
        this.toolbar.setTag(null);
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
    public void setHidden(java.lang.Boolean Hidden) {
        this.hidden = Hidden;
        synchronized(this) {
            // OR keeps a pending full rebind (0x2) when hidden changes.
            mDirtyFlags |= 0x1L;
        }
        j(14);
        super.B();
    }

    @Override
    public void k() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Hidden = this.hidden;
        boolean ifVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // the toolbar is shown unless hidden is true; null counts as false
            ifVisible = !(Hidden == null ? false : Hidden.booleanValue());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // ifVisible is false only when hidden is Boolean.TRUE.
            bindings.BindingAdapters.setVisibleIf(this.toolbar, ifVisible);
        }
        // rebind the inflated stub layout, if any
        ViewDataBinding stubBinding = videoStub.b;
        if (stubBinding != null) {
            stubBinding.m();
        }
    }

    @Override
    public boolean z(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // dirty flags: 0x1 hidden, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
