/*
 * Binds one card image to a UiMediaVideoContent. setItem stores the item, sets dirty bit 0x1,
 * notifies the item property and schedules a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings runs on either bit, reads the item's image URL and description, and pushes both
 * into the ImageView along with a fallback drawable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.editorial.content.UiMediaVideoContent;
import bindings.BindingAdapters;
import com.dralavo.dakar.R;
import com.google.android.material.card.MaterialCardView;
import androidx.appcompat.content.res.AppCompatResources;

public final class ImageItem extends ImageItemBase  {
  public long dirtyFlags = -1;
  public final ImageView image;

  public ImageItem(DataBindingComponent bindingComponent, View root) {
    // Two tagged views: slot 0 is the card and slot 1 the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ImageItem(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((MaterialCardView) bindings[0]).setTag(null);
    this.image = (ImageView) bindings[1];
    this.image.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void setItem(UiMediaVideoContent item) {
    this.mItem = item;
    synchronized(this) {
      // The OR keeps any pending 0x2 from invalidateAll, so one pass serves both triggers.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        app.editorial.content.UiMediaVideoContent item = mItem;
        java.lang.String itemImageUrl = null;
        java.lang.String itemDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both values stay null, so the content description is cleared
                // and a null URL is passed to the adapter with the fallback drawable.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.image.setContentDescription(itemDescription);
            }
            // The fallback drawable is loaded from resources on every bind.
            BindingAdapters.setImageUrl(this.image, itemImageUrl, AppCompatResources.getDrawable(image.getContext(), R.drawable.editorial_content_detail_header_background));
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
    // Returns false because no observable fields are registered. Changes made inside the item
    // after setItem show only after another setItem or invalidateAll.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
