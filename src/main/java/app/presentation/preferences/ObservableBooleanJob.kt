/*
 * Copies every Boolean a flow emits into an ObservableBoolean so bound views follow it; collect
 * suspends until the flow ends or its scope is cancelled.
 */
package app.presentation.preferences

import androidx.databinding.ObservableBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObservableBooleanJob(
    private val flow: Flow<Boolean>,
    private val observable: ObservableBoolean
) {
    suspend fun collect() {
        flow.collect(ObservableBooleanCollector(observable))
    }

    class ObservableBooleanCollector(private val observable: ObservableBoolean) :
            FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            observable.set(value)
        }
    }
}
