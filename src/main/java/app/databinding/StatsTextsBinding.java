/*
 * Base binding holding title, value and subtitle TextViews passed in by a subclass, with no
 * observed objects (a count of 0 is passed to ViewDataBinding) and no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsTextsBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView valueText;

  public final TextView subtitleText;

  public StatsTextsBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView valueText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
  }
}
