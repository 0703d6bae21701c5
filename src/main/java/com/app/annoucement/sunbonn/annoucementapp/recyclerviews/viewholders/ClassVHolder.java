/*
 * Shows one class name in a list row and, when tapped, opens NoticesListScreen for that class by
 * passing its ID in a Bundle under Constants.CLASSID. The binding-based constructor is the one
 * bindViews needs, because the single-View constructor leaves binding null.
 */
package com.app.annoucement.sunbonn.annoucementapp.recyclerviews.viewholders;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.annoucement.sunbonn.annoucementapp.baseclassess.BaseActivity;
import com.app.annoucement.sunbonn.annoucementapp.databinding.ClassNameLayoutBinding;
import com.app.annoucement.sunbonn.annoucementapp.extras.Constants;
import com.app.annoucement.sunbonn.annoucementapp.screens.NoticesListScreen;

public class ClassVHolder extends RecyclerView.ViewHolder {

    private ClassNameLayoutBinding binding;
    private String guardianId;

    public ClassVHolder(View itemView) {
        super(itemView);
    }

    public ClassVHolder(ClassNameLayoutBinding binding, int guardianId) {
        super(binding.getRoot());
        this.binding = binding;
        this.guardianId = String.valueOf(guardianId);
    }

    /**
     * Each call replaces the previous click listener, so a recycled holder opens the class bound
     * most recently, using the activity and schoolClass captured here.
     */
    public void bindViews(final BaseActivity activity, final com.app.annoucement.sunbonn.annoucementapp.models.Class schoolClass) {
        binding.className.setText(schoolClass.getClassName());

        binding.className.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // NoticesListScreen reads the class ID as a String, so it is sent as text.
                bundle.putString(Constants.CLASSID, String.valueOf(schoolClass.getClassID()));
                activity.openActivity(NoticesListScreen.class, bundle);
            }
        });
    }
}
