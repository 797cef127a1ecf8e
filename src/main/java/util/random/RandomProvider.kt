/*
 * Subclasses supply a Random, and nextRandomInt draws one int from it.
 */
package util.random

import java.util.Random

abstract class RandomProvider : RandomSources() {

    abstract fun getRandom(): Random

    fun nextRandomInt(): Int {
        return getRandom().nextInt()
    }
}
