package com.app.annoucement.sunbonn.annoucementapp.network.general;

import android.Manifest;
import android.os.Bundle;

import com.app.annoucement.sunbonn.annoucementapp.baseclassess.BaseActivity;
import com.app.annoucement.sunbonn.annoucementapp.extras.Constants;
import com.app.annoucement.sunbonn.annoucementapp.models.Notice;
import com.app.annoucement.sunbonn.annoucementapp.network.retrofit.RestClient;
import com.app.annoucement.sunbonn.annoucementapp.screens.NoticesListScreen;
import com.app.annoucement.sunbonn.annoucementapp.utils.PermissionUtil;

import java.util.ArrayList;

public class Helper {

    /**
     * Fetches the notices for a guardian and class and opens NoticesListScreen with them, but only
     * once phone-state permission is granted. Without it, the permission is requested under
     * READ_PHONE_STATE_REQUEST, and this method neither fetches nor retries on its own.
     */
    public void getNotices(final BaseActivity activity, String guardianId, String classId) {
        String[] permissions = {Manifest.permission.READ_PHONE_STATE};
        if (PermissionUtil.hasPermission(activity, permissions)) {
            // GeneralCallBack hides this progress indicator on every outcome.
            activity.showProgress();
            RestClient.getRestAdapter()
                    .getNotices(guardianId, classId)
                    .enqueue(new GeneralCallBack<ArrayList<Notice>>(activity) {
                        @Override
                        public void onSuccess(ArrayList<Notice> notices) {
                            // GeneralCallBack already excludes a null body, so this check is a
                            // second guard; an empty list still opens the screen.
                            if (notices != null) {
                                //open notice screen
                                Bundle data = new Bundle();
                                // The list goes in as a Serializable, next to the class id, for
                                // the next screen to read under these keys.
                                data.putSerializable(Constants.NOTICE_DATA, notices);
                                data.putString(Constants.CLASSID, classId);
                                activity.openActivity(NoticesListScreen.class, data);
                            }
                        }
                    });
        } else {
            PermissionUtil.requestSpecificPermission(activity, Constants.READ_PHONE_STATE_REQUEST, permissions);
        }

    }


}
