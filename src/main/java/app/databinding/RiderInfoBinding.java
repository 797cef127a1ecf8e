/*
 * Abstract base holding seven views of a rider info layout, six TextViews and one ImageView, plus
 * one RiderDetailData variable. It passes 0 observable local fields to ViewDataBinding and stores
 * each view reference once in the constructor. setData is left to subclasses, while getData
 * returns the stored field directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RiderInfoBinding extends ViewDataBinding {

    public static final int sLastIncludeId;

    static {
        sLastIncludeId = 0;
    }

    public final android.widget.TextView firstTypeView;
    
    public final android.widget.TextView modelView;
    
    public final android.widget.TextView natureView;
    
    public final android.widget.TextView secondTypeView;
    
    public final android.widget.TextView brandView;
    
    public final android.widget.ImageView imageView;
    
    public final android.widget.TextView thirdTypeView;
    
    /**
     * Null until a subclass's setData stores a value; this base class never writes it.
     */
    public app.riders.RiderDetailData mData;

    /**
     * Subclasses must pass the views in exactly this order. imageView, the only ImageView, comes
     * sixth, between brandView and thirdTypeView.
     */
    public RiderInfoBinding(Object _bindingComponent, View _root, 
        android.widget.TextView firstTypeView
    ,android.widget.TextView modelView
    ,android.widget.TextView natureView
    ,android.widget.TextView secondTypeView
    ,android.widget.TextView brandView
    ,android.widget.ImageView imageView
    ,android.widget.TextView thirdTypeView
    ) {
        super(_bindingComponent, _root, 0
            );
        this.firstTypeView = firstTypeView;
        this.modelView = modelView;
        this.natureView = natureView;
        this.secondTypeView = secondTypeView;
        this.brandView = brandView;
        this.imageView = imageView;
        this.thirdTypeView = thirdTypeView;
    }
    
    public app.riders.RiderDetailData getData() {
    
        return mData;
    
    }

    /**
     * Implementations are expected to store the value into mData and request a rebind, as the
     * other bindings here do.
     */
    public abstract void setData(
            app.riders.RiderDetailData riderData);
}
