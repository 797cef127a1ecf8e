/*
 * Focus listener that, when the search field of a FiltersWithSearchView loses focus, hides it if
 * the query is blank and keeps it visible otherwise; gaining focus changes nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.dralavo.tdf.presentation.common.views.FiltersWithSearchView;

public final class SearchFocusChangeHandler implements View.OnFocusChangeListener {
    public final FiltersWithSearchView filtersView;

    public SearchFocusChangeHandler(FiltersWithSearchView filtersView) {
        this.filtersView = filtersView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        FiltersWithSearchView filtersView = this.filtersView;
        if (!hasFocus) {
            View searchField = filtersView.getBinding().getFiltersSearchSearchField();
            CharSequence query = filtersView.getBinding().getFiltersSearchSearchField().getQuery();
            // Kotlin isBlank is true for an empty query or one made only of whitespace, so a query
            // of two spaces hides the field.
            searchField.setVisibility(kotlin.text.StringsKt.isBlank(query) ? View.GONE : View.VISIBLE);
        }
    }
}
