/*
 * Abstract binding for the ad screen layout. It holds its single ImageView and two variables, a
 * PageModel and an AdScreenNavigator. Each variable is read through a getter and set through an
 * abstract setter that a subclass supplies. inflate creates the layout unattached through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import com.dralavo.dakar.R;
import androidx.databinding.DataBindingUtil;

import app.adscreen.AdScreenNavigator;
import app.pages.PageModel;

public abstract class ImageViewBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final ImageView imageView;
    public PageModel mPageModel;
    public AdScreenNavigator mVehicleModel;

    static {
        DEFAULT_ID = 0;
    }

    public ImageViewBinding(final Object bindingComponent, final View root, final ImageView imageView) {
        // Passing 0 registers no observable fields, so only the setters can trigger rebinding.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    /** Inflates fragment_ad_screen (not attached) and returns its binding. */
    public static ImageViewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ad_screen, null, false);
    }

    public PageModel getPageModel() {
        return mPageModel;
    }

    public abstract void setPageModel(final PageModel pageModel);
    public AdScreenNavigator getVehicleModel() {
        return mVehicleModel;
    }

    public abstract void setVehicleModel(final AdScreenNavigator vehicleModel);
}
