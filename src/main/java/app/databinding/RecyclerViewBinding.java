/*
 * Declares an abstract binding whose only exposed view is a RecyclerView, held in a final field
 * and set once by the constructor, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public RecyclerViewBinding(Object bindingCompPar, View root, RecyclerView recyclerView) {
        super(bindingCompPar, root, 0);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;
}
