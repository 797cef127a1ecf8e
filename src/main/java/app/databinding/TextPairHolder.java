/*
 * Pairs two text views as a ViewBinding, with getRoot returning the first one, so callers that
 * attach the root get that text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextPairHolder implements androidx.viewbinding.ViewBinding
{
    @NonNull
    public final TextView firstView;
    @NonNull
    public final TextView secondView;

    public TextPairHolder(@NonNull final TextView firstView, @NonNull final TextView secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.firstView;
    }
}
