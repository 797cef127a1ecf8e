/*
 * Click listener that dispatches on action: 0 toggles a CheckableButton, 1 passes the clicked view
 * to c_2.b along with target, and any other code passes it to d_2.d along with target. The target
 * must match the type its action casts to.
 */
package app.ui.listeners;

import android.view.View;

import com.dralavo.tdf.presentation.common.views.CheckableButton;
import com.batch.android.f0.c_2;
import com.batch.android.k.d_2;

public final class ButtonClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ButtonClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((CheckableButton) this.target).toggle();
                return;
            case 1:
                c_2.b((c_2) this.target, view);
                return;
            default:
                d_2.d((d_2) this.target, view);
                return;
        }
    }
}
