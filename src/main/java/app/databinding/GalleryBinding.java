/*
 * Base binding for a photo gallery screen that keeps a pager, previous and next buttons, a toolbar
 * and a zoomable photo view, all passed in by a subclass constructor. It declares resetGallery as
 * the one operation subclasses must provide.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class GalleryBinding extends ViewDataBinding {
  public static final int UNSET;

  public final ViewPager2 pager;

  public final ImageView nextButton;

  public final TdfToolbar toolbar;

  public final ImageView previousButton;

  public final PhotoView photoView;

  static {
    UNSET = 0;
  }

  public GalleryBinding(Object _bindingComponent, View _root,
      ViewPager2 pager, ImageView nextButton, TdfToolbar toolbar, ImageView previousButton,
      PhotoView photoView) {
    super(_bindingComponent, _root, 0);
    this.pager = pager;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
    this.previousButton = previousButton;
    this.photoView = photoView;
  }

  /**
   * Each concrete gallery binding supplies its own body for this.
   */
  public abstract void resetGallery();
}
