/*
 * Binds a progress dialog layout of an animation view and a message text that declares no
 * variables. The constructor maps three views, clears the root's mapping tag, registers this
 * binding on the root and schedules one rebind, and that rebind merely clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dralavo.dakar.R;

public final class ProgressDialogBindingImpl extends ProgressDialogBinding  {

    /**
     * Gives the animation slot 1 and the message slot 2; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    static {
        VIEW_INDICES.put(R.id.progress_dialog_animation, 1);
        VIEW_INDICES.put(R.id.progress_dialog_message, 2);
    }

    public long dirtyFlags = -1;

    public ProgressDialogBindingImpl(DataBindingComponent bindingCompPar, View root) {
        // The array size 3 covers slots 0 to 2.
        this(bindingCompPar, root, mapBindings(bindingCompPar, root, 3, null, VIEW_INDICES));
    }

    private ProgressDialogBindingImpl(DataBindingComponent bindingCompPar, View root, Object[] children) {
        super(bindingCompPar, root);
        LottieAnimationView progressDialogAnimationId = (LottieAnimationView) children[1];
        TextView progressDialogMessageId = (TextView) children[2];
        ((ConstraintLayout) children[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // With no variables there is a single bit, so it is assigned rather than OR'd.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int predictId, Object obj, int indexPar1) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }
}
