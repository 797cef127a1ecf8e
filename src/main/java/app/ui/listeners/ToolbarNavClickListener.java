package app.ui.listeners;

import android.view.View;

import af.a_2;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;

import ne.y_2;

public final class ToolbarNavClickListener implements View.OnClickListener {
    public final TdfToolbar toolbar;

    public ToolbarNavClickListener(TdfToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, so one set later still applies. A null callback
        // ignores the click.
        a_2<y_2> onNavigationClick = this.toolbar.onNavigationClick;
        if (onNavigationClick != null) {
            onNavigationClick.d();
        }
    }
}
