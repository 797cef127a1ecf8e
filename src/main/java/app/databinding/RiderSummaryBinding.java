/*
 * Base binding for a rider summary row with name, rank, time and team texts and a divider, holding
 * the UiTeamsTile in mRiderDetails; setRiderDetails is left to subclasses and getRiderDetails
 * reads the field back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.tiles.UiTeamsTile;

public abstract class RiderSummaryBinding extends ViewDataBinding {
  public static final int UNSET;

  /**
   * Null until a subclass setter stores a tile.
   */
  public UiTeamsTile mRiderDetails;

  public final TextView nameText;

  public final View divider;

  public final TextView rankText;

  public final TextView timeText;

  public final TextView teamText;

  static {
    UNSET = 0;
  }

  public RiderSummaryBinding(Object _bindingComponent, View _root,
      TextView nameText, View divider, TextView rankText, TextView timeText, TextView teamText) {
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.divider = divider;
    this.rankText = rankText;
    this.timeText = timeText;
    this.teamText = teamText;
  }

  public UiTeamsTile getRiderDetails() {

      return mRiderDetails;

  }


  public abstract void setRiderDetails(UiTeamsTile riderDetails);
}
