/*
 * Builds a navigation action whose id makes the news detail screen navigate to itself, passing a
 * news id and an optional stage. The companion factory hides the private class behind
 * NavDirections. The arguments getter writes both values into a new Bundle under fixed keys.
 */
package com.dralavo.tdf.presentation.editorialcontent

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dralavo.dakar.R

class NewsDetailDirections private constructor() {
  /**
   * Neither parameter has a default, so every caller must pass newsId and also an explicit stage,
   * which may be null.
   */
  private class ActionNavigationNewsDetailSelf(
    public val newsId: Int,
    public val stage: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_news_detail_self

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("newsId", this.newsId)
        // A null stage is still written under its key, with a null value.
        result.putString("stage", this.stage)
        return result
      }

    public operator fun component1(): Int = newsId

    public operator fun component2(): String? = stage

    public fun copy(newsId: Int = this.newsId, stage: String? = this.stage):
        ActionNavigationNewsDetailSelf = ActionNavigationNewsDetailSelf(newsId, stage)

    public override fun toString(): String {
      return "ActionNavigationNewsDetailSelf(newsId=$newsId, stage=$stage)"
    }

    /**
     * The newsId is the seed value, and a null stage adds 0. For example, newsId 5 with a null
     * stage gives 31*5+0 = 155.
     */
    public override fun hashCode(): Int {
      var result = newsId
      result = 31 * result + (stage?.hashCode() ?: 0)
      return result
    }

    /**
     * Two actions are equal when both newsId and stage match, and a null stage equals only another
     * null stage.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionNavigationNewsDetailSelf) return false

      if (this.newsId != other.newsId) return false
      if (this.stage != other.stage) return false

      return true
    }
  }

  public companion object {
    public fun actionNavigationNewsDetailSelf(newsId: Int, stage: String?): NavDirections =
        ActionNavigationNewsDetailSelf(newsId, stage)
  }
}
