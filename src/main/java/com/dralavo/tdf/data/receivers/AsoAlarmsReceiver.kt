package com.dralavo.tdf.data.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import callbacks.AlarmCallback
import dagger.android.AndroidInjection

/**
 * Receives the app's alarms and hands each to the callbacks its injector gives it.
 */
class AsoAlarmsReceiver : BroadcastReceiver() {

    lateinit var alarmCallbacks: Set<AlarmCallback>

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        alarmCallbacks.forEach { it.onAlarm(context, intent) }
    }
}
