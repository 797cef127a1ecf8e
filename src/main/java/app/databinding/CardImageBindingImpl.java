package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralavo.dakar.R;

public final class CardImageBindingImpl extends ImageDetailBinding  {

    public CardImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the card root and slot 1 the image, which the private constructor
        // passes to the base as its image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private CardImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // Registers this binding on its root view under R.id.dataBinding so the binding can be
        // retrieved from the view.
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
    public void setImageItem(app.home.tiles.UiVideoTile Item) {
        this.mImageItem = Item;
        synchronized(this) {
            // The mask 0x3 in executeBindings covers this bit and the full-rebind bit. After only
            // this call the flags are 0x1, and 0x1 & 0x3 = 1, so the image is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBackgroundImage = null;
        int itemFallbackImageRes = 0;
        java.lang.String itemTitle = null;
        app.home.tiles.UiVideoTile item = this.mImageItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the title and image null and the fallback at 0, and the
                // adapters below still receive those values.
                if (item != null) {
                    // read item.backgroundImage
                    itemBackgroundImage = item.backgroundImage;
                    // read item.fallbackImageRes
                    itemFallbackImageRes = item.fallbackImageRes;
                    // read item.title
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The content description depends on getBuildSdkInt(). The image load below runs in
            // either case.
            if (getBuildSdkInt() >= 4) {
                this.image.setContentDescription(itemTitle);
            }
            bindings.BindingAdapters.setImageUrl(this.image, itemBackgroundImage, itemFallbackImageRes);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags: 0x1 item, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
