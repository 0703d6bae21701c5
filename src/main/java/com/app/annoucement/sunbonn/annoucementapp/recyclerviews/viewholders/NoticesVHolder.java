package com.app.annoucement.sunbonn.annoucementapp.recyclerviews.viewholders;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.annoucement.sunbonn.annoucementapp.baseclassess.BaseActivity;
import com.app.annoucement.sunbonn.annoucementapp.databinding.NoticeItemLayoutBinding;
import com.app.annoucement.sunbonn.annoucementapp.extras.Constants;
import com.app.annoucement.sunbonn.annoucementapp.models.Notice;
import com.app.annoucement.sunbonn.annoucementapp.screens.NoticeDetailScreen;

/**
 * Row for one notice. Tapping the row opens the detail screen with the whole Notice.
 */
public class NoticesVHolder extends RecyclerView.ViewHolder {

    private NoticeItemLayoutBinding itemView;
    private BaseActivity activity;


    public NoticesVHolder(NoticeItemLayoutBinding itemView, BaseActivity activity) {
        super(itemView.getRoot());
        this.itemView = itemView;
        this.activity = activity;
    }

    public void bindViews(final BaseActivity activity, final Notice notice) {

        this.itemView.notifiationTitle.setText(notice.getNot_title());
        this.itemView.noticeDate.setText(notice.getNot_date());
        this.itemView.noticeTime.setText(notice.getNot_time());

        // Both branches set visibility, so a recycled holder never keeps the icon state of the
        // notice it showed before.
        setAttachmentDisplay(notice.getNot_file_url());

        this.itemView.notifiationTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemView.mainLayout.performClick();
            }
        });
        itemView.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // NoticeDetailScreen reads this key, and putSerializable requires
                // Notice to stay Serializable.
                bundle.putSerializable(Constants.NOTICE_DETAILS, notice);
                activity.openActivity(NoticeDetailScreen.class, bundle);
            }
        });
    }

    /**
     * A null or empty URL hides the attachment icon. Any other value, even whitespace, shows it.
     */
    private void setAttachmentDisplay(String url) {
        if (url == null || url.equalsIgnoreCase("")) {
            this.itemView.noticeAttachment.setVisibility(View.GONE);
        } else {
            this.itemView.noticeAttachment.setVisibility(View.VISIBLE);
        }
    }
}
