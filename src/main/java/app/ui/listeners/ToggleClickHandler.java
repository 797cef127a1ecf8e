/*
 * Click listener dispatching on action: 0 toggles a CheckableImageView, and 1 flips the visibility
 * of the photo legend on an EditorialPhotoScreen via toggleVisibility. Any other code passes the
 * clicked view to d_2.b along with target. Each target must match its action's cast.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import app.editorial.EditorialPhotoScreen;
import app.ui.views.ViewExtensionsKt;

import com.dralavo.tdf.presentation.common.views.CheckableImageView;
import com.batch.android.k.d_2;

public final class ToggleClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ToggleClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                ((CheckableImageView) target).toggle();
                return;
            case 1:
                {
                    // The legend view is read from the screen's binding on every click rather than
                    // stored.
                    TextView photoImageLegend = ((EditorialPhotoScreen) target).binding.photoImageLegend;
                    ViewExtensionsKt.toggleVisibility(photoImageLegend);
                    return;
                }
            default:
                d_2.b((d_2) target, view);
                return;
        }
    }
}
