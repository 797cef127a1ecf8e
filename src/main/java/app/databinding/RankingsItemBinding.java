/*
 * Declares the abstract binding for a rankings row. It holds two recycler views, a favorite
 * toggle, the pilot image and two texts, plus the ranking entry and a highlighted flag that
 * subclasses store in their setters before rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavo.tdf.presentation.common.views.CheckableImageView;
import rankings.UiRankingsWithdrawEntry;

// <editor-fold desc="Bindings">
public abstract class RankingsItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    /**
     * Subclasses must pass the views in this exact order, since each parameter lands in the field
     * of matching position below; swapping two casts binds the wrong view.
     */
    public RankingsItemBinding(Object bindingCompPar, View root, RecyclerView experienceRecyclerView, CheckableImageView favoriteToggleView, RecyclerView nameRecyclerView, ImageView pilotImageView, TextView teamTextView, TextView nameTextView) {
        super(bindingCompPar, root, 0);
        this.experienceRecycler = experienceRecyclerView;
        this.favoriteToggle = favoriteToggleView;
        this.nameRecycler = nameRecyclerView;
        this.pilotImage = pilotImageView;
        this.teamText = teamTextView;
        this.nameText = nameTextView;
    }


    public UiRankingsWithdrawEntry getRanking() {

        return mRanking;

    }

    public abstract void setRanking(UiRankingsWithdrawEntry Ranking);

    public boolean getHighlighted() {

        return mHighlighted;

    }


    public abstract void setHighlighted(boolean Highlighted);

    public final RecyclerView experienceRecycler;

    public final CheckableImageView favoriteToggle;

    public final RecyclerView nameRecycler;

    public final ImageView pilotImage;

    public final TextView teamText;

    public final TextView nameText;

    /**
     * Defaults to false until setHighlighted runs; the getter reads this field directly.
     */
    public boolean mHighlighted;

    public UiRankingsWithdrawEntry mRanking;
}
// </editor-fold>
