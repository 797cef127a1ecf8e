/*
 * Binds a single label to a CharSequence. The root view is the label itself, held in slot 0.
 * setText stores the text and marks bit 0x1, invalidateAll marks bit 0x2, and either bit makes
 * executeBindings write the stored text into the label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dralavo.dakar.R;

public final class TextItem extends TextItemBase  {
  public long dirtyFlags = -1;
  public final TextView label;

  public TextItem(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private TextItem(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // The root and the label are the same view, so the one-slot array holds it at index 0.
    this.label = (TextView) bindings[0];
    this.label.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        java.lang.CharSequence text = mText;

        if ((dirtyFlags & 0x3L) != 0) {
          // The stored text is written as-is, so spans in a CharSequence survive. Before setText
          // is called the text is null, and the label is cleared.
          TextViewBindingAdapter.setText(this.label, text);
        }
    }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public final void setText(java.lang.CharSequence Text) {
    this.mText = Text;
    synchronized(this) {
      // The OR keeps a pending invalidateAll bit, so one pass covers both.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
