/*
 * Binding for one class row, whose root view is itself the name TextView and is therefore cast,
 * not looked up.
 */
package com.app.annoucement.sunbonn.annoucementapp.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public class ClassNameLayoutBinding extends BaseBinding {
    public final TextView className;

    public ClassNameLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        className = (TextView) root;
    }
}
