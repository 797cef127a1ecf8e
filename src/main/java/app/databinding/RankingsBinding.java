/*
 * Base binding for the rankings content. It holds a card, three guidelines, the list, the root, an
 * empty-state button, a swipe refresh layout and two titles, plus the RankingsState and ViewState
 * variables. A subclass constructor passes the views in, the abstract setters store the variables
 * and schedule a rebind, and the getters read the fields back; inflate builds it from
 * fragment_rankings_content.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.dralavo.dakar.R;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import rankings.RankingsState;
import state.ViewState;

/**
 * Binding for the rankings list.
 */
public abstract class RankingsBinding extends ViewDataBinding {
  public static final int UNSET;

  /**
   * Source of the three guideline ratios; the subclass observes it through registration slot 1.
   */
  public RankingsState mRankings;

  /**
   * Supplies the details text behind the empty button's visibility and its click link.
   */
  public ViewState mViewState;

  public final MaterialCardView card;

  public final Guideline startGuideline;

  public final Guideline middleGuideline;

  public final Guideline endGuideline;

  public final RecyclerView list;

  public final ConstraintLayout root;

  public final TextView emptyButton;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView vehicleTitle;

  public final TextView precisionTitle;

  static {
    UNSET = 0;
  }

  public RankingsBinding(Object _bindingComponent, View _root,
      MaterialCardView card, Guideline startGuideline, Guideline middleGuideline,
      Guideline endGuideline, RecyclerView list, ConstraintLayout root, TextView emptyButton,
      SwipeRefreshLayout refreshLayout, TextView vehicleTitle, TextView precisionTitle) {
    // Two observed slots: slot 0 for the ViewState details LiveData and slot 1 for the
    // RankingsState.
    super(_bindingComponent, _root, 2);
    this.card = card;
    this.startGuideline = startGuideline;
    this.middleGuideline = middleGuideline;
    this.endGuideline = endGuideline;
    this.list = list;
    this.root = root;
    this.emptyButton = emptyButton;
    this.refreshLayout = refreshLayout;
    this.vehicleTitle = vehicleTitle;
    this.precisionTitle = precisionTitle;
  }

  /** Inflates fragment_rankings_content (not attached) and returns its binding. */
  public static RankingsBinding inflate(LayoutInflater inflater) {
      return DataBindingUtil.inflate(inflater, R.layout.fragment_rankings_content, null, false);
  }

  public RankingsState getRankings() {
      return mRankings;
  }

  public abstract void setRankings(RankingsState rankings);

  public ViewState getViewState() {

      return mViewState;

  }


  public abstract void setViewState(ViewState viewState);
}
