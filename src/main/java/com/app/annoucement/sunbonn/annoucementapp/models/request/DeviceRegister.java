/*
 * Write-only request body with no getters. The JSON converter reads the private fields, and their
 * snake_case names become the keys the server receives, such as device_imei.
 */
package com.app.annoucement.sunbonn.annoucementapp.models.request;

/**
 * Body of the device registration: the guardian, this device's Firebase token and its IMEI.
 */
public class DeviceRegister {
    private int guardian_id;
    private String device_token;
    private String device_imei;

    public DeviceRegister(int guardian_id, String device_token, String device_imei) {
        this.guardian_id = guardian_id;
        this.device_token = device_token;
        this.device_imei = device_imei;
    }
}
