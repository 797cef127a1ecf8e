/*
 * Click listener that runs the toolbar's end-item callback, read at click time so a callback set
 * or cleared later takes effect; with no callback set, the click does nothing.
 */
package app.ui.listeners;

import android.view.View;


import com.dralavo.tdf.presentation.common.views.TdfToolbar;


public final class ToolbarNavClickListener implements View.OnClickListener {
    public final TdfToolbar toolbar;

    public ToolbarNavClickListener(TdfToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function0<kotlin.Unit> onNavigationClick = this.toolbar.getOnEndItemClickListener();
        if (onNavigationClick != null) {
            onNavigationClick.invoke();
        }
    }
}
