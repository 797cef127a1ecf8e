/*
 * Reads the required bib navigation argument from a Bundle. fromBundle throws
 * IllegalArgumentException when the key is absent, because Bundle.getInt would otherwise quietly
 * return 0.
 */
package details

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the rider details screen: the bib of the rider, required.
 */
data class RiderDetailsFragmentArgs(val bib: Int) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RiderDetailsFragmentArgs {
            bundle.classLoader = RiderDetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("bib")) {
                throw IllegalArgumentException("Required argument \"bib\" is missing and does not have an android:defaultValue")
            }
            return RiderDetailsFragmentArgs(bundle.getInt("bib"))
        }
    }
}
