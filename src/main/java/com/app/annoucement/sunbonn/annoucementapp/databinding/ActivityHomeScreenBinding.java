/*
 * Exposes the home layout's general and class-wise buttons, each looked up by id in the inflated
 * root once, when the binding is built.
 */
package com.app.annoucement.sunbonn.annoucementapp.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;

import com.app.annoucement.sunbonn.annoucementapp.R;

public class ActivityHomeScreenBinding extends BaseBinding {
    public final Button generalBtn;
    public final Button classwiseBtn;

    public ActivityHomeScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Null when the id is absent.
        generalBtn = (Button) root.findViewById(R.id.general_btn);
        classwiseBtn = (Button) root.findViewById(R.id.classwise_btn);
    }
}
