package callbacks

import android.content.Context
import android.content.Intent

/** Told of each alarm the app's alarms receiver gets. */
interface AlarmCallback {
    fun onAlarm(context: Context, intent: Intent)
}
