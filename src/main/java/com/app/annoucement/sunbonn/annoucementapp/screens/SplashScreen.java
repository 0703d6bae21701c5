/*
 * Waits half a second, then goes to HomeScreen if preferences hold a guardian marked as logged in,
 * or to LoginScreen otherwise, and finishes so that back does not return here. isGuardianLogin
 * also restores the saved guardian into the Guardian singleton that later screens read.
 */
package com.app.annoucement.sunbonn.annoucementapp.screens;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;

import com.app.annoucement.sunbonn.annoucementapp.R;
import com.app.annoucement.sunbonn.annoucementapp.baseclassess.BaseActivity;
import com.app.annoucement.sunbonn.annoucementapp.databinding.ActivitySplashScreenBinding;
import com.app.annoucement.sunbonn.annoucementapp.models.Guardian;

public class SplashScreen extends BaseActivity {

    /**
     * Delay in milliseconds, as postDelayed expects: 500 ms.
     */
    private static final long SPLASH_TIME_OUT = 500;
    private ActivitySplashScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        parentBinding = binding;
        openNewScreen();
    }

    private void openNewScreen() {

        // The Handler is created on the main thread in onCreate, so run executes there after the
        // delay.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent i;
                if (isGuardianLogin()) {
                    //open home screen
                    i = new Intent(SplashScreen.this, HomeScreen.class);

                } else {
                    //open guardian login screen
                    i = new Intent(SplashScreen.this, LoginScreen.class);

                }
                startActivity(i);
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    private boolean isGuardianLogin() {
        if (sharedpreference.getGuardian() != null) {
            // The singleton is set whenever a saved guardian exists, even one whose login flag is
            // false, before that flag is checked.
            Guardian.setInstance(sharedpreference.getGuardian());
            if (Guardian.getInstance().isLogin())
                return true;
        }
        return false;
    }
}
