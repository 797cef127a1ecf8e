/*
 * Abstract binding for one rider row in a list. It holds two recycler views, a star image, a
 * profile image, a name text and a favorite text, plus the VehicleEntry being shown. inflate takes
 * a parent and an attach flag, so a list adapter can create rows that get their layout parameters
 * from the parent list.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dralavo.dakar.R;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.models.VehicleEntry;

public abstract class PilotsListBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final RecyclerView experienceRecycler;
    public final ImageView starView;
    public final RecyclerView nameRecycler;
    public final ImageView profileImageView;
    public final TextView nameView;
    public final TextView favoriteView;
    /**
     * Set through setRecyclerModel. PilotsBinding reads it in executeBindings and treats null as
     * an entry with no label, no image and both flags false.
     */
    public VehicleEntry mRecyclerModel;

    static {
        DEFAULT_ID = 0;
    }

    public PilotsListBinding(final Object bindingComponent, final View root, final RecyclerView experienceRecycler, final ImageView starView, final RecyclerView nameRecycler, final ImageView profileImageView, final TextView nameView, final TextView favoriteView) {
        // The 0 means no observable fields are tracked; the row changes only when a new entry is
        // set.
        super(bindingComponent, root, 0);
        this.experienceRecycler = experienceRecycler;
        this.starView = starView;
        this.nameRecycler = nameRecycler;
        this.profileImageView = profileImageView;
        this.nameView = nameView;
        this.favoriteView = favoriteView;
    }

    /** Inflates adapter_rider_item into parent (attached when attachToParent) and returns its binding. */
    public static PilotsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_rider_item, parent, attachToParent);
    }

    public VehicleEntry getRecyclerModel() {
        return mRecyclerModel;
    }

    public abstract void setRecyclerModel(final VehicleEntry p0);
}
