/*
 * Binding for the general notices screen: the included toolbar, the notice RecyclerView and the
 * noAnnoucementLabel text view.
 */
package com.app.annoucement.sunbonn.annoucementapp.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.annoucement.sunbonn.annoucementapp.R;

public class GeneralNoticesScreenBinding extends BaseBinding {
    public final ToolbarLayoutBinding mtoolbar;
    public final RecyclerView generalNoticeList;
    public final TextView noAnnoucementLabel;

    public GeneralNoticesScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById(R.id.mtoolbar) gives the included toolbar's root, which
        // ToolbarLayoutBinding casts to Toolbar, so that root must be one.
        mtoolbar = new ToolbarLayoutBinding(component, root.findViewById(R.id.mtoolbar));
        // Joins it to this binding as a contained binding.
        setContainedBinding(mtoolbar);
        generalNoticeList = (RecyclerView) root.findViewById(R.id.general_notice_list);
        noAnnoucementLabel = (TextView) root.findViewById(R.id.no_annoucement_label);
    }
}
