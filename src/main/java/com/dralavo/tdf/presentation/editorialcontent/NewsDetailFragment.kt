/*
 * Shows one news item and a list of other news, loaded by the id and stage from the navigation
 * arguments. setupViews creates the view model and wires the list and back handling, while
 * initObservation fetches and collects the item. initObservation reads the lateinit viewModel, so
 * it must run only after setupViews assigns it.
 */
package com.dralavo.tdf.presentation.editorialcontent

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsScreen
import app.databinding.NewsDetailBaseBinding as FragmentNewsBinding
import app.editorial.NewsDetailFragmentArgs
import app.editorial.NewsDetailViewModel
import app.editorial.adapter.NewsAdapter
import app.presentation.BindingFragment
import kotlinx.coroutines.launch

class NewsDetailFragment  : BindingFragment<FragmentNewsBinding>() {
    private lateinit var viewModel: NewsDetailViewModel
    private val navArgs: NewsDetailFragmentArgs by navArgs()
    companion object{
        const val DEFAULT_INDEX = 0
    }

    override val screen: AnalyticsScreen
        get() = AnalyticsScreen.NEWS_DETAILS

    private  val adapter = NewsAdapter()

    override fun createBinding(): FragmentNewsBinding =
        FragmentNewsBinding.inflate(layoutInflater)

    override fun initObservation() {
        lifecycleScope.launch {
            // The fetch reruns each time the fragment comes back to RESUMED and is cancelled when
            // it leaves that state.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.fetchNewsById(navArgs.newsId, navArgs.stage)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.getNewsById(navArgs.newsId)
               .collect{news->
                   news?.let {
                       binding.item =  news
                       adapter.submitList(news.otherNews)
                   }
               }
            }
        }
    }


    override fun setupViews() {
        prepareScreen()
        setupToolbar(binding.toolbar)
       // The callback is tied to the view lifecycle, so it is removed with the view, and back
       // moves up the navigation graph.
       getActivity()?.onBackPressedDispatcher?.addCallback(
            getViewLifecycleOwner(),
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })
        viewModel =  ViewModelProvider(this,viewModelFactory).get(NewsDetailViewModel::class.java)
        binding.list.adapter = adapter
        // A tapped item opens this same screen again, passing null as the second argument.
        adapter.onItemClick = { it ->
            findNavController().navigate(NewsDetailDirections.actionNavigationNewsDetailSelf(it, null))
        }
    }


}
