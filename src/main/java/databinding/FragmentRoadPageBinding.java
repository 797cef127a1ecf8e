/*
 * Holds the views of the road page layout. inflate parses it without a parent and finds the
 * toolbar, stage list and race route button by id under the root. It hands them, with the root, to
 * the constructor. getRoot returns that root, which is stored as container.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralavo.dakar.R;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;

/**
 * Views of fragment_road_page: the stage list between the toolbar and the race route button.
 */
public final class FragmentRoadPageBinding implements ViewBinding {
  public final ConstraintLayout container;

  public final TdfToolbar roadpageToolbar;

  public final RecyclerView roadpageStageList;

  public final Button roadpageRaceRoute;

  /**
   * Stores the views as passed; a null from a lookup is kept as is.
   */
  public FragmentRoadPageBinding(ConstraintLayout container, TdfToolbar roadpageToolbar,
      RecyclerView roadpageStageList, Button roadpageRaceRoute) {
    this.container = container;
    this.roadpageToolbar = roadpageToolbar;
    this.roadpageStageList = roadpageStageList;
    this.roadpageRaceRoute = roadpageRaceRoute;
  }

  @Override
  public ConstraintLayout getRoot() {
    return container;
  }

  /** Inflates fragment_road_page (not attached). */
  public static FragmentRoadPageBinding inflate(LayoutInflater inflater) {
    // The layout's root must be a ConstraintLayout, or the cast in the next statement throws.
    View root = inflater.inflate(R.layout.fragment_road_page, null, false);
    return new FragmentRoadPageBinding((ConstraintLayout) root,
        ViewBindings.findChildViewById(root, R.id.roadpage_toolbar),
        ViewBindings.findChildViewById(root, R.id.roadpage_stage_list),
        ViewBindings.findChildViewById(root, R.id.roadpage_race_route));
  }
}
