/*
 * Abstract binding for the splash screen layout. It holds five views, a MotionLayout, title and
 * dates texts and logo and background images, plus a list of indexes that SplashBinding turns into
 * image resources. The views are fixed at construction. The indexes are the only variable, set
 * through the abstract setIndexes and read through getIndexes.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import com.dralavo.dakar.R;
import androidx.databinding.DataBindingUtil;

import java.util.List;

public abstract class MotionBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final MotionLayout motionLayout;
    public final TextView titleView;
    public final ImageView logoView;
    public final ImageView backgroundView;
    public final TextView datesView;
    /**
     * Read by SplashBinding: element 0 goes to the logo, and element 1, only when the list has
     * more than one element, goes to the background.
     */
    public List<Integer> mIndexes;

    static {
        DEFAULT_ID = 0;
    }

    public MotionBinding(final Object bindingComponent, final View root, final MotionLayout motionLayout, final TextView titleView, final ImageView logoView, final ImageView backgroundView, final TextView datesView) {
        super(bindingComponent, root, 0);
        this.motionLayout = motionLayout;
        this.titleView = titleView;
        this.logoView = logoView;
        this.backgroundView = backgroundView;
        this.datesView = datesView;
    }

    /** Inflates fragment_splash_screen (not attached) and returns its binding. */
    public static MotionBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_splash_screen, null, false);
    }

    public List<Integer> getIndexes() {
        return mIndexes;
    }

    public abstract void setIndexes(final List<Integer> indexes);
}
