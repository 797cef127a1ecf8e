/*
 * Declares the abstract binding for a live race tile, holding the title text view and the current
 * tile; the subclass implements setRaceTile to store the tile and rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.tiles.DakarLiveTile;

// <editor-fold desc="Bindings">
public abstract class RaceLiveTileBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public RaceLiveTileBinding(Object bindingCompPar, View root, TextView titleId) {
        super(bindingCompPar, root, 0);
        this.titleText = titleId;
    }


    public DakarLiveTile getRaceTile() {

        return mRaceTile;

    }

    public abstract void setRaceTile(DakarLiveTile RaceTile);

    public final TextView titleText;

    public DakarLiveTile mRaceTile;
}
// </editor-fold>
