/*
 * Logs a guardian in by login ID, stores the returned Guardian as the shared singleton and in
 * preferences, registers this device with its Firebase token and IMEI, then replaces itself with
 * HomeScreen. The flow starts at the login button, passes input validation, checks the phone-state
 * permission, and only then calls the server. A missing permission diverts to a system prompt, and
 * its result re-enters the same path.
 */
package com.app.annoucement.sunbonn.annoucementapp.screens;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.app.annoucement.sunbonn.annoucementapp.R;
import com.app.annoucement.sunbonn.annoucementapp.baseclassess.BaseActivity;
import com.app.annoucement.sunbonn.annoucementapp.databinding.LoginLayoutBinding;
import com.app.annoucement.sunbonn.annoucementapp.extras.Constants;
import com.app.annoucement.sunbonn.annoucementapp.models.Guardian;
import com.app.annoucement.sunbonn.annoucementapp.models.Meta;
import com.app.annoucement.sunbonn.annoucementapp.models.request.DeviceRegister;
import com.app.annoucement.sunbonn.annoucementapp.network.general.GeneralCallBack;
import com.app.annoucement.sunbonn.annoucementapp.network.retrofit.RestClient;
import com.app.annoucement.sunbonn.annoucementapp.utils.DeviceHelper;
import com.app.annoucement.sunbonn.annoucementapp.utils.PermissionUtil;
import com.app.annoucement.sunbonn.annoucementapp.utils.ValidationUtility;
import com.google.firebase.iid.FirebaseInstanceId;

public class LoginScreen extends BaseActivity implements View.OnClickListener {
    LoginLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.login_layout);
        parentBinding = binding;
        initViews();
    }


    private void initViews() {
        setEventListneres();
    }

    private void setEventListneres() {
        binding.loginBtn.setOnClickListener(this);
    }

    /**
     * READ_PHONE_STATE is required because deviceRegister reads the IMEI after a successful login.
     * Without it, permission is requested with code 201, and login is retried from
     * onRequestPermissionsResult once it is granted.
     */
    private void loginGuardian(final String loginId) {

        //read phone state permission
        final String[] params = {Manifest.permission.READ_PHONE_STATE};

        //checking permission for reading phone IMEI
        if (PermissionUtil.hasPermission(this, params)) {
            showProgress();
            // Only onSuccess is overridden, so other outcomes fall to GeneralCallBack's own
            // handling for this activity.
            RestClient.getRestAdapter().guardianLogin(loginId).enqueue(new GeneralCallBack<Guardian>(this) {
                @Override
                public void onSuccess(Guardian guardian) {

                    // A status equal to Constants.INVALID_USER keeps the user on this screen and
                    // shows the server's message; any other status counts as a successful login.
                    if (guardian.getStatus() != Constants.INVALID_USER) {
                        // Order matters: the singleton is set and flagged as logged in before
                        // saveGuardian runs, so the saved copy carries login=true, which
                        // SplashScreen checks on the next launch. deviceRegister then reads the
                        // guardian ID from this same singleton.
                        Guardian.setInstance(guardian);
                        Guardian.getInstance().setLogin(true);
                        sharedpreference.saveGuardian();
                        deviceRegister();
                        // Opens HomeScreen right away without waiting for the device registration
                        // reply; that reply's message is shown through the callback bound to this
                        // activity.
                        openActivityWithFinish(HomeScreen.class);
                    } else {
                        showMessage(getView(), guardian.getMessage());
                    }
                }

            });
        } else {
            PermissionUtil.requestSpecificPermission(this, Constants.READ_PHONE_STATE_REQUEST, params);
        }
    }

    private void deviceRegister() {
        // The Firebase token and the IMEI are read when this runs. The IMEI read relies on
        // READ_PHONE_STATE, which loginGuardian checked before logging in.
        DeviceRegister registerForm = new DeviceRegister(Guardian.getInstance().getGuardian_id(), FirebaseInstanceId.getInstance().getToken(), DeviceHelper.getDeviceIMEI(LoginScreen.this));

        RestClient.getRestAdapter().deviceRegister(registerForm).enqueue(new GeneralCallBack<Meta>(this) {
            @Override
            public void onSuccess(Meta meta) {
                showMessage(getView(), meta.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.login_btn:
                // loginGuardian is called only when the validator accepts the login ID field;
                // otherwise no request is sent.
                if (ValidationUtility.edittextValidator(binding.loginId)) {
                    loginGuardian(binding.loginId.getText().toString());
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Retries for request 201 only when granted, so a denial does not ask again in a loop.
        if (requestCode == Constants.READ_PHONE_STATE_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (ValidationUtility.edittextValidator(binding.loginId)) {
                loginGuardian(binding.loginId.getText().toString());
            }
        }

    }
}
