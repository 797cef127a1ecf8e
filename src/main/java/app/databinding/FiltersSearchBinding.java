/*
 * Finds the six views in the inflated tree and, on each rebind, copies three booleans from
 * FiltersWithSearchView onto them. setFilters sets dirty bit 0x1 and invalidateAll sets 0x2; both
 * schedule a rebind. executeBindings takes and clears those bits under the object lock, then
 * applies the values. The favorites chip visibility, the chip group's selection-required mode and
 * the search bar visibility are driven. The search icon and search field are exposed but not
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralavo.dakar.R;
import com.dralavo.tdf.presentation.common.views.FiltersWithSearchView;

public final class FiltersSearchBinding extends FiltersSearchBaseBinding {
  /**
   * Views located by resource id rather than by binding tag, each mapped to its slot in the
   * bindings array: the search field goes to slot 4 and the icon to slot 5.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.filters_search_search_field, 4);
    sViewsWithIds.put(R.id.filters_search_icon, 5);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  /**
   * Bit set of pending work; it starts as all ones, but the constructor's invalidateAll replaces
   * it with 0x2 before any bind runs.
   */
  public long mDirtyFlags = -1L;

  public FiltersSearchBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root's tree and fills a six-slot array with the tagged views and the
    // views listed in sViewsWithIds; the private constructor then casts each slot to its field
    // type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FiltersSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.chip.Chip) bindings[3], (com.google.android.material.chip.ChipGroup) bindings[2]
        , (android.widget.ImageView) bindings[5], (android.widget.HorizontalScrollView) bindings[0]
        , (androidx.appcompat.widget.SearchView) bindings[4], (android.widget.LinearLayout) bindings[1]
        );
    // Clears the tags the layout used to mark these views for mapping, so the view tags are free
    // again.
    this.favoritesChip.setTag(null); 
    this.filterGroup.setTag(null); 
    this.chipScroll.setTag(null); 
    this.searchBar.setTag(null); 
    // Registers this binding on the root so DataBindingUtil.getBinding(root) can find it.
    root.setTag(R.id.dataBinding, this);
    // Forces a first bind so the views reflect a null model until setFilters is called: chip and
    // search bar GONE, selection not required.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether from setFilters or invalidateAll, means executeBindings has not run
      // since the last change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setFilters(FiltersWithSearchView Filters) {
    this.mFilters = Filters;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property callbacks registered on this binding, then schedules executeBindings, so
    // several setter calls before the next frame collapse into one rebind.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock the setters use means a change made during
      // this bind sets a fresh bit and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final FiltersWithSearchView filters = mFilters;
    boolean filtersOneFilterMandatory = false;
    int filtersWithSearchViewGONEFilterForFilterWithSearch = 0;
    int filtersWithFavoritesViewVISIBLEViewGONE = 0;
    boolean filtersWithFavorites = false;
    boolean filtersWithSearch = false;

    // 0x3 covers both the model bit and the invalidate-all bit, so either cause re-reads the
    // model; with a null model all three booleans stay false.
    if ((dirtyFlags & 0x3L) != 0) {
        if (filters != null) {
          // read filters.oneFilterMandatory
          filtersOneFilterMandatory = filters.getOneFilterMandatory();
          // read filters.withFavorites
          filtersWithFavorites = filters.getWithFavorites();
          // read filters.withSearch
          filtersWithSearch = filters.getWithSearch();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(filtersOneFilterMandatory) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(filtersWithFavorites) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(filtersWithSearch) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        // read filters.withFavorites ? View.VISIBLE : View.GONE
        filtersWithFavoritesViewVISIBLEViewGONE = filtersWithFavorites ? android.view.View.VISIBLE : android.view.View.GONE;
        // read filters.withSearch ? View.VISIBLE : View.GONE
        filtersWithSearchViewGONEFilterForFilterWithSearch = filtersWithSearch ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // withFavorites true gives View.VISIBLE and false gives View.GONE; the search bar follows
      // withSearch the same way.
      this.favoritesChip.setVisibility(filtersWithFavoritesViewVISIBLEViewGONE);
      // With oneFilterMandatory true, the chip group keeps at least one chip checked.
      this.filterGroup.setSelectionRequired(filtersOneFilterMandatory);
      this.searchBar.setVisibility(filtersWithSearchViewGONEFilterForFilterWithSearch);
    }
  }
  /* flag mapping
        flag 0 (0x1L): filters
        flag 1 (0x2L): null
        flag 2 (0x4L): filters.withSearch is false
        flag 3 (0x8L): filters.withSearch is true
        flag 4 (0x10L): filters.oneFilterMandatory is false
        flag 5 (0x20L): filters.oneFilterMandatory is true
        flag 6 (0x40L): filters.withFavorites is false
        flag 7 (0x80L): filters.withFavorites is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so the model can only be assigned through
        // setFilters.
        return false;
    }
}
