package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.dralavo.dakar.R;

/**
 * Binding with no variables. The layout has a single view, the root ConstraintLayout.
 */
public final class ConstraintLayoutBinding extends ConstraintBinding {

    public long dirtyFlags;

    public ConstraintLayoutBinding(@NonNull final f_2 bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, (ConstraintLayout) ViewDataBinding.y(root, 1, null)[0]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.w();
    }

    /**
     * There is nothing to bind, so a pass only clears the pending flag.
     */
    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean r() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void w() {
        synchronized (this) {
            // A single flag bit. Setting it makes r() report pending work until k() clears it.
            this.dirtyFlags = 1;
        }
        this.B();
    }

    @Override
    public final boolean z(int intValue, int i, Object o) {
        return false;
    }
}
