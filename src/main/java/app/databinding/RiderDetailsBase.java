/*
 * Holds every rider detail header view that the subclass exposes, plus the current
 * RiderDetailsModel. The subclass casts each view from its mapped slot and passes them here in
 * constructor order, so changing the parameter order means changing that call too. setDetail is
 * left to the subclass, and getDetail returns the stored model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import rider.RiderDetailsModel;

public abstract class RiderDetailsBase extends ViewDataBinding {

  public static final int INITIAL_STATE;

  public final TextView title;

  public final ImageView badge;

  public final TextView subtitle;

  public final TextView value;

  /**
   * Exposed for callers to attach handlers; the binding writes nothing to either navigation
   * button.
   */
  public final ImageView nextButton;

  public final ImageView previousButton;

  public final TextView sectionTitle;

  public final TextView sectionValue;

  public final ImageView flagA;

  public final ImageView flagB;

  public RiderDetailsModel mDetail;

  static {
    INITIAL_STATE = 0;
  }

  public RiderDetailsBase(Object _bindingComponent, View _root,
      TextView title, ImageView badge, TextView subtitle, TextView value,
      ImageView nextButton, ImageView previousButton, TextView sectionTitle, TextView sectionValue,
      ImageView flagA, ImageView flagB) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.badge = badge;
    this.subtitle = subtitle;
    this.value = value;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.sectionTitle = sectionTitle;
    this.sectionValue = sectionValue;
    this.flagA = flagA;
    this.flagB = flagB;
  }


  public RiderDetailsModel getDetail() {

      return mDetail;

  }

  public abstract void setDetail(RiderDetailsModel detail);
}
