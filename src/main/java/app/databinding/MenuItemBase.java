/*
 * Holds the icon and title views of a menu card together with the current UiMediaStageChoice. The
 * subclass maps the views and implements setMenuItem, and getMenuItem returns the stored choice,
 * which is null until one is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.editorial.content.UiMediaStageChoice;

public abstract class MenuItemBase extends ViewDataBinding {

  public static final int INITIAL_STATE;

  public final ImageView icon;

  public final TextView title;

  public UiMediaStageChoice mMenuItem;

  static {
    INITIAL_STATE = 0;
  }

  public MenuItemBase(Object _bindingComponent, View _root,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
  }

  public UiMediaStageChoice getMenuItem() {

      return mMenuItem;

  }


  public abstract void setMenuItem(UiMediaStageChoice menuItem);
}
