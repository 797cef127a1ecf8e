/*
 * Turns a stream of raw registration tag sets into lists of push topics. Each time the upstream
 * state flow emits, a collector wrapper maps that set and passes the resulting list to the
 * downstream collector.
 */
package app.push

import app.home.sections.PushTopic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** Derived flow that maps the remote registrations to topics. **/
internal class TopicFlow(upstream: MutableStateFlow<Set<String>>) : Flow<List<PushTopic>> {
    private val upstream: Flow<Set<String>> = upstream

    override suspend fun collect(collector: FlowCollector<List<PushTopic>>) {
        upstream.collect(TopicFlowCollector(collector))
    }

    private class TopicFlowCollector(
        private val collector: FlowCollector<List<PushTopic>>
    ) : FlowCollector<Set<String>> {
        override suspend fun emit(value: Set<String>) {
            // Each raw tag becomes the first topic whose tagValues() contains it. Tags that match
            // no topic are dropped, and two tags of the same topic add that topic twice.
            val topics = value.mapNotNull { raw -> PushTopic.values().find { topic -> raw in topic.tagValues() } }
            collector.emit(topics)
        }
    }
}
