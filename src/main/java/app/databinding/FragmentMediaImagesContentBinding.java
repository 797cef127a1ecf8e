/*
 * View binding for the media images layout. Inflating the layout creates the binding, and its
 * constructor looks up the toolbar, title, filters and photo grid once by id, keeping them in
 * final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralavo.dakar.R;
import com.dralavo.tdf.presentation.common.views.FiltersWithSearchView;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;

/**
 * Views of fragment_media_images_content: the photo grid, its filters, the title and the toolbar.
 */
public final class FragmentMediaImagesContentBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TdfToolbar toolbar;

  public final TextView title;

  public final FiltersWithSearchView searchView;

  public final RecyclerView recyclerView;

  /**
   * findViewById returns null for an id the layout lacks, so a field is non-null only when its id
   * is present in the inflated layout.
   */
  private FragmentMediaImagesContentBinding(ConstraintLayout root) {
    this.root = root;
    this.toolbar = root.findViewById(R.id.media_images_content_toolbar);
    this.title = root.findViewById(R.id.media_images_content_title);
    this.searchView = root.findViewById(R.id.media_images_content_search_view);
    this.recyclerView = root.findViewById(R.id.media_images_content_recycler_view);
  }

  /** Inflates fragment_media_images_content (not attached) and returns its binding. */
  public static FragmentMediaImagesContentBinding inflate(LayoutInflater inflater) {
    // With a null parent the root is attached nowhere, so the caller must add getRoot() to a
    // hierarchy itself. The cast fails if the layout's root is not a ConstraintLayout.
    return new FragmentMediaImagesContentBinding(
        (ConstraintLayout) inflater.inflate(R.layout.fragment_media_images_content, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
