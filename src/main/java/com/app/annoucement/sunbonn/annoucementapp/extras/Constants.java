/*
 * Shared keys and codes: the string keys name bundle extras and push-data fields, and
 * READ_PHONE_STATE_REQUEST tags the phone-state permission request made before notices are
 * fetched.
 */
package com.app.annoucement.sunbonn.annoucementapp.extras;

public class Constants {

    public final static int READ_PHONE_STATE_REQUEST = 201;
    public final static int INVALID_USER = 400;
    public final static String CLASSID = "classid";
    /**
     * Matched case-sensitively against the push message's data map.
     */
    public final static String NOTIFICATION_TITTLE_KEY = "Title";
    public final static String NOTIFICATION_DESCRIPTION_KEY = "Description";
    public static final String BAR_TiTTLE = "ToolbarKey";
    public static final String NOTICE_ATTACHMENT = "NoticeAttachment";
    public static final String NOTICE_DETAILS = "NoticeDetails";
    public static final String NOTICE_DATA = "NoticeData";
}
