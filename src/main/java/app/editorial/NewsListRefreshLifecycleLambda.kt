/*
 * Each time the fragment resumes, refreshes the news list with no stage reference and the fixed
 * "ahc" value, then clears the swipe-refresh spinner.
 */
package app.editorial

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.FragmentNewsListBinding
import com.dralavo.tdf.presentation.editorialcontent.NewsListFragment

class NewsListRefreshLifecycleLambda (private val fragment: NewsListFragment) {
    suspend fun invoke() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            NewsListRefreshLambda(fragment).invoke()
        }
    }

    class NewsListRefreshLambda (private val fragment: NewsListFragment) {// this refresh the news
        suspend fun invoke() {
            // The spinner is cleared only after the suspending refresh returns, and binding!!
            // throws if the view is gone.
            fragment.viewModel.refresh(true, null, "ahc")
            (fragment.binding!! as FragmentNewsListBinding).swipeRefresh.isRefreshing = false
        }
    }
}
