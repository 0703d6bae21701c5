/*
 * RecyclerView adapter for a list of notices. Rows are inflated from notice_item_layout through
 * data binding, and each NoticesVHolder receives the activity. Binding then passes the holder the
 * notice at its position.
 */
package com.app.annoucement.sunbonn.annoucementapp.recyclerviews.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.annoucement.sunbonn.annoucementapp.R;
import com.app.annoucement.sunbonn.annoucementapp.baseclassess.BaseActivity;
import com.app.annoucement.sunbonn.annoucementapp.databinding.NoticeItemLayoutBinding;
import com.app.annoucement.sunbonn.annoucementapp.models.Notice;
import com.app.annoucement.sunbonn.annoucementapp.recyclerviews.viewholders.NoticesVHolder;

import java.util.ArrayList;

public class GNoticeAdapter extends RecyclerView.Adapter<NoticesVHolder> {

    private BaseActivity mContext;
    private ArrayList<Notice> notices;

    /**
     * Leaves the list unset; getItemCount and onBindViewHolder need the list from the two-argument
     * constructor.
     */
    public GNoticeAdapter(BaseActivity context) {
        mContext = context;
    }

    public GNoticeAdapter(final BaseActivity context, final ArrayList<Notice> notices) {
        mContext = context;
        this.notices = notices;

    }

    @Override
    public NoticesVHolder onCreateViewHolder(ViewGroup parent, int position) {
        NoticeItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.notice_item_layout, parent, false);
        return new NoticesVHolder(binding, mContext);
    }

    @Override
    public void onBindViewHolder(NoticesVHolder holder, int position) {
        holder.bindViews(mContext, notices.get(position));
    }

    @Override
    public int getItemCount() {
        // The list is held by reference rather than copied, so later changes to it appear only
        // after the adapter is notified.
        return notices.size();
    }

}
