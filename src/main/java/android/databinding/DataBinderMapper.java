/*
 * Chooses the binding class for an inflated layout by its layout id, handing the data binding
 * component and root view to that class's constructor, which then finds its own child views. Only
 * the single-root lookup returns bindings; the other three lookups answer null or 0 for every
 * input.
 */
package android.databinding;

import android.view.View;

import com.app.annoucement.sunbonn.annoucementapp.R;
import com.app.annoucement.sunbonn.annoucementapp.databinding.ActivityHomeScreenBinding;
import com.app.annoucement.sunbonn.annoucementapp.databinding.ActivitySplashScreenBinding;
import com.app.annoucement.sunbonn.annoucementapp.databinding.ActivityWebviewScreenBinding;
import com.app.annoucement.sunbonn.annoucementapp.databinding.ClassNameLayoutBinding;
import com.app.annoucement.sunbonn.annoucementapp.databinding.ClassessNoticeScreenBinding;
import com.app.annoucement.sunbonn.annoucementapp.databinding.GeneralNoticesScreenBinding;
import com.app.annoucement.sunbonn.annoucementapp.databinding.LoginLayoutBinding;
import com.app.annoucement.sunbonn.annoucementapp.databinding.NoticeDetailScreenBinding;
import com.app.annoucement.sunbonn.annoucementapp.databinding.NoticeItemLayoutBinding;
import com.app.annoucement.sunbonn.annoucementapp.databinding.ToolbarLayoutBinding;

/**
 * Maps each layout to its binding class, as the data binding compiler would generate it; the
 * library's DataBindingUtil asks it for the binding of every layout it inflates.
 */
public class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    /**
     * Example: R.layout.notice_item_layout yields a NoticeItemLayoutBinding, whose constructor
     * casts the root to LinearLayout and finds the title, date, time and attachment views. Screens
     * that include the toolbar build their own ToolbarLayoutBinding inside their constructors, so
     * toolbar_layout is matched here only when it is inflated by itself.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_splash_screen:
                return new ActivitySplashScreenBinding(component, view);
            case R.layout.login_layout:
                return new LoginLayoutBinding(component, view);
            case R.layout.activity_home_screen:
                return new ActivityHomeScreenBinding(component, view);
            case R.layout.classess_notice_screen:
                return new ClassessNoticeScreenBinding(component, view);
            case R.layout.general_notices_screen:
                return new GeneralNoticesScreenBinding(component, view);
            case R.layout.notice_detail_screen:
                return new NoticeDetailScreenBinding(component, view);
            case R.layout.activity_webview_screen:
                return new ActivityWebviewScreenBinding(component, view);
            case R.layout.class_name_layout:
                return new ClassNameLayoutBinding(component, view);
            case R.layout.notice_item_layout:
                return new NoticeItemLayoutBinding(component, view);
            case R.layout.toolbar_layout:
                return new ToolbarLayoutBinding(component, view);
        }
        // Any id not in the switch, such as a layout with no binding class, gets null, and the
        // caller receives no binding.
        return null;
    }

    /**
     * Always null, for any array of views and any layout id.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        return 0;
    }

    String convertBrIdToString(int id) {
        return null;
    }
}
