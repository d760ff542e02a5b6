// Stand-in for Aliyun HTTPDNS's service (alicloud-android-httpdns 1.3.2.3): the members plvHttpDns calls; hosts
// resolve through the system's resolver, and the settings for the vendor's own servers change nothing.
package com.alibaba.sdk.android.httpdns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public interface HttpDnsService {

    void setLogEnabled(boolean enabled);

    void setPreResolveHosts(ArrayList<String> hosts);

    /** The host's first known address, or null while it is not resolved yet (the caller then uses the host itself). */
    String getIpByHostAsync(String host);

    String[] getIpsByHostAsync(String host);

    void setExpiredIPEnabled(boolean enabled);

    void setCachedIPEnabled(boolean enabled);

    void setAuthCurrentTime(long time);

    void setPreResolveAfterNetworkChanged(boolean enabled);

    void setTimeoutInterval(int millis);

    void setHTTPSRequestEnabled(boolean enabled);

    String getSessionId();

    final class System implements HttpDnsService {

        @Override
        public void setLogEnabled(boolean enabled) {
        }

        @Override
        public void setPreResolveHosts(ArrayList<String> hosts) {
        }

        private final Map<String, String[]> resolved = new ConcurrentHashMap<>();
        /** Hosts whose lookup is under way: asked again meanwhile, they start no second one. */
        private final Set<String> resolving = ConcurrentHashMap.newKeySet();

        @Override
        public String getIpByHostAsync(String host) {
            String[] ips = getIpsByHostAsync(host);
            return ips.length == 0 ? null : ips[0];
        }

        /** What the system's resolver gave for the host; the first ask starts the lookup and answers none, as the service does. */
        @Override
        public String[] getIpsByHostAsync(String host) {
            String[] ips = resolved.get(host);
            if (ips != null || !resolving.add(host)) {
                return ips != null ? ips : new String[0];
            }
            Thread lookup = new Thread(() -> {
                try {
                    InetAddress[] all = InetAddress.getAllByName(host);
                    String[] found = new String[all.length];
                    for (int i = 0; i < all.length; i++) {
                        found[i] = all[i].getHostAddress();
                    }
                    resolved.put(host, found);
                } catch (UnknownHostException e) {
                    // not known: the caller keeps using the host name
                } finally {
                    resolving.remove(host);
                }
            }, "httpdns-" + host);
            lookup.setDaemon(true);
            lookup.start();
            return new String[0];
        }

        @Override
        public void setExpiredIPEnabled(boolean enabled) {
        }

        @Override
        public void setCachedIPEnabled(boolean enabled) {
        }

        @Override
        public void setAuthCurrentTime(long time) {
        }

        @Override
        public void setPreResolveAfterNetworkChanged(boolean enabled) {
        }

        @Override
        public void setTimeoutInterval(int millis) {
        }

        @Override
        public void setHTTPSRequestEnabled(boolean enabled) {
        }

        @Override
        public String getSessionId() {
            return "";
        }
    }
}
