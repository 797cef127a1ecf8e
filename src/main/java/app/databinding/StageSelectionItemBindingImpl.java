/*
 * Binds one stage-selection row from a presentation object and a selected flag. setViewModel marks
 * bit 0x1, setSelected bit 0x2 and invalidateAll bit 0x4. executeBindings colors the avatar,
 * badge, texts and background by whether the stage is current, shows the badge only for super
 * stages, and makes the name text visible only when selected. The subtitle shows the selected
 * distance when selected and the selection value otherwise, with the local bits 0x8000 and 0x10000
 * carrying that branch down to the subtitle lookup.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.presentation.UiStageSelectionPresentationData;
import bindings.BindingAdapters;
import com.dralavo.dakar.R;

public final class StageSelectionItemBindingImpl extends ProfileBindingBase  {

    /**
     * Only the arrow at slot 5 needs an id lookup; slots 0 to 4 are the tagged views the base
     * receives.
     */
    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    static {
        VIEW_INDICES.put(R.id.stage_selection_icon_arrow, 5);
    }

    public long dirtyFlags = -1;

    public StageSelectionItemBindingImpl(DataBindingComponent bindingCompPar, View root) {
        this(bindingCompPar, root, mapBindings(bindingCompPar, root, 6, null, VIEW_INDICES));
    }

    private StageSelectionItemBindingImpl(DataBindingComponent bindingCompPar, View root, Object[] children) {
        // The base takes slots in the order 1, 0, 4, 3, 2, so renumbering the layout's tags means
        // reordering these casts.
        super(bindingCompPar, root, (ImageView) children[1 ], (ConstraintLayout) children[0 ], (TextView) children[4], (ImageView) children[3], (TextView) children[2]);
        android.widget.ImageView arrowId = (android.widget.ImageView) children[5];
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.badge.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only the full-invalidate bit, which masks 0x5, 0x6 and 0x7 all include, so the first
            // pass runs every view update.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int predictId, Object obj, int indexPar1) {
        return false;
    }

    @Override
    public final void setViewModel(UiStageSelectionPresentationData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLoc = 0;
        synchronized(this) {
            dirtyFlagsLoc = dirtyFlags;
            dirtyFlags = 0;
        }
        UiStageSelectionPresentationData viewModel = this.mViewModel;
        java.lang.Boolean selected = this.mSelected;

        java.lang.CharSequence viewModelSelectionValue = null;
        java.lang.String stringValueViewModelSelectionValueToString = null;
        java.lang.String stringValueViewModelSubtitle = null;
        boolean viewModelIsSuperStage = false;
        boolean viewModelIsCurrent = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        int nameTextColor = 0;
        int subtitleTextColor = 0;
        int avatarTint = 0;
        int badgeTint = 0;
        int containerBackgroundColor = 0;

        // The view-model values are read when bit 0x1 or 0x4 is set; with a null view model they
        // stay false and null, which selects the not-current colors, hides the badge and leaves a
        // null name text.
        if ((dirtyFlagsLoc & 0x5L) != 0) {
            if(viewModel != null) {
                viewModelSelectionValue = viewModel.getSelectionValue();
                viewModelIsSuperStage = viewModel.isSuperStage();
                viewModelIsCurrent = viewModel.isCurrent();
            }
            if((dirtyFlagsLoc & 0x5L) != 0) {
                if(viewModelIsCurrent) {
                    dirtyFlagsLoc |= 0x10L;
                    dirtyFlagsLoc |= 0x40L;
                    dirtyFlagsLoc |= 0x100L;
                    dirtyFlagsLoc |= 0x400L;
                }
                else {
                    dirtyFlagsLoc |= 0x8L;
                    dirtyFlagsLoc |= 0x20L;
                    dirtyFlagsLoc |= 0x80L;
                    dirtyFlagsLoc |= 0x200L;
                }
            }
            if((dirtyFlagsLoc & 0x5L) != 0) {
                if(viewModelIsSuperStage) {
                    dirtyFlagsLoc |= 0x1000L;
                }
                else {
                    dirtyFlagsLoc |= 0x800L;
                }
            }
            if((dirtyFlagsLoc & 0x5L) != 0) {
                if(viewModelIsCurrent) {
                    dirtyFlagsLoc |= 0x4000L;
                }
                else {
                    dirtyFlagsLoc |= 0x2000L;
                }
            }
            // A current stage gets white text and tints on a color_primary background; any other
            // stage gets silver name text, a black subtitle and badge, a color_primary avatar tint
            // and a transparent background.
            if(viewModelIsCurrent) {
                nameTextColor = ViewDataBinding.getColorFromResource(this.nameText, R.color.white);
                subtitleTextColor = ViewDataBinding.getColorFromResource(this.subtitleText, R.color.white);
                avatarTint = ViewDataBinding.getColorFromResource(this.avatar, R.color.white);
                badgeTint = ViewDataBinding.getColorFromResource(this.badge, R.color.white);
                containerBackgroundColor = ViewDataBinding.getColorFromResource(this.container, R.color.color_primary);
            }
            else {
                nameTextColor = ViewDataBinding.getColorFromResource(this.nameText, R.color.silver);
                subtitleTextColor = ViewDataBinding.getColorFromResource(this.subtitleText, R.color.black);
                avatarTint = ViewDataBinding.getColorFromResource(this.avatar, R.color.color_primary);
                badgeTint = ViewDataBinding.getColorFromResource(this.badge, R.color.black);
                containerBackgroundColor = ViewDataBinding.getColorFromResource(this.container, R.color.transparent);
            }
            if(viewModelSelectionValue != null) {
                stringValueViewModelSelectionValueToString = viewModelSelectionValue.toString();
            }
        }
        if ((dirtyFlagsLoc & 0x7L) != 0) {
            // Evaluated on any dirty bit, so a view-model change also recomputes the subtitle; a
            // null selected counts as not selected.
            androidxDatabindingViewDataBindingSafeUnboxSelected = selected != null && selected;
            if((dirtyFlagsLoc & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                    // Records the branch in the local copy only; the test on mask 0x18000 below
                    // reads it back.
                    dirtyFlagsLoc |= 0x10000L;
                }
                else {
                    dirtyFlagsLoc |= 0x8000L;
                }
            }
        }
        if ((dirtyFlagsLoc & 0x18000L) != 0) {
            // Selected rows take the subtitle from the selected value distance, which is left null
            // if the view model or the value is null.
            if ((dirtyFlagsLoc & 0x10000L) != 0) {
                java.lang.CharSequence viewModelSelectedValue = null;
                if(viewModel != null) {
                    viewModelSelectedValue = viewModel.getSelectedValueDistance();
                }
                if(viewModelSelectedValue != null) {
                    stringValueViewModelSubtitle = viewModelSelectedValue.toString();
                }
            }
            // Reads the selection value again because when only selected changed (flags 0x2) the
            // view-model block above was skipped; without this, setSelected(false) alone would
            // leave the subtitle null instead of the selection value.
            if ((dirtyFlagsLoc & 0x8000L) != 0) {
                if(viewModel != null) {
                    viewModelSelectionValue = viewModel.getSelectionValue();
                }
                if(viewModelSelectionValue != null) {
                    stringValueViewModelSelectionValueToString = viewModelSelectionValue.toString();
                }
            }
        }
        if ((dirtyFlagsLoc & 0x7L) != 0) {
            // Unselected rows reuse the selection value as the subtitle; selected rows keep the
            // distance set above.
            if(!androidxDatabindingViewDataBindingSafeUnboxSelected) {
                stringValueViewModelSubtitle = stringValueViewModelSelectionValueToString;
            }
        }
        else {
            // With no dirty bit, nothing below writes the subtitle.
            stringValueViewModelSubtitle = null;
        }
        // These views depend only on the view model, so a change to selected alone leaves their
        // colors, name text and badge untouched.
        if ((dirtyFlagsLoc & 0x5L) != 0) {
            this.avatar.setColorFilter(avatarTint);
            // A new ColorDrawable is created on each such pass.
            this.container.setBackground(new ColorDrawable(containerBackgroundColor));
            TextViewBindingAdapter.setText(this.nameText, stringValueViewModelSelectionValueToString);
            this.nameText.setTextColor(nameTextColor);
            BindingAdapters.setVisibleIf(this.badge, viewModelIsSuperStage);
            this.badge.setColorFilter(badgeTint);
            this.subtitleText.setTextColor(subtitleTextColor);
        }
        if ((dirtyFlagsLoc & 0x6L) != 0) {
            // Mask 0x6 leaves out the view-model bit, so setViewModel alone (flags 0x1) does not
            // touch the name's visibility even though selected was unboxed above.
            BindingAdapters.setVisibleIf(this.nameText, androidxDatabindingViewDataBindingSafeUnboxSelected);
        }
        if ((dirtyFlagsLoc & 0x7L) != 0) {
            // Runs on any of the three bits, writing the distance, the selection value or null as
            // worked out above.
            TextViewBindingAdapter.setText(this.subtitleText, stringValueViewModelSubtitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
