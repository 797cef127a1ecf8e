/*
 * Holds the views of the settings screen and the PreferencesViewModel they are bound to. The views
 * are a list, a header text, two switches with their labels, and a toolbar. The concrete subclass
 * implements setSettings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.preferences.PreferencesViewModel;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;

public abstract class SettingsBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RecyclerView list;

  public final TextView headerText;

  public final SwitchCompat firstSwitch;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final SwitchCompat secondSwitch;

  public final TdfToolbar toolbar;

  /**
   * Current view model; null until setSettings is called.
   */
  public PreferencesViewModel mSettings;

  static {
    DEFAULT_VALUE = 0;
  }

  public SettingsBaseBinding(Object _bindingComponent, View _root,
      RecyclerView list, TextView headerText, SwitchCompat firstSwitch, TextView firstLabel,
      TextView secondLabel, SwitchCompat secondSwitch, TdfToolbar toolbar) {
    // Two local observable-field slots, so the subclass can watch two observable fields and rebind
    // when they change; the other bindings here pass zero.
    super(_bindingComponent, _root, 2);
    this.list = list;
    this.headerText = headerText;
    this.firstSwitch = firstSwitch;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.secondSwitch = secondSwitch;
    this.toolbar = toolbar;
  }

  public PreferencesViewModel getSettings() {

      return mSettings;

  }


  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setSettings(PreferencesViewModel settings);
}
