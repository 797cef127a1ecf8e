/*
 * Turns a list of values into the splash screen's logo and background images. setIndexes stores
 * the list and sets bit 0x1, and invalidateAll sets 0x2. executeBindings always binds element 0 as
 * the logo. Element 1 becomes the background only when the list has more than one element, and the
 * background and dates views get setVisibleIf(true) only in that case. Missing or null elements
 * become 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import bindings.BindingAdapters;
import com.dralavo.dakar.R;

import java.util.List;

public final class SplashBinding extends MotionBinding {

    /**
     * Maps the untagged views to slots 4 to 7 of the 8-slot array filled by mapBindings.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.splash_background, 4);
        viewIds.put(R.id.splash_race_logo, 5);
        viewIds.put(R.id.splash_race_dates, 6);
        viewIds.put(R.id.splash_sponsor_prefix, 7);
    }

    public SplashBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // The views are looked up once and handed to the real constructor.
    private SplashBinding(final DataBindingComponent bindingComponent, final View root, final Object[] views) {
        // Slot order: 0 MotionLayout, 6 title, 1 logo, 3 background, 2 dates.
        super(bindingComponent, root, (MotionLayout) views[0], (TextView) views[6], (ImageView) views[1], (ImageView) views[3], (TextView) views[2]);
        this.dirtyFlags = -1L;
        this.motionLayout.setTag(null);
        this.logoView.setTag(null);
        this.backgroundView.setTag(null);
        this.datesView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setIndexes(final List<Integer> mIndexes) {
        this.mIndexes = mIndexes;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        List<Integer> list;
        int n;
        boolean b;
        int n2;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        n = 0;
        b = false;
        n2 = 0;
        list = this.mIndexes;
        // Bits 0x1 (new list) and 0x2 (full rebind) both pass this mask; with neither set, no view
        // is touched.
        final long n3 = dirtyFlags & 0x3L;
        if (n3 != 0L) {
            Integer value = null;
            final int size;
            // A null or empty list gives a logo value of 0 and a size of 0, so the background
            // branch stays off.
            if (list != null) {
                value = list.isEmpty() ? null : list.get(0);
                size = list.size();
            } else {
                size = 0;
            }
            if (value == null) {
                value = 0;
            }
            n = value;
            // Examples: for [a] size is 1 and b stays false; for [a, b] size is 2 and b is true.
            if (size > 1) {
                b = true;
            }
            if (n3 != 0L) {
                // Bit 0x8 records the two-element case and gates the read of element 1 below, so
                // list.get(1) runs only when size was above 1.
                dirtyFlags |= (b ? 8L : 4L);
            }
        }
        if ((dirtyFlags & 0x8L) != 0x0L && list != null) {
            final Integer second = list.get(1);
            // A null second element becomes 0 rather than failing on unboxing.
            n2 = (second == null) ? 0 : second;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            Integer value2;
            // When b is false the background value is forced to 0. For example, [a] gives logo a,
            // background 0, and setVisibleIf(false) on the background and dates.
            if (b) {
                value2 = n2;
            } else {
                value2 = 0;
            }
            n2 = ((value2 == null) ? 0 : value2);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // All four calls run on every pass. A list that shrinks from two elements to one
            // therefore resets the background to 0 and hides it.
            BindingAdapters.bindImageResource(this.logoView, n);
            BindingAdapters.setVisibleIf(this.backgroundView, b);
            BindingAdapters.bindImageResource(this.backgroundView, n2);
            BindingAdapters.setVisibleIf(this.datesView, b);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
