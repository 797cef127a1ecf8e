package app.ui.callbacks

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.editorial.NewsListRefreshLifecycleLambda
import com.dralavo.tdf.presentation.editorialcontent.NewsListFragment
import kotlinx.coroutines.launch

/** Pull-to-refresh of the news list ("ahc"): reloads the news of that category. */
class NewsRefreshCallbacks(private val fragment: NewsListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.lifecycleScope.launch { NewsListRefreshLifecycleLambda(fragment).invoke() }
    }
}
