/*
 * Application subclass that records itself in a static field when created and owns one Volley
 * RequestQueue. The queue is built on the first addToRequestQueue call and reused for every later
 * request.
 */
package com.soldefen.prediction.utils;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's Application: holds the one app-wide Volley request queue.
 */
public class AppController extends Application {

    private static AppController mInstance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until the system has run this onCreate, which happens before
        // any activity of the app is created.
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // The queue is made when the first request needs it
        if (requestQueue == null) {
            // The application context lives as long as the process, so the queue holds on to no
            // activity.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }
}
