/*
 * Classifies the active network by its transport, using the ConnectivityManager of the application
 * context.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import cn.com.galrelio.onlinehospital.application.DoctorApplication;

/**
 * 当前网络类型，随请求头 network 发送
 */
public abstract class NetworkUtil {

    /**
     * "WIFI", "MOBILE", "ETHERNET", "OTHER", or "NONE" when there is no active network.
     */
    public static String getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) DoctorApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return "NONE";
        }
        Network network = manager.getActiveNetwork();
        // getNetworkCapabilities may return null for a network the system no longer knows, so that
        // case is treated like having no network.
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        if (capabilities == null) {
            return "NONE";
        }
        // The checks run in order, so a network that reports both Wi-Fi and cellular transports is
        // reported as WIFI. Transports not checked here, such as VPN or Bluetooth alone, end at
        // OTHER.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "MOBILE";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ETHERNET";
        }
        return "OTHER";
    }
}
