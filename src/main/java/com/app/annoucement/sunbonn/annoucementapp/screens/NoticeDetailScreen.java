/*
 * Shows one notice passed in as a serialized Notice: title, description, date, time and, when a
 * file URL exists, an attachment button that opens WebviewScreen with that URL. onCreate reads the
 * extras before initViews because setViews dereferences the notice. The toolbar back arrow simply
 * finishes.
 */
package com.app.annoucement.sunbonn.annoucementapp.screens;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.app.annoucement.sunbonn.annoucementapp.R;
import com.app.annoucement.sunbonn.annoucementapp.baseclassess.BaseActivity;
import com.app.annoucement.sunbonn.annoucementapp.databinding.NoticeDetailScreenBinding;
import com.app.annoucement.sunbonn.annoucementapp.extras.Constants;
import com.app.annoucement.sunbonn.annoucementapp.models.Notice;

public class NoticeDetailScreen extends BaseActivity implements View.OnClickListener {
    NoticeDetailScreenBinding binding;
    /**
     * Set once in getBundles from the NOTICE_DETAILS extra and read by setViews and onClick; it
     * must be non-null, because both call its getters directly.
     */
    private Notice NoticeDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.notice_detail_screen);
        parentBinding = binding;
        getBundles();
        initViews();

    }

    private void initViews() {
        initToolbar();
        setListners();
        setViews();
    }

    private void getBundles() {
        Bundle bundle = getIntent().getExtras();
        // The extras bundle must exist and hold a Notice under NOTICE_DETAILS, as NoticesVHolder
        // puts it; the cast fails for any other serialized type.
        NoticeDetail = (Notice) bundle.getSerializable(Constants.NOTICE_DETAILS);
    }

    private void setViews() {
        binding.notificationTitle.setText(NoticeDetail.getNot_title());
        binding.notificationDescription.setText(NoticeDetail.getNot_desc());
        binding.notificationDate.setText(NoticeDetail.getNot_date());
        binding.notificationTime.setText(NoticeDetail.getNot_time());

        // A null or empty URL hides the button with GONE, so onClick can only fire for a notice
        // that has a file.
        if(NoticeDetail.getNot_file_url()!=null && !NoticeDetail.getNot_file_url().equals("") ){
            binding.notificationAttactment.setVisibility(View.VISIBLE);
        }
        else {
            binding.notificationAttactment.setVisibility(View.GONE);
        }

    }

    private void setListners() {
        binding.notificationAttactment.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        return super.onOptionsItemSelected(item);
    }

    private void initToolbar() {
        binding.mtoolbar.toolbar.setTitle("Notice Detail");
        setSupportActionBar(binding.mtoolbar.toolbar);
        binding.mtoolbar.toolbar.setNavigationIcon(R.mipmap.back_nav_icon);
        binding.mtoolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forwardTransition = false;
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.notification_attactment:
                Bundle bundle = new Bundle();
                // Passes the raw file URL string. WebviewScreen prefixes it with its base
                // attachment URL, so this value acts as a path relative to that base.
                bundle.putString(Constants.NOTICE_ATTACHMENT, NoticeDetail.getNot_file_url());
                openActivity(WebviewScreen.class,bundle);

        }

    }
}
