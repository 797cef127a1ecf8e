package videos

import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.FiltersBindingBase as FragmentVideosHomeBinding
import com.dralavo.tdf.presentation.videoshome.VideosHomeFragment
import home.tiles.HomeSectionAdapter
import presentation.videoshome.VideosHomeViewModel

/**
 * Pull-to-refresh of the videos home: clears the sections and reloads them for the category
 * currently selected in the filter (null if none is).
 */
class VideosRefreshListener(
    private val fragment: VideosHomeFragment,
    private val binding: FragmentVideosHomeBinding,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        (binding.recycler.adapter as? HomeSectionAdapter)?.setItems(emptyList())
        ViewModelProvider(fragment, fragment.viewModelFactory)[VideosHomeViewModel::class.java]
            .retrieveVideosHome(binding.filtersSearchView.currentCategory?.key)
    }
}
