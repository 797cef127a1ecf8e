/*
 * Holds the home screen's optional navigation arguments, built from a Bundle where either key may
 * be missing.
 */
package com.dralavo.tdf.presentation.home

import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeFragmentArgs (
    val redirection: String? = null,
    val reference: String? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // Makes the bundle use this class's class loader when it reads its values.
            bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)

            // A key is read only if present. A missing key gives null, the same as the constructor
            // defaults.
            return HomeFragmentArgs(
                if (bundle.containsKey("redirection")) bundle.getString("redirection") else null,
                if (bundle.containsKey("reference")) bundle.getString("reference") else null
            )
        }
    }
}
