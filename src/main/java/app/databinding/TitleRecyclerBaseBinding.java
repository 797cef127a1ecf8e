/*
 * Base binding exposing a single RecyclerView, with no data variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleRecyclerBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public TitleRecyclerBaseBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // No observable fields are tracked, so rebinds come only from invalidateAll.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
