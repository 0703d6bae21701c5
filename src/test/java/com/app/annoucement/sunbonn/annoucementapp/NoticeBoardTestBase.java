/*
 * Gives each test a fresh server, base URLs pointing at it, no in-memory guardian and
 * READ_PHONE_STATE granted, then stops the server afterwards. Helpers log in through the UI or
 * straight through the web call, and pump the main looper while waiting.
 */
package com.app.annoucement.sunbonn.annoucementapp;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.app.annoucement.sunbonn.annoucementapp.models.Guardian;
import com.app.annoucement.sunbonn.annoucementapp.network.retrofit.NetworkConstants;
import com.app.annoucement.sunbonn.annoucementapp.network.retrofit.RestClient;
import com.app.annoucement.sunbonn.annoucementapp.screens.LoginScreen;
import com.app.annoucement.sunbonn.annoucementapp.utils.PrefsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import noticeboard.NoticeBoardServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Points the app at the notice-board stand-in on 127.0.0.1 for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class NoticeBoardTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected NoticeBoardServer server;

    @Before
    public void startServer() throws IOException {
        server = new NoticeBoardServer();
        NetworkConstants.BASE_URL = server.baseUrl();
        NetworkConstants.BASE_ATTACHMENT_URL = server.baseUrl() + "uploads/";
        // Clears the guardian singleton, which is static and would otherwise carry over between
        // tests.
        Guardian.setInstance(null);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Saves the guardian with this login ID as logged in, as the login screen does. */
    protected void loggedIn(String refId) throws IOException {
        // A blocking execute call, so the guardian is ready before the next line; a null body for
        // an unknown id throws at setLogin.
        Guardian guardian = RestClient.getRestAdapter().guardianLogin(refId).execute().body();
        Guardian.setInstance(guardian);
        guardian.setLogin(true);
        new PrefsManager(app).saveGuardian();
    }

    /** Opens the login screen and logs in with this login ID. */
    protected static LoginScreen login(String loginId) {
        LoginScreen login = Robolectric.setupActivity(LoginScreen.class);
        ((EditText) login.findViewById(R.id.login_id)).setText(loginId);
        // The click starts the login at once, but its answer arrives later, so callers follow with
        // waitFor.
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    /** Runs the main looper until the condition holds, as the answers of the web calls arrive. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds. Each round sleeps to let the network
        // thread answer, then idles the main looper to run its callbacks.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(condition.getAsBoolean());
    }

    protected static String snackbar(Activity activity) {
        // The Snackbar's text view, which is null while no Snackbar is showing in this activity.
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
