/*
 * Holds the CharSequence shown by a one-label layout. The subclass owns the view and implements
 * setText, and getText returns the stored value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBase extends ViewDataBinding {

  public static final int INITIAL_STATE;

  public CharSequence mText;

  static {
    INITIAL_STATE = 0;
  }

  public TextItemBase(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public CharSequence getText() {

      return mText;

  }


  public abstract void setText(CharSequence text);
}
