package app.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.databinding.h_2;
import androidx.databinding.j_2;

import app.preferences.UiCategoryPreferences;
import com.dralavo.dakar.R;

public final class TermsSwitchBinding extends SwitchBinding {

    /**
     * This listener is reused across passes. Only its model field is replaced, so the same
     * instance stays attached to the switch.
     */
    public CheckedChangeListener mBindingListenerClassCheckedChangeListenerAtModel;
    public final h_2 checkedListener;
    public long dirtyFlags;

    public TermsSwitchBinding(@NonNull final f_2 bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.y(root, 2, null));
    }

    // The views are looked up once and handed to the real constructor.
    private TermsSwitchBinding(final f_2 bindingComponent, final View root, final Object[] views) {
        super(bindingComponent, root, (SwitchCompat) views[1]);
        // Runs when the switch changes and writes its state back into model.checked. With no model
        // or no checked value, nothing is written.
        this.checkedListener = new h_2() {
            @Override
            public final void a() {
                final boolean isChecked = TermsSwitchBinding.this.switchView.isChecked();
                final UiCategoryPreferences model = TermsSwitchBinding.this.model;
                final boolean b = model != null;
                if (b) {
                    final j_2 checked = model.checked;
                    if (checked != null) {
                        checked.k(isChecked);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) views[0]).setTag(null);
        this.switchView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.w();
    }

    @Override
    public final void setSwitchModel(final UiCategoryPreferences model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x2 means the model was replaced. 0x1 is a change of model.checked and 0x4 is
            // the initial bind.
            this.dirtyFlags |= 0x2L;
        }
        this.j(6);
        this.B();
    }

    /**
     * Only field id 0 (model.checked) is tracked. A change there sets bit 0x1 and reports true.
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
    public final void k() {
        long dirtyFlags;
        CheckedChangeListener listenerSetModel;
        boolean b;
        String title;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 0x6 covers a model change or the initial bind. The title and listener are only
        // rebound then, not when only checked changed (0x1).
        final long n = 6L;
        final UiCategoryPreferences model = this.model;
        final long n2 = dirtyFlags & 0x7L;
        b = false;
        title = null;
        if (n2 != 0L) {
            final j_2 checked = model != null ? model.checked : null;
            // Re-registered on every relevant pass so field 0 follows the current model's checked
            // value, including when the model becomes null.
            this.D(0, checked, ViewDataBinding.p);
            if (checked != null) {
                b = checked.b;
            }
            if ((dirtyFlags & n) != 0L && model != null) {
                title = model.title;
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
            z0.b_2.a(this.switchView, title);
            z0.a_2.a(this.switchView, listenerSetModel, this.checkedListener);
        }
        if (n2 != 0L) {
            // setChecked is called only when the state differs.
            if (this.switchView.isChecked() != b) {
                this.switchView.setChecked(b);
            }
        }
    }

    @Override
    public final boolean r() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void w() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.B();
    }

    @Override
    public final boolean z(final int intValue, final int i, final Object o) {
        switch (intValue) {
            case 0: {
                return this.onChangeModelChecked((j_2) o, i);
            }
            default: {
                return false;
            }
        }
    }

    public static final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        public UiCategoryPreferences model;

        @Override
        public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
            final UiCategoryPreferences model = this.model;
            model.getClass();
            bf.i_2.f(compoundButton, "buttonView");
            // Every toggle sends the model's topic and the new state to the use case. The model
            // must be set before the switch can change.
            model.updateNotificationTopicRegistrationStatusUseCase.execute(model.topic, b);
        }
    }
}
