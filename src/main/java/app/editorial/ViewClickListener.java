/*
 * Dispatches clicks on a type code. Type 0 treats the payload as a GalleryBinding and moves its
 * pager back one page with smooth scrolling; at the first page the request of -1 is clamped to 0
 * by ViewPager2. Any other type casts the payload to com.batch.android.f0.e_2 and passes it, with
 * the clicked view, to that class's f. The payload must match the type, or the cast throws
 * ClassCastException.
 */
package app.editorial;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.GalleryBinding;

import kotlin.jvm.internal.Intrinsics;

import com.dralavo.tdf.presentation.editorialcontent.PhotoActivity;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object payload;

    public ViewClickListener(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                GalleryBinding binding = (GalleryBinding) payload;
                int defaultIndex = PhotoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ViewPager2 viewPager = binding.pager;

                // Go back to the previous page
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                return;
            default:
                com.batch.android.f0.e_2.f((com.batch.android.f0.e_2) payload, view);
                return;
        }
    }
}
