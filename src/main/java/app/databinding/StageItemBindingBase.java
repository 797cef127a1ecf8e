/*
 * Declares the binding for a stage item: an anchor, a recycler, a foreground background image, two
 * constraint layouts, a Flow helper and a header text view, plus one stage view model. The static
 * inflate builds the layout into an optional parent. The getter returns the stored model, and the
 * abstract setter leaves dirty tracking to the subclass.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.dralavo.dakar.R;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.home.tiles.UiStagePresentationData;

import com.dralavo.tdf.presentation.common.views.Anchor;
import com.dralavo.tdf.presentation.common.views.ForegroundImageView;

public abstract class StageItemBindingBase extends ViewDataBinding {
  /**
   * Zero observed local fields are passed to the base class, so only setter calls cause rebinds.
   */
  public static final int DEFAULT_VIEW_ID = 0;

  // views
  public final Anchor contentAnchor;

  public final RecyclerView stagesRecycler;

  public final ForegroundImageView backgroundImage;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout headerLayout;

  public final Flow storiesFlow;

  public final TextView headerText;

  // properties
  public UiStagePresentationData mViewModel;

  /**
   * Seven views arrive in a fixed order. The subclass call must list its binding slots in the same
   * order.
   */
  public StageItemBindingBase(Object bindingComponent, View root, final Anchor contentAnchor,
      final RecyclerView stagesRecycler, final ForegroundImageView backgroundImage,
      final ConstraintLayout contentLayout, final ConstraintLayout headerLayout,
      final Flow storiesFlow, final TextView headerText) {
    super(bindingComponent, root, DEFAULT_VIEW_ID);
    this.contentAnchor = contentAnchor;
    this.stagesRecycler = stagesRecycler;
    this.backgroundImage = backgroundImage;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.storiesFlow = storiesFlow;
    this.headerText = headerText;
  }

  /** Inflates adapter_stage_item into parent (attached when attachToParent) and returns its binding. */
  public static StageItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // With attachToParent false, the parent only supplies layout parameters, as in RecyclerView
      // adapters; with true, the root is added to it at once. The result is cast to this type.
      return DataBindingUtil.inflate(inflater, R.layout.adapter_stage_item, parent, attachToParent);
  }

  /**
   * Null until a view model is set. The subclass then treats the stage as having no image and no
   * stories.
   */
  public UiStagePresentationData getViewModel() {
      return mViewModel;
  }

  /**
   * Set the view model for data binding.
   */
  public abstract void setViewModel(UiStagePresentationData viewModel);
}
