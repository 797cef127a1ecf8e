/*
 * Captures a service and a notification id so that the cancel call can run later as a Runnable.
 */
package app.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Cancels a notification through the foreground service.
 */
public final class CancelNotificationRunnable implements Runnable {

    public final SystemForegroundService service;
    public final int notificationId;

    public CancelNotificationRunnable(SystemForegroundService service, int notificationId){
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        // Calls cancel with the stored id on the service's e member and does nothing else.
        service.e.cancel(notificationId);
    }

}
