/*
 * Abstract base for the riders list screen. It exposes three of the screen's views, a recycler
 * view, a search view and a swipe-to-refresh layout, and declares no data variables. A static
 * helper inflates the layout and returns its binding.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import com.dralavo.dakar.R;
import androidx.databinding.DataBindingUtil;

public abstract class RidersListBinding extends ViewDataBinding {

    public static final int sLastIncludeId;

    static {
        sLastIncludeId = 0;
    }

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    
    public final com.dralavo.tdf.presentation.common.views.FiltersWithSearchView searchView;
    
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    public RidersListBinding(Object _bindingComponent, View _root, 
        androidx.recyclerview.widget.RecyclerView recyclerView
    ,com.dralavo.tdf.presentation.common.views.FiltersWithSearchView searchView
    ,androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, 0
            );
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.refreshLayout = refreshLayout;
    }

    /** Inflates fragment_riders (not attached) and returns its binding. */
    public static RidersListBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated root has no parent, and layout
        // attributes that need a parent are not applied. The caller must add getRoot() to a
        // container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_riders, null, false);
    }

}
