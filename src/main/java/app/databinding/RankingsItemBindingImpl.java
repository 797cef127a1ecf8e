/*
 * Binds a rankings entry and a highlight flag to a row. The flag drives the checkable icon, and
 * the entry's text fields and image URL drive the text views and the profile image. Three bits
 * track the work: 1 for highlight, 2 for the view model and 4 for a full refresh. executeBindings
 * tests the masks 5 and 6, so a change to one variable leaves the views of the other alone.
 * Construction maps twelve slots, clears the binding tags and schedules the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavo.dakar.R;
import com.dralavo.tdf.presentation.common.views.CheckableImageView;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.BindingAdapters;
import rankings.UiRankingsEntry;
import androidx.appcompat.content.res.AppCompatResources;

public final class RankingsItemBindingImpl extends RankingsItemBindingBase {

  // views with ids but without binding expressions
  public static final SparseIntArray RANKINGS_VIEW_IDS = new SparseIntArray();

  static {
    // Slots 7 to 11 are views found by id; slots 0 to 6 are resolved from binding tags. The three
    // guidelines are only cast and never stored.
    RANKINGS_VIEW_IDS.put(R.id.rankings_item_position_content_guideline, 7);
    RANKINGS_VIEW_IDS.put(R.id.rankings_item_pilots_content_guideline, 8);
    RANKINGS_VIEW_IDS.put(R.id.rankings_item_withdrawal_content_guideline, 9);
    RANKINGS_VIEW_IDS.put(R.id.rankings_item_experience_recycler_view, 10);
    RANKINGS_VIEW_IDS.put(R.id.rankings_item_name_recycler_view, 11);
  }

  // dirty flag
  public long dirtyFlags = -1L;

  public RankingsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twelve is the array length needed for the highest slot index, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, RANKINGS_VIEW_IDS));
  }

  private RankingsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two recyclers come from slots 10 and 11, and the icon, image and text views from slots 1
    // to 6. Slot 0 is the card root.
    super(bindingComponent, root, (RecyclerView) bindings[10], (CheckableImageView) bindings[6],
        (RecyclerView) bindings[11], (TextView) bindings[5], (ImageView) bindings[2],
        (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
    // only type-checked, nothing is bound to them
    final Guideline pilotsContentGuideline = (Guideline) bindings[8];
    // Each cast fails at construction if the layout's view in that slot is not a Guideline. This
    // keeps slot numbers honest with the layout.
    final Guideline positionContentGuideline = (Guideline) bindings[7];
    final Guideline withdrawalContentGuideline = (Guideline) bindings[9];
    ((MaterialCardView) bindings[0]).setTag(null);
    // Clears the tags that mapBindings used to locate these views.
    this.checkableIcon.setTag(null);
    this.positionText.setTag(null);
    this.profileImage.setTag(null);
    this.pilotsText.setTag(null);
    this.experienceText.setTag(null);
    this.nameText.setTag(null);
    // Tags the root so DataBindingUtil.getBinding can return this instance.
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
      // Four is the full-refresh bit. It is covered by both the 5 and the 6 masks, so the first
      // pass updates every view.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  /**
   * Performs all bindings to the view
   */
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0L;
    final boolean isHighlighted;
    final String time;
    final String name;
    final String nationality;
    final String club;
    final String category;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Read unconditionally, but used only when the 5 mask matches.
    isHighlighted = this.mHighlighted;
    final UiRankingsEntry viewModel = this.mViewModel;
    // The mask 6 is view model (2) plus full refresh (4). With a null entry, all five strings
    // become null and are still applied below.
    if ((dirtyFlags & 6L) != 0 && viewModel != null) {
      club = viewModel.club;
      category = viewModel.category;
      time = viewModel.time;
      nationality = viewModel.nationality;
      name = viewModel.name;
    } else {
      club = null;
      category = null;
      time = null;
      name = null;
      nationality = null;
    }
    // For example, after only setHighlighted(true) the bits are 1: the icon is checked and the
    // texts are untouched, because 1 & 6 is 0.
    if ((dirtyFlags & 5L) != 0) {
      this.checkableIcon.setChecked(isHighlighted);
    }
    // After only setViewModel, the bits are 2: this block runs and the icon block is skipped,
    // because 2 & 5 is 0.
    if ((dirtyFlags & 6L) != 0) {
      BindingAdapters.setVisibleIfNotNull(this.positionText, nationality);
      TextViewBindingAdapter.setText(this.positionText, nationality);
      // The club value is passed as the image URL. The fallback drawable is fetched from the image
      // view's context on each pass that reaches this line.
      BindingAdapters.setImageUrl(this.profileImage, club,
          AppCompatResources.getDrawable(this.profileImage.getContext(),
              R.drawable.pilots_profile_image_fallback));
      // Name goes to pilotsText, category to experienceText and time to nameText. These pairings
      // are fixed here, not in the base class.
      TextViewBindingAdapter.setText(this.pilotsText, name);
      TextViewBindingAdapter.setText(this.experienceText, category);
      TextViewBindingAdapter.setText(this.nameText, time);
    }
  }

  /**
   * Sets the variable <code>viewModel</code>
   */
  @Override
  public final void setViewModel(final UiRankingsEntry viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 2 is ORed in under the lock. Calling both setters before a rebind leaves 3, and one
      // pass then updates both groups of views.
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  /**
   * Sets the variable <code>isHighlighted</code>
   */
  @Override
  public final void setHighlighted(final boolean isHighlighted) {
    this.mHighlighted = isHighlighted;
    synchronized (this) {
      // Bit 1 selects only the icon update on the next pass.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(13);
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
        // The generic variable path always refuses, so the typed setters are the only way to set
        // variables.
        return false;
    }
}
