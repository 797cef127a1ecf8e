package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.home.sections.PushTopic;
import app.presentation.preferences.PreferencesViewModel;
import com.dralavo.dakar.R;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;

/**
 * Binds the preferences screen: the first switch follows settings.notificationsEnabled and the
 * second the favourites topic registration (settings.isLoading); both are observed (fields 0 and
 * 1). Dirty bits: 0x1 notificationsEnabled, 0x2 isLoading, 0x4 settings, 0x8 full rebind.
 */
public final class FragmentPreferencesBinding extends SettingsBaseBinding {

    public FragmentPreferencesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private FragmentPreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[7], (TextView) bindings[2],
            (SwitchCompat) bindings[4], (TextView) bindings[3], (TextView) bindings[5],
            (SwitchCompat) bindings[6], (TdfToolbar) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.list.setTag(null);
        this.headerText.setTag(null);
        this.firstSwitch.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.secondSwitch.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setSettings(PreferencesViewModel settings) {
        this.mSettings = settings;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the observable's whole value.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreferencesViewModel settings = this.mSettings;
        boolean notificationsEnabled = false;
        boolean favoritesRegistered = false;
        // Both observables are registered again when the settings change, so they follow the
        // current model, including a null one.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean enabled = settings != null ? settings.getNotificationsEnabled() : null;
            updateRegistration(0, enabled);
            if (enabled != null) {
                notificationsEnabled = enabled.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean favorites = settings != null ? settings.isLoading() : null;
            updateRegistration(1, favorites);
            if (favorites != null) {
                favoritesRegistered = favorites.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, notificationsEnabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, favoritesRegistered);
        }
        // Set after the first checked states, so only a change of the switches calls the model:
        // notifications on or off, and the favourites topic registered or not.
        if ((dirtyFlags & 0xcL) != 0 && settings != null) {
            CompoundButtonBindingAdapter.setListeners(this.firstSwitch,
                (button, checked) -> settings.onNotificationsChanged(checked), null);
            CompoundButtonBindingAdapter.setListeners(this.secondSwitch,
                (button, checked) -> settings.getUpdateNotificationTopicRegistrationStatusUseCase().execute(PushTopic.FAVORITES, checked), null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // dirty flags: 0x1 settings.notificationsEnabled, 0x2 settings.isLoading, 0x4 settings, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
