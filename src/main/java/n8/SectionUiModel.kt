package n8

/**
 * A named marker value.
 */
class SectionUiModel(val id: Int, val name: String) {
    override fun toString(): String = name
}
