/*
 * Fills one notice row with title, date and time, shows an attachment marker only when the notice
 * has a file URL, and opens NoticeDetailScreen with the whole Notice when the row is tapped. Taps
 * on the title are forwarded to the row's main layout, so both go through one listener.
 */
package com.app.annoucement.sunbonn.annoucementapp.recyclerviews.viewholders;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.annoucement.sunbonn.annoucementapp.baseclassess.BaseActivity;
import com.app.annoucement.sunbonn.annoucementapp.databinding.NoticeItemLayoutBinding;
import com.app.annoucement.sunbonn.annoucementapp.extras.Constants;
import com.app.annoucement.sunbonn.annoucementapp.models.Notice;
import com.app.annoucement.sunbonn.annoucementapp.screens.NoticeDetailScreen;

public class NoticesVHolder extends RecyclerView.ViewHolder {

    private NoticeItemLayoutBinding binding;
    private BaseActivity activity;


    public NoticesVHolder(NoticeItemLayoutBinding binding, BaseActivity activity) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The click listener uses the activity parameter, not the field set in the constructor; each
     * call replaces the listeners, so a recycled holder opens the notice bound most recently.
     */
    public void bindViews(final BaseActivity activity, final Notice notice) {

        this.binding.notifiationTitle.setText(notice.getNot_title());
        this.binding.noticeDate.setText(notice.getNot_date());
        this.binding.noticeTime.setText(notice.getNot_time());

        setAttachmentDisplay(notice.getNot_file_url());

        this.binding.notifiationTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the tap to mainLayout's listener, so a title tap and a row tap open the
                // same notice.
                binding.mainLayout.performClick();
            }
        });
        binding.mainLayout.setOnClickListener(new View.OnClickListener() {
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
     * A null or empty URL hides the marker with GONE, which also frees its space; any other
     * string, including whitespace, shows it. For example, "" hides it and " " shows it.
     */
    private void setAttachmentDisplay(String url) {
        if (url == null || url.equalsIgnoreCase("")) {
            this.binding.noticeAttachment.setVisibility(View.GONE);
        } else {
            this.binding.noticeAttachment.setVisibility(View.VISIBLE);
        }
    }
}
