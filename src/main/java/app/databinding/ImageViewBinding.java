package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.adscreen.AdScreenNavigator;
import app.pages.PageModel;

/**
 * Base for a layout holding one ImageView, with a page model and an AdScreenNavigator as
 * variables. The 0 passed up means no observable fields are tracked.
 */
public abstract class ImageViewBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final ImageView imageView;
    public PageModel pageModel;
    public AdScreenNavigator vehicleModel;

    static {
        DEFAULT_ID = 0;
    }

    public ImageViewBinding(final Object bindingComponent, final View root, final ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    public abstract void setPageModel(final PageModel pageModel);

    public abstract void setVehicleModel(final AdScreenNavigator vehicleModel);
}
