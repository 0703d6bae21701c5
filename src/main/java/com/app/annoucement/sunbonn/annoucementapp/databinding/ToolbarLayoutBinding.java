/*
 * Binding whose root is itself the Toolbar. The three screens with a toolbar build it on their
 * mtoolbar subview rather than getting it through the mapper.
 */
package com.app.annoucement.sunbonn.annoucementapp.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.support.v7.widget.Toolbar;

public class ToolbarLayoutBinding extends BaseBinding {
    public final Toolbar toolbar;

    public ToolbarLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = (Toolbar) root;
    }
}
