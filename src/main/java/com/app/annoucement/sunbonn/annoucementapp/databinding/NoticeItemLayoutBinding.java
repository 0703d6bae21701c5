/*
 * Binding for one notice row of a list: the row's LinearLayout root and its title, date, time and
 * attachment views.
 */
package com.app.annoucement.sunbonn.annoucementapp.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.annoucement.sunbonn.annoucementapp.R;

public class NoticeItemLayoutBinding extends BaseBinding {
    public final LinearLayout mainLayout;
    public final TextView notifiationTitle;
    public final TextView noticeDate;
    public final TextView noticeTime;
    public final ImageView noticeAttachment;

    public NoticeItemLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The root is the LinearLayout itself, so it is cast; the other views are found beneath
        // it.
        mainLayout = (LinearLayout) root;
        notifiationTitle = (TextView) root.findViewById(R.id.notifiation_title);
        noticeDate = (TextView) root.findViewById(R.id.notice_date);
        noticeTime = (TextView) root.findViewById(R.id.notice_time);
        // An ImageView here, unlike the detail screen's Button.
        noticeAttachment = (ImageView) root.findViewById(R.id.notice_attachment);
    }
}
