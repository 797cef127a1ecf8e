/*
 * Creates each SemaphoreSegment from an id and predecessor, always with pointer count zero.
 */
package semaphore

object SegmentFactory : (Long, SemaphoreSegment?) -> SemaphoreSegment {

    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}
