// Stand-in for an internal of the Google measurement SDK (not the SDK's code), written from the app's calls: service accessors and a component holder.
@file:Suppress("UNUSED_PARAMETER")

package y9

import android.content.Context

interface n3_2 {
    fun b(): Context

    fun e(): b2_2

    fun f(): b3_2

    fun g(): k9.a_2

    fun q0(): bg.b_2
}

class b2_2

class b3_2

class c3_2(@JvmField val j: Job) {
    class Job {
        fun n() {}
    }

    companion object {
        @JvmStatic
        fun k(job: Job) {}
    }
}
