/*
 * Shows a live race tile's title in a text view. setRaceTile stores the tile and marks bit 0x1,
 * and invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock, then
 * writes the tile's title through TextViewBindingAdapter whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.home.tiles.DakarLiveTile;
import com.dralavo.dakar.R;
import com.google.android.material.card.MaterialCardView;

public final class RaceLiveTileBindingImpl extends RaceLiveTileBinding  {

    /**
     * Only the icon needs an id lookup; the card at slot 0 and the title at slot 1 are found
     * through their mapping tags, which the constructor then clears.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    static {
        VIEW_INDICES.put(R.id.dakar_race_live_tile_icon, 2);
    }

    public long dirtyFlags = -1;

    public RaceLiveTileBindingImpl(DataBindingComponent bindingCompPar, View root) {
        // Three slots: card, title and icon.
        this(bindingCompPar, root, mapBindings(bindingCompPar, root, 3, null, VIEW_INDICES));
    }

    private RaceLiveTileBindingImpl(DataBindingComponent bindingCompPar, View root, Object[] children) {
        super(bindingCompPar, root, (TextView) children[1]);
        ImageView dakarRaceLiveTileIconId = (ImageView) children[2];
        this.titleText.setTag(null);
        ((MaterialCardView) children[0]).setTag(null);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int predictId, Object obj, int indexPar1) {
        return false;
    }

    @Override
    public final void setRaceTile(DakarLiveTile RaceTile) {
        this.mRaceTile = RaceTile;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLoc = 0;
        synchronized(this) {
            // Snapshot and reset under one lock so that bits set by a concurrent setter survive
            // for the next pass.
            dirtyFlagsLoc = dirtyFlags;
            dirtyFlags = 0;
        }
        DakarLiveTile raceTile = this.mRaceTile;

        java.lang.CharSequence raceTileTitle = null;

        if ((dirtyFlagsLoc & 0x3L) != 0) {
            if(raceTile != null) {
                raceTileTitle = raceTile.title;
            }
        }
        if ((dirtyFlagsLoc & 0x3L) != 0) {
            // A null tile yields a null title, which is still written; for example,
            // setRaceTile(null) gives flags 0x1, 0x1 & 0x3 is non-zero, so null is written as the
            // text.
            TextViewBindingAdapter.setText(this.titleText, raceTileTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
