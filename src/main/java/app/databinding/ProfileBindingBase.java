/*
 * Declares a binding with an avatar, a badge, a container, and name and subtitle text views, plus
 * a stage-selection view model and a nullable selected flag. Both setters are abstract. The
 * getters return whatever was last stored, which is null until a setter runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.presentation.UiStageSelectionPresentationData;

public abstract class ProfileBindingBase extends ViewDataBinding {
  /**
   * Zero observed local fields are passed to the ViewDataBinding constructor.
   */
  public static final int DEFAULT_VIEW_ID = 0;

  // views
  public final ImageView avatar;

  public final ConstraintLayout container;

  public final TextView nameText;

  public final ImageView badge;

  public final TextView subtitleText;

  // properties
  public UiStageSelectionPresentationData mViewModel;

  /**
   * Boxed, so it can hold null as well as true and false. A subclass reading it must handle null.
   */
  public Boolean mSelected;

  /**
   * Only stores the views in order. Nothing is bound until a subclass sets a variable and a rebind
   * runs.
   */
  public ProfileBindingBase(Object bindingComponent, View root, final ImageView avatar,
      final ConstraintLayout container, final TextView nameText, final ImageView badge,
      final TextView subtitleText) {
    super(bindingComponent, root, DEFAULT_VIEW_ID);
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
    this.badge = badge;
    this.subtitleText = subtitleText;
  }

  public UiStageSelectionPresentationData getViewModel() {
      return mViewModel;
  }

  /**
   * Set the view model for data binding.
   */
  public abstract void setViewModel(UiStageSelectionPresentationData viewModel);

  /**
   * Set the selected flag for data binding.
   */

  public Boolean getSelected() {

      return mSelected;

  }

  /**
   * Abstract. Its subclass is expected to store the value and schedule a rebind, as the other
   * implementations here do.
   */
  public abstract void setSelected(Boolean selected);
}
