/*
 * Refreshes the fragment's news list by its stage reference whenever it resumes, then turns off
 * the swipe-refresh spinner.
 */
package app.editorial

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.FragmentNewsListBinding
import com.dralavo.tdf.presentation.editorialcontent.NewsListFragment

class NewsListClassicLifecycleLambda (private val fragment: NewsListFragment) {
    suspend fun invoke() {
        // The block is cancelled when the fragment leaves RESUMED and restarted on each return, so
        // every resume triggers one refresh.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            NewsListClassicRefreshLambda(fragment).invoke()
        }
    }

    class NewsListClassicRefreshLambda (private val fragment: NewsListFragment) {// this refresh the news
        suspend fun invoke() {
            fragment.viewModel.refresh(
                true,
                fragment.args.reference, null
            )
            (fragment.binding!! as FragmentNewsListBinding).swipeRefresh.isRefreshing = false
        }
    }
}
