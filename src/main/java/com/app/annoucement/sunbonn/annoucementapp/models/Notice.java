/*
 * One notice's title, description, date, time and attachment URL, all as strings.
 */
package com.app.annoucement.sunbonn.annoucementapp.models;

import java.io.Serializable;

/**
 * Serializable, so a whole notice can be put in an Intent or Bundle as one extra.
 */
public class Notice implements Serializable {
    private String not_title;
    private String not_desc;
    private String not_date;
    private String not_time;
    private String not_file_url;

    public String getNot_title() {
        return not_title;
    }

    public String getNot_desc() {
        return not_desc;
    }

    public String getNot_date() {
        return not_date;
    }

    public String getNot_time() {
        return not_time;
    }

    public String getNot_file_url() {
        return not_file_url;
    }
}
