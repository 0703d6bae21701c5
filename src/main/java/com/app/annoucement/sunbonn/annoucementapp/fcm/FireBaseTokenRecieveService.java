/*
 * Listens for Firebase instance-ID token refreshes. It reads the new registration token and logs
 * only whether one came back, which keeps the token itself out of the log.
 */
package com.app.annoucement.sunbonn.annoucementapp.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FireBaseTokenRecieveService extends FirebaseInstanceIdService {

    private static final String TAG = "FireBaseTokenService";

    @Override
    public void onTokenRefresh() {
        // The base class handling runs before the token is read.
        super.onTokenRefresh();
        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        //Logging that a token was received, without its value
        Log.d(TAG, "Refreshed token: " + (refreshedToken != null ? "received" : "null"));
    }

    private void sendRegistrationToServer(String token) {
    }
}
