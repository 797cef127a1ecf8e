/*
 * Binds the tutorial screen: the selected flag sets the splash text color, and a click listener on
 * the button forwards clicks to the view model. Bit 1 marks a new view model, bit 2 a new selected
 * flag and bit 4 a full refresh. executeBindings recolors the text for mask 6 and installs the
 * listener only for bit 4. A new view model changes no view; it is read when a click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dralavo.dakar.R;
import com.google.android.material.tabs.TabLayout;

import callback.ClickListener;
import tutorial.TutorialViewModel;

public final class TutorialBindingImpl extends TutorialBindingBase implements ClickListener.Listener {

  // views with ids but without binding expressions
  public static final SparseIntArray SPLASH_VIEW_IDS = new SparseIntArray();

  static {
    // Slots 3 to 6 are found by id, and slots 0 to 2 come from binding tags. The logo in slot 3 is
    // only cast.
    SPLASH_VIEW_IDS.put(R.id.tutorial_splash_logo, 3);
    SPLASH_VIEW_IDS.put(R.id.tutorial_pager, 4);
    SPLASH_VIEW_IDS.put(R.id.tutorial_table_layout, 5);
    SPLASH_VIEW_IDS.put(R.id.tutorial_next, 6);
  }

  // dirty flag
  public long dirtyFlags = -1L;

  // listeners
  public final ClickListener nextClickListener;

  public TutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, SPLASH_VIEW_IDS));
  }

  private TutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 becomes nextButton and slot 1 nextButtonView. Slot 0, the constraint layout, is also
    // the tableLayout field.
    super(bindingComponent, root, (TextView) bindings[6], (ViewPager2) bindings[4],
        (TextView) bindings[2], (ConstraintLayout) bindings[0], (TabLayout) bindings[5],
        (Button) bindings[1]);
    // only type-checked, nothing is bound to it
    final ImageView splashLogo = (ImageView) bindings[3];
    this.splashText.setTag(null);
    this.tableLayout.setTag(null);
    this.nextButtonView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The listener must exist before invalidateAll, because the full-refresh pass hands this field
    // to setOnClickListener. The code 1 is ignored by the callback below.
    this.nextClickListener = new ClickListener(this, 1);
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
      // Four is the full-refresh bit. It matches both the 6 mask for the color and the 4 mask for
      // the listener.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  /**
   * Performs all bindings to the view
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final Boolean selected = this.mSelected;
    int colorValueFor = 0;
    // The mask 6 is selected (2) plus full refresh (4). Setting only the view model (bit 1) skips
    // the color update.
    if ((dirtyFlags & 6L) != 0) {
      // A null Boolean counts as false.
      final boolean isSelected = selected != null && selected.booleanValue();
      dirtyFlags |= isSelected ? 16L : 8L;
      // True picks silver and false or null picks color_primary, read from the splash text's
      // resources through getColorFromResource.
      colorValueFor = isSelected ? getColorFromResource(this.splashText, R.color.silver)
          : getColorFromResource(this.splashText, R.color.color_primary);
    }
    if ((dirtyFlags & 6L) != 0) {
      this.splashText.setTextColor(colorValueFor);
    }
    // Only a full refresh installs the listener. Later setter calls never set bit 4, so the
    // listener is attached once per invalidateAll.
    if ((dirtyFlags & 4L) != 0) {
      this.nextButtonView.setOnClickListener(this.nextClickListener);
    }
  }

  /**
   * Sets the variable <code>viewModel</code>
   */
  @Override
  public final void setViewModel(final TutorialViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 1 is tested by neither mask in executeBindings, so this rebind changes no view. The
      // new model is picked up at the next click.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  /**
   * Sets the variable <code>selected</code>
   */
  @Override
  public final void setSelected(final Boolean selected) {
    this.mSelected = selected;
    synchronized (this) {
      // Bit 2 triggers only the color update on the next pass.
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(24);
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
  public final void _internalCallbackOnClick(final int internalListenerCode) {
    // Reads the field at click time, so the view model current at the time of the click handles
    // it. Clicks before any model is set do nothing.
    final TutorialViewModel viewModel = this.mViewModel;
    final boolean viewModelNotNull = viewModel != null;
    if (viewModelNotNull) {
      viewModel.onNextClick();
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so callers must use setViewModel and setSelected.
        return false;
    }
}
