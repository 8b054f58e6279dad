/*
 * Reports whether the active network offers internet access. isPingConnection builds on
 * isConnectingToInternet and can also show a connection error message when the answer is no.
 */
package com.zenvilor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.zenvilor.happifyinc.R;
import com.zenvilor.happifyinc.utils.HYMessageHandler;

/**
 * Whether the device is online.
 */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Capabilities are null when there is no active network, which counts as offline. The
        // internet capability means the network claims internet access; no server is contacted.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Whether the device is online; when it is not and showMessage is set, the user is told.
     */
    public static boolean isPingConnection(boolean showMessage, Context context) {
        boolean connected = isConnectingToInternet(context);
        if (!connected && showMessage) {
            new HYMessageHandler().showMessage(context,
                    context.getString(R.string.all_connection_error_title),
                    context.getString(R.string.all_connection_error_message));
        }
        return connected;
    }
}
