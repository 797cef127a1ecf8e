/*
 * Abstract binding base that only holds the layout's root ConstraintLayout. It declares no
 * variables and passes 0 observable local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {

    public static final int sLastIncludeId;

    static {
        sLastIncludeId = 0;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConstraintBinding(Object _bindingComponent, View _root, 
        androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, 0
            );
        this.rootLayout = rootLayout;
    }
}
