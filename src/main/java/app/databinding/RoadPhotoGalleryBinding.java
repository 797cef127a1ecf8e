/*
 * Maps the road photo gallery layout onto GalleryBinding's fields: a zoomable photo, the photo
 * pager, previous and next buttons and a toolbar. It binds no data, so its dirty-flag methods just
 * mark and clear a pending full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dralavo.dakar.R;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;
import com.github.chrisbanes.photoview.PhotoView;

public final class RoadPhotoGalleryBinding extends GalleryBinding  {
  /**
   * Ids for slots 1 to 5, all found by id; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.road_image_zoom, 1);
    sViewsWithIds.put(R.id.gallery_photo_pager, 2);
    sViewsWithIds.put(R.id.previous, 3);
    sViewsWithIds.put(R.id.next, 4);
    sViewsWithIds.put(R.id.photo_toolbar, 5);
  }

  public RoadPhotoGalleryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private RoadPhotoGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows GalleryBinding's constructor, not slot order: pager 2, next 4,
    // toolbar 5, previous 3, photo 1.
    super(bindingComponent, root
      , (ViewPager2) bindings[2]
      , (ImageView) bindings[4]
      , (TdfToolbar) bindings[5]
      , (ImageView) bindings[3]
      , (PhotoView) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void resetGallery() {
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks the full pass; executeBindings does not look at which bit is set.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed objects, so no field change calls for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is all a rebind does here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
