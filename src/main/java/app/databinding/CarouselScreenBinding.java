/*
 * Holds direct references to the views of a screen with a carousel, a toolbar, a list, title and
 * subtitle texts, tabs and a pager. The inflate helper builds the binding from the
 * fragment_rider_details layout. Subclasses supply any bound values, and this class only stores
 * the views given to its constructor.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.databinding.ViewDataBinding;
import com.dralavo.dakar.R;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class CarouselScreenBinding extends ViewDataBinding {
  public static final int UNSET;

  public final Carousel carousel;

  public final TdfToolbar toolbar;

  public final RecyclerView list;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TabLayout tabs;

  public final ViewPager2 pager;

  static {
    UNSET = 0;
  }

  public CarouselScreenBinding(Object _bindingComponent, View _root,
      ImageView image, Carousel carousel, TdfToolbar toolbar, RecyclerView list, TextView titleText,
      TextView subtitleText, TabLayout tabs, ViewPager2 pager) {
    // The third argument is the number of observed objects this binding tracks; zero means this
    // base class registers none.
    super(_bindingComponent, _root, 0);
    this.carousel = carousel;
    this.toolbar = toolbar;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tabs = tabs;
    this.pager = pager;
  }

  /** Inflates fragment_rider_details (not attached) and returns its binding. */
  public static CarouselScreenBinding inflate(LayoutInflater inflater) {
      // The binding type comes only from the generic return, so the layout's binding class must be
      // this class or a subclass of it.
      return DataBindingUtil.inflate(inflater, R.layout.fragment_rider_details, null, false);
  }

}
