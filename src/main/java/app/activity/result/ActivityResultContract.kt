/*
 * Describes how to turn an input into an Intent and how to parse the returned result into an
 * output.
 */
package app.activity.result

import android.content.Intent
import androidx.activity.ComponentActivity

abstract class ActivityResultContract<I, O> {

    class SynchronousResult<T>(val value: T)

    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    @Suppress("UNUSED_PARAMETER")
    open fun getSynchronousResult(context: ComponentActivity, input: I): SynchronousResult<O>? {
        return null
    }

    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
