/*
 * Binds a UiNewsDetail to the news detail screen. The constructor maps seven views, finding the
 * toolbar by id, fills the base fields and forces an initial bind. setItem records the detail,
 * sets bit 0x1 and schedules a rebind. executeBindings reads otherNews, content, title and
 * headerImage and applies them. The title is set as text, the list and subtitle receive otherNews,
 * the content fills the byline, and the header image gets its URL and a drawable.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.BindingAdapters;
import app.editorial.content.UiNewsDetail;
import app.editorial.content.UiNewsItem;
import androidx.appcompat.content.res.AppCompatResources;

import com.dralavo.dakar.R;

import java.util.List;

public final class NewsDetailBinding extends NewsDetailBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The toolbar carries no binding tag and is found by id into slot 6 of the seven-slot array.
    sViewsWithIds.put(R.id.news_detail_toolbar, 6);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  public long mDirtyFlags = -1L;

  public NewsDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root ConstraintLayout, only cleared of its tag; slots 1 to 6 become the base
    // fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private NewsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2]
        , (com.dralavo.tdf.presentation.common.views.TdfToolbar) bindings[6], (android.widget.ImageView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null); 
    this.title.setTag(null); 
    this.list.setTag(null); 
    this.subtitle.setTag(null); 
    this.byline.setTag(null); 
    this.headerImage.setTag(null); 
    root.setTag(R.id.dataBinding, this);
    // Initial bind with no detail: the texts are null, the list and subtitle get a null list, and
    // the header image gets a null URL with its drawable.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setItem(UiNewsDetail Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR preserves a pending invalidate-all bit.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property callbacks, then schedules the rebind.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing under the lock means a setItem during binding leaves a new bit and a
      // further pass.
      mDirtyFlags = 0;
    }
    final UiNewsDetail Item = mItem;
    List<UiNewsItem> ItemOtherNews = null;
    Spanned ItemContent = null;
    java.lang.String ItemTitle = null;
    java.lang.String itemHeaderImage = null;

    // Either bit re-reads the detail; with a null detail every local stays null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (Item != null) {
          // read Item.otherNews
          ItemOtherNews = Item.getOtherNews();
          // read Item.content
          ItemContent = Item.getContent();
          // read Item.title
          ItemTitle = Item.getTitle();
          // read item.headerImage
          itemHeaderImage = Item.getHeaderImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.title, ItemTitle);
      // The list and the subtitle both receive otherNews through the same adapter, so they follow
      // one condition.
      BindingAdapters.setVisibleIfNotEmpty(this.list, ItemOtherNews);
      BindingAdapters.setVisibleIfNotEmpty(this.subtitle, ItemOtherNews);
      // content is a Spanned, so its spans are kept when set on the byline.
      TextViewBindingAdapter.setText(this.byline, ItemContent);
      // The header background drawable is passed along with the header image URL.
      BindingAdapters.setImageUrl(this.headerImage, itemHeaderImage, AppCompatResources.getDrawable(this.headerImage.getContext(), R.drawable.editorial_content_detail_header_background));
    }
  }
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false; the detail is set only through setItem.
        return false;
    }
}
