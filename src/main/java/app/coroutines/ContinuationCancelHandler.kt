/*
 * Acts as a completion callback that copies a Deferred's cancellation, failure or value onto the
 * future held in a shared ContinuationState, then empties that state, but only when the future
 * accepts the outcome.
 */
package app.coroutines

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

/** Passes the outcome of [deferred] on to the future held by [state]. */
@Suppress("unused")
class ContinuationCancelHandler<T>(
  private val state: ContinuationState<T>,
  private val deferred: Deferred<T?>) : (Throwable?) -> Unit {

  override fun invoke(error: Throwable?) {

    if (error != null) {
      if (error is CancellationException) {
        state.cancelled = true
        if (state.future?.future?.cancel(true) == true) {
          clearState()
        }
      } else {
        state.cancelled = true
        if (state.future?.future?.setException(error) == true) {
          clearState()
        }
      }
    } else {
      // This branch runs only with no error, so the deferred must already have completed normally,
      // or getCompleted throws.
      val value: T? = deferred.getCompleted()
      state.cancelled = true
      if (state.future?.future?.set(value) == true) {
        clearState()
      }
    }

  }

  private fun clearState() {
    state.value = null
    state.future = null
    state.cancelHandler = null
  }
}
