package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.home.tiles.UiStoryTile;
import com.dralavo.dakar.R;

/**
 * Binds a story tile of a stage page. The layout is a single view, so the tile is only kept; the
 * stage adapter handles its click.
 */
public final class AdapterTileStoryBinding extends ItemHolderBaseBinding {

    public AdapterTileStoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private AdapterTileStoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Inflates adapter_tile_story into parent (attached when attachToParent) and returns its binding. */
    public static AdapterTileStoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_tile_story, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setItem(UiStoryTile item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /** No view shows a field of the tile, so a pass only clears the flags. */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // dirty flags: 0x1 item, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
