/*
 * One class's id and name, read through getters only; nothing in this class sets them.
 */
package com.app.annoucement.sunbonn.annoucementapp.models;

public class Class {
    private int classID;
    private String className;

    public int getClassID() {
        return classID;
    }

    public String getClassName() {
        return className;
    }
}
