package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a toolbar and a view stub. hidden is a boxed Boolean, so subclasses must
 * handle null.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    public static final int sLastIncludeId;

    static {
        sLastIncludeId = 0;
    }

    public final androidx.databinding.n_2 videoStub;
    
    public final com.dralavo.tdf.presentation.common.views.TdfToolbar toolbar;
    
    public java.lang.Boolean hidden;

    /**
     * videoStub comes before toolbar. Subclasses wrap their ViewStub before passing it.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, 
        androidx.databinding.n_2 videoStub
    ,com.dralavo.tdf.presentation.common.views.TdfToolbar toolbar
    ) {
        super(_bindingComponent, _root, 0
            );
        this.videoStub = videoStub;
        this.toolbar = toolbar;
    }
    public abstract void setHidden(
            java.lang.Boolean hidden);
}
