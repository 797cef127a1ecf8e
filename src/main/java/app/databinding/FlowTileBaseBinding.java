/*
 * Holds the views of a tile card and the RaceLiveTile it shows. The views are the icon, title,
 * subtitle, a Flow helper and its ConstraintLayout container. The concrete subclass implements
 * setItem and pushes the tile's values into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.tiles.RaceLiveTile;

public abstract class FlowTileBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView icon;

  public final TextView title;

  public final Flow flow;

  public final ConstraintLayout container;

  public final TextView subtitle;

  /**
   * Current tile; null until setItem is called.
   */
  public RaceLiveTile mItem;

  static {
    DEFAULT_VALUE = 0;
  }

  public FlowTileBaseBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView title, Flow flow, ConstraintLayout container, TextView subtitle) {
    // No observable fields are tracked, so only setItem causes a rebind.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
    this.flow = flow;
    this.container = container;
    this.subtitle = subtitle;
  }

  public RaceLiveTile getItem() {

      return mItem;

  }


  /**
   * Implementations store the tile and schedule a rebind.
   */
  public abstract void setItem(RaceLiveTile item);
}
