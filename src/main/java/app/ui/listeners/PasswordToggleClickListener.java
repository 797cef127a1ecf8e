package app.ui.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.databinding.StageSelectionBinding;


/**
 * One listener serves two actions. Action 0 needs a StageSelectionBinding and every other action
 * needs the EditText whose password it shows or hides.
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
                    AdapterView<?> stageSpinner = ((StageSelectionBinding) target).spinner;
                    // The spinner moves one stage forward.
                    stageSpinner.setSelection(stageSpinner.getSelectedItemPosition() + 1);
                    return;
                }
            default:
                {
                    android.widget.EditText editText = (android.widget.EditText) target;
                    // With no text field the click does nothing.
                    if (editText != null) {
                        // The selection end is read before the swap and put back afterwards. It is
                        // -1 when there is no selection, and then nothing is restored.
                        int selectionEnd = editText.getSelectionEnd();
                        TextView current = editText;
                        // Switch between hidden and visible text, keeping the cursor where it was
                        if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            editText.setTransformationMethod(null);
                        } else {
                            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0) {
                            editText.setSelection(selectionEnd);
                        }
                    }
                    return;
                }
        }
    }
}
