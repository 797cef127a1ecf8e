/*
 * Binds a home section view model to its views. The logo follows isLive, the title text view's
 * visibility follows hasMore, and the subtitle shows the model's title string. Construction maps
 * five slots, hands them to the base class and calls invalidateAll. Bit 1 means a new view model
 * and bit 2 a full refresh. executeBindings swaps the bits out under a lock and redoes all three
 * view updates whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.tiles.DataHomeSection;

import com.dralavo.dakar.R;
import com.dralavo.tdf.presentation.common.extensions.recyclerviews.StickyHeaderAwareRecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.BindingAdapters;

public final class HomeSectionTilesBindingImpl extends HomeSectionTilesBindingBase {

  // views with ids but without binding expressions
  public static final SparseIntArray SECTION_VIEW_IDS = new SparseIntArray();

  static {
    // Only the recycler is found by id, in slot 4. Slots 0 to 3 come from the layout's binding
    // tags through mapBindings.
    SECTION_VIEW_IDS.put(R.id.home_section_tiles_recycler, 4);
  }

  // dirty flag
  public long dirtyFlags = -1L;

  public HomeSectionTilesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five is the slot count, indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, SECTION_VIEW_IDS));
  }

  private HomeSectionTilesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 becomes titleText and slot 2 becomes subtitleText. The slot numbers do not follow the
    // field order.
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3],
        (StickyHeaderAwareRecyclerView) bindings[4], (TextView) bindings[2]);
    this.logo.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root, so it can be found from the view with DataBindingUtil.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Never reports a field change.
   */
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  /**
   * Invalidates all the properties of this binding
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets only the full-refresh bit (2), which the 3 mask in executeBindings accepts.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  /**
   * Performs all bindings to the view
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final DataHomeSection viewModel = this.mViewModel;
    final boolean isShowLogo;
    final boolean hasMore;
    final String title;
    // The mask 3 is view-model (1) plus full refresh (2). A null model gives a null title and two
    // false flags.
    if ((dirtyFlags & 3L) != 0 && viewModel != null) {
      title = viewModel.title;
      hasMore = viewModel.hasMore;
      isShowLogo = viewModel.isLive;
    } else {
      title = null;
      hasMore = false;
      isShowLogo = false;
    }
    // With a null model, both the logo and the title text view get false for visibility, and the
    // subtitle gets null text.
    if ((dirtyFlags & 3L) != 0) {
      BindingAdapters.setVisibleIf(this.logo, isShowLogo);
      // The title text view's visibility comes from hasMore, not from the title string. That
      // string goes to subtitleText instead.
      BindingAdapters.setVisibleIf(this.titleText, hasMore);
      TextViewBindingAdapter.setText(this.subtitleText, title);
    }
  }

  /**
   * Sets the variable <code>viewModel</code>
   */
  @Override
  public final void setViewModel(final DataHomeSection viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // The bit is ORed in, so a pending full refresh is not lost when a view model arrives before
      // the rebind runs.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }

  /**
   * Checks if any variable is dirty
   * @return true if at least one variable is dirty
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so callers must use setViewModel.
        return false;
    }
}
