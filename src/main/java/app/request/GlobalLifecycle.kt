/*
 * Gives a lifecycle that always reports RESUMED. Adding an observer runs its create, start and
 * resume callbacks at once with the shared owner, and removal does nothing, so no observer ever
 * receives pause, stop or destroy.
 */
package app.request

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

object GlobalLifecycle : Lifecycle() {
    @JvmField
    val owner = GlobalLifecycleOwner()

    override fun addObserver(observer: LifecycleObserver) {
        // Other observer types throw IllegalArgumentException.
        require(observer is DefaultLifecycleObserver) {
            "$observer must implement androidx.lifecycle.DefaultLifecycleObserver."
        }
        observer.onCreate(owner)
        observer.onStart(owner)
        observer.onResume(owner)
    }

    override fun removeObserver(observer: LifecycleObserver) {}

    override fun getCurrentState(): State = State.RESUMED

    override fun toString(): String = "coil.request.GlobalLifecycle"
}
