/*
 * Binding for one notice's detail screen: the included toolbar, text views for title, description,
 * date and time, and a button for the attachment, all found by id when the binding is built.
 */
package com.app.annoucement.sunbonn.annoucementapp.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.annoucement.sunbonn.annoucementapp.R;

public class NoticeDetailScreenBinding extends BaseBinding {
    public final ToolbarLayoutBinding mtoolbar;
    public final TextView notificationTitle;
    public final TextView notificationDescription;
    public final TextView notificationDate;
    public final TextView notificationTime;
    public final Button notificationAttactment;

    public NoticeDetailScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Built on the included toolbar's root, then registered as a contained binding.
        mtoolbar = new ToolbarLayoutBinding(component, root.findViewById(R.id.mtoolbar));
        setContainedBinding(mtoolbar);
        notificationTitle = (TextView) root.findViewById(R.id.notification_title);
        notificationDescription = (TextView) root.findViewById(R.id.notification_description);
        notificationDate = (TextView) root.findViewById(R.id.notification_date);
        notificationTime = (TextView) root.findViewById(R.id.notification_time);
        // A Button in this layout, while the list row shows the attachment as an ImageView.
        notificationAttactment = (Button) root.findViewById(R.id.notification_attactment);
    }
}
