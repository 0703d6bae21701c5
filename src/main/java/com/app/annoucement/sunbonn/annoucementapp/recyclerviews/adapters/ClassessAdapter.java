/*
 * RecyclerView adapter that lists a guardian's classes. Each row is inflated from
 * class_name_layout through data binding and handed to a ClassVHolder with the logged-in
 * guardian's id, read from PrefsManager. The row is then bound to the class at its position.
 */
package com.app.annoucement.sunbonn.annoucementapp.recyclerviews.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.annoucement.sunbonn.annoucementapp.R;
import com.app.annoucement.sunbonn.annoucementapp.baseclassess.BaseActivity;
import com.app.annoucement.sunbonn.annoucementapp.databinding.ClassNameLayoutBinding;
import com.app.annoucement.sunbonn.annoucementapp.recyclerviews.viewholders.ClassVHolder;
import com.app.annoucement.sunbonn.annoucementapp.utils.PrefsManager;

import java.util.ArrayList;

public class ClassessAdapter extends RecyclerView.Adapter<ClassVHolder> {

    private BaseActivity mContext;
    private ArrayList<com.app.annoucement.sunbonn.annoucementapp.models.Class> classess;
    public PrefsManager sharedpreference;

    /**
     * Sets only the context. The list and PrefsManager come only from the two-argument
     * constructor, and getItemCount and onCreateViewHolder need both.
     */
    public ClassessAdapter(BaseActivity context) {
        mContext = context;
    }

    public ClassessAdapter(final BaseActivity context,
                           final ArrayList<com.app.annoucement.sunbonn.annoucementapp.models.Class> classess) {
        mContext = context;
        this.classess = classess;
        sharedpreference = new PrefsManager(context);

    }

    @Override
    public ClassVHolder onCreateViewHolder(ViewGroup parent, int position) {
        ClassNameLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.class_name_layout, parent, false);
        // Needs a stored guardian, since getGuardian is dereferenced for every new holder.
        return new ClassVHolder(binding, sharedpreference.getGuardian().getGuardian_id());
    }

    @Override
    public void onBindViewHolder(ClassVHolder holder, int position) {
        holder.bindViews(mContext, classess.get(position));
    }

    @Override
    public int getItemCount() {
        return classess.size();
    }

}
