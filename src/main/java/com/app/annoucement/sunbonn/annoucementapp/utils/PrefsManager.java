/*
 * Saves the Guardian singleton as JSON under one key of a private preferences file, and reads it
 * back as a new Guardian object.
 */
package com.app.annoucement.sunbonn.annoucementapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.annoucement.sunbonn.annoucementapp.models.Guardian;
import com.google.gson.Gson;

/**
 * Keeps the logged-in guardian in shared preferences.
 */
public class PrefsManager {
    private static final String PREFS_NAME = "AnnoucementPrefs";
    private static final String GUARDIAN_KEY = "guardian";

    private SharedPreferences preferences;

    public PrefsManager(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void saveGuardian() {
        // apply writes in the background. A null singleton is saved as the JSON null, which
        // getGuardian then reads back as null.
        preferences.edit().putString(GUARDIAN_KEY, new Gson().toJson(Guardian.getInstance())).apply();
    }

    /**
     * The saved guardian, or null when none was saved.
     */
    public Guardian getGuardian() {
        String json = preferences.getString(GUARDIAN_KEY, null);
        return json == null ? null : new Gson().fromJson(json, Guardian.class);
    }
}
