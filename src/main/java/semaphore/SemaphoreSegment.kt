package semaphore

import java.util.concurrent.atomic.AtomicReferenceArray

import pf.t_2

class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) : t_2<SemaphoreSegment>(id, prev, pointers) {

    override fun f(): Int = SEGMENT_SIZE

    /**
     * Holds SEGMENT_SIZE slots; an index outside 0 until SEGMENT_SIZE throws
     * IndexOutOfBoundsException.
     */
    val e = AtomicReferenceArray<Any?>(SEGMENT_SIZE)

    override fun toString(): String = "SemaphoreSegment[id=$c, hashCode=${hashCode()}]"

    override fun g(index: Int, cancellation: re.f_2) {
        // The slot is marked cancelled unconditionally, then the segment is notified.
        e.set(index, CANCELLED)
        h()
    }
}
