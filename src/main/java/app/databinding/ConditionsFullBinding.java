package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import app.agreements.AgreementType;
import app.callbacks.CheckedChangeCallback;
import app.callbacks.ClickCallback;
import app.conditions.ConditionsNavigator;
import app.conditions.ConditionsViewModel;
import app.repositories.AgreementRepository;
import app.repositories.LinkRepository;
import app.repositories.StepRepository;
import app.usecases.AcceptConditionsUseCase;
import com.dralavo.dakar.R;

public final class ConditionsFullBinding extends ConditionsBinding implements ClickCallback.Listener, CheckedChangeCallback.Listener {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    /**
     * Callback ids: 3 is the continue button and 2 is the title. b(int) switches on these ids.
     */
    public final ClickCallback continueClickListener;
    public final CheckedChangeCallback checkedListener;
    public final ClickCallback closeClickListener;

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

    public ConditionsFullBinding(@NonNull final f_2 bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.y(root, 11, viewIds));
    }

    // The views are looked up once and handed to the real constructor.
    private ConditionsFullBinding(final f_2 bindingComponent, final View root, final Object[] views) {
        super(bindingComponent, root, (TextView) views[2], (View) views[9], (TextView) views[6], (ConstraintLayout) views[0], (Button) views[3], (CheckBox) views[1]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.continueButton.setTag(null);
        this.acceptCheckBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The callbacks are created before w() so that any pass it starts finds them assigned.
        this.continueClickListener = new ClickCallback(this, 3);
        this.checkedListener = new CheckedChangeCallback(this);
        this.closeClickListener = new ClickCallback(this, 2);
        this.w();
    }

    @Override
    public final void setConditionsModel(final ConditionsViewModel model) {
        this.model = model;
        synchronized (this) {
            // This sets bit 0x1, but k() only acts on 0x2. A new model does not rewire views,
            // because the callbacks read this.model at click time.
            this.dirtyFlags |= 0x1L;
        }
        this.j(5);
        this.B();
    }

    @Override
    public final void k() {
        long dirtyFlags;
        boolean button;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.titleView.setOnClickListener(this.closeClickListener);
            final Button continueButton = this.continueButton;
            // The enabled state is copied from the checkbox only at the initial bind.
            button = this.acceptCheckBox.isChecked();
            continueButton.setEnabled(button);
            this.continueButton.setOnClickListener(this.continueClickListener);
            z0.a_2.a(this.acceptCheckBox, this.checkedListener, null);
        }
    }

    @Override
    public final boolean r() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void w() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.B();
    }

    @Override
    public final void b(final int n) {
        ConditionsViewModel model;
        ConditionsNavigator navigator;
        ConditionsViewModel model2;
        String name;
        switch (n) {
            // The step and the agreement are saved before navigating. With a null model the click
            // does nothing.
            case 3: {
                model = this.model;
                if (model != null) {
                    final AcceptConditionsUseCase acceptConditionsUseCase = model.acceptConditionsUseCase;
                    ((StepRepository) acceptConditionsUseCase.stepRepository).saveStep("CONDITIONS");
                    ((AgreementRepository) acceptConditionsUseCase.agreementRepository).setAgreement(AgreementType.TERMS_AND_CONDITIONS, true);
                    navigator = model.navigator;
                    // A click before the navigator is set ends in an exception instead of being
                    // ignored.
                    if (navigator == null) {
                        bf.i_2.l("navigator");
                        throw null;
                    }
                    navigator.onConditionsAccepted();
                    break;
                }
                break;
            }
            // A title click opens the link from the link repository. A null model or a null link
            // does nothing.
            case 2: {
                model2 = this.model;
                if (model2 != null) {
                    name = ((LinkRepository) model2.linkUseCase.linkRepository).getLink();
                    if (name != null) {
                        navigator = model2.navigator;
                        if (navigator == null) {
                            bf.i_2.l("navigator");
                            throw null;
                        }
                        navigator.openLink(name);
                        break;
                    }
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final boolean z(int intValue, int i, Object o) {
        return false;
    }
}
