/*
 * Groups the views of one inflated layout into public final fields and exposes the
 * ConstraintLayout as the root through the ViewBinding contract. It does no inflating or view
 * lookup itself, so whatever creates it must pass in the views already resolved.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;

/**
 * Views of fragment_media_stage_choice: the stage list, the title and the toolbar.
 */
public final class MediaStageChoiceBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final RecyclerView recyclerView;

  public final TextView title;

  public final TdfToolbar toolbar;

  public MediaStageChoiceBinding(ConstraintLayout root, RecyclerView recyclerView, TextView title,
      TdfToolbar toolbar) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
