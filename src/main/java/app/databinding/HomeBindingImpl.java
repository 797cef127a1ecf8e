/*
 * Binds fragment_home by turning the stage view model's running flag into the visibility of the
 * content layout. Construction maps the layout into a seven-slot array, hands the typed views to
 * the base class and then calls invalidateAll. A bit field records what changed: 4 when a view
 * model is set and 8 for a full refresh. executeBindings takes and clears those bits under a lock
 * and applies only the work they ask for, and each setter sets a bit and schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.home.tiles.UiStagePresentationData;

import com.dralavo.dakar.R;
import com.dralavo.tdf.presentation.common.views.StageSelectionView;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;

import bindings.BindingAdapters;

public final class HomeBindingImpl extends HomeBindingBase {

  // views with ids but without binding expressions
  public static final SparseIntArray HOME_VIEW_IDS = new SparseIntArray();

  static {
    // Maps layout ids to slots 2 to 6 of the array that mapBindings fills. The cast in the private
    // constructor for each slot must match the view type in the layout.
    HOME_VIEW_IDS.put(R.id.home_stages_pager, 2);
    HOME_VIEW_IDS.put(R.id.home_stage_selection_view, 3);
    HOME_VIEW_IDS.put(R.id.home_stage_live_button, 4);
    HOME_VIEW_IDS.put(R.id.home_stage_live_button_icon, 5);
    HOME_VIEW_IDS.put(R.id.home_toolbar, 6);
  }

  // dirty flag
  public long dirtyFlags = -1L;

  public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven is the array size: slots 0 and 1 are found by mapBindings from the layout's binding
    // tags, and slots 2 to 6 come from HOME_VIEW_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, HOME_VIEW_IDS));
  }

  private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor, not slot order, so slot 3 goes before slot
    // 2 here.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1],
        (StageSelectionView) bindings[3], (ViewPager2) bindings[2], (TdfToolbar) bindings[6]);
    // only type-checked, nothing is bound to them
    final TextView liveButton = (TextView) bindings[4];
    final ImageView liveButtonIcon = (ImageView) bindings[5];
    // Clears the binding tags that mapBindings read, so the views no longer carry layout tag
    // strings after setup.
    this.rootLayout.setTag(null);
    this.contentLayout.setTag(null);
    // Lets DataBindingUtil.getBinding find this instance from the root view later.
    root.setTag(R.id.dataBinding, this);
    // Replaces the -1 start value with the full-refresh bit and schedules the first
    // executeBindings.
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
      // Eight is the full-refresh bit. It sets no view-model bit, yet it still passes the 12 mask
      // in executeBindings.
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }

  /**
   * Performs all bindings to the view
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    final boolean running;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final UiStagePresentationData viewModel = this.mViewModel;
    // The mask 12 covers the view-model bit (4) and the full-refresh bit (8). A null view model,
    // or neither bit set, gives running = false, which hides the content on the next pass.
    if ((dirtyFlags & 12L) != 0 && viewModel != null) {
      running = viewModel.running;
    } else {
      running = false;
    }
    if ((dirtyFlags & 12L) != 0) {
      // Runs only when one of those bits was set. Calling setViewModel(null) therefore still
      // updates visibility, using false.
      BindingAdapters.setVisibleIf(this.contentLayout, running);
    }
  }

  /**
   * Sets the variable <code>viewModel</code>
   */
  @Override
  public final void setViewModel(final UiStagePresentationData viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // The field is written before the lock is taken, and the bit is set under the lock.
      // executeBindings reads the field after it clears the bits, so it sees the newest value.
      dirtyFlags |= 4L;
    }
    // Notifies property-change listeners on this binding with the numeric id 32, the same id
    // StageItemBindingImpl uses for its view model.
    notifyPropertyChanged(32);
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

  /**
   * Nothing is bound for this call.
   */
  @Override
  public final void onLiveClick() {
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id. Variables can only be set through the typed setters, not
        // through the generic path.
        return false;
    }
}
