/*
 * Drives the splash and login screens against the local server. It covers who the splash opens
 * with and without a saved guardian, a good, empty and unknown login ID, and the permission
 * request when phone state is denied. Login ID G1001 belongs to guardian 11, Anita Rao, with two
 * classes.
 */
package com.app.annoucement.sunbonn.annoucementapp;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.app.annoucement.sunbonn.annoucementapp.models.Guardian;
import com.app.annoucement.sunbonn.annoucementapp.screens.HomeScreen;
import com.app.annoucement.sunbonn.annoucementapp.screens.LoginScreen;
import com.app.annoucement.sunbonn.annoucementapp.screens.SplashScreen;
import com.app.annoucement.sunbonn.annoucementapp.utils.PrefsManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends NoticeBoardTestBase {

    private String afterSplash() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        // Advances the main looper half a second so the splash's timed step runs and the splash
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensLoginWhenNobodyIsLoggedIn() {
        assertEquals(LoginScreen.class.getName(), afterSplash());
    }

    @Test
    public void splashOpensHomeAndRestoresTheSavedGuardian() throws Exception {
        loggedIn("G1001");
        // Clears the in-memory guardian, so the id of 11 checked below must come from the saved
        // preferences.
        Guardian.setInstance(null);
        assertEquals(HomeScreen.class.getName(), afterSplash());
        assertEquals(11, Guardian.getInstance().getGuardian_id());
    }

    @Test
    public void loginSavesGuardianOpensHomeAndRegistersTheDevice() throws Exception {
        // A fixed IMEI, so the registration body can be compared with it.
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        LoginScreen login = login("G1001");
        // Waits for both the server's record of guardian 11's device and the snackbar that follows
        // registration.
        waitFor(() -> server.devices.containsKey(11) && snackbar(login) != null);

        // Login starts the home screen and finishes itself.
        assertEquals(HomeScreen.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        Guardian saved = new PrefsManager(app).getGuardian();
        assertTrue(saved.isLogin());
        assertEquals("Anita Rao", saved.getGuardian_name());
        assertEquals(2, saved.getClasses().size());
        JsonObject device = server.devices.get(11);
        // The token sent is the one Firebase gives this app.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), device.get("device_token").getAsString());
        assertEquals("356938035643809", device.get("device_imei").getAsString());
        assertEquals("Device registered", snackbar(login));
    }

    @Test
    public void emptyLoginIdShowsAnErrorAndSendsNothing() {
        LoginScreen login = login("");
        assertNotNull(((EditText) login.findViewById(R.id.login_id)).getError());
        // No dialog exists, so the progress dialog of a request never appeared.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void unknownLoginIdShowsTheServersMessageAndSavesNothing() throws Exception {
        LoginScreen login = login("X999");
        waitFor(() -> snackbar(login) != null);
        // The server's message is shown as it is.
        assertEquals("No guardian has the login ID X999", snackbar(login));
        assertNull(new PrefsManager(app).getGuardian());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void withoutPhoneStateTheLoginAsksForItAndRetriesOnlyWhenGranted() throws Exception {
        // Denying READ_PHONE_STATE, which the base class granted, makes the login ask for it with
        // request code 201 before saving anything.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginScreen login = login("G1001");
        PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        assertEquals(201, request.requestCode);
        assertNull(new PrefsManager(app).getGuardian());

        login.onRequestPermissionsResult(201, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // A denial makes no new request: the last request is still the same object.
        assertSame(request, shadowOf(login).getLastRequestedPermission());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Once granted, the login goes on: the device is registered and the guardian is saved as
        // logged in.
        login.onRequestPermissionsResult(201, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> server.devices.containsKey(11));
        assertTrue(new PrefsManager(app).getGuardian().isLogin());
    }
}
