/*
 * Holds the stage selector's four views as public final fields. The constructor only stores the
 * references it receives, so the caller must resolve every view before building the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

import com.dralavo.tdf.presentation.common.views.StageSelectionView;

/**
 * Views of view_stage_selection, merged into a StageSelectionView: the spinner between the
 * previous and next buttons.
 */
public final class StageSelectionBinding implements ViewBinding {
  public final StageSelectionView root;

  public final ImageView nextButton;

  public final ImageView previousButton;

  public final Spinner spinner;

  public StageSelectionBinding(StageSelectionView root, ImageView nextButton,
      ImageView previousButton, Spinner spinner) {
    this.root = root;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.spinner = spinner;
  }

  /**
   * The return type is widened to View, so code that needs StageSelectionView members reads the
   * root field instead of calling this.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
