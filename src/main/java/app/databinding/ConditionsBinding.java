/*
 * Abstract binding for the conditions screen. It holds the title, background, explanation, root
 * layout, continue button and accept checkbox views, plus the ConditionsViewModel they act on.
 * inflate creates the layout without attaching it, through DataBindingUtil. setConditionsModel is
 * left to a subclass, which also wires the view listeners.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.dralavo.dakar.R;
import androidx.databinding.DataBindingUtil;

import conditions.ConditionsViewModel;

public abstract class ConditionsBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final TextView titleView;
    public final View backgroundView;
    public final TextView explanationView;
    public final ConstraintLayout rootLayout;
    public final Button continueButton;
    public final CheckBox acceptCheckBox;
    /**
     * Set through setConditionsModel. ConditionsFullBinding reads it only when a click happens, so
     * a null here turns both clicks into no-ops.
     */
    public ConditionsViewModel mConditionsModel;

    static {
        DEFAULT_ID = 0;
    }

    public ConditionsBinding(final Object bindingComponent, final View root, final TextView titleView, final View backgroundView, final TextView explanationView, final ConstraintLayout rootLayout, final Button continueButton, final CheckBox acceptCheckBox) {
        // The final 0 tells ViewDataBinding that no observable fields are tracked, unlike
        // SwitchBinding, which passes 1.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.backgroundView = backgroundView;
        this.explanationView = explanationView;
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
        this.acceptCheckBox = acceptCheckBox;
    }

    /** Inflates fragment_conditions (not attached) and returns its binding. */
    public static ConditionsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_conditions, null, false);
    }

    /** The continue button. */
    public Button getConditionsValidateButton() {
        return continueButton;
    }

    public ConditionsViewModel getConditionsModel() {
        return mConditionsModel;
    }

    public abstract void setConditionsModel(final ConditionsViewModel model);
}
