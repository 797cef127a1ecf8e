/*
 * Builds NavDirections for leaving the ad screen: to home with two optional string arguments, or
 * to conditions with none. The private constructor leaves the companion factories as the only
 * entry point.
 */
package com.dralavo.tdf.presentation.adscreen

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dralavo.dakar.R

class AdScreenFragmentDirections private constructor() {
  data class ActionNavigationAdscreenToHome(
    public val redirection: String? = null,
    public val reference: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_adscreen_to_home

    /**
     * A new Bundle is built on each read; null arguments are still stored under their keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("redirection", this.redirection)
        result.putString("reference", this.reference)
        return result
      }
  }

  public companion object {
    public
        fun actionNavigationAdscreenToHome(redirection: String? = null, reference: String? = null):
        NavDirections = ActionNavigationAdscreenToHome(redirection, reference)

    /**
     * ActionOnlyNavDirections carries just the action id with an empty argument bundle.
     */
    public fun actionNavigationAdscreenToNavigationConditions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_adscreen_to_navigation_conditions)
  }
}
