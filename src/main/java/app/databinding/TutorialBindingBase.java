/*
 * Declares the fragment_tutorial binding: next-button text and button views, a pager, splash text,
 * a constraint layout and a TabLayout, plus a tutorial view model and a boxed selected flag. The
 * static inflate builds the unattached layout. The getters return stored state, and the abstract
 * setters let the subclass decide which views each variable affects.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.dralavo.dakar.R;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tutorial.TutorialViewModel;

public abstract class TutorialBindingBase extends ViewDataBinding {
  /**
   * Passed to ViewDataBinding as zero observed local fields.
   */
  public static final int DEFAULT_VIEW_ID = 0;

  // views
  public final TextView nextButton;

  public final ViewPager2 pager;

  public final TextView splashText;

  public final ConstraintLayout tableLayout;

  public final TabLayout tabLayout;

  /**
   * A Button distinct from the TextView nextButton field. The subclass attaches its click listener
   * to this one.
   */
  public final Button nextButtonView;

  // properties
  public Boolean mSelected;

  public TutorialViewModel mViewModel;

  /**
   * Parameter order must match the slot order the subclass passes in.
   */
  public TutorialBindingBase(Object bindingComponent, View root, final TextView nextButton,
      final ViewPager2 pager, final TextView splashText, final ConstraintLayout tableLayout,
      final TabLayout tabLayout, final Button nextButtonView) {
    super(bindingComponent, root, DEFAULT_VIEW_ID);
    this.nextButton = nextButton;
    this.pager = pager;
    this.splashText = splashText;
    this.tableLayout = tableLayout;
    this.tabLayout = tabLayout;
    this.nextButtonView = nextButtonView;
  }

  /** Inflates fragment_tutorial (not attached) and returns its binding. */
  public static TutorialBindingBase inflate(LayoutInflater inflater) {
      // No parent is given, so the caller must attach the root and supply layout parameters
      // itself.
      return DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial, null, false);
  }

  /**
   * Set the view model for data binding.
   */

  public TutorialViewModel getViewModel() {

      return mViewModel;

  }

  public abstract void setViewModel(TutorialViewModel viewModel);

  /**
   * May return null. The subclass treats null like false when choosing a text color.
   */
  public Boolean getSelected() {
      return mSelected;
  }

  /**
   * Set the selected flag for data binding.
   */
  public abstract void setSelected(Boolean selected);
}
