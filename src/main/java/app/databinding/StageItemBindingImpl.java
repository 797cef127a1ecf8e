/*
 * Binds a stage view model to a stage item. The header image URL loads into the background image
 * with a default drawable as fallback, and a non-empty story list shows the header layout and
 * header text. Bit 1 marks a new view model and bit 2 a full refresh. executeBindings takes the
 * bits under a lock and, when either is set, works out the values and applies all three view
 * updates together. Construction maps twelve slots, clears the binding tags and calls
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.tiles.HomeTile;
import app.home.tiles.UiStagePresentationData;

import com.dralavo.dakar.R;
import com.dralavo.tdf.presentation.common.extensions.NestedScrollableHost;
import com.dralavo.tdf.presentation.common.views.Anchor;
import com.dralavo.tdf.presentation.common.views.ForegroundImageView;

import bindings.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

public final class StageItemBindingImpl extends StageItemBindingBase {

  // views with ids but without binding expressions
  public static final SparseIntArray STAGE_ITEM_VIEW_IDS = new SparseIntArray();

  static {
    // Slots 4 to 11 are found by id. Slots 0 to 3 come from binding tags, with slot 0 being the
    // scrollable host root.
    STAGE_ITEM_VIEW_IDS.put(R.id.stage_item_root, 4);
    STAGE_ITEM_VIEW_IDS.put(R.id.stage_item_motion_guide, 5);
    STAGE_ITEM_VIEW_IDS.put(R.id.stage_item_black_overlay, 6);
    STAGE_ITEM_VIEW_IDS.put(R.id.stage_item_white_overlay, 7);
    STAGE_ITEM_VIEW_IDS.put(R.id.stage_item_content_top_anchor, 8);
    STAGE_ITEM_VIEW_IDS.put(R.id.stage_item_motion_end_guide, 9);
    STAGE_ITEM_VIEW_IDS.put(R.id.stage_item_stories_flow, 10);
    STAGE_ITEM_VIEW_IDS.put(R.id.stage_item_header_content, 11);
  }

  // dirty flag
  public long dirtyFlags = -1L;

  public StageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twelve is the array length covering slot indices 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, STAGE_ITEM_VIEW_IDS));
  }

  private StageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The content anchor comes from slot 8, the recycler from 11 and the content layout from 4.
    // Several of these are id-mapped views given a second meaning as base-class fields.
    super(bindingComponent, root, (Anchor) bindings[8], (RecyclerView) bindings[11],
        (ForegroundImageView) bindings[1], (ConstraintLayout) bindings[4],
        (ConstraintLayout) bindings[3], (Flow) bindings[10], (TextView) bindings[2]);
    // only type-checked, nothing is bound to them
    final ImageView blackOverlay = (ImageView) bindings[6];
    final Guideline motionEndGuide = (Guideline) bindings[9];
    final Anchor motionGuide = (Anchor) bindings[5];
    final ImageView whiteOverlay = (ImageView) bindings[7];
    ((NestedScrollableHost) bindings[0]).setTag(null);
    // Only the views that had binding tags are cleared here, along with the slot 0 root just
    // above.
    this.backgroundImage.setTag(null);
    this.headerLayout.setTag(null);
    this.headerText.setTag(null);
    // Registers this binding on the root view for later lookup through DataBindingUtil.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Never reports a field change.
   */
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  /**
   * Invalidates all the properties of this binding
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Two is the full-refresh bit. The 3 mask accepts it, so the first pass applies the default
      // image and hides the header.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  /**
   * Performs all bindings to the view
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final UiStagePresentationData viewModel = this.mViewModel;
    List<HomeTile> stories = null;
    String headerImage = null;
    boolean hasStories = false;
    // The mask 3 is view model (1) plus full refresh (2). The stories list and image start null
    // and are filled only when a model is present.
    if ((dirtyFlags & 3L) != 0) {
      if (viewModel != null) {
        stories = viewModel.stories;
        headerImage = viewModel.headerImage;
      }
      // A null list counts as size 0. For example, a model with three stories gives hasStories =
      // true, while an empty or null list gives false.
      if ((stories != null ? stories.size() : 0) > 0) {
        hasStories = true;
      }
    }
    if ((dirtyFlags & 3L) != 0) {
      // A null headerImage is passed as is, with bg_header_default as the fallback drawable taken
      // from the image view's context.
      BindingAdapters.setImageUrl(this.backgroundImage, headerImage,
          AppCompatResources.getDrawable(this.backgroundImage.getContext(),
              R.drawable.bg_header_default));
      // The header layout and header text always get the same visibility value.
      BindingAdapters.setVisibleIf(this.headerLayout, hasStories);
      BindingAdapters.setVisibleIf(this.headerText, hasStories);
    }
  }

  /**
   * Sets the variable <code>viewModel</code>
   */
  @Override
  public final void setViewModel(final UiStagePresentationData viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // ORed in under the lock, so a pending full refresh survives until the next executeBindings.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(32);
    requestRebind();
  }

  /**
   * Checks if any variable is dirty
   * @return true if at least one variable is dirty
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id. Only setViewModel assigns the model.
        return false;
    }
}
