/*
 * Returns whatever its RandomThreadLocal holder's get gives on each getRandom call.
 */
package util.random

import java.util.Random

class ThreadLocalRandomProvider : RandomProvider() {

    private val randomHolder = RandomThreadLocal()

    override fun getRandom(): Random {
        return randomHolder.get()
    }
}
