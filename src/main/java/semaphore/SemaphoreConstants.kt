/*
 * Defines spin-cycle and segment-size settings plus four named markers; SemaphoreSegment sizes its
 * slot array by SEGMENT_SIZE and writes CANCELLED into slots.
 */
package semaphore

import com.google.android.gms.internal.ads.l_2
import n8.w_2

val MAX_SPIN_CYCLES = l_2.H("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12)
val PERMIT = w_2(4, "PERMIT")
val TAKEN = w_2(4, "TAKEN")
val BROKEN = w_2(4, "BROKEN")
val CANCELLED = w_2(4, "CANCELLED")

val SEGMENT_SIZE = l_2.H("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12)
