package app.ui.callbacks

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.editorial.NewsListClassicLifecycleLambda
import com.dralavo.tdf.presentation.editorialcontent.NewsListFragment
import kotlinx.coroutines.launch

/** Pull-to-refresh of the reactions list: reloads the news of the list's reference. */
class ReactionsRefreshListener(private val fragment: NewsListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.lifecycleScope.launch { NewsListClassicLifecycleLambda(fragment).invoke() }
    }
}
