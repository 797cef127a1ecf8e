/*
 * Plain view binding for the main activity layout: inflate creates the view tree and looks up the
 * live button and the bottom navigation view by id, and the constructor stores them beside the
 * root returned by getRoot. Unlike the data bindings in this package it keeps no dirty flags and
 * never rebinds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dralavo.dakar.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MainNavigationBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FloatingActionButton bottomAppBarLiveButton;

  public final BottomNavigationView mainNavigationView;

  public MainNavigationBinding(ConstraintLayout root, FloatingActionButton bottomAppBarLiveButton,
      BottomNavigationView mainNavigationView) {
    this.root = root;
    this.bottomAppBarLiveButton = bottomAppBarLiveButton;
    this.mainNavigationView = mainNavigationView;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /** Inflates activity_main, the main activity's navigation host under its bottom navigation. */
  public static MainNavigationBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_main, null, false);
    // findChildViewById returns null for an id it cannot find, so either field is null if the
    // layout lacks that id; the cast throws if the layout's root is not a ConstraintLayout.
    return new MainNavigationBinding((ConstraintLayout) root,
        ViewBindings.findChildViewById(root, R.id.bottom_app_bar_live_button),
        ViewBindings.findChildViewById(root, R.id.main_navigation_view));
  }
}
