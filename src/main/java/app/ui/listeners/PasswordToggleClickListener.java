package app.ui.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.databinding.StageSelectorBinding;

import jb.w_2;

/**
 * One listener serves two actions. Action 0 needs a StageSelectorBinding and every other action
 * needs a w_2.
 */
public final class PasswordToggleClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public PasswordToggleClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                {
                    AdapterView<?> stageSpinner = ((StageSelectorBinding) target).stageSpinner;
                    // The spinner moves one stage forward.
                    stageSpinner.setSelection(stageSpinner.getSelectedItemPosition() + 1);
                    return;
                }
            default:
                {
                    w_2 delegate = (w_2) target;
                    TextView editText = delegate.f;
                    // With no text field the click does nothing and q is not called.
                    if (editText != null) {
                        // The selection end is read before the swap and put back afterwards. It is
                        // -1 when there is no selection, and then nothing is restored.
                        int selectionEnd = editText.getSelectionEnd();
                        TextView current = delegate.f;
                        // Switch between hidden and visible text, keeping the cursor where it was
                        if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            delegate.f.setTransformationMethod(null);
                        } else {
                            delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0) {
                            delegate.f.setSelection(selectionEnd);
                        }
                        delegate.q();
                    }
                    return;
                }
        }
    }
}
