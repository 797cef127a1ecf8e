/*
 * Holds the views of the videos content layout. inflate parses the layout with no parent, and the
 * private constructor finds the toolbar, title, search view and recycler view by id under the
 * root. getRoot returns that root to whoever attaches it.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralavo.dakar.R;
import com.dralavo.tdf.presentation.common.views.FiltersWithSearchView;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;

/**
 * Views of fragment_media_videos_content: the video grid, its filters, the title and the toolbar.
 */
public final class FragmentMediaVideosContentBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TdfToolbar mediaContentVideosToolbar;

  public final TextView mediaContentVideosTitle;

  public final FiltersWithSearchView mediaContentVideosSearchView;

  public final RecyclerView mediaContentVideosRecyclerView;

  /**
   * findViewById returns null for an id the layout lacks, so these final fields can still hold
   * null.
   */
  private FragmentMediaVideosContentBinding(ConstraintLayout root) {
    this.root = root;
    this.mediaContentVideosToolbar = root.findViewById(R.id.media_content_videos_toolbar);
    this.mediaContentVideosTitle = root.findViewById(R.id.media_content_videos_title);
    this.mediaContentVideosSearchView = root.findViewById(R.id.media_content_videos_search_view);
    this.mediaContentVideosRecyclerView = root.findViewById(R.id.media_content_videos_recycler_view);
  }

  /** Inflates fragment_media_videos_content (not attached) and returns its binding. */
  public static FragmentMediaVideosContentBinding inflate(LayoutInflater inflater) {
    // The cast requires the layout's root element to be a ConstraintLayout; any other root throws
    // ClassCastException.
    return new FragmentMediaVideosContentBinding(
        (ConstraintLayout) inflater.inflate(R.layout.fragment_media_videos_content, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
