/*
 * Abstract base for bindings over a single ImageView with one UiVideoTile variable. The getter
 * reads mImageData directly, and subclasses implement setImageData to store the tile and schedule
 * a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public static final int sLastIncludeId;

    static {
        sLastIncludeId = 0;
    }

    public final android.widget.ImageView imageView;
    
    /**
     * Written only by a subclass's setImageData; null until then.
     */
    public app.home.tiles.UiVideoTile mImageData;

    public ImageBinding(Object _bindingComponent, View _root, 
        android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, 0
            );
        this.imageView = imageView;
    }
    
    public app.home.tiles.UiVideoTile getImageData() {
    
        return mImageData;
    
    }

    public abstract void setImageData(
            app.home.tiles.UiVideoTile imageData);
}
