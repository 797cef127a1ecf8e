package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralavo.dakar.R;

/**
 * Same binding as CardImageBindingImpl, but the tile is held in imageData and set through
 * setImageData. Slot 0 is the card and slot 1 the image.
 */
public final class CardImageBindingAltImpl extends ImageBinding  {

    public CardImageBindingAltImpl(androidx.databinding.f_2 bindingComponent, View root) {
        // Size 2 covers exactly slots 0 and 1. No id map is needed.
        this(bindingComponent, root, ViewDataBinding.y(root, 2, null));
    }
    private CardImageBindingAltImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        w();
    }

    @Override
    public void w() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        B();
    }

    @Override
    public boolean r() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setImageData(app.home.tiles.UiVideoTile ImageData) {
        this.imageData = ImageData;
        synchronized(this) {
            // OR keeps a pending full rebind (0x2) when imageData is replaced.
            mDirtyFlags |= 0x1L;
        }
        j(33);
        super.B();
    }

    @Override
    public void k() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBackgroundImage = null;
        // With null imageData, the load gets a null URL and 0 as fallbackImageRes, and the title
        // stays null.
        int itemFallbackImageRes = 0;
        java.lang.String itemTitle = null;
        app.home.tiles.UiVideoTile imageData = this.imageData;

        if ((dirtyFlags & 0x3L) != 0) {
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
            // The content description depends on ViewDataBinding.n. The image load below runs in
            // either case.
            if (ViewDataBinding.n >= 4) {
                this.imageView.setContentDescription(itemTitle);
            }
            bindings.BindingAdapters.loadImageUrl(this.imageView, itemBackgroundImage, itemFallbackImageRes);
        }
    }

    @Override
    public boolean z(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // dirty flags: 0x1 imageData, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
