/*
 * Holds the views of the fragment_videos_home layout: a RecyclerView, the toolbar, the
 * filter-and-search view and the pull-to-refresh container. The constructor only stores the four
 * views, and the static inflate is the usual way to build one.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import com.dralavo.dakar.R;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralavo.tdf.presentation.common.views.FiltersWithSearchView;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;

public abstract class FiltersBindingBase extends ViewDataBinding {
  /**
   * Passed to ViewDataBinding as its count of observed local fields. Zero means this binding
   * watches no observable fields.
   */
  public static final int DEFAULT_VIEW_ID = 0;

  // views
  public final RecyclerView recycler;

  public final TdfToolbar toolbar;

  public final FiltersWithSearchView filtersSearchView;

  public final SwipeRefreshLayout refreshLayout;

  public FiltersBindingBase(Object bindingComponent, View root, final RecyclerView recycler,
      final TdfToolbar toolbar, final FiltersWithSearchView filtersSearchView,
      final SwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root, DEFAULT_VIEW_ID);
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.filtersSearchView = filtersSearchView;
    this.refreshLayout = refreshLayout;
  }

  /** Inflates fragment_videos_home (not attached) and returns its binding. */
  public static FiltersBindingBase inflate(LayoutInflater inflater) {
      // With a null parent and no attach, the caller must add the root view itself. The result is
      // cast to this type, so the binding class registered for the layout must extend it.
      return DataBindingUtil.inflate(inflater, R.layout.fragment_videos_home, null, false);
  }

}
