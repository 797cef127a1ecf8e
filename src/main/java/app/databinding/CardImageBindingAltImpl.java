/*
 * Binds one UiVideoTile onto a card holding a single ImageView. The tile's title becomes the
 * image's content description, and its background image and fallback resource are loaded into the
 * image. setImageData stores the tile, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * reads and clears the flags under the object lock, then pushes all values to the view when the
 * tile bit or the full-rebind bit is set. The constructor ends with invalidateAll, so the first
 * pass always binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralavo.dakar.R;

public final class CardImageBindingAltImpl extends ImageBinding  {

    /**
     * Maps the layout's views into a two-slot array, with the card root at slot 0 and the image at
     * slot 1, then hands that array to the private constructor.
     */
    public CardImageBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private CardImageBindingAltImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.imageView.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setImageData(app.home.tiles.UiVideoTile ImageData) {
        this.mImageData = ImageData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock. A setter that runs during this
            // pass therefore sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBackgroundImage = null;
        int itemFallbackImageRes = 0;
        java.lang.String itemTitle = null;
        app.home.tiles.UiVideoTile imageData = this.mImageData;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null tile the title and image stay null and the fallback resource stays
                // 0, and those values are still applied below.
                if (imageData != null) {
                    // read imageData.backgroundImage
                    itemBackgroundImage = imageData.backgroundImage;
                    // read imageData.fallbackImageRes
                    itemFallbackImageRes = imageData.fallbackImageRes;
                    // read imageData.title
                    itemTitle = imageData.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The content description depends on getBuildSdkInt(). The image load below runs in
            // either case.
            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(itemTitle);
            }
            bindings.BindingAdapters.setImageUrl(this.imageView, itemBackgroundImage, itemFallbackImageRes);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags: 0x1 imageData, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
