/*
 * Abstract base for a layout with a photo view and a title TextView, bound to two String
 * variables, a title and a description. The getters return the stored fields directly. Subclasses
 * implement the setters, which store the value and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PhotoTextBinding extends ViewDataBinding {

    public static final int sLastIncludeId;

    static {
        sLastIncludeId = 0;
    }

    public final com.github.chrisbanes.photoview.PhotoView photoView;
    
    public final android.widget.TextView titleView;
    
    public java.lang.String mTitle;

    public java.lang.String mDescription;

    /**
     * The parameter order is title view then photo view, the reverse of the field declarations, so
     * callers must pass them in this order.
     */
    public PhotoTextBinding(Object _bindingComponent, View _root, 
        android.widget.TextView titleView
    ,com.github.chrisbanes.photoview.PhotoView photoView
    ) {
        super(_bindingComponent, _root, 0
            );
        this.photoView = photoView;
        this.titleView = titleView;
    }
    
    public java.lang.String getTitle() {
    
        return mTitle;
    
    }

    public abstract void setTitle(
            java.lang.String title);

    public java.lang.String getDescription() {

        return mDescription;

    }

    public abstract void setDescription(
            java.lang.String description);
}
