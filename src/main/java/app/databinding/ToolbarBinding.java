/*
 * Abstract base for the video player screen's binding. It holds a stub proxy for a layout that is
 * inflated later, a toolbar view and a nullable Boolean hidden variable, and offers a static
 * inflate helper for activity_video_player.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import com.dralavo.dakar.R;
import androidx.databinding.DataBindingUtil;

public abstract class ToolbarBinding extends ViewDataBinding {

    public static final int sLastIncludeId;

    static {
        sLastIncludeId = 0;
    }

    public final androidx.databinding.ViewStubProxy videoStub;
    
    public final com.dralavo.tdf.presentation.common.views.TdfToolbar toolbar;
    
    /**
     * A Boolean rather than a boolean, so it can be null; the implementation treats null like
     * false.
     */
    public java.lang.Boolean mHidden;

    public ToolbarBinding(Object _bindingComponent, View _root, 
        androidx.databinding.ViewStubProxy videoStub
    ,com.dralavo.tdf.presentation.common.views.TdfToolbar toolbar
    ) {
        super(_bindingComponent, _root, 0
            );
        this.videoStub = videoStub;
        this.toolbar = toolbar;
    }

    /** Inflates activity_video_player (not attached) and returns its binding. */
    public static ToolbarBinding inflate(LayoutInflater inflater) {
        // The root is returned without a parent, so the caller must add it to a container or
        // window itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_video_player, null, false);
    }

    
    public java.lang.Boolean getHidden() {
    
        return mHidden;
    
    }

    public abstract void setHidden(
            java.lang.Boolean hidden);
}
