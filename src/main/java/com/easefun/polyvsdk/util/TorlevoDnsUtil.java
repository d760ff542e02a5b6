package com.easefun.polyvsdk.util;

import com.easefun.polyvsdk.PolyvSDKClient;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TorlevoDnsUtil extends PolyvDnsUtil {

    public static boolean checkEnableHttpDns() {
        return isEnable() && PolyvSDKClient.getInstance().getHttpDnsService() != null;
    }

    public static List<String> getAllIPAddresses() {
        List<String> addresses = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress()) {
                        addresses.add(address.getHostAddress());
                    }
                }
            }
        } catch (SocketException ignored) {
        }
        return addresses;
    }
}
