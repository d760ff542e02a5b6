package com.alvevex.ytvip.api;

import android.content.Context;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * The DNS used by the app's HTTP clients once the user has agreed to the privacy terms. No HTTP
 * DNS service is bundled, so names are resolved by the system resolver; the context is not needed
 * for that.
 */
public class OkHttpDns implements Dns {
    private static volatile OkHttpDns instance;

    public static OkHttpDns getInstance(Context context) {
        if (instance == null) {
            synchronized (OkHttpDns.class) {
                if (instance == null) {
                    instance = new OkHttpDns();
                }
            }
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return Dns.SYSTEM.lookup(hostname);
    }
}
