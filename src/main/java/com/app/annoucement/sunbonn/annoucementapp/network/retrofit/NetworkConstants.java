/*
 * Server addresses and request settings. The URL strings are not final, so code can reassign them.
 */
package com.app.annoucement.sunbonn.annoucementapp.network.retrofit;

public class NetworkConstants {
    public static String BASE_URL = "https://203.0.113.10/noticeboardweb/web/";
    /**
     * Ends in "url=" so a file address can be appended to view the file through the embedded
     * viewer.
     */
    public static String BASE_PDF_URL = "https://drive.google.com/viewerng/viewer?embedded=true&url=";
    public static String BASE_ATTACHMENT_URL = "https://203.0.113.10/noticeboardweb/web/uploads/";

    public final static long TIMEOUT = 15000;
    public final static int UNAUTORIZED = 403;
    public static final String CONTENT_TYPE = "content-type";


}
