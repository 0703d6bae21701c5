/*
 * Lists the logged-in guardian's classes from the Guardian singleton in a vertical RecyclerView,
 * with each row opening that class's notices. onCreate inflates the layout, hands the binding to
 * BaseActivity through parentBinding, then sets up the toolbar and the list in that order. No
 * network call is made here; the list comes from Guardian.getInstance(), so it must already be
 * filled, as LoginScreen and SplashScreen do.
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
import com.app.annoucement.sunbonn.annoucementapp.databinding.ClassessNoticeScreenBinding;
import com.app.annoucement.sunbonn.annoucementapp.models.Guardian;
import com.app.annoucement.sunbonn.annoucementapp.recyclerviews.adapters.ClassessAdapter;

public class ClassessListScreen extends BaseActivity implements View.OnClickListener {


    private ClassessNoticeScreenBinding binding;
    private ClassessAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.classess_notice_screen);

        parentBinding = binding;

        initViews();


    }

    //inititalize views
    private void initViews() {
        initToolbar();
        initrecyclerview();
        setListners();
    }

    //initialize recyclerview and adapter
    private void initrecyclerview() {

        //initialize recyclerview layout and its animation
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.classNameList.setLayoutManager(linearLayoutManager);
        binding.classNameList.setItemAnimator(new DefaultItemAnimator());
        initializeAdapter();

    }

    private void initializeAdapter() {
        // An empty class list sets no adapter and shows the label instead, so the RecyclerView
        // stays blank. getClasses must return a non-null list, because isEmpty is called on it
        // directly.
        if (!Guardian.getInstance().getClasses().isEmpty()) {
            adapter = new ClassessAdapter(this, Guardian.getInstance().getClasses());
            binding.classNameList.setAdapter(adapter);
        } else {
            binding.noClassRegistrattionLbl.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The title is set on the toolbar before it becomes the support action bar. The navigation
     * arrow clears the inherited forwardTransition flag and then finishes, returning to whichever
     * screen opened this one.
     */
    private void initToolbar() {
        binding.mtoolbar.toolbar.setTitle("Classwise Notice");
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
