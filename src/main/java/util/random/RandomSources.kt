/*
 * Chooses one shared RandomProvider from the runtime version when the companion initializes.
 * SerializableRandom draws every int from that provider, so its instances hold no generator state.
 */
package util.random

import java.io.Serializable
import platform.PlatformRandomProvider
import version.RuntimeVersion

abstract class RandomSources {

    companion object {
        // An unknown version or 34 and above uses the platform provider
        private val source: RandomProvider =
                if (RuntimeVersion.Holder.version.let { it == null || it >= 34 }) PlatformRandomProvider() else ThreadLocalRandomProvider()

        val defaultSource = SerializableRandom()
    }

    class SerializableRandom : RandomSources(), Serializable {

        @Suppress("unused")
        fun nextInt(): Int {
            return source.nextRandomInt()
        }

    }
}
