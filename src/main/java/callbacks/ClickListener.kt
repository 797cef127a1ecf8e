/*
 * Callback interface through which a NotificationRequest is handed to its implementer.
 */
package callbacks

import notifications.NotificationRequest

interface ClickListener {
    fun onEvent(notificationRequest: NotificationRequest)
}
