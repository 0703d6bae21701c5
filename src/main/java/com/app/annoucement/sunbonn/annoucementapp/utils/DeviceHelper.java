/*
 * Reads the phone's device id through TelephonyManager.
 */
package com.app.annoucement.sunbonn.annoucementapp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

public class DeviceHelper {

    /**
     * The device id (IMEI); the caller holds READ_PHONE_STATE.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceIMEI(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Throws SecurityException without READ_PHONE_STATE and returns null where no device id is
        // available. The lint suppressions only silence warnings.
        return telephonyManager.getDeviceId();
    }
}
