/*
 * Relative paths for the service calls in WebCalls. With no leading slash, Retrofit resolves them
 * under the base URL's path.
 */
package com.app.annoucement.sunbonn.annoucementapp.network.retrofit;

public class EndPoints {
    public static final String LOGIN = "guardian/default/guradian-login";
    public static final String DEVICE_REGISTER = "guardian/default/save-device-token";
    public static final String GET_NOTICES = "notification/default/post-notification-by-class";


}
