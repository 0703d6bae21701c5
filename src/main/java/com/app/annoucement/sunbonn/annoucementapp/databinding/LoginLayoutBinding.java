/*
 * Binding for the login form: the login ID field and the button, both found by id.
 * NoticeBoardTestBase.login types into the first and clicks the second.
 */
package com.app.annoucement.sunbonn.annoucementapp.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.app.annoucement.sunbonn.annoucementapp.R;

public class LoginLayoutBinding extends BaseBinding {
    public final EditText loginId;
    public final Button loginBtn;

    public LoginLayoutBinding(DataBindingComponent component, View root) {
        super(component, root);
        loginId = (EditText) root.findViewById(R.id.login_id);
        loginBtn = (Button) root.findViewById(R.id.login_btn);
    }
}
