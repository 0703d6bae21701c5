/*
 * Checks how a web call's failures reach the screen. A non-success answer gives a Server error
 * toast and connection failures give a snackbar, with the progress dialog hidden in every case.
 */
package com.app.annoucement.sunbonn.annoucementapp;

import android.os.Looper;

import com.app.annoucement.sunbonn.annoucementapp.models.Meta;
import com.app.annoucement.sunbonn.annoucementapp.network.general.GeneralCallBack;
import com.app.annoucement.sunbonn.annoucementapp.network.retrofit.NetworkConstants;
import com.app.annoucement.sunbonn.annoucementapp.screens.LoginScreen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class NetworkErrorsTest extends NoticeBoardTestBase {

    @Test
    public void aNonSuccessAnswerToastsServerError() throws Exception {
        // The server has nothing under missing/, so the login call gets a non-success answer.
        NetworkConstants.BASE_URL = server.baseUrl() + "missing/";
        login("G1001");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Server error", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRefusedConnectionShowsItsString() throws Exception {
        // Binding port 0 takes a free port; closing the socket leaves nothing listening there, so
        // the connection is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            NetworkConstants.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        LoginScreen login = login("G1001");
        waitFor(() -> snackbar(login) != null);
        assertEquals(login.getString(R.string.no_interconection_error), snackbar(login));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private String failure(Throwable failure) {
        LoginScreen screen = Robolectric.setupActivity(LoginScreen.class);
        screen.showProgress();
        // Calls onFailure directly with a null call, to test the mapping from exception to message
        // without the network.
        new GeneralCallBack<Meta>(screen) {
            @Override
            public void onSuccess(Meta data) {
            }
        }.onFailure(null, failure);
        // Lets queued main-looper work run before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return snackbar(screen);
    }

    @Test
    public void aTimeoutAndAnyOtherFailureShowTheirMessages() {
        // A timeout shows the request_timeout string; any other exception shows its own message,
        // here "stream was reset".
        assertEquals(app.getString(R.string.request_timeout), failure(new SocketTimeoutException("timeout")));
        assertEquals("stream was reset", failure(new IOException("stream was reset")));
    }
}
