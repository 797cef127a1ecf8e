/*
 * Holds the views of the rankings layout. inflate parses the layout with no parent and finds the
 * pager, stage spinner, header and filter chip group by id under the root. It then passes them to
 * the constructor. RankingsFragment reads the header's bottom edge to offset the pages.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dralavo.dakar.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Views of fragment_rankings: the stage pages, with the stage spinner and the filter buttons over them.
 */
public final class FragmentRankingsBinding implements ViewBinding {
  public final FrameLayout root;

  public final ViewPager2 rankingsPager;

  public final Spinner stageSpinner;

  /** The header over the pages: the stage spinner and the filter buttons. */
  public final LinearLayout header;

  public final ChipGroup filterButtons;

  public FragmentRankingsBinding(FrameLayout root, ViewPager2 rankingsPager, Spinner stageSpinner,
      LinearLayout header, ChipGroup filterButtons) {
    this.root = root;
    this.rankingsPager = rankingsPager;
    this.stageSpinner = stageSpinner;
    this.header = header;
    this.filterButtons = filterButtons;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /** Inflates fragment_rankings (not attached). */
  public static FragmentRankingsBinding inflate(LayoutInflater inflater) {
    // With no parent given, the root's XML layout params are not applied until the root is
    // attached somewhere.
    View root = inflater.inflate(R.layout.fragment_rankings, null, false);
    // findChildViewById is generic, so each result is cast to its parameter type here; a view of
    // the wrong type throws ClassCastException at this call.
    return new FragmentRankingsBinding((FrameLayout) root,
        ViewBindings.findChildViewById(root, R.id.rankings_pager),
        ViewBindings.findChildViewById(root, R.id.rankings_stage_spinner),
        ViewBindings.findChildViewById(root, R.id.rankings_header_filters),
        ViewBindings.findChildViewById(root, R.id.rankings_filter_buttons));
  }
}
