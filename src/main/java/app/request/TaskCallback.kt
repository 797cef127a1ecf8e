package app.request

/**
 * Called with the outcome of a finished task.
 */
interface TaskCallback {
    fun then(task: TaskResult): Any?
}
