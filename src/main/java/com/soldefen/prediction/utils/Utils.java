/*
 * Reports whether the device has an active network that is actually connected.
 */
package com.soldefen.prediction.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Small helpers shared by the screens.
 */
public class Utils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active. A network that is still
        // connecting fails isConnected, so both cases give false.
        return info != null && info.isConnected();
    }
}
