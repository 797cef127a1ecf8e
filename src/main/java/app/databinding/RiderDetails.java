/*
 * Binds the rider detail header to a RiderDetailsModel. setDetail stores the model, marks bit 0x1
 * and schedules a rebind, while invalidateAll marks bit 0x2. executeBindings reads eight fields,
 * writes five of them as text, and turns badge, flagA and flagB into checks on whether their
 * strings are non-null. The navigation buttons, guideline, container and extra titles are mapped
 * by id and receive no bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindings.BindingAdapters;
import com.dralavo.dakar.R;
import rider.RiderDetailsModel;

public final class RiderDetails extends RiderDetailsBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Six untagged views reached by id take slots 9 to 14, after the root and the tagged views in
    // slots 0 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rider_details_previous, 9);
    sViewsWithIds.put(R.id.rider_details_next, 10);
    sViewsWithIds.put(R.id.rider_details_physical_details_container, 11);
    sViewsWithIds.put(R.id.rider_details_second_title, 12);
    sViewsWithIds.put(R.id.rider_details_third_title, 13);
    sViewsWithIds.put(R.id.rider_details_half_guideline, 14);
  }
  public long dirtyFlags = -1;

  public RiderDetails(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots: the root, eight tagged views and six id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private RiderDetails(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order matches the base constructor: title 3, badge 7, subtitle 1, value 2, next 10, previous
    // 9, section title 4, section value 5, flagA 6 and flagB 8.
    super(bindingComponent, root, (TextView) bindings[3], (ImageView) bindings[7], (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[10], (ImageView) bindings[9], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[8]);
    Guideline halfGuideline = (Guideline) bindings[14];
    LinearLayoutCompat physicalDetailsContainer = (LinearLayoutCompat) bindings[11];
    TextView secondTitle = (TextView) bindings[12];
    TextView thirdTitle = (TextView) bindings[13];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Only views found through binding tags are cleared here; the buttons in slots 9 and 10 came
    // from ids.
    this.title.setTag(null);
    this.badge.setTag(null);
    this.subtitle.setTag(null);
    this.value.setTag(null);
    this.sectionTitle.setTag(null);
    this.sectionValue.setTag(null);
    this.flagA.setTag(null);
    this.flagB.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        // Taken once into a local, so the whole pass uses one model even if setDetail runs
        // meanwhile.
        RiderDetailsModel detail = mDetail;
        java.lang.String detailSectionValue = null;
        java.lang.String detailValue = null;
        java.lang.String detailFlagA = null;
        java.lang.String detailSubtitle = null;
        boolean detailFlagAJavaLangObjectNull = false;
        java.lang.String detailSectionTitle = null;
        boolean detailBadgeJavaLangObjectNull = false;
        java.lang.String detailBadge = null;
        boolean detailFlagBJavaLangObjectNull = false;
        java.lang.String detailTitle = null;
        java.lang.String detailFlagB = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all eight strings null.
                if (detail != null) {
                    // read detail.sectionValue
                    detailSectionValue = detail.sectionValue;
                    // read detail.value
                    detailValue = detail.value;
                    // read detail.flagA
                    detailFlagA = detail.flagA;
                    // read detail.subtitle
                    detailSubtitle = detail.subtitle;
                    // read detail.sectionTitle
                    detailSectionTitle = detail.sectionTitle;
                    // read detail.badge
                    detailBadge = detail.badge;
                    // read detail.title
                    detailTitle = detail.title;
                    // read detail.flagB
                    detailFlagB = detail.flagB;
                }


                // read (detail.flagA) != null
                detailFlagAJavaLangObjectNull = (detailFlagA) != null;
                // read (detail.badge) != null
                detailBadgeJavaLangObjectNull = (detailBadge) != null;
                // read (detail.flagB) != null
                detailFlagBJavaLangObjectNull = (detailFlagB) != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
          // Five text views take strings straight from the model, and a null value clears the
          // view.
          TextViewBindingAdapter.setText(this.title, detailTitle);
            // The badge is driven only by whether the model's badge string exists; that string is
            // not written to any view in this pass.
            BindingAdapters.setVisibleIf(this.badge, detailBadgeJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.subtitle, detailSubtitle);
            TextViewBindingAdapter.setText(this.value, detailValue);
            TextViewBindingAdapter.setText(this.sectionTitle, detailSectionTitle);
            TextViewBindingAdapter.setText(this.sectionValue, detailSectionValue);
            BindingAdapters.setVisibleIf(this.flagA, detailFlagAJavaLangObjectNull);
            BindingAdapters.setVisibleIf(this.flagB, detailFlagBJavaLangObjectNull);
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
    // No fields are observed, so edits to the model's fields after setDetail show only after
    // another setDetail or invalidateAll.
    return false;
  }
  @Override
  public final void setDetail(RiderDetailsModel Detail) {
    this.mDetail = Detail;
    synchronized(this) {
      // The OR keeps a pending invalidateAll bit, so one pass covers both.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
