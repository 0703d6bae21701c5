/*
 * Keeps the fetched notice list in one shared Notices object. getInstance creates an empty one on
 * first use, with the list null until setNotice runs, and setInstance replaces the shared object
 * outright.
 */
package com.app.annoucement.sunbonn.annoucementapp.models;

import java.util.ArrayList;

public class Notices extends Meta {

    private ArrayList<Notice> notice;

    private static Notices instance = null;

    private Notices() {
    }

    public static Notices getInstance() {
        if (instance == null) {
            instance = new Notices();
        }
        return instance;
    }

    public static void setInstance(Notices instance) {
        Notices.instance = instance;
    }

    public ArrayList<Notice> getNotice() {
        return notice;
    }

    public void setNotice(ArrayList<Notice> notice) {
        this.notice = notice;
    }
}
