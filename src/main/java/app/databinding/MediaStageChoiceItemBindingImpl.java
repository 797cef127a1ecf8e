/*
 * Binds a stage-choice menu card to a UiMediaStageChoice. setMenuItem stores the choice, marks bit
 * 0x1, notifies the property and schedules a rebind, while invalidateAll marks bit 0x2.
 * executeBindings then loads the choice's image URL into the icon, with a menu background drawable
 * as the fallback, and puts the stage name in the title. The extra icon image is mapped by id only
 * and gets no value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.editorial.content.UiMediaStageChoice;
import bindings.BindingAdapters;
import com.dralavo.dakar.R;
import com.google.android.material.card.MaterialCardView;
import androidx.appcompat.content.res.AppCompatResources;

public final class MediaStageChoiceItemBindingImpl extends MenuItemBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // This view has no binding tag, so it is reached by id in slot 3.
    sViewsWithIds.put(R.id.menu_item_icon_image, 3);
  }
  public long dirtyFlags = -1;

  public MediaStageChoiceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private MediaStageChoiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes the icon and slot 2 the title; slot 0 is the root card.
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
    ImageView iconImage = (ImageView) bindings[3];
    ((MaterialCardView) bindings[0]).setTag(null);
    this.icon.setTag(null);
    this.title.setTag(null);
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
        app.editorial.content.UiMediaStageChoice menuItem = mMenuItem;
        java.lang.String menuItemStageName = null;
        java.lang.String menuItemImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Values come through getters. With a null choice both stay null, so the title is
                // cleared and a null URL goes to the adapter.
                if (menuItem != null) {
                    // read menuItem.stageName
                    menuItemStageName = menuItem.getStageName();
                    // read menuItem.imageUrl
                    menuItemImageUrl = menuItem.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The fallback drawable is resolved from the icon's own context on every bind.
            BindingAdapters.setImageUrl(this.icon, menuItemImageUrl, AppCompatResources.getDrawable(icon.getContext(), R.drawable.background_menu_item));
            TextViewBindingAdapter.setText(this.title, menuItemStageName);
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
    // Always false: there are no observable fields, so later changes inside the choice need
    // another setMenuItem or invalidateAll.
    return false;
  }
  @Override
  public final void setMenuItem(UiMediaStageChoice MenuItem) {
    this.mMenuItem = MenuItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
