/*
 * Click listener that reveals the search field of a FiltersWithSearchView when it is GONE and
 * gives it focus; if the field is already visible, the click does nothing.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.ui.views.FocusAwaitingListener;

import com.dralavo.tdf.presentation.common.views.FiltersWithSearchView;

public final class SearchClickHandler implements View.OnClickListener {
    public final FiltersWithSearchView filtersView;

    public SearchClickHandler(FiltersWithSearchView filtersView) {
        this.filtersView = filtersView;
    }

    @Override
    public final void onClick(View view) {
        FiltersWithSearchView filtersView = this.filtersView;
        if (filtersView.getBinding().getFiltersSearchSearchField().getVisibility() == View.GONE) {
            filtersView.getBinding().getFiltersSearchSearchField().setVisibility(View.VISIBLE);
            SearchView searchField = filtersView.getBinding().getFiltersSearchSearchField();
            searchField.requestFocus();
            // Focus is requested at once; when the window already has focus, a second request is
            // posted to the view's queue to run after the current UI work.
            if (searchField.hasWindowFocus()) {
                searchField.post(searchField::requestFocus);
            } else {
                // The window has no focus yet, so wait for it before acting on the field
                searchField.getViewTreeObserver().addOnWindowFocusChangeListener(new FocusAwaitingListener(searchField));
            }
        }
    }
}
