package app.home.sections

/**
 * A notification topic. [key] matches the preference-centre category key; [tagValues] are the
 * Batch "registrations" tags of the topic, lowercase as the push manager keeps them locally.
 */
enum class PushTopic(val key: String) {
    FAVORITES("favorites"),
    ENABLE("enable"),
    AUTO("auto"),
    MOTO("moto");

    fun tagValues(): List<String> = listOf(key)
}
