/*
 * Holds the views of the menu layout. Unlike the other bindings shown, it has no inflate method.
 * The caller finds the four views and passes them to the public constructor, and getRoot returns
 * the root.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;

/**
 * Views of fragment_menu: the grid of menu sections under its pull-to-refresh, and the toolbar.
 */
public final class FragmentMenuBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final RecyclerView menuSectionsRecyclerView;

  public final SwipeRefreshLayout menuSectionsSwipeRefresh;

  public final TdfToolbar menuToolbar;

  /**
   * Fields are stored as given, with no null check.
   */
  public FragmentMenuBinding(ConstraintLayout root, RecyclerView menuSectionsRecyclerView,
      SwipeRefreshLayout menuSectionsSwipeRefresh, TdfToolbar menuToolbar) {
    this.root = root;
    this.menuSectionsRecyclerView = menuSectionsRecyclerView;
    this.menuSectionsSwipeRefresh = menuSectionsSwipeRefresh;
    this.menuToolbar = menuToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
