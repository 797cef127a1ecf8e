package rankings

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.RankingsBinding
import app.presentation.BindingFragment

/** The layout holding the rankings card: the binding's root. */
val RankingsBinding.container: ConstraintLayout get() = root

/** A rankings row was tapped: opens its [action] link ([isExternal] opens it outside the app). */
fun BindingFragment<*>.trackAction(action: String, isExternal: Boolean) = navigate(action, isExternal)

/**
 * Pull-to-refresh of a rankings page: fetches the page again with the current filters and
 * categories of the shared model, then stops the spinner.
 */
class RankingsRefreshListener(
    private val fragment: RankingsContentFragment,
    private val binding: RankingsBinding,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val viewModel = ViewModelProvider(fragment, fragment.viewModelFactory).get(RankingsViewModel::class.java)
        val owner = (fragment.parentFragment as? BindingFragment<*>) ?: fragment
        val shared = ViewModelProvider(owner, fragment.viewModelFactory).get(RankingsFilterViewModel::class.java)
        viewModel.fetchRankings(shared.filterFlow.value, shared.categoriesFlow.value.map { it.key.orEmpty() })
        binding.refreshLayout.isRefreshing = false
    }
}
