package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base with no views. It holds only the nullable count and selected variables, each set
 * through its abstract setter.
 */
public abstract class CounterBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VIEW_ID = 0;

  // properties
  public Integer count;

  public Boolean selected;

  public CounterBindingBase(Object bindingComponent, View root) {
    super(bindingComponent, root, DEFAULT_VIEW_ID);
  }

  /**
   * Set the count for data binding.
   */
  public abstract void setCount(Integer count);

  /**
   * Set the selected flag for data binding.
   */
  public abstract void setSelected(Boolean selected);
}
