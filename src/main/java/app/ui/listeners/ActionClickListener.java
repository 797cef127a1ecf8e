/*
 * Click listener whose action code picks both the behavior and the type target is cast to. Action
 * 0 steps a StageSelectionBinding spinner back one item, and action 1 advances a GalleryBinding
 * pager by one page with smooth scrolling. Any other code opens the system notification settings
 * for this app from a Fragment. Pairing an action with the wrong target type fails with
 * ClassCastException on click.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.GalleryBinding;
import app.databinding.StageSelectionBinding;

import androidx.fragment.app.Fragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                {
                    AdapterView<?> stageSpinner = ((StageSelectionBinding) target).spinner;
                    stageSpinner.setSelection(stageSpinner.getSelectedItemPosition() - 1);
                    return;
                }
            case 1:
                {
                    ViewPager2 viewPager = ((GalleryBinding) target).pager;
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                    return;
                }
            default:
                {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the click arrives.
                    Fragment fragment = (Fragment) target;
                    fragment.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                            .putExtra("android.provider.extra.APP_PACKAGE", fragment.requireContext().getPackageName()));
                    return;
                }
        }
    }
}
