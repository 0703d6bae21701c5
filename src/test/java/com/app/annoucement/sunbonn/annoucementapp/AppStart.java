/*
 * Starts the local notice-board server and points both base URLs at it. It then launches the
 * launcher activity, lets the splash run, and builds and names whichever screen the splash
 * started.
 */
package com.app.annoucement.sunbonn.annoucementapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.app.annoucement.sunbonn.annoucementapp.network.retrofit.NetworkConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import noticeboard.NoticeBoardServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not a test: run by the README's start command): launches the app as its host would,
 * under Robolectric, against the notice-board stand-in, and prints which screen is showing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Loads and builds the class named by the intent's component, so any screen the intent
        // names can be launched.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        NoticeBoardServer server = new NoticeBoardServer();
        NetworkConstants.BASE_URL = server.baseUrl();
        NetworkConstants.BASE_ATTACHMENT_URL = server.baseUrl() + "uploads/";
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Half a second of main-looper time lets the splash finish and start its next screen,
        // which LoginTest also checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Robolectric only records started intents, so the next screen is built by hand.
        Activity screen = launch(shadowOf(splash).getNextStartedActivity());
        System.out.println("Showing: " + screen.getClass().getSimpleName());
        server.stop();
    }
}
