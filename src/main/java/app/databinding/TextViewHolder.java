/*
 * Wraps a single TextView as a ViewBinding whose root is that same view, so the layout it stands
 * for is just one text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextViewHolder implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final TextView textView;

    public TextViewHolder(@NonNull final TextView textView) {
        this.textView = textView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.textView;
    }
}
