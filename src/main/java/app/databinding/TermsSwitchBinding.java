/*
 * Binds a switch to a UiCategoryPreferences model in both directions. The model's name becomes the
 * switch text and its checked ObservableBoolean drives the switch state. User toggles are written
 * back into that boolean through checkedListener. They also reach CheckedChangeListener, which
 * calls the model's registration use case with its topic. Dirty bit 0x1 means the observed boolean
 * changed, 0x2 a new model, and 0x4 a full rebind from invalidateAll.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import app.preferences.UiCategoryPreferences;
import com.dralavo.dakar.R;

public final class TermsSwitchBinding extends SwitchBinding {

    /**
     * Created on the first bind that has a model and reused afterwards; each such pass repoints it
     * at the current model.
     */
    public CheckedChangeListener mBindingListenerClassCheckedChangeListenerAtModel;
    /**
     * Copies the switch state into model.isChecked(). A null model or a null boolean means the
     * toggle is not written back.
     */
    public final InverseBindingListener checkedListener;
    public long dirtyFlags;

    public TermsSwitchBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two slots and no id map: slot 0 is the LinearLayoutCompat root and slot 1 is the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // The views are looked up once and handed to the real constructor.
    private TermsSwitchBinding(final DataBindingComponent bindingComponent, final View root, final Object[] views) {
        super(bindingComponent, root, (SwitchCompat) views[1]);
        this.checkedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final boolean isChecked = TermsSwitchBinding.this.switchView.isChecked();
                final UiCategoryPreferences model = TermsSwitchBinding.this.mSwitchModel;
                final boolean b = model != null;
                if (b) {
                    final ObservableBoolean checked = model.isChecked();
                    if (checked != null) {
                        checked.set(isChecked);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) views[0]).setTag(null);
        this.switchView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setSwitchModel(final UiCategoryPreferences model) {
        this.mSwitchModel = model;
        synchronized (this) {
            // Bit 0x2 marks a new model, separate from 0x1, which the observed boolean uses.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    /**
     * Reached through onFieldChange for local field 0. Only field id 0 counts as a change; it sets
     * bit 0x1 so the next pass re-reads the boolean. Any other id returns false.
     */
    private boolean onChangeModelChecked(final Object o, final int n) {
        final boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return b;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        CheckedChangeListener listenerSetModel;
        boolean b;
        String title;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 6 covers bits 0x2 and 0x4, a new model or a full rebind. Only those passes reapply
        // the text and listeners, while a change to the boolean alone (0x1) just updates the
        // checked state.
        final long n = 6L;
        final UiCategoryPreferences model = this.mSwitchModel;
        final long n2 = dirtyFlags & 0x7L;
        b = false;
        title = null;
        if (n2 != 0L) {
            final ObservableBoolean checked = model != null ? model.isChecked() : null;
            // Re-subscribes local field 0 to the current boolean, or to nothing when it is null,
            // so later changes arrive through onFieldChange.
            this.updateRegistration(0, checked);
            if (checked != null) {
                b = checked.get();
            }
            // Example: flags 0x1 give n2 = 1 but 0x1 & 6 = 0, so the title and listener stay null
            // and the text and listener block below is skipped.
            if ((dirtyFlags & n) != 0L && model != null) {
                title = model.getName();
                listenerSetModel = this.mBindingListenerClassCheckedChangeListenerAtModel;
                if (listenerSetModel == null) {
                    listenerSetModel = new CheckedChangeListener();
                    this.mBindingListenerClassCheckedChangeListenerAtModel = listenerSetModel;
                }
                listenerSetModel.model = model;
            } else {
                listenerSetModel = null;
            }
        } else {
            listenerSetModel = null;
        }
        if ((dirtyFlags & n) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchView, title);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, listenerSetModel, this.checkedListener);
        }
        if (n2 != 0L) {
            // setChecked runs only when the state differs. When it does run, the switch's
            // listeners fire, so a model-driven change also reaches the registration use case.
            if (this.switchView.isChecked() != b) {
                this.switchView.setChecked(b);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment: pending bits are replaced by 0x4, which passes both the 0x7
            // and the 6 masks and forces a full pass.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int intValue, final Object o, final int i) {
        // Only local field 0, the checked boolean, is observed; any other id reports no change.
        switch (intValue) {
            case 0: {
                return this.onChangeModelChecked((ObservableBoolean) o, i);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Forwards each toggle to the model's registration use case with the model's topic and the new
     * checked state.
     */
    public static final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        public UiCategoryPreferences model;

        @Override
        public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
            final UiCategoryPreferences model = this.model;
            // getClass() throws NullPointerException when no model has been assigned, before the
            // use case is reached.
            model.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compoundButton, "buttonView");
            model.getUpdatePushTopicRegistrationStatusUseCase().execute(model.getTopic(), b);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so the model must be set through setSwitchModel.
        return false;
    }
}
