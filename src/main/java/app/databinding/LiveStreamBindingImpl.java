/*
 * Binds a layout of a toolbar, a title and a web view that declares no variables. The constructor
 * maps the view tree once, hands the root, toolbar and web view to the base class, tags the root
 * with this binding and schedules one rebind, after which executeBindings only clears the pending
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralavo.dakar.R;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;

public final class LiveStreamBindingImpl extends WebViewBindingBase  {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills; slot 0 is the
     * ConstraintLayout given to the base and has no id entry here.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    static {
        VIEW_INDICES.put(R.id.live_toolbar, 1);
        VIEW_INDICES.put(R.id.live_title, 2);
        VIEW_INDICES.put(R.id.live_web_view, 3);
    }

    /**
     * Starts at -1, all bits set, so hasPendingBindings is true until the first bind clears it.
     */
    public long dirtyFlags = -1;

    public LiveStreamBindingImpl(DataBindingComponent bindingCompPar, View root) {
        this(bindingCompPar, root, mapBindings(bindingCompPar, root, 4, null, VIEW_INDICES));
    }

    private LiveStreamBindingImpl(DataBindingComponent bindingCompPar, View root, Object[] children) {
        super(bindingCompPar, root, (ConstraintLayout) children[0], (TdfToolbar) children[1], (WebView) children[3]);
        android.widget.TextView titleId = (android.widget.TextView) children[2];
        this.rootLayout.setTag(null);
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
        return false;
    }
}
