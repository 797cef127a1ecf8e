/*
 * Shows a swipe-refreshable list of news from NewsListViewModel in one of two modes, chosen by the
 * navigation argument category. setupViews must run first: it assigns the lateinit viewModel,
 * starts the first load and wires the adapter and refresh listeners. initObservation then collects
 * the results and categories flows only while the fragment is resumed and pushes each emission
 * into the views.
 */
package com.dralavo.tdf.presentation.editorialcontent

import app.presentation.commonViewModel
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsScreen
import app.databinding.FragmentNewsListBinding
import app.editorial.NewsListFragmentArgs
import app.editorial.NewsListItemClickLambda
import app.editorial.NewsListPageSelectLambda
import app.editorial.NewsListViewModel
import app.ui.callbacks.NewsRefreshCallbacks
import app.presentation.BindingFragment
import app.ui.adapters.NewsListAdapter
import app.ui.callbacks.ReactionsRefreshListener
import com.dralavo.dakar.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NewsListFragment: BindingFragment<FragmentNewsListBinding>() {

    override fun createBinding(): FragmentNewsListBinding {
        val l = layoutInflater.inflate(R.layout.fragment_news_list, null, false)
        return FragmentNewsListBinding.bind(l)
    }

    lateinit var viewModel: NewsListViewModel
    val adapter: NewsListAdapter = NewsListAdapter()

    val args: NewsListFragmentArgs by navArgs()


    override fun setupViews() {
        commonViewModel.endSession()
        setupToolbar(binding.newsListToolbar)

        // Scoped to this fragment, so repeated lookups return the same instance; the collectors in
        // initObservation read this property, so it must be assigned before the fragment reaches
        // RESUMED.
        viewModel = ViewModelProvider(this, viewModelFactory)[NewsListViewModel::class.java]

        // Exact string match: "ahc" loads that category with no reference and hides the search
        // view, while any other value loads by args.reference and uses the reactions texts,
        // item-click listener and refresh listener.
        if (args.category == "ahc") {
            // Runs in the view model's scope, so the load is tied to the view model's lifetime
            // rather than to the fragment's view.
            viewModel.viewModelScope.launch {
                viewModel.loadNews(true, null, "ahc")
            }
            binding.newsListTitle.text = getString(R.string.news_title)
            binding.newsListEmptyView.text = getString(R.string.news_empty_results)
            binding.newsListRecyclerView.adapter = adapter
            binding.newsListSearchView.visibility = View.GONE
            adapter.setListener(NewsListPageSelectLambda(this))
            binding.newsListSwipeLayout.setOnRefreshListener(NewsRefreshCallbacks(this))
        } else {
            viewModel.viewModelScope.launch {
                viewModel.loadNews(true, args.reference, null)
            }
            binding.newsListRecyclerView.adapter = adapter
            binding.newsListTitle.text = getString(R.string.content_reactions_choice)
            binding.newsListEmptyView.text = getString(R.string.news_reaction_empty_results)
            adapter.setListener(NewsListItemClickLambda(this))
            binding.newsListSwipeLayout.setOnRefreshListener(ReactionsRefreshListener(this))
        }
    }

    override fun initObservation() {
        lifecycleScope.launch {
            // The block is cancelled when the fragment drops below RESUMED and restarted on the
            // next resume, so collection starts again each time.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.results.collect { newsList ->
                    binding.newsListEmptyView.visibility =  if (newsList.isEmpty()) View.VISIBLE else View.GONE
                    binding.newsListRecyclerView.visibility =  if (newsList.isEmpty()) View.GONE else View.VISIBLE
                    adapter.submitList(newsList)
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each categories emission replaces the search view's categories and installs
                // fresh query and category listeners built on this fragment.
                viewModel.categories.collect { newsList ->
                    binding.newsListSearchView.setCategories(newsList)
                    binding.newsListSearchView.setQueryTextListener(NewsListQueryListener(this@NewsListFragment))
                    binding.newsListSearchView.setCategoryListener(NewsListSelectionListener(this@NewsListFragment))
                }
            }
        }
    }


    override val screen: AnalyticsScreen?
        get() = AnalyticsScreen.NEWS_LIST

    companion object

}
