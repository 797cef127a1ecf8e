package offsets

/**
 * Top offset of the stage content, shared by every stage page. 0 until the first page has
 * measured it.
 */
object StageContentOffset {
    var topOffset: Int = 0
}
