/*
 * Navigates from the news list to the selected page number through the generated newsPageAction
 * direction.
 */
package app.editorial

import androidx.navigation.fragment.findNavController
import com.dralavo.tdf.presentation.editorialcontent.NewsListFragment

class NewsListPageSelectLambda (private val fragment: NewsListFragment) : Function1<Int, Unit> {
    override fun invoke(page: Int) {
        fragment.findNavController().navigate(
            NewsListFragmentDirections.newsPageAction(page, null)
        )
    }
}
