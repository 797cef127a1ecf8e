/*
 * Binds an Instagram tile card. setItem stores an InstagramTile, marks bit 0x1 and schedules a
 * rebind, and executeBindings then copies the tile's title, subtitle, image URL and content into
 * four views. invalidateAll marks bit 0x2, so the first pass after construction runs with no tile
 * and clears every view. The guideline and the two logo views are mapped by id only and receive no
 * bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.home.tiles.InstagramTile;
import bindings.BindingAdapters;
import com.dralavo.dakar.R;
import com.google.android.material.card.MaterialCardView;

public final class InstagramCell extends InstagramCellBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids for the untagged views, which take slots 5 to 7 after the root card in slot 0 and the
    // four tagged views in slots 1 to 4.
    sViewsWithIds.put(R.id.instagram_cell_guideline, 5);
    sViewsWithIds.put(R.id.instagram_cell_dakar_logo, 6);
    sViewsWithIds.put(R.id.instagram_cell_instagram_logo, 7);
  }
  public long dirtyFlags = -1;
  public final ImageView image;
  public final TextView body;

  public InstagramCell(DataBindingComponent bindingComponent, View root) {
    // Eight slots in total: the card, four bound views and three views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private InstagramCell(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2]);
    ImageView dakarLogo = (ImageView) bindings[6];
    Guideline guideline = (Guideline) bindings[5];
    ImageView instagramLogo = (ImageView) bindings[7];
    this.title.setTag(null);
    this.subtitle.setTag(null);
    ((MaterialCardView) bindings[0]).setTag(null);
    this.image = (ImageView) bindings[1];
    this.image.setTag(null);
    this.body = (TextView) bindings[4];
    this.body.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void setItem(InstagramTile item) {
    this.mItem = item;
    synchronized(this) {
      // The OR keeps earlier bits set, so a pending invalidateAll is still honoured.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshotting and clearing the flags under the lock lets a setItem that arrives during a
      // pass schedule its own pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        app.home.tiles.InstagramTile item = mItem;
        android.text.Spanned itemContent = null;
        java.lang.String itemTitle = null;
        java.lang.String itemImage = null;
        java.lang.String itemSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Reads the public fields directly. With a null tile all four values stay null and
                // the views are cleared.
                if (item != null) {
                    // read item.content
                    itemContent = item.content;
                    // read item.title
                    itemTitle = item.title;
                    // read item.image
                    itemImage = item.image;
                    // read item.subtitle
                    itemSubtitle = item.subtitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
          // The title view receives item.title, and the subtitle view receives item.subtitle.
          TextViewBindingAdapter.setText(this.title, itemTitle);
            TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
            // A null fallback is passed, so no placeholder drawable is supplied for a missing
            // image.
            BindingAdapters.setImageUrl(this.image, itemImage, null);
            // The content is a Spanned, so any styling spans it carries reach the body text.
            TextViewBindingAdapter.setText(this.body, itemContent);
        }
    }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so edits to the tile's fields after setItem show only after another
    // setItem or invalidateAll.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
