/*
 * Abstract base for a binding with a title TextView, a subtitle TextView and a NewsItemData
 * variable. getData returns the stored field, and subclasses implement setData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public static final int sLastIncludeId;

    static {
        sLastIncludeId = 0;
    }

    public final android.widget.TextView titleView;
    
    public final android.widget.TextView subtitleView;
    
    /**
     * Null until a subclass's setData stores an item.
     */
    public app.models.NewsItemData mData;

    public TwoTextBinding(Object _bindingComponent, View _root, 
        android.widget.TextView titleView
    ,android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, 0
            );
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    
    public app.models.NewsItemData getData() {
    
        return mData;
    
    }

    public abstract void setData(
            app.models.NewsItemData data);
}
