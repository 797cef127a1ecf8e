package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Plain view holder with no data binding. Nothing is observed or rebound, and getRoot returns the
 * ConstraintLayout passed in.
 */
public final class MainNavigationBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FloatingActionButton fab;

  public final BottomNavigationView navigation;

  public MainNavigationBinding(ConstraintLayout root, FloatingActionButton fab,
      BottomNavigationView navigation) {
    this.root = root;
    this.fab = fab;
    this.navigation = navigation;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
