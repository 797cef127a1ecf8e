/*
 * Binds an interview block to an InterviewModel. setItem marks bit 0x1 and invalidateAll marks bit
 * 0x2, and either bit makes executeBindings write the model's title, subtitle and footer into
 * three text views. The block title and the more/less button are found by id only, so they receive
 * no bound value here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dralavo.dakar.R;
import com.google.android.material.button.MaterialButton;
import rider.InterviewModel;

public final class Interview extends InterviewBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These two views carry no binding tag, so they take slots 4 and 5 through their ids.
    sViewsWithIds.put(R.id.rider_details_interview_bloc_title, 4);
    sViewsWithIds.put(R.id.rider_details_interview_more_less_button, 5);
  }
  public long dirtyFlags = -1;

  public Interview(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private Interview(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor: title from slot 3, subtitle from slot 2, button
    // from slot 5 and footer from slot 1.
    super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (MaterialButton) bindings[5], (TextView) bindings[1]);
    TextView blocTitle = (TextView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.footer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void setItem(InterviewModel item) {
    this.mItem = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        // Read once into a local, so a concurrent setItem cannot swap the model partway through
        // the pass.
        InterviewModel item = mItem;
        android.text.Spanned itemTitle = null;
        java.lang.String itemFooter = null;
        java.lang.String itemSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three texts stay null, which clears the views.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.footer
                    itemFooter = item.footer;
                    // read item.subtitle
                    itemSubtitle = item.subtitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
          // The title is a Spanned, so its styling reaches the view; the subtitle and footer are
          // plain strings.
          TextViewBindingAdapter.setText(this.title, itemTitle);
            TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
            TextViewBindingAdapter.setText(this.footer, itemFooter);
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
    // Always false: no observable fields are registered, so only setItem or invalidateAll trigger
    // a rebind.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
