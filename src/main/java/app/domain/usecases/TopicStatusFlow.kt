package app.domain.usecases

import app.home.sections.PushTopic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a source flow of lists to a Boolean flow telling whether [topic] is present
 * in each emitted list.
 *
 * @param source the upstream flow emitting lists
 * @param topic the topic to check for membership in the emitted list
 */
class TopicStatusFlow(
	val source: Flow<Any?>,
	val topic: PushTopic
) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		source.collect(TopicStatusCollector(collector, topic))
	}

	/**
	 * A collector that checks list membership and forwards a boolean to the downstream collector.
	 */
	class TopicStatusCollector(
		val downstream: FlowCollector<Boolean>,
		val topic: PushTopic
	) : FlowCollector<Any?> {
		override suspend fun emit(value: Any?) {
			// Any emission that is not a List, including null, throws ClassCastException here.
			val list = value as List<*>
			// Uses equals on each element, so an empty list gives false; every upstream emission
			// yields one Boolean, repeated values included.
			val present = list.contains(topic)
			downstream.emit(present)
		}
	}
}
