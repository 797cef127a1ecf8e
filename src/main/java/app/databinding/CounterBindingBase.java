package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import com.dralavo.dakar.R;
import androidx.databinding.DataBindingUtil;

/**
 * Binding base with no views. It holds only the nullable count and selected variables, each set
 * through its abstract setter.
 */
public abstract class CounterBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VIEW_ID = 0;

  // properties
  public Integer mCount;

  public Boolean mSelected;

  public CounterBindingBase(Object bindingComponent, View root) {
    super(bindingComponent, root, DEFAULT_VIEW_ID);
  }

  /** Inflates adapter_experience_item into parent (attached when attachToParent) and returns its binding. */
  public static CounterBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return DataBindingUtil.inflate(inflater, R.layout.adapter_experience_item, parent, attachToParent);
  }

  public Integer getCount() {
      return mCount;
  }

  /**
   * Set the count for data binding.
   */
  public abstract void setCount(Integer count);

  /**
   * Set the selected flag for data binding.
   */

  public Boolean getSelected() {

      return mSelected;

  }

  public abstract void setSelected(Boolean selected);
}
