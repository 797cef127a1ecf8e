/*
 * Builds the navigation action from the media stage choice screen to the news list, carrying
 * reference, stageName and category strings. The companion factory returns it as NavDirections. On
 * each read, its arguments getter writes all three strings into a new Bundle under fixed keys that
 * the news list screen must read. The other members give it data-class-like destructuring,
 * copying, printing and equality.
 */
package com.dralavo.tdf.presentation.editorialcontent

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dralavo.dakar.R

class MediaStageChoiceDirections private constructor() {
  /**
   * The defaults are empty strings rather than null, so all three keys always hold non-null
   * strings.
   */
  private class ActionNavigationMediaStageChoiceToNavigationNewsList(
    public val reference: String = "",
    public val stageName: String = "",
    public val category: String = "",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_media_stage_choice_to_navigation_news_list

    /**
     * Each read creates a new Bundle, so changes to one returned Bundle never reach later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reference", this.reference)
        result.putString("stageName", this.stageName)
        result.putString("category", this.category)
        return result
      }

    /**
     * Destructuring follows constructor order: reference, then stageName, then category.
     */
    public operator fun component1(): String = reference

    public operator fun component2(): String = stageName

    public operator fun component3(): String = category

    /**
     * Arguments that are left out keep this instance's values.
     */
    public fun copy(
      reference: String = this.reference,
      stageName: String = this.stageName,
      category: String = this.category,
    ): ActionNavigationMediaStageChoiceToNavigationNewsList =
        ActionNavigationMediaStageChoiceToNavigationNewsList(reference, stageName, category)

    public override fun toString(): String {
      return "ActionNavigationMediaStageChoiceToNavigationNewsList(reference=$reference, stageName=$stageName, category=$category)"
    }

    /**
     * The strings are combined with multiplier 31. With all three left as empty strings, each hash
     * is 0, so the result is 0.
     */
    public override fun hashCode(): Int {
      var result = reference.hashCode()
      result = 31 * result + stageName.hashCode()
      result = 31 * result + category.hashCode()
      return result
    }

    /**
     * Strings are compared by value, and the method stops at the first field that differs.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionNavigationMediaStageChoiceToNavigationNewsList) return false

      if (this.reference != other.reference) return false
      if (this.stageName != other.stageName) return false
      if (this.category != other.category) return false

      return true
    }
  }

  public companion object {
    public fun actionNavigationMediaStageChoiceToNavigationNewsList(
      reference: String = "",
      stageName: String = "",
      category: String = "",
    ): NavDirections = ActionNavigationMediaStageChoiceToNavigationNewsList(reference, stageName, category)
  }
}
