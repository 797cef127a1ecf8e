/*
 * Holds the navigation action from the conditions screen to the tutorial, passing isFromDeeplink
 * in a Bundle under that same key.
 */
package com.dralavo.tdf.presentation.conditions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dralavo.dakar.R

/**
 * The private constructor means no instance is created; only the nested action class is used.
 */
class ConditionsDirections private constructor() {

    data class ActionConditionsToTutorial(val isFromDeeplink: Boolean = true) : NavDirections {

        override val actionId: Int = R.id.action_conditions_to_tutorial

        /**
         * A new Bundle is built on each read. The key must match the argument name the tutorial
         * destination declares.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromDeeplink", this.isFromDeeplink)
                return result
            }
    }

    companion object

}
