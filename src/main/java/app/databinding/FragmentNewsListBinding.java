/*
 * View binding for the news list layout, built over a view that is already inflated. bind casts
 * that view to the root type, and the constructor finds each child once by id. The two swipe
 * fields point at one view, so either name reaches it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dralavo.dakar.R;
import com.dralavo.tdf.presentation.common.views.FiltersWithSearchView;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;

/**
 * Views of fragment_news_list. swipeRefresh is the same view as newsListSwipeLayout.
 */
public final class FragmentNewsListBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TdfToolbar newsListToolbar;

  public final TextView newsListTitle;

  public final TextView newsListEmptyView;

  public final RecyclerView newsListRecyclerView;

  public final FiltersWithSearchView newsListSearchView;

  public final SwipeRefreshLayout newsListSwipeLayout;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Lookups happen once, here. Because the fields are final, they never follow later changes to
   * the hierarchy.
   */
  private FragmentNewsListBinding(ConstraintLayout root) {
    this.root = root;
    this.newsListToolbar = root.findViewById(R.id.news_list_toolbar);
    this.newsListTitle = root.findViewById(R.id.news_list_title);
    this.newsListEmptyView = root.findViewById(R.id.news_list_empty_view);
    this.newsListRecyclerView = root.findViewById(R.id.news_list_recycler_view);
    this.newsListSearchView = root.findViewById(R.id.news_list_search_view);
    this.newsListSwipeLayout = root.findViewById(R.id.news_list_swipe_layout);
    // The reference is copied rather than looked up under a second id, so both fields stay the
    // same object.
    this.swipeRefresh = newsListSwipeLayout;
  }

  /** Binds an inflated fragment_news_list. */
  public static FragmentNewsListBinding bind(View view) {
    // Throws ClassCastException if the view is not a ConstraintLayout. Children missing from it
    // leave their fields null.
    return new FragmentNewsListBinding((ConstraintLayout) view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
