/*
 * Builds and posts notices as system notifications on one channel. The constructor makes sure the
 * channel exists, getNotificationBuilder fills a builder, and notify posts it under an id.
 */
package com.app.annoucement.sunbonn.annoucementapp.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

public class NotificationHelper {
    private static final String CHANNEL_ID = "notices";

    private Context context;
    private NotificationManager manager;

    public NotificationHelper(Context context) {
        this.context = context;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O. Creating a channel that already exists adds no
        // second channel, so each construction may call this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Notices", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * setAutoCancel(true) removes the notification once it is tapped.
     */
    public NotificationCompat.Builder getNotificationBuilder(String title, String description, PendingIntent intent) {
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(description)
                .setContentIntent(intent)
                .setAutoCancel(true);
    }

    /**
     * Posting under an id that is already shown replaces that notification.
     */
    public void notify(int id, NotificationCompat.Builder builder) {
        manager.notify(id, builder.build());
    }
}
