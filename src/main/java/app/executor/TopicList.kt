/*
 * Holds topics and compares them ignoring order: equal when sizes match and both hold the same set
 * of topics, so [a, a, b] and [a, b, b] compare equal.
 */
package app.executor

import java.util.Objects

class TopicList(topics: List<Topic>) {
    @JvmField
    val topics: List<Topic>

    init {
        this.topics = topics
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TopicList) {
            return false
        }
        // order-insensitive comparison of the topics
        return topics.size == other.topics.size && HashSet(topics) == HashSet(other.topics)
    }

    public override fun hashCode(): Int {
        // Hashes the set form, so lists that compare equal as sets get the same hash whatever
        // their order.
        return Objects.hash(HashSet(topics))
    }

    public override fun toString(): String {
        return "Topics=$topics"
    }
}
