/*
 * Builds the navigation action that leads from the media images screen to the photo screen,
 * carrying a URL, a legend, an image array, an index and a road-page flag. Callers get it only as
 * a NavDirections from the companion factory, because the action class itself is private. Each
 * time its arguments are read, the action packs its fields into a new Bundle under fixed string
 * keys, and the receiving screen must read those same keys. componentN, copy, toString, hashCode
 * and equals make it behave much like a data class.
 */
package com.dralavo.tdf.presentation.editorialcontent

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dralavo.dakar.R
import com.dralavo.tdf.presentation.editorialcontent.models.UiMediaImageContent

class MediaImagesContentFragmentDirections private constructor() {
  /**
   * Every argument has a default, so an omitted value still reaches the Bundle as null, 0 or false
   * rather than being left out.
   */
  private class ActionNavigationMediaImagesContentToNavigationPhoto(
    public val url: String? = null,
    public val legend: String? = null,
    public val imagesList: Array<UiMediaImageContent>? = null,
    public val index: Int = 0,
    public val fromRoadPage: Boolean = false,
  ) : NavDirections {
    /**
     * Navigation uses this action id from the navigation graph to pick the transition, while
     * arguments supplies the payload.
     */
    public override val actionId: Int =
        R.id.action_navigation_media_images_content_to_navigation_photo

    /**
     * The getter builds a new Bundle on each read, so changing a returned Bundle does not affect
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("legend", this.legend)
        // A null array is stored under the key as null, so the key is present even when no images
        // are passed.
        result.putParcelableArray("imagesList", this.imagesList)
        result.putInt("index", this.index)
        result.putBoolean("fromRoadPage", this.fromRoadPage)
        return result
      }

    /**
     * These operators allow destructuring in constructor order, for example val (url, legend,
     * images, index, fromRoad) = action.
     */
    public operator fun component1(): String? = url

    public operator fun component2(): String? = legend

    public operator fun component3(): Array<UiMediaImageContent>? = imagesList

    public operator fun component4(): Int = index

    public operator fun component5(): Boolean = fromRoadPage

    /**
     * Omitted arguments keep the current values, and the new instance receives the same array
     * reference rather than a copy of it.
     */
    public fun copy(
      url: String? = this.url,
      legend: String? = this.legend,
      imagesList: Array<UiMediaImageContent>? = this.imagesList,
      index: Int = this.index,
      fromRoadPage: Boolean = this.fromRoadPage,
    ): ActionNavigationMediaImagesContentToNavigationPhoto =
        ActionNavigationMediaImagesContentToNavigationPhoto(url, legend, imagesList, index,
            fromRoadPage)

    public override fun toString(): String {
      return "ActionNavigationMediaImagesContentToNavigationPhoto(url=$url, legend=$legend, imagesList=${imagesList.contentToString()}, index=$index, fromRoadPage=$fromRoadPage)"
    }

    /**
     * The fields are folded with multiplier 31, and a null url or legend adds 0. For example, with
     * all nullable fields null, index 2 and fromRoadPage true, the steps give 0, 0, 0, 2 and then
     * 31*2+1 = 63.
     */
    public override fun hashCode(): Int {
      var result = url.hashCode()
      result = 31 * result + legend.hashCode()
      result = 31 * result + imagesList.contentHashCode()
      result = 31 * result + index
      result = 31 * result + (if (fromRoadPage) 1 else 0)
      return result
    }

    /**
     * Fields are compared in declaration order, and the method returns false at the first one that
     * differs.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionNavigationMediaImagesContentToNavigationPhoto) return false

      if (this.url != other.url) return false
      if (this.legend != other.legend) return false
      if (this.imagesList != other.imagesList) return false
      if (this.index != other.index) return false
      if (this.fromRoadPage != other.fromRoadPage) return false

      return true
    }
  }

  public companion object {
    /**
     * The return type is declared as NavDirections, so callers pass the result straight to
     * navigation and never see the private class.
     */
    public fun actionNavigationMediaImagesContentToNavigationPhoto(
      url: String? = null,
      legend: String? = null,
      imagesList: Array<UiMediaImageContent>? = null,
      index: Int = 0,
      fromRoadPage: Boolean = false,
    ): NavDirections = ActionNavigationMediaImagesContentToNavigationPhoto(url, legend, imagesList, index,
        fromRoadPage)
  }
}
