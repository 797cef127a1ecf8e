/*
 * Declares the binding for a rankings row: two recyclers, a checkable icon, a profile image and
 * four text views, plus an entry view model and a primitive highlighted flag. The getters return
 * stored state. The two abstract setters let the subclass track which of the two variables
 * changed, so it updates only the views that depend on it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavo.tdf.presentation.common.views.CheckableImageView;

import rankings.UiRankingsEntry;

public abstract class RankingsItemBindingBase extends ViewDataBinding {
  /**
   * Zero observed local fields, so changes inside the entry object are not watched. Only calls to
   * the setters trigger work.
   */
  public static final int DEFAULT_VIEW_ID = 0;

  // views
  public final RecyclerView positionRecycler;

  public final CheckableImageView checkableIcon;

  public final RecyclerView pilotsRecycler;

  public final TextView positionText;

  public final ImageView profileImage;

  public final TextView pilotsText;

  public final TextView experienceText;

  public final TextView nameText;

  // properties
  public boolean mHighlighted;

  /**
   * Null until setViewModel runs. The subclass treats a null entry as all-null text.
   */
  public UiRankingsEntry mViewModel;

  /**
   * The eight views must be passed in this order. The subclass chooses which binding slot feeds
   * each one.
   */
  public RankingsItemBindingBase(Object bindingComponent, View root,
      final RecyclerView positionRecycler, final CheckableImageView checkableIcon,
      final RecyclerView pilotsRecycler, final TextView positionText,
      final ImageView profileImage, final TextView pilotsText, final TextView experienceText,
      final TextView nameText) {
    super(bindingComponent, root, DEFAULT_VIEW_ID);
    this.positionRecycler = positionRecycler;
    this.checkableIcon = checkableIcon;
    this.pilotsRecycler = pilotsRecycler;
    this.positionText = positionText;
    this.profileImage = profileImage;
    this.pilotsText = pilotsText;
    this.experienceText = experienceText;
    this.nameText = nameText;
  }

  /**
   * Set the view model for data binding.
   */

  public UiRankingsEntry getViewModel() {

      return mViewModel;

  }

  /**
   * Abstract. The subclass marks a dirty bit separate from the one setHighlighted uses.
   */
  public abstract void setViewModel(UiRankingsEntry viewModel);

  /**
   * The flag is a primitive, so it is false by default and never null.
   */
  public boolean getHighlighted() {
      return mHighlighted;
  }

  /**
   * Set the is highlighted for data binding.
   */
  public abstract void setHighlighted(boolean isHighlighted);
}
