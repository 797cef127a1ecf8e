/*
 * Declares the abstract binding for an image item: it holds the image view and the current media
 * content, while the concrete subclass supplies setMediaContent and the rebind logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dralavo.tdf.presentation.editorialcontent.models.UiMediaImageContent;

// <editor-fold desc="Bindings">
public abstract class MediaImageItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public MediaImageItemBinding(Object bindingCompPar, View root, ImageView imageView) {
        // Passes 0 observed local fields, so no property listeners are attached here.
        super(bindingCompPar, root, 0);
        this.imageView = imageView;
    }


    public UiMediaImageContent getMediaContent() {

        return mMediaContent;

    }

    public abstract void setMediaContent(UiMediaImageContent MediaContent);

    public final ImageView imageView;

    public UiMediaImageContent mMediaContent;
}
// </editor-fold>
