/*
 * Binds a layout whose only mapped view is a ConstraintLayout root and which has no variables. The
 * constructor maps one slot, tags the root with this binding and requests a first pass. Each pass
 * only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dralavo.dakar.R;

public final class ConstraintLayoutBinding extends ConstraintBinding {

    public long dirtyFlags;

    public ConstraintLayoutBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings with one slot and no id map yields just the root at index 0. The cast
        // requires the layout's root to be a ConstraintLayout.
        super(bindingComponent, root, (ConstraintLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view takes a value, so a pass only clears the flag, after which hasPendingBindings
        // reports false.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // A single flag bit. Setting it makes hasPendingBindings() report pending work until executeBindings() clears it.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int intValue, Object o, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
