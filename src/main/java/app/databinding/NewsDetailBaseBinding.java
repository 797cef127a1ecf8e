/*
 * Holds the views of the news detail screen and the UiNewsDetail being shown. The views are the
 * title, subtitle and byline text views, a list, a toolbar and a header image. inflate builds the
 * fragment_news layout detached from any parent and returns the concrete subclass produced by
 * DataBindingUtil. That subclass's setItem pushes the detail into the views.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dralavo.dakar.R;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.editorial.content.UiNewsDetail;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;

public abstract class NewsDetailBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView title;

  public final RecyclerView list;

  public final TextView subtitle;

  public final TextView byline;

  public final TdfToolbar toolbar;

  public final ImageView headerImage;

  /**
   * Current detail; null until setItem is called.
   */
  public UiNewsDetail mItem;

  static {
    DEFAULT_VALUE = 0;
  }

  public NewsDetailBaseBinding(Object _bindingComponent, View _root,
      TextView title, RecyclerView list, TextView subtitle, TextView byline, TdfToolbar toolbar,
      ImageView headerImage) {
    // No observable fields are tracked, so a changed detail must be set again.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.list = list;
    this.subtitle = subtitle;
    this.byline = byline;
    this.toolbar = toolbar;
    this.headerImage = headerImage;
  }

  /** Inflates fragment_news (not attached) and returns its binding. */
  public static NewsDetailBaseBinding inflate(LayoutInflater inflater) {
      // The root is not attached, so the caller must add or return binding.getRoot() itself.
      return DataBindingUtil.inflate(inflater, R.layout.fragment_news, null, false);
  }

  public UiNewsDetail getItem() {

      return mItem;

  }


  /**
   * Implementations store the detail and schedule a rebind.
   */
  public abstract void setItem(UiNewsDetail item);
}
