package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for rider info: six TextViews, a logo ImageView, and riderData set through setData.
 */
public abstract class RiderInfoBinding extends ViewDataBinding {

    public static final int sLastIncludeId;

    static {
        sLastIncludeId = 0;
    }

    public final android.widget.TextView ageView;
    
    public final android.widget.TextView categoryView;
    
    public final android.widget.TextView experienceView;
    
    public final android.widget.TextView nameView;
    
    public final android.widget.TextView numberView;
    
    public final android.widget.ImageView logoView;
    
    public final android.widget.TextView teamView;
    
    public app.models.RiderDetailData riderData;

    /**
     * Subclasses must pass the views in exactly this order. logoView, the only ImageView, comes
     * sixth, between numberView and teamView.
     */
    public RiderInfoBinding(Object _bindingComponent, View _root, 
        android.widget.TextView ageView
    ,android.widget.TextView categoryView
    ,android.widget.TextView experienceView
    ,android.widget.TextView nameView
    ,android.widget.TextView numberView
    ,android.widget.ImageView logoView
    ,android.widget.TextView teamView
    ) {
        super(_bindingComponent, _root, 0
            );
        this.ageView = ageView;
        this.categoryView = categoryView;
        this.experienceView = experienceView;
        this.nameView = nameView;
        this.numberView = numberView;
        this.logoView = logoView;
        this.teamView = teamView;
    }
    public abstract void setData(
            app.models.RiderDetailData riderData);
}
