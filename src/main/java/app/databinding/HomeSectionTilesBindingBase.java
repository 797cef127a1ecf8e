/*
 * Declares the binding for a home section: logo, title, tile recycler and subtitle views, plus one
 * section view model. The getter returns the stored model. The abstract setter leaves it to the
 * subclass to mark state dirty and to choose which fields reach which views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.tiles.DataHomeSection;

import com.dralavo.tdf.presentation.common.extensions.recyclerviews.StickyHeaderAwareRecyclerView;

public abstract class HomeSectionTilesBindingBase extends ViewDataBinding {
  /**
   * Passed to ViewDataBinding as zero observed local fields.
   */
  public static final int DEFAULT_VIEW_ID = 0;

  // views
  public final ImageView logo;

  public final TextView titleText;

  public final StickyHeaderAwareRecyclerView tilesRecycler;

  public final TextView subtitleText;

  // properties
  public DataHomeSection mViewModel;

  /**
   * Stores the views that the subclass has already cast. The parameter order must match the
   * argument order in the subclass call.
   */
  public HomeSectionTilesBindingBase(Object bindingComponent, View root, final ImageView logo,
      final TextView titleText, final StickyHeaderAwareRecyclerView tilesRecycler,
      final TextView subtitleText) {
    super(bindingComponent, root, DEFAULT_VIEW_ID);
    this.logo = logo;
    this.titleText = titleText;
    this.tilesRecycler = tilesRecycler;
    this.subtitleText = subtitleText;
  }

  public DataHomeSection getViewModel() {
      return mViewModel;
  }

  /**
   * Set the view model for data binding.
   */
  public abstract void setViewModel(DataHomeSection viewModel);
}
