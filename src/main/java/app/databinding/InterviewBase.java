/*
 * Holds the interview block's title, subtitle, footer and action button, plus the current
 * InterviewModel. The subclass maps the views and implements setItem, and getItem returns the
 * stored model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import rider.InterviewModel;

public abstract class InterviewBase extends ViewDataBinding {

  public static final int INITIAL_STATE;

  public final TextView title;

  public final TextView subtitle;

  /**
   * Exposed for callers to wire up; the binding itself sets nothing on this button.
   */
  public final MaterialButton actionButton;

  public final TextView footer;

  public InterviewModel mItem;

  static {
    INITIAL_STATE = 0;
  }

  public InterviewBase(Object _bindingComponent, View _root,
      TextView title, TextView subtitle, MaterialButton actionButton,
      TextView footer) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.subtitle = subtitle;
    this.actionButton = actionButton;
    this.footer = footer;
  }

  public InterviewModel getItem() {

      return mItem;

  }


  public abstract void setItem(InterviewModel item);
}
