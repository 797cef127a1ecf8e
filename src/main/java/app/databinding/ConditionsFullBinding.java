/*
 * Runs the conditions screen's behaviour. The continue button starts disabled unless the checkbox
 * is already ticked, and it then follows every checkbox change. A click on continue stores a step
 * token, records terms-and-conditions consent and opens the tutorial. A click on the title opens
 * the link name held by the model. The listeners are wired once, when executeBindings sees the
 * full-rebind bit 0x2 that invalidateAll sets. The model is looked up at click time, so setting it
 * needs no rewiring.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.callbacks.CheckedChangeCallback;
import app.live.domain.LiveStageInfo;
import app.live.domain.SessionStore;
import app.repository.AbstractOneTrustConsentRepository;
import app.usecases.AcceptConditionsUseCase;
import conditions.ConditionsView;
import conditions.ConditionsViewModel;
import app.repository.ConsentPurpose;
import callback.ClickListener;
import com.dralavo.dakar.R;

public final class ConditionsFullBinding extends ConditionsBinding implements ClickListener.Listener, CheckedChangeCallback.Listener {

    /**
     * Maps the layout ids of untagged views to slots 4 to 10 of the 11-slot array that mapBindings
     * fills. The tagged views whose tags the constructor clears sit in slots 0 to 3.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full rebind. Every read and write of this field
     * happens under synchronized(this).
     */
    public long dirtyFlags;
    /**
     * Callback ids: 3 is the continue button and 2 is the title. _internalCallbackOnClick(int) switches on these ids.
     */
    public final ClickListener continueClickListener;
    /**
     * Relays each checkbox change to _internalCallbackOnCheckedChanged, which copies the new state
     * onto the continue button.
     */
    public final CheckedChangeCallback checkedListener;
    /**
     * Set on the title view; its clicks reach case 2 of _internalCallbackOnClick, which opens the
     * model's link name as a URL.
     */
    public final ClickListener closeClickListener;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.conditions_background, 4);
        viewIds.put(R.id.conditions_race_logo, 5);
        viewIds.put(R.id.conditions_race_dates, 6);
        viewIds.put(R.id.conditions_explanations_start_guideline, 7);
        viewIds.put(R.id.conditions_explanations_end_guideline, 8);
        viewIds.put(R.id.conditions_explanations_background, 9);
        viewIds.put(R.id.conditions_explanations, 10);
    }

    public ConditionsFullBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the view tree once and fills 11 slots. The private constructor then
        // casts them, so a layout with different view types fails there with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    // The views are looked up once and handed to the real constructor.
    private ConditionsFullBinding(final DataBindingComponent bindingComponent, final View root, final Object[] views) {
        // Slot order: 2 title, 9 background, 6 explanation, 0 root layout, 3 continue button, 1
        // checkbox.
        super(bindingComponent, root, (TextView) views[2], (View) views[9], (TextView) views[6], (ConstraintLayout) views[0], (Button) views[3], (CheckBox) views[1]);
        this.dirtyFlags = -1L;
        // Each mapped view's binding tag is cleared. The root is then tagged with this binding
        // under R.id.dataBinding, so DataBindingUtil can find the binding from the view.
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.continueButton.setTag(null);
        this.acceptCheckBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The callbacks are created before invalidateAll() so that any pass it starts finds them assigned.
        this.continueClickListener = new ClickListener(this, 3);
        this.checkedListener = new CheckedChangeCallback(this);
        this.closeClickListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void setConditionsModel(final ConditionsViewModel model) {
        this.mConditionsModel = model;
        synchronized (this) {
            // This sets bit 0x1, but executeBindings() only acts on 0x2. A new model does not rewire views,
            // because the callbacks read this.mConditionsModel at click time.
            this.dirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of property 5 first; requestRebind then schedules
        // executeBindings.
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock. A change made while a pass runs
        // therefore sets new bits and schedules another pass instead of being lost.
        long dirtyFlags;
        boolean button;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the initial-bind bit 0x2 enters this block. Listeners are set once per
        // invalidateAll, and passes that follow setConditionsModel skip it.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.titleView.setOnClickListener(this.closeClickListener);
            final Button continueButton = this.continueButton;
            // The enabled state is copied from the checkbox at the initial bind, then follows it.
            button = this.acceptCheckBox.isChecked();
            continueButton.setEnabled(button);
            this.continueButton.setOnClickListener(this.continueClickListener);
            // The inverse listener is null, so checkbox changes only reach checkedListener and
            // nothing is written back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acceptCheckBox, this.checkedListener, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: earlier bits are replaced by 0x2, the bit that
            // makes the next pass wire the listeners.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    /** Continue is enabled while the conditions are ticked. */
    @Override
    public final void _internalCallbackOnCheckedChanged(final boolean isChecked) {
        this.continueButton.setEnabled(isChecked);
    }

    @Override
    public final void _internalCallbackOnClick(final int n) {
        ConditionsViewModel model;
        ConditionsView navigator;
        ConditionsViewModel model2;
        String name;
        switch (n) {
            // Continue click. Steps run in a fixed order: save the token "CONDITIONS" to the step
            // repository, record TERMS_AND_CONDITIONS consent as true, then open the tutorial. The
            // casts throw ClassCastException before any step if the repositories are other types.
            case 3: {
                model = this.mConditionsModel;
                // With no model set, the click is ignored.
                if (model != null) {
                    final AcceptConditionsUseCase acceptConditionsUseCase = model.getAcceptConditionsUseCase();
                    ((SessionStore) acceptConditionsUseCase.getStepRepository()).saveToken("CONDITIONS");
                    ((AbstractOneTrustConsentRepository) acceptConditionsUseCase.getAgreementRepository()).onResult(ConsentPurpose.TERMS_AND_CONDITIONS, true);
                    navigator = model.getView();
                    // If the model's view was never assigned, the Kotlin intrinsic throws
                    // UninitializedPropertyAccessException naming "view", after the token and
                    // consent have already been saved.
                    if (navigator == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    navigator.openTutorial();
                    break;
                }
                break;
            }
            case 2: {
                model2 = this.mConditionsModel;
                if (model2 != null) {
                    // Title click. The link repository must be a LiveStageInfo, and its getName
                    // value is used as the URL; a null name ends the click with nothing opened.
                    name = ((LiveStageInfo) model2.getLinkUseCase().getLinkRepository()).getName();
                    if (name != null) {
                        navigator = model2.getView();
                        if (navigator == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        navigator.openUrl(name);
                        break;
                    }
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int intValue, Object o, int i) {
        // No observable fields are registered (local field count 0), so no field change ever
        // requires a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so the model can only be supplied through
        // setConditionsModel.
        return false;
    }
}
