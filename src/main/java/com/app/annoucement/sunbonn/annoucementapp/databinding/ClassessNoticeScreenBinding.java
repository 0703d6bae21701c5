/*
 * Binding for the class list screen: a toolbar, the RecyclerView of class names and a label, all
 * found by id in the root.
 */
package com.app.annoucement.sunbonn.annoucementapp.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.annoucement.sunbonn.annoucementapp.R;

public class ClassessNoticeScreenBinding extends BaseBinding {
    public final ToolbarLayoutBinding mtoolbar;
    public final RecyclerView classNameList;
    public final TextView noClassRegistrattionLbl;

    public ClassessNoticeScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The toolbar is an included layout with id mtoolbar, so it gets its own binding on that
        // subview.
        mtoolbar = new ToolbarLayoutBinding(component, root.findViewById(R.id.mtoolbar));
        // Makes this binding its container.
        setContainedBinding(mtoolbar);
        classNameList = (RecyclerView) root.findViewById(R.id.class_name_list);
        noClassRegistrattionLbl = (TextView) root.findViewById(R.id.no_class_registrattion_lbl);
    }
}
