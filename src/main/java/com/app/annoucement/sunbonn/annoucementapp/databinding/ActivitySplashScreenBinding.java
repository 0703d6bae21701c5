/*
 * Binding for the splash layout, which exposes no views of its own; only the root is kept.
 */
package com.app.annoucement.sunbonn.annoucementapp.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivitySplashScreenBinding extends BaseBinding {
    public ActivitySplashScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
