/*
 * Shows a UiTeamsTile on a team tile: the card background, a team image loaded from a URL, the
 * team name and three optional texts. setRiderDetails stores the tile, sets bit 0x1 and requests a
 * rebind, and executeBindings reads every tile field in one pass and updates all views together.
 * Each optional text gets a visibility flag that is false when its value is null. The tile is not
 * observed, so changes inside it need another setRiderDetails call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.home.tiles.UiTeamsTile;
import bindings.BindingAdapters;
import com.dralavo.dakar.R;

public final class TeamTileBinding extends RiderSummaryBinding  {
  /**
   * Only the divider is found by id, at slot 6; slots 0 to 5 are the root, the image and the four
   * texts.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.team_tile_divider, 6);
  }
  // views
  public final ConstraintLayout mboundView0;
  public final AppCompatImageView mboundView1;

  public TeamTileBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots cover the root, the image, four texts and the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private TeamTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 2 name, 6 divider, 4 rank, 3 time, 5 team.
    super(bindingComponent, root
      , (TextView) bindings[2]
      , (View) bindings[6]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[5]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.nameText.setTag(null);
    this.rankText.setTag(null);
    this.teamText.setTag(null);
    this.timeText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full pass; mask 0x3 in executeBindings accepts it as well as the tile
        // bit 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setRiderDetails(UiTeamsTile RiderDetails) {
    // No registration: the tile's fields are read only when this setter or invalidateAll schedules
    // a pass.
    this.mRiderDetails = RiderDetails;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // Defaults used when the tile is null: background resource 0, null strings and false
        // flags.
        int riderDetailsCardBackground = 0;
        java.lang.String riderDetailsTeamImageUrl = null;
        boolean riderDetailsMechanic = false;
        java.lang.String riderDetailsTeamName = null;
        java.lang.String riderDetailsMechanicDrawableResources = null;
        java.lang.String riderDetailsPilotDrawableResources = null;
        boolean riderDetailsTeamSupport = false;
        boolean riderDetailsPilot = false;
        UiTeamsTile riderDetails = this.mRiderDetails;
        java.lang.String riderDetailsSupportTeamDrawableResources = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: with a null tile, the background is cleared, the name and image URL are
                // null, and all three visibility flags are false.
                if (riderDetails != null) {
                    // read riderDetails.teamName
                    riderDetailsTeamName = riderDetails.teamName;
                    // read riderDetails.mechanicDrawableResources
                    riderDetailsMechanicDrawableResources = riderDetails.mechanicDrawableResources;
                    // read riderDetails.teamImageUrl
                    riderDetailsTeamImageUrl = riderDetails.teamImageUrl;
                    // read riderDetails.pilotDrawableResources
                    riderDetailsPilotDrawableResources = riderDetails.pilotDrawableResources;
                    // read riderDetails.cardBackground
                    riderDetailsCardBackground = riderDetails.cardBackground;
                    // read riderDetails.supportTeamDrawableResources
                    riderDetailsSupportTeamDrawableResources = riderDetails.supportTeamDrawableResources;
                }
                // each text is only shown when it is set
                riderDetailsMechanic = riderDetailsMechanicDrawableResources != null;
                riderDetailsPilot = riderDetailsPilotDrawableResources != null;
                riderDetailsTeamSupport = riderDetailsSupportTeamDrawableResources != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            View view = this.mboundView0;
            // A resource id of 0 removes the background.
            view.setBackgroundResource(riderDetailsCardBackground);
            BindingAdapters.setImageUrl(this.mboundView1, riderDetailsTeamImageUrl, null);
            TextViewBindingAdapter.setText(this.nameText, riderDetailsTeamName);
            // rankText, timeText and teamText show the mechanic, pilot and support-team strings in
            // turn, each paired with its own flag, so a text and its visibility always come from
            // the same value.
            TextViewBindingAdapter.setText(this.rankText, riderDetailsMechanicDrawableResources);
            BindingAdapters.setVisibleIf(this.rankText, riderDetailsMechanic);
            TextViewBindingAdapter.setText(this.timeText, riderDetailsPilotDrawableResources);
            BindingAdapters.setVisibleIf(this.timeText, riderDetailsPilot);
            TextViewBindingAdapter.setText(this.teamText, riderDetailsSupportTeamDrawableResources);
            BindingAdapters.setVisibleIf(this.teamText, riderDetailsTeamSupport);
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): riderDetails
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are accepted only through setRiderDetails; any id given here is refused with
        // false.
        return false;
    }
}
