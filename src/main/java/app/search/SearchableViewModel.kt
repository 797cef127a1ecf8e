package app.search

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds every item in [allItems] and publishes in [results] those that match the current text
 * query and category. Subclasses fill [allItems] and call [search].
 */
abstract class SearchableViewModel<T : SearchableItem> : ViewModel() {

    val allItems: MutableList<T> = mutableListOf()

    private val _results = MutableStateFlow<List<T>>(emptyList())
    val results: StateFlow<List<T>> = _results.asStateFlow()

    private var textQuery: String? = null
    private var query: String? = null

    /**
     * Keeps the items one of whose titles contains the text, ignoring case; null or blank keeps
     * all.
     */
    fun setTextQuery(textQuery: String?) {
        this.textQuery = textQuery
        search()
    }

    /**
     * Keeps the items tagged with the category key; null keeps all.
     */
    fun setQuery(query: String?) {
        this.query = query
        search()
    }

    fun search() {
        val text = textQuery?.trim()
        val key = query
        _results.value = allItems.filter { item ->
            (key == null || key in item.getTags()) &&
                (text.isNullOrEmpty() || item.getTitles().any { it.contains(text, ignoreCase = true) })
        }
    }
}
