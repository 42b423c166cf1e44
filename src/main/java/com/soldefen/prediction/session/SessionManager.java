/*
 * Reads the stored login from a private SharedPreferences file and hands it out as a map keyed by
 * KEY_USER_ID.
 */
package com.soldefen.prediction.session;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The login session, kept in SharedPreferences. The login screen stores the user's id under
 * KEY_USER_ID in PREF_NAME.
 */
public class SessionManager {

    public static final String PREF_NAME = "PredictionSession";
    public static final String KEY_USER_ID = "user_id";

    private SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /* The logged-in user's details; user_id is null when nobody has logged in */
    public HashMap<String, String> getLoginSession() {
        // A fresh map is built on each call, so a caller changing it never alters the stored
        // preferences.
        HashMap<String, String> user = new HashMap<>();
        // The null default means a missing key yields a null user_id, not an exception.
        user.put(KEY_USER_ID, pref.getString(KEY_USER_ID, null));
        return user;
    }
}
