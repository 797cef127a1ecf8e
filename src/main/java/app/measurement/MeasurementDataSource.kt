/*
 * Exposes attribution measurement as suspend calls: reading the API status and registering sources
 * and triggers. The Android implementation forwards each call to the platform MeasurementManager,
 * which reports results through callbacks. Each call stays suspended until the continuation handed
 * to ContinuationOutcomeReceiver is resumed. The executor passed along runs each command directly
 * on whichever thread submits it.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import n0.ContinuationOutcomeReceiver

abstract class MeasurementDataSource {
    abstract suspend fun getMeasurementApiStatus(): Int

    abstract suspend fun registerSource(aggregateInformation: Uri, inputEvent: android.view.InputEvent)

    abstract suspend fun registerTrigger(aggregateInformation: Uri)

    /**
     * Because the NewApi warning is suppressed, no API-level check guards this class. Whoever
     * constructs it decides whether the platform offers MeasurementManager.
     */
    @SuppressLint("NewApi", "ClassVerificationFailure")
    class AndroidMeasurementDataSource(context: Context) : MeasurementDataSource() {
        // Looked up once, at construction. Since the field is declared non-null, a null lookup
        // result throws here.
        private val measurementManager: MeasurementManager = context
            .getSystemService(MeasurementManager::class.java)

        // The status integer is whatever value the continuation is resumed with.
        override suspend fun getMeasurementApiStatus(): Int =
            suspendCancellableCoroutine { continuation ->
                measurementManager.getMeasurementApiStatus(
                    { command -> command.run() },
                    ContinuationOutcomeReceiver(continuation),
                )
            }

        override suspend fun registerSource(aggregateInformation: Uri, inputEvent: InputEvent) {
            // The outcome value is discarded, and the function returns Unit once the continuation
            // resumes.
            suspendCancellableCoroutine<Any> { continuation ->
                measurementManager.registerSource(
                    aggregateInformation,
                    inputEvent,
                    { command -> command.run() },
                    ContinuationOutcomeReceiver(continuation),
                )
            }
        }

        override suspend fun registerTrigger(aggregateInformation: Uri) {
            suspendCancellableCoroutine<Any> { continuation ->
                measurementManager.registerTrigger(
                    aggregateInformation,
                    { command -> command.run() },
                    ContinuationOutcomeReceiver(continuation),
                )
            }
        }

        // The registration calls below never complete normally.
        suspend fun registerWebSource(registration: WebSourceRegistration) {
            suspendCancellableCoroutine<Unit> { WebSourceRequests.unsupported() }
        }

        suspend fun registerWebTrigger(registration: WebTriggerRegistration) {
            suspendCancellableCoroutine<Unit> { WebTriggerRequests.unsupported() }
        }

        suspend fun registerAppSource(registration: AppSourceRegistration) {
            suspendCancellableCoroutine<Unit> { AppSourceRequests.unsupported() }
        }
    }
}
