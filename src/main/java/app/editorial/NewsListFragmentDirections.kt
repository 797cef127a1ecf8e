/*
 * Builds the navigation action from the news list to the news detail, packing newsId and stage
 * into a Bundle under those exact key names.
 */
package app.editorial

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dralavo.dakar.R

class NewsListFragmentDirections private constructor() {
  /**
   * Opens the news detail of the chosen news; stage may be null.
   */
  private class NewsPageAction(
    val newsId: Int,
    val stage: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_news_list_to_navigation_news_detail

    /**
     * The Bundle is rebuilt on every read. A null stage is stored as a null entry under its key
     * rather than left out.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("newsId", this.newsId)
        result.putString("stage", this.stage)
        return result
      }
  }

  companion object {
    fun newsPageAction(newsId: Int, stage: String?): NavDirections = NewsPageAction(newsId, stage)
  }
}
