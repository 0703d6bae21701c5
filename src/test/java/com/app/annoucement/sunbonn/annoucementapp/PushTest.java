package com.app.annoucement.sunbonn.annoucementapp;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.app.annoucement.sunbonn.annoucementapp.fcm.FireBaseTokenRecieveService;
import com.app.annoucement.sunbonn.annoucementapp.fcm.FirebaseNotificationReciever;
import com.app.annoucement.sunbonn.annoucementapp.screens.SplashScreen;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends NoticeBoardTestBase {

    /**
     * The receiver turns the "Title" and "Description" data entries into the notification's title
     * and text.
     */
    private static final Map<String, String> NOTICE = new HashMap<>();

    static {
        NOTICE.put("Title", "Exam dates");
        NOTICE.put("Description", "Exams start on 5 January.");
    }

    private void receive(Map<String, String> data, long sentTime) {
        Robolectric.setupService(FirebaseNotificationReciever.class).onMessageReceived(new RemoteMessage(data, sentTime));
    }

    private NotificationManager notifications() {
        return app.getSystemService(NotificationManager.class);
    }

    @Test
    public void aDataMessageForALoggedInGuardianPostsANotificationThatOpensSplash() throws Exception {
        loggedIn("G1001");
        receive(NOTICE, 1000L);
        // The notification id is the message's sent time: receive(NOTICE, 1000L) gives id 1000.
        Notification notification = shadowOf(notifications()).getNotification(1000);
        assertEquals("Exam dates", shadowOf(notification).getContentTitle().toString());
        assertEquals("Exams start on 5 January.", shadowOf(notification).getContentText().toString());
        // The content intent keeps the intent it wraps, and tapping the notification must open
        // SplashScreen.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void nothingIsPostedWhenNobodyIsLoggedInOrTheMessageHasNoData() throws Exception {
        // Both cases post nothing: a full message before any guardian is logged in, and an empty
        // data map afterwards. So the count stays at 0 across both messages.
        receive(NOTICE, 1L);
        loggedIn("G1001");
        receive(Collections.<String, String>emptyMap(), 2L);
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void theTokenRefreshServiceIsRegisteredAndLogsTheToken() {
        // The token action is resolved within the app's own package only, so this checks that the
        // app itself registers the service for it.
        ResolveInfo service = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(FireBaseTokenRecieveService.class.getName(), service.serviceInfo.name);
        Robolectric.setupService(FireBaseTokenRecieveService.class).onTokenRefresh();
        // Only the first log entry under the tag is checked, and it must end with "received".
        assertTrue(ShadowLog.getLogsForTag("FireBaseTokenService").get(0).msg.endsWith("received"));
    }
}
