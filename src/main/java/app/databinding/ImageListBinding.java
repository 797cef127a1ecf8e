/*
 * Base binding for a view made of two cards, each paired with a list and an image, which only
 * stores the views a subclass constructor passes in. It declares no variables or abstract methods,
 * so subclasses only need to map their layout's views onto these six fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class ImageListBinding extends ViewDataBinding {
  public static final int UNSET;

  public final ImageView image;

  public final MaterialCardView card;

  public final RecyclerView list;

  public final MaterialCardView secondCard;

  public final ImageView imageArrow;

  public final RecyclerView secondList;

  static {
    UNSET = 0;
  }

  public ImageListBinding(Object _bindingComponent, View _root,
      ImageView image, MaterialCardView card, RecyclerView list, MaterialCardView secondCard,
      ImageView imageArrow, RecyclerView secondList) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.card = card;
    this.list = list;
    this.secondCard = secondCard;
    this.imageArrow = imageArrow;
    this.secondList = secondList;
  }
}
