/*
 * Turns incoming Firebase data messages into local notifications. Each message first checks the
 * guardian stored in PrefsManager. Only when that guardian exists, is marked logged in and the
 * message has a data payload are the title and description read. They go with a PendingIntent to
 * showNotification, which builds and posts the notification through NotificationHelper. Tapping
 * the notification restarts the app at SplashScreen.
 */
package com.app.annoucement.sunbonn.annoucementapp.fcm;

import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.app.annoucement.sunbonn.annoucementapp.screens.SplashScreen;
import com.app.annoucement.sunbonn.annoucementapp.utils.NotificationHelper;
import com.app.annoucement.sunbonn.annoucementapp.utils.PrefsManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import static com.app.annoucement.sunbonn.annoucementapp.extras.Constants.NOTIFICATION_DESCRIPTION_KEY;
import static com.app.annoucement.sunbonn.annoucementapp.extras.Constants.NOTIFICATION_TITTLE_KEY;

public class FirebaseNotificationReciever extends FirebaseMessagingService {
    private static final String TAG = "TravelFMS";
    private PrefsManager sharedPreferences;

    private NotificationHelper notificationHelper;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // The helper and preferences are rebuilt on every message, so showNotification relies on
        // onMessageReceived having run first to set notificationHelper.
        notificationHelper = new NotificationHelper(getApplicationContext());

        sharedPreferences = new PrefsManager(this);

        if (sharedPreferences.getGuardian() != null) {
            //user is login
            if (sharedPreferences.getGuardian().isLogin()) {
                String title;
                String description;
                // Messages with an empty data map are dropped. A missing key does not drop the
                // message; it leaves the title or description null.
                if (remoteMessage.getData().size() > 0) {
                    title = remoteMessage.getData().get(NOTIFICATION_TITTLE_KEY);
                    description = remoteMessage.getData().get(NOTIFICATION_DESCRIPTION_KEY);
                    Intent intent = new Intent(this, SplashScreen.class);
                    // Clearing the task means the tap discards any open screens and starts fresh
                    // at SplashScreen.
                    intent.setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_TASK);
                    PendingIntent resultPendingIntent = PendingIntent.getActivity(
                            this,
                            0,
                            intent,
                            0
                    );
                    // The cast keeps the low 32 bits of the millisecond send time, so each message
                    // gets its own notification id unless two share the same millisecond.
                    showNotification((int) remoteMessage.getSentTime(), title, description, resultPendingIntent);
                }
            }
        }
    }

    public void showNotification(int id, String title, String description, PendingIntent intent) {
        Log.d(TAG, "onMessageReceived: onMessageRecieved");
        NotificationCompat.Builder builder = notificationHelper.getNotificationBuilder(title, description, intent);
        // When the builder is null, nothing is posted.
        if (builder != null) {
            notificationHelper.notify(id, builder);
        }
    }

}
