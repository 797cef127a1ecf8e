/*
 * A NavHostFragment whose fragment destinations are handled by AsoFragmentNavigator, built from
 * the host's context, its child fragment manager and its own id; requireContext throws if it is
 * called while detached.
 */
package com.dralavo.tdf.presentation.common.extensions.navigation

import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import navigators.AsoFragmentNavigator

class AsoNavHostFragment : NavHostFragment() {

    /** Similar to [super.createFragmentNavigator], but with AsoFragmentNavigator instead */
    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return AsoFragmentNavigator(requireContext(), childFragmentManager, id)
    }
}
