/*
 * Captures a service, a notification id and a Notification so that posting it can run later as a
 * Runnable.
 */
package app.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Posts a notification through the foreground service.
 */
public final class NotifyRunnable implements Runnable {

    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;

    public NotifyRunnable(SystemForegroundService service, int notificationId, Notification notification) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public final void run() {
        // Calls notify on the service's e member with the stored id and notification.
        service.e.notify(notificationId, notification);

    }

}
