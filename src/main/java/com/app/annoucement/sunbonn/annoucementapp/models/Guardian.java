/*
 * Holds the signed-in guardian's profile, their class list and a login flag behind one shared
 * instance. getInstance lazily creates an empty Guardian on the first call. setInstance swaps in
 * another object, and every later getInstance call returns that one.
 */
package com.app.annoucement.sunbonn.annoucementapp.models;

import java.util.ArrayList;

public class Guardian extends Meta {
    private String guardian_name;
    private String guardian_phoneno;
    private String guardian_email;
    private String guardian_refid;
    private int guardian_id;
    /**
     * Class here is this package's model Class, which shadows java.lang.Class for code in the same
     * package.
     */
    private ArrayList<Class> classes;
    /**
     * The push-message receiver shows notifications only while this is true for the stored
     * guardian.
     */
    private boolean isLogin;

    /**
     * Setting this to null makes the next getInstance build a fresh empty Guardian, dropping every
     * profile field.
     */
    private static Guardian instance = null;

    private Guardian() {
    }

    public static Guardian getInstance() {
        if (instance == null) {
            instance = new Guardian();
        }
        return instance;
    }

    public static void setInstance(Guardian instance) {
        Guardian.instance = instance;
    }

    public ArrayList<Class> getClasses() {
        return classes;
    }

    public void setClasses(ArrayList<Class> classes) {
        this.classes = classes;
    }

    public String getGuardian_name() {
        return guardian_name;
    }

    public void setGuardian_name(String guardian_name) {
        this.guardian_name = guardian_name;
    }

    public String getGuardian_phoneno() {
        return guardian_phoneno;
    }

    public void setGuardian_phoneno(String guardian_phoneno) {
        this.guardian_phoneno = guardian_phoneno;
    }

    public String getGuardian_email() {
        return guardian_email;
    }

    public void setGuardian_email(String guardian_email) {
        this.guardian_email = guardian_email;
    }

    public String getGuardian_refid() {
        return guardian_refid;
    }

    public void setGuardian_refid(String guardian_refid) {
        this.guardian_refid = guardian_refid;
    }

    public int getGuardian_id() {
        return guardian_id;
    }

    public void setGuardian_id(int guardian_id) {
        this.guardian_id = guardian_id;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
