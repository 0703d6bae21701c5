/*
 * Getters only; the fields take their values from the parsed JSON, matched by field name.
 */
package com.app.annoucement.sunbonn.annoucementapp.models;

/**
 * Status and message that the server puts in every answer.
 */
public class Meta {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
