/*
 * Binds RankingsState ratios and ViewState details to the rankings views with a dirty-bit scheme.
 * Setters and observed-field callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * bits are set. The RankingsState and the details LiveData are registered as observed objects, so
 * their changes come back through onFieldChange; a click on the empty button opens the details
 * text as a URI.
 */
package app.databinding;

import android.content.Context;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.views.ContextExtensionsKtKt;
import bindings.BindingAdapters;
import callback.ClickListener;
import com.dralavo.dakar.R;
import com.google.android.material.card.MaterialCardView;
import rankings.RankingsState;
import state.ViewState;

public final class RankingsFragmentBinding extends RankingsBinding implements ClickListener.Listener {
  /**
   * Maps layout ids to slots 6 to 10 of the bindings array; slots 0 to 5 hold the root and the
   * layout's bound views.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rankings_header, 6);
    sViewsWithIds.put(R.id.rankings_title_vehicle, 7);
    sViewsWithIds.put(R.id.rankings_title_precision, 8);
    sViewsWithIds.put(R.id.rankings_swipe_refresh_layout, 9);
    sViewsWithIds.put(R.id.rankings_recycler, 10);
  }
  // listeners
  public final ClickListener mCallback1;

  public RankingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an 11-slot array, sized to cover the highest slot, 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private RankingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (MaterialCardView) bindings[6]
      , (Guideline) bindings[2]
      , (Guideline) bindings[1]
      , (Guideline) bindings[3]
      , (RecyclerView) bindings[10]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[4]
      , (SwipeRefreshLayout) bindings[9]
      , (TextView) bindings[5]
      , (TextView) bindings[8]
      );
    TextView rankingsTitleVehicle = (TextView) bindings[7];
    // Clears the bound views' tags; the root instead stores this binding under R.id.dataBinding,
    // so it can be found from the view.
    this.startGuideline.setTag(null);
    this.middleGuideline.setTag(null);
    this.endGuideline.setTag(null);
    this.root.setTag(null);
    this.emptyButton.setTag(null);
    this.vehicleTitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 0x40 alone matches every mask in executeBindings, so all
        // views are refreshed and the click listener is attached.
        mDirtyFlags = 0x40L;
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
  public void setRankings(RankingsState Rankings) {
    // Moves slot 1 to the new state, so field changes of this object, not the previous one, arrive
    // in onFieldChange.
    updateRegistration(1, Rankings);
    this.mRankings = Rankings;
    synchronized(this) {
        // Bit 0x2 matches the start, middle and end ratio masks, so all three guidelines and the
        // vehicle title are refreshed.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setViewState(ViewState ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
        // Bit 0x4 falls only in mask 0x45, so just the empty button's visibility is recomputed.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the registrations, 0 for the details LiveData and 1 for the
    // RankingsState; returning true reports that a dirty bit was set.
    switch (localFieldId) {
      case 0 :
        return onChangeViewState((LiveData) object, fieldId);
      case 1 :
        return onChangeRankings((RankingsState) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewState(LiveData ViewStateDetails, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRankings(RankingsState Rankings, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // rankings.middleRatio
    if (fieldId == 26) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // rankings.startRatio
    if (fieldId == 21) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // rankings.endRatio
    if (fieldId == 11) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step, so a change arriving during binding
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        LiveData viewStateDetails = null;
        java.lang.String viewStateDetailsValue = null;
        boolean viewStateDetailsNotNull = false;
        float rankingsStartRatio = 0;
        float rankingsMiddleRatio = 0;
        float rankingsEndRatio = 0;
        boolean rankingsMiddleRatioDefault = false;
        RankingsState rankings = this.mRankings;
        ViewState viewState = this.mViewState;

        // Mask 0x45 covers bits 0x1, 0x4 and 0x40. The LiveData is registered again on each pass
        // so slot 0 follows the current viewState; with a null viewState, null is registered and
        // the button flag is false.
        if ((dirtyFlags & 0x45L) != 0) {
                if (viewState != null) {
                    // read viewState.details
                    viewStateDetails = (LiveData) viewState.details;
                }
                updateLiveDataRegistration(0, viewStateDetails);
                if (viewStateDetails != null) {
                    // read viewState.details.getValue()
                    viewStateDetailsValue = (java.lang.String) viewStateDetails.getValue();
                }
                viewStateDetailsNotNull = viewStateDetailsValue != null;
        }
        // Mask 0x7a is the union of the three ratio masks below, so each ratio is read only when
        // its own bit, the rankings bit or the full bit is set.
        if ((dirtyFlags & 0x7aL) != 0) {
                if ((dirtyFlags & 0x52L) != 0 && rankings != null) {
                    // read rankings.startRatio
                    rankingsStartRatio = rankings.startRatio;
                }
                if ((dirtyFlags & 0x62L) != 0 && rankings != null) {
                    // read rankings.endRatio
                    rankingsEndRatio = rankings.endRatio;
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                    if (rankings != null) {
                        // read rankings.middleRatio
                        rankingsMiddleRatio = rankings.middleRatio;
                    }
                    // Exact float comparison: the flag is true only when middleRatio is 0.1f, and
                    // a null rankings leaves the ratio at 0, so the flag is false.
                    rankingsMiddleRatioDefault = rankingsMiddleRatio == 0.1f;
                }
        }
        // Example: a startRatio change sets 0x10, which matches 0x52 but not 0x4a or 0x62, so only
        // the start guideline moves; a null rankings puts each guideline at 0.
        if ((dirtyFlags & 0x52L) != 0) {
            this.startGuideline.setGuidelinePercent(rankingsStartRatio);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            this.middleGuideline.setGuidelinePercent(rankingsMiddleRatio);
            BindingAdapters.setVisibleIf(this.vehicleTitle, rankingsMiddleRatioDefault);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.endGuideline.setGuidelinePercent(rankingsEndRatio);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            BindingAdapters.setVisibleIf(this.emptyButton, viewStateDetailsNotNull);
        }
        // Only the full-rebind bit attaches the listener; it reads viewState at click time, so
        // later setViewState calls need no new listener.
        if ((dirtyFlags & 0x40L) != 0) {
            this.emptyButton.setOnClickListener(mCallback1);
        }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // localize variables for thread safety
    ViewState viewState = this.mViewState;
    // With no state or no details value, the click does nothing; otherwise the details string is
    // parsed as a URI and opened.
    if (viewState != null) {
        Context context = getRoot().getContext();
        java.lang.String viewStateDetails = (java.lang.String) ((LiveData) viewState.details).getValue();
        if (viewStateDetails != null) {
            ContextExtensionsKtKt.openUri(context, Uri.parse(viewStateDetails));
        }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewState.details
      flag 1 (0x2L): rankings
      flag 2 (0x4L): viewState
      flag 3 (0x8L): rankings.middleRatio
      flag 4 (0x10L): rankings.startRatio
      flag 5 (0x20L): rankings.endRatio
      flag 6 (0x40L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false, so variables are set only through the typed
        // setters.
        return false;
    }
}
