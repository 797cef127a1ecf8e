/*
 * Abstract binding for a single switch row. It holds the SwitchCompat and the
 * UiCategoryPreferences model it reflects. TermsSwitchBinding supplies setSwitchModel and wires
 * both directions between switch and model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.preferences.UiCategoryPreferences;

public abstract class SwitchBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final SwitchCompat switchView;
    public UiCategoryPreferences mSwitchModel;

    static {
        DEFAULT_ID = 0;
    }

    public SwitchBinding(final Object bindingComponent, final View root, final SwitchCompat switchView) {
        // One local observed field: slot 0 is the model's checked ObservableBoolean, registered by
        // TermsSwitchBinding.
        super(bindingComponent, root, 1);
        this.switchView = switchView;
    }
    public UiCategoryPreferences getSwitchModel() {
        return mSwitchModel;
    }

    public abstract void setSwitchModel(final UiCategoryPreferences uiCategoryPreferences);
}
