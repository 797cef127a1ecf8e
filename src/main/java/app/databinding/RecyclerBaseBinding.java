/*
 * Base binding exposing a single RecyclerView from its layout, with no data variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecyclerBaseBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // No observable fields are tracked, so nothing here triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
