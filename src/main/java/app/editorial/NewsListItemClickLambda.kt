/*
 * Handles a tap on a news item by navigating to the detail screen, with the article id under
 * "newsId" and the fragment's stage reference under "stage".
 */
package app.editorial

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.dralavo.tdf.presentation.editorialcontent.NewsListFragment
import com.dralavo.dakar.R.id as ViewIds

class NewsListItemClickLambda (private val fragment: NewsListFragment) : Function1<Int, Unit> {
    override fun invoke(newsId: Int) {
        val bundle = Bundle()
        bundle.putInt("newsId", newsId)
        bundle.putString("stage", fragment.args.reference)
        fragment.findNavController().navigate(
            ViewIds.action_navigation_news_list_to_navigation_news_detail, bundle, null
        )
    }
}
