/*
 * Fetches and lists the notices for one class ID received in the intent, using the guardian ID
 * from saved preferences. The ID drives both the toolbar title and the server request, and each
 * row opens the notice's detail screen through GNoticeAdapter. The request runs asynchronously
 * behind a progress indicator; the list or an empty-state label is filled only when it succeeds.
 */
package com.app.annoucement.sunbonn.annoucementapp.screens;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.app.annoucement.sunbonn.annoucementapp.R;
import com.app.annoucement.sunbonn.annoucementapp.baseclassess.BaseActivity;
import com.app.annoucement.sunbonn.annoucementapp.databinding.GeneralNoticesScreenBinding;
import com.app.annoucement.sunbonn.annoucementapp.extras.Constants;
import com.app.annoucement.sunbonn.annoucementapp.models.Notice;
import com.app.annoucement.sunbonn.annoucementapp.network.general.GeneralCallBack;
import com.app.annoucement.sunbonn.annoucementapp.network.retrofit.RestClient;
import com.app.annoucement.sunbonn.annoucementapp.recyclerviews.adapters.GNoticeAdapter;

import java.util.ArrayList;

public class NoticesListScreen extends BaseActivity implements View.OnClickListener {


    GeneralNoticesScreenBinding binding;
    private GNoticeAdapter adapter;
    /**
     * Kept as a string: HomeScreen sends "1" for general notices, and ClassVHolder sends a class
     * ID converted with String.valueOf.
     */
    private String classId;
    private ArrayList<Notice> NoticeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.general_notices_screen);

        parentBinding = binding;
        // getBundles must run before initViews, because both the toolbar title and the request
        // read classId. The extra must be present.
        getBundles();
        initViews();


    }

    //inititalize views
    private void initViews() {
        initToolbar();
        initrecyclerview();
        setListners();
    }

    /**
     * Reads the CLASSID string placed by HomeScreen or ClassVHolder.
     */
    private void getBundles() {
        Bundle bundle = getIntent().getExtras();
        classId = bundle.getString(Constants.CLASSID);
    }

    private void initToolbar() {
        setToolbarTittle();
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

    private void setToolbarTittle() {
        // Only the exact string "1" picks the general title; any other ID, such as "7", shows the
        // classwise title.
        if (classId.equals("1")) {
            binding.mtoolbar.toolbar.setTitle("General Notices");
        } else {
            binding.mtoolbar.toolbar.setTitle("ClassWise Notices");
        }
    }

    //initialize recyclerview and adapter
    private void initrecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        binding.generalNoticeList.setLayoutManager(linearLayoutManager);
        binding.generalNoticeList.setItemAnimator(new DefaultItemAnimator());

        // The notice request starts while the screen is still being built; the adapter is attached
        // later, from its callback.
        getAllNotice(classId);
    }

    private void setAdapter(ArrayList<Notice> notices) {

        // An empty list shows the no-announcement label instead of an adapter.
        if (!notices.isEmpty()) {
            this.adapter = new GNoticeAdapter(this, notices);
            binding.generalNoticeList.setAdapter(this.adapter);
        } else {
            binding.noAnnoucementLabel.setVisibility(View.VISIBLE);
        }
    }

    private void getAllNotice(String classId) {
        showProgress();
        // Appending "" turns the guardian ID into a string for the request. The guardian here
        // comes from sharedpreference, not from the Guardian singleton that ClassessListScreen
        // reads.
        RestClient.getRestAdapter().getNotices(sharedpreference.getGuardian().getGuardian_id() + "", classId).enqueue(new GeneralCallBack<ArrayList<Notice>>(this) {
            @Override
            public void onSuccess(ArrayList<Notice> notices) {
                hideProgress();
                // A null body leaves both the list and the label hidden. Progress is hidden first,
                // so it closes on every successful reply.
                if (notices != null) {
                    setAdapter(notices);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    private void setListners() {
    }

}
