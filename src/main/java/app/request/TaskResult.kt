package app.request

/**
 * The outcome of a finished task.
 */
interface TaskResult {
    val isSuccessful: Boolean
    val exception: Exception?
}
