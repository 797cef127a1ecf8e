package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.home.tiles.UiStagePresentationData;

import com.dralavo.tdf.presentation.common.views.StageSelectionView;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;

/**
 * Binding base for the home screen, with viewModel as its only bound variable.
 */
public abstract class HomeBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VIEW_ID = 0;

  // views
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final StageSelectionView stageSelectionView;

  public final ViewPager2 stagesPager;

  public final TdfToolbar toolbar;

  // properties
  public UiStagePresentationData viewModel;

  public HomeBindingBase(Object bindingComponent, View root, final ConstraintLayout rootLayout,
      final ConstraintLayout contentLayout, final StageSelectionView stageSelectionView,
      final ViewPager2 stagesPager, final TdfToolbar toolbar) {
    // A local field count of 0 means no observable field is tracked.
    super(bindingComponent, root, DEFAULT_VIEW_ID);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.stageSelectionView = stageSelectionView;
    this.stagesPager = stagesPager;
    this.toolbar = toolbar;
  }

  /**
   * Click entry point for the live button. The subclass leaves it empty, so calling it has no
   * effect.
   */
  public abstract void onLiveClick();

  /**
   * Set the view model for data binding.
   */
  public abstract void setViewModel(UiStagePresentationData viewModel);
}
