package rankings2

import com.google.android.gms.internal.ads.l_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each list to downstream after passing it through l_2.O.
 */
internal class MappingCollector<T>(private val downstream: FlowCollector<List<T>>) : FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        downstream.emit(l_2.O(value))
    }
}
