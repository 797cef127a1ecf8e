/*
 * Abstract binding with no variables or exposed views; the constructor only forwards the component
 * and root with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// <editor-fold desc="Bindings">
public abstract class ProgressDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public ProgressDialogBinding(Object bindingCompPar, View root) {
        super(bindingCompPar, root, 0);
    }
}
// </editor-fold>
