/*
 * Holds typed references to the views of the filters-with-search layout and the
 * FiltersWithSearchView they display. The views are the favorites chip, chip group, search icon,
 * chip scroller, search field and search bar. The static inflate builds the view tree through
 * DataBindingUtil, which returns a concrete subclass. That subclass implements setFilters and
 * copies the model's flags onto the views. The two named getters return the same final fields, so
 * callers can reach those widgets either way.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import com.dralavo.dakar.R;
import androidx.databinding.DataBindingUtil;

import com.dralavo.tdf.presentation.common.views.FiltersWithSearchView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class FiltersSearchBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Chip favoritesChip;

  public final ChipGroup filterGroup;

  public final ImageView searchIcon;

  public final HorizontalScrollView chipScroll;

  public final SearchView searchView;

  public final LinearLayout searchBar;

  /**
   * Last model passed to setFilters; it stays null until then, and the subclass treats null as
   * every flag being false.
   */
  public FiltersWithSearchView mFilters;

  static {
    DEFAULT_VALUE = 0;
  }

  public FiltersSearchBaseBinding(Object _bindingComponent, View _root,
      Chip favoritesChip, ChipGroup filterGroup, ImageView searchIcon,
      HorizontalScrollView chipScroll, SearchView searchView, LinearLayout searchBar) {
    // Zero local observable fields, so changes inside the model reach the views only when
    // setFilters is called again.
    super(_bindingComponent, _root, 0);
    this.favoritesChip = favoritesChip;
    this.filterGroup = filterGroup;
    this.searchIcon = searchIcon;
    this.chipScroll = chipScroll;
    this.searchView = searchView;
    this.searchBar = searchBar;
  }

  /** Inflates view_filters_with_search into parent (attached when attachToParent) and returns its binding. */
  public static FiltersSearchBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return DataBindingUtil.inflate(inflater, R.layout.view_filters_with_search, parent, attachToParent);
  }

  /** The filter chips. */
  public ChipGroup getFiltersSearchFiltersGroup() {
      return filterGroup;
  }

  /** The search field (id filters_search_search_field). */
  public SearchView getFiltersSearchSearchField() {
      return searchView;
  }

  public FiltersWithSearchView getFilters() {

      return mFilters;

  }


  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind.
   */
  public abstract void setFilters(FiltersWithSearchView filters);
}
