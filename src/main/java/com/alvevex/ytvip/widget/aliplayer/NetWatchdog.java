package com.alvevex.ytvip.widget.aliplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Watches the network and reports wifi/mobile switches, losses and reconnections.
 */
public class NetWatchdog {

    public interface NetChangeListener {
        void on4GToWifi();

        void onWifiTo4G();

        void onNetDisconnected();
    }

    public interface NetConnectedListener {
        /**
         * @param isReconnect true when the network comes back after it was lost
         */
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    private final Context context;
    private NetChangeListener netChangeListener;
    private NetConnectedListener netConnectedListener;
    private boolean watching;
    private boolean lostBefore;
    private int lastType = -2;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            onNetworkChanged();
        }
    };

    public NetWatchdog(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setNetChangeListener(NetChangeListener listener) {
        this.netChangeListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        this.netConnectedListener = listener;
    }

    public void startWatch() {
        if (watching) {
            return;
        }
        watching = true;
        lastType = activeType(context);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void stopWatch() {
        if (!watching) {
            return;
        }
        watching = false;
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    private void onNetworkChanged() {
        int type = activeType(context);
        if (type == lastType) {
            return;
        }
        int previous = lastType;
        lastType = type;
        if (type == -1) {
            lostBefore = true;
            if (netChangeListener != null) {
                netChangeListener.onNetDisconnected();
            }
            if (netConnectedListener != null) {
                netConnectedListener.onNetUnConnected();
            }
            return;
        }
        if (netChangeListener != null) {
            if (type == ConnectivityManager.TYPE_WIFI && previous == ConnectivityManager.TYPE_MOBILE) {
                netChangeListener.on4GToWifi();
            } else if (type == ConnectivityManager.TYPE_MOBILE && previous == ConnectivityManager.TYPE_WIFI) {
                netChangeListener.onWifiTo4G();
            }
        }
        if (netConnectedListener != null && previous == -1) {
            netConnectedListener.onReNetConnected(lostBefore);
        }
    }

    /**
     * The type of the connected network, -1 when there is none.
     */
    private static int activeType(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean is4GConnected(Context context) {
        return activeType(context) == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isWifiConnected(Context context) {
        return activeType(context) == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean hasNet(Context context) {
        return activeType(context) != -1;
    }

    public static String netWorkStr(Context context) {
        int type = activeType(context);
        if (type == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            return "4G";
        } else if (type == -1) {
            return "NONE";
        }
        NetworkInfo info = activeInfo(context);
        return info == null ? "NONE" : info.getTypeName();
    }
}
