/*
 * Holds the isOneWay navigation argument and reads it back from a Bundle.
 */
package com.dralavo.tdf.presentation.menu.preferences

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PreferencesFragmentArgs(@JvmField public val isOneWay: Boolean = false) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PreferencesFragmentArgs {
            bundle.classLoader = PreferencesFragmentArgs::class.java.classLoader
            // A missing key gives false, matching the constructor default.
            return PreferencesFragmentArgs(if (bundle.containsKey("isOneWay")) bundle.getBoolean("isOneWay") else false)
        }
    }
}
