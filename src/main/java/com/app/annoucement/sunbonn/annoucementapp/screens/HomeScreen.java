/*
 * Landing screen for a logged-in guardian, with two buttons: classwise opens ClassessListScreen,
 * and general opens NoticesListScreen with class ID "1". onCreate creates the PrefsManager before
 * setContentView and routes both buttons through this activity's single onClick.
 */
package com.app.annoucement.sunbonn.annoucementapp.screens;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.app.annoucement.sunbonn.annoucementapp.R;
import com.app.annoucement.sunbonn.annoucementapp.baseclassess.BaseActivity;
import com.app.annoucement.sunbonn.annoucementapp.databinding.ActivityHomeScreenBinding;
import com.app.annoucement.sunbonn.annoucementapp.extras.Constants;
import com.app.annoucement.sunbonn.annoucementapp.utils.PrefsManager;

public class HomeScreen extends BaseActivity implements View.OnClickListener {
    /**
     * Declared as its own field, so inside this class it refers to the PrefsManager built in
     * onCreate rather than the inherited sharedpreference that the other screens use.
     */
    public PrefsManager sharedpreference;


    ActivityHomeScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedpreference = new PrefsManager(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_screen);
        parentBinding = binding;
        sharedpreference.getGuardian().getGuardian_id();

        initViews();
    }

    private void initViews() {
        binding.generalBtn.setOnClickListener(this);
        binding.classwiseBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.classwise_btn:
                openActivity(ClassessListScreen.class);
                break;
            case R.id.general_btn:
                Bundle bundle = new Bundle();
                // NoticesListScreen treats the class ID "1" as general and titles itself General
                // Notices for it.
                bundle.putString(Constants.CLASSID, "1");
                openActivity(NoticesListScreen.class, bundle);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
