/*
 * Binding whose whole layout is one WebView.
 */
package com.app.annoucement.sunbonn.annoucementapp.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.webkit.WebView;

public class ActivityWebviewScreenBinding extends BaseBinding {
    public final WebView webView;

    public ActivityWebviewScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The root is itself the WebView, so it is cast; another root type throws
        // ClassCastException.
        webView = (WebView) root;
    }
}
