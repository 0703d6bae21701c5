/*
 * Screens extend it to share one progress dialog, Snackbar messages, navigation between screens
 * and the transition played on finish. A subclass must set parentBinding before getView is used,
 * and onCreate must run before sharedpreference is read.
 */
package com.app.annoucement.sunbonn.annoucementapp.baseclassess;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.app.annoucement.sunbonn.annoucementapp.utils.PrefsManager;

/**
 * Base of every screen: the screen's binding, the saved preferences, a progress dialog, messages
 * and the opening of other screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set by the subclass; getView reads its root, so calling getView before it is set throws
     * NullPointerException.
     */
    public ViewDataBinding parentBinding;
    public PrefsManager sharedpreference;
    // Cleared by the back icons, so that finish() plays the backward transition.
    public boolean forwardTransition = true;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedpreference = new PrefsManager(this);
    }

    public void showProgress() {
        // Created once and kept, so repeated calls reuse the same dialog; it is not cancelable, so
        // only hideProgress closes it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgress() {
        // Does nothing when the dialog was never made or is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showMessage(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public View getView() {
        return parentBinding.getRoot();
    }

    public void openActivity(Class<?> activity) {
        openActivity(activity, null);
    }

    public void openActivity(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivityWithFinish(Class<?> activity) {
        openActivity(activity);
        // Finishes after starting the next screen, so this one leaves the back stack and back does
        // not return to it.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, because overridePendingTransition only takes effect right after
        // finish or startActivity.
        if (forwardTransition) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }
}
