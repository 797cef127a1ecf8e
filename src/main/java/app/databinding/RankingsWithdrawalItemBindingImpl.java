/*
 * Binds a withdrawn rider's ranking entry and highlight state into a card row. Bit 0x1 tracks
 * setHighlighted, bit 0x2 tracks setRanking and bit 0x4 is set by invalidateAll. executeBindings
 * takes and clears these bits under the lock, then updates the favorite toggle when highlight or
 * all is dirty (mask 0x5) and the image and texts when the ranking or all is dirty (mask 0x6).
 * Each setter stores its value first, then marks its bit and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.BindingAdapters;
import com.dralavo.dakar.R;
import com.dralavo.tdf.presentation.common.views.CheckableImageView;
import com.google.android.material.card.MaterialCardView;
import androidx.appcompat.content.res.AppCompatResources;
import rankings.UiRankingsWithdrawEntry;

public final class RankingsWithdrawalItemBindingImpl extends RankingsItemBinding  {

    /**
     * Id lookups cover only the two guidelines and the two recycler views at slots 5 to 8; slots 0
     * to 4 come from mapping tags.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    static {
        VIEW_INDICES.put(R.id.rankings_item_pilots_content_guideline, 5);
        VIEW_INDICES.put(R.id.rankings_item_withdrawal_content_guideline, 6);
        VIEW_INDICES.put(R.id.rankings_item_experience_recycler_view, 7);
        VIEW_INDICES.put(R.id.rankings_item_name_recycler_view, 8);
    }

    public long dirtyFlags = -1;

    public RankingsWithdrawalItemBindingImpl(DataBindingComponent bindingCompPar, View root) {
        this(bindingCompPar, root, mapBindings(bindingCompPar, root, 9, null, VIEW_INDICES));
    }

    private RankingsWithdrawalItemBindingImpl(DataBindingComponent bindingCompPar, View root, Object[] children) {
        // The base receives slot 7 as the experience recycler, slot 4 as the toggle, slot 8 as the
        // name recycler, slot 1 as the image, and slots 2 and 3 as the team and name texts.
        super(bindingCompPar, root, (RecyclerView) children[7], (CheckableImageView) children[4], (RecyclerView) children[8], (ImageView) children[1], (TextView) children[2], (TextView) children[3]);
        Guideline rankingsItemPilotsContentGuidelineId = (Guideline) children[5];
        Guideline rankingsItemWithdrawalContentGuidelineId = (Guideline) children[6];
        ((MaterialCardView) children[0]).setTag(null);
        this.favoriteToggle.setTag(null);
        this.pilotImage.setTag(null);
        this.teamText.setTag(null);
        this.nameText.setTag(null);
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
            // Sets only the full-invalidate bit, which both masks 0x5 and 0x6 include, so the
            // first bind updates every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int predictId, Object obj, int indexPar1) {
        return false;
    }

    @Override
    public final void setRanking(UiRankingsWithdrawEntry Ranking) {
        this.mRanking = Ranking;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setHighlighted(boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLoc = 0;
        synchronized(this) {
            dirtyFlagsLoc = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read unconditionally; the value is applied only when mask 0x5 matches.
        boolean highlighted = this.mHighlighted;

        java.lang.String rankingName = null;
        java.lang.String rankingCategory = null;
        java.lang.String rankingNationality = null;
        UiRankingsWithdrawEntry ranking = this.mRanking;

        if ((dirtyFlagsLoc & 0x6L) != 0) {
            if(ranking != null) {
                rankingName = ranking.name;
                rankingCategory = ranking.category;
                rankingNationality = ranking.nationality;
            }
        }
        if ((dirtyFlagsLoc & 0x5L) != 0) {
            // For example, setHighlighted(true) alone leaves flags 0x1: 0x1 & 0x5 is non-zero, so
            // the toggle is checked, while 0x1 & 0x6 is zero, so the image and texts are left
            // alone.
            this.favoriteToggle.setChecked(highlighted);
        }
        // With a null ranking every value stays null and is still passed to each adapter.
        if ((dirtyFlagsLoc & 0x6L) != 0) {
            BindingAdapters.setImageUrl(this.pilotImage, rankingName, AppCompatResources.getDrawable(this.pilotImage.getContext(), R.drawable.pilots_profile_image_fallback));
            TextViewBindingAdapter.setText(this.teamText, rankingNationality);
            // Visibility is set from whether the name is non-null, then the same name is
            // bound as the text.
            BindingAdapters.setVisibleIfNotNull(this.nameText, rankingName);
            TextViewBindingAdapter.setText(this.nameText, rankingName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
