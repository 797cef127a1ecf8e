/*
 * Binds a videos screen layout that declares no variables: background images, a title, a search
 * view, a swipe-refresh list and a guideline. The constructor maps nine views, passes four of them
 * to the base, clears the root's mapping tag, registers this binding on the root and schedules one
 * rebind. That rebind's executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralavo.dakar.R;
import com.dralavo.tdf.presentation.common.views.FiltersWithSearchView;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;

public final class VideosBindingImpl extends FiltersBindingBase  {

    /**
     * Gives slots 1 to 8 by id; slot 0 is the root ConstraintLayout, which has no id entry.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    static {
        VIEW_INDICES.put(R.id.media_content_videos_top_background, 1);
        VIEW_INDICES.put(R.id.videos_imageview_white_overlay, 2);
        VIEW_INDICES.put(R.id.videos_logo, 3);
        VIEW_INDICES.put(R.id.videos_title, 4);
        VIEW_INDICES.put(R.id.videos_search_view, 5);
        VIEW_INDICES.put(R.id.videos_swipe_refresh, 6);
        VIEW_INDICES.put(R.id.videos_list, 7);
        VIEW_INDICES.put(R.id.videos_guideline, 8);
    }

    public long dirtyFlags = -1;

    public VideosBindingImpl(DataBindingComponent bindingCompPar, View root) {
        this(bindingCompPar, root, mapBindings(bindingCompPar, root, 9, null, VIEW_INDICES));
    }

    private VideosBindingImpl(DataBindingComponent bindingCompPar, View root, Object[] children) {
        // The base receives slot 7 as the RecyclerView, slot 3 as the toolbar, slot 5 as the
        // search view and slot 6 as the refresh layout.
        super(bindingCompPar, root, (RecyclerView) children[7], (TdfToolbar) children[3], (FiltersWithSearchView) children[5], (SwipeRefreshLayout) children[6]);
        ImageView mediaContentVideosTopBackgroundId = (ImageView) children[1];
        Guideline videosGuidelineId = (Guideline) children[8];
        ImageView videosImageviewWhiteOverlayId = (ImageView) children[2];
        TextView videosTitleId = (TextView) children[4];
        ((ConstraintLayout) children[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit suffices since there are no variables; it is assigned, not OR'd.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int predictId, Object obj, int indexPar1) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused because none are declared.
        return false;
    }
}
