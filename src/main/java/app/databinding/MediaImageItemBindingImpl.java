/*
 * Binds the image URL of a media content item into an image view. setMediaContent stores the
 * content and marks bit 0x1, invalidateAll marks bit 0x2, and both schedule a rebind.
 * executeBindings then takes and clears the flags under the lock and, when either bit is set,
 * loads the URL through BindingAdapters.setImageUrl with a fixed placeholder drawable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.BindingAdapters;
import com.dralavo.dakar.R;
import com.dralavo.tdf.presentation.editorialcontent.models.UiMediaImageContent;
import com.google.android.material.card.MaterialCardView;
import androidx.appcompat.content.res.AppCompatResources;

public final class MediaImageItemBindingImpl extends MediaImageItemBinding  {

    public long dirtyFlags = -1;

    public MediaImageItemBindingImpl(DataBindingComponent bindingCompPar, View root) {
        // Two slots with no id table: the card at index 0 and the image at index 1.
        this(bindingCompPar, root, mapBindings(bindingCompPar, root, 2, null, null));
    }

    private MediaImageItemBindingImpl(DataBindingComponent bindingCompPar, View root, Object[] children) {
        super(bindingCompPar, root, (ImageView) children[1 ]);
        ((MaterialCardView) children[0]).setTag(null);
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Kept apart from the content bit 0x1, so the mask 0x3 in executeBindings catches
            // either cause.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int predictId, Object obj, int indexPar1) {
        return false;
    }

    @Override
    public final void setMediaContent(UiMediaImageContent MediaContent) {
        this.mMediaContent = MediaContent;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLoc = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setter running mid-bind sets bits for the
            // next pass rather than having them wiped.
            dirtyFlagsLoc = dirtyFlags;
            dirtyFlags = 0;
        }
        UiMediaImageContent mediaContent = this.mMediaContent;

        java.lang.String mediaContentImageUrl = null;

        if ((dirtyFlagsLoc & 0x3L) != 0) {
            if(mediaContent != null) {
                mediaContentImageUrl = mediaContent.getImageUrl();
            }
        }
        if ((dirtyFlagsLoc & 0x3L) != 0) {
            // Null content still reaches the adapter with a null URL; for example, after
            // setMediaContent(null) the flags are 0x1, 0x1 & 0x3 is non-zero, and the image is
            // rebound.
            BindingAdapters.setImageUrl(this.imageView, mediaContentImageUrl, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.background_menu_item));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
