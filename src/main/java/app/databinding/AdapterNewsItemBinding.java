/*
 * Turns a UiNewsItem into the news card's views through a dirty-flag cycle. setItem stores the
 * item, marks bit 0x1 and asks for a rebind; invalidateAll marks 0x2. executeBindings later takes
 * and clears the flags under the lock, reads the item's four fields and pushes them into the image
 * and three text views. A null item clears them all.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralavo.dakar.R;

/**
 * Binds one UiNewsItem to the news list card: image, date, subtitle and title. Dirty bits: 0x1 when
 * item changes, 0x2 for a full rebind.
 */
public final class AdapterNewsItemBinding extends DetailItemBinding  {

    public AdapterNewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's five bound views into an array, with the card root at
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private AdapterNewsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the ImageView and the three TextViews from these slots.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        // DataBindingUtil finds the binding of an inflated view through this tag.
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags starts as all ones from its initializer, which runs before this constructor
        // body; invalidateAll() replaces that with 0x2 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced by 0x2, which executeBindings handles like an item
                // change.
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
    public void setItem(app.editorial.content.UiNewsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setItem during this pass sets a
        // new bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemSubtitle = null;
        java.lang.String itemBackgroundImage = null;
        java.lang.CharSequence itemDate = null;
        java.lang.CharSequence itemTitle = null;
        app.editorial.content.UiNewsItem item = this.mItem;

        // Mask 0x3 covers both bits: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all four values stay null, so the icon and date are hidden and
                // every text is cleared.
                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.backgroundImage
                    itemBackgroundImage = item.getBackgroundImage();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            bindings.BindingAdapters.setVisibleIfNotNull(this.icon, itemBackgroundImage);
            bindings.BindingAdapters.setImageUrl(this.icon, itemBackgroundImage, null);
            bindings.BindingAdapters.setVisibleIfNotNull(this.primaryText, itemDate);
            TextViewBindingAdapter.setText(this.primaryText, itemDate);
            TextViewBindingAdapter.setText(this.secondaryText, itemSubtitle);
            TextViewBindingAdapter.setText(this.tertiaryText, itemTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never triggers a rebind.
        return false;
    }

    // dirty flags: 0x1 item, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused; the item is set only through setItem.
        return false;
    }
}
