/*
 * Declares the binding for fragment_home: two constraint layouts, the stage selector, the stage
 * pager and the toolbar, plus one stage view model. The getters return the stored fields. The
 * setter and the click hook are abstract, so a subclass decides how a new view model marks state
 * dirty and which views it updates. Two getters are aliases that give existing fields a second
 * name.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.dralavo.dakar.R;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import app.home.tiles.UiStagePresentationData;

import com.dralavo.tdf.presentation.common.views.StageSelectionView;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;

public abstract class HomeBindingBase extends ViewDataBinding {
  /**
   * Zero observed local fields are passed to ViewDataBinding, so no observable field of the view
   * model triggers a rebind on its own.
   */
  public static final int DEFAULT_VIEW_ID = 0;

  // views
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final StageSelectionView stageSelectionView;

  public final ViewPager2 stagesPager;

  public final TdfToolbar toolbar;

  // properties
  public UiStagePresentationData mViewModel;

  /**
   * Views arrive already resolved and cast by the subclass. Their order here must match the order
   * the subclass uses when reading its binding array.
   */
  public HomeBindingBase(Object bindingComponent, View root, final ConstraintLayout rootLayout,
      final ConstraintLayout contentLayout, final StageSelectionView stageSelectionView,
      final ViewPager2 stagesPager, final TdfToolbar toolbar) {
    super(bindingComponent, root, DEFAULT_VIEW_ID);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.stageSelectionView = stageSelectionView;
    this.stagesPager = stagesPager;
    this.toolbar = toolbar;
  }

  /** Inflates fragment_home (not attached) and returns its binding. */
  public static HomeBindingBase inflate(LayoutInflater inflater) {
      return DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);
  }

  /** The stage pager (id home_stages_pager). */
  public ViewPager2 getHomeStagesPager() {
      // This is the same object as the stagesPager field, not a separate lookup.
      return stagesPager;
  }

  /** The live button block (shown while the stage runs). */
  public ConstraintLayout getHomeStageLiveConstraintLayout() {
      // This is the same object as contentLayout. It is the layout the subclass shows or hides
      // from the view model's running flag.
      return contentLayout;
  }

  /**
   * Abstract, so each subclass must define it; the subclass shown gives it an empty body.
   */
  public abstract void onLiveClick();

  public UiStagePresentationData getViewModel() {
      return mViewModel;
  }

  /**
   * Set the view model for data binding.
   */
  public abstract void setViewModel(UiStagePresentationData viewModel);
}
