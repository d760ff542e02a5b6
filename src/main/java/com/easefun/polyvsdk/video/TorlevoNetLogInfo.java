/*
 * Gathers diagnostic data for a playback: request load timings, resolved IPs, device addresses and
 * DNS servers, route and mode changes, user actions, exceptions and free-form log lines. Callers
 * fill it through setters and add methods, then flatten it with toLogList or toExceptionList into
 * new string lists. Lists are created lazily as CopyOnWriteArrayList, so reading them while
 * another thread appends does not throw. setLoadPlayerVideoJsonTime refreshes the IPs on the
 * calling thread and queues the DNS server lookup on a shared single-thread executor. reset clears
 * timings, flags and most lists but keeps the IP and DNS data.
 */
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.os.Build;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.util.TorlevoDnsUtil;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TorlevoNetLogInfo {

    private float loadPlayerVideoJsonTime;
    private float loadV3VideoJsonTime;
    private float loadHlsTokenTime;
    private float loadHls2TokenTime;
    private float loadPdxTime;

    /**
     * Filled in the background by updateDnsServerList with "hostName-hostAddress" strings; reset
     * leaves it alone, so it keeps its last values until the next refresh.
     */
    private List<String> dnsServerList;

    /**
     * Route numbers from addChangedRoute, kept in call order and printed as one list by toLogList.
     */
    private List<Integer> changedRouteList;
    /**
     * TorlevoPlayMode.changeModeWhenMatch appends the new mode value here, 0 or 1, each time it
     * switches.
     */
    private List<Integer> changedModeList;
    private String playModeChangedLocation;

    private boolean localPlay;
    private List<String> logList;
    private boolean loadVideoJsonFromCache;

    private boolean mediaCodec;
    private boolean windowInBackground;
    private List<String> exceptionList;

    /**
     * Stays null until setLoadPlayerVideoJsonTime runs; until then toLogList prints "null".
     */
    private String playerVideoJsonIp;
    private String hlsTokenIp;
    /** 本机的所有ip地址 */
    private List<String> clientIpList;
    /** 历史行为：比如seekTo */
    private List<String> actionList;

    /**
     * Resolves the HLS token host with TorlevoDnsUtil.getIP on the caller's thread.
     */
    private void updateHlsTokenIp() {
        hlsTokenIp = TorlevoDnsUtil.getIP("https://hls.videocc.net");
    }

    /**
     * Clears the list before adding, so repeated calls keep one snapshot of the device addresses
     * instead of piling up copies.
     */
    private void updateClientIpList() {
        if (clientIpList == null) {
            clientIpList = new CopyOnWriteArrayList<>();
        }
        clientIpList.clear();
        clientIpList.addAll(PolyvSDKUtil.getAllIPAddresses());
    }

    /**
     * Each entry starts with the current epoch milliseconds and an underscore, for example
     * "<millis>_pause".
     */
    public void addAction(String action) {
        if (actionList == null) {
            actionList = new CopyOnWriteArrayList<>();
        }
        actionList.add(System.currentTimeMillis() + "_" +action);
    }

    /**
     * Adds to the stored exceptions rather than replacing them; null or empty input leaves the
     * field as it is, even when it is still null.
     */
    public void addAllExceptionList(List<String> exceptionList) {
        if (exceptionList == null || exceptionList.isEmpty()) {
            return;
        }
        if (this.exceptionList == null) {
            this.exceptionList = new CopyOnWriteArrayList<>();
        }
        this.exceptionList.addAll(exceptionList);
    }

    /**
     * Follows the same merge rule as addAllExceptionList; these lines come last in toLogList.
     */
    public void addAllLogList(List<String> logList) {
        if (logList == null || logList.isEmpty()) {
            return;
        }
        if (this.logList == null) {
            this.logList = new CopyOnWriteArrayList<>();
        }
        this.logList.addAll(logList);
    }

    public void addChangedMode(int mode) {
        if (changedModeList == null) {
            changedModeList = new CopyOnWriteArrayList<>();
        }
        changedModeList.add(mode);
    }

    public void addChangedRoute(int route) {
        if (changedRouteList == null) {
            changedRouteList = new CopyOnWriteArrayList<>();
        }
        changedRouteList.add(route);
    }

    /**
     * Example: a seek from 1000 to 5000 gives "<millis>_1000_to_5000". It shares actionList with
     * addAction, so both kinds of entry stay in one time order.
     */
    public void addSeekToAction(int from, int to) {
        if (actionList == null) {
            actionList = new CopyOnWriteArrayList<>();
        }
        actionList.add(System.currentTimeMillis() + "_" + from + "_to_" + to);
    }

    public List<String> getExceptionList() {
        return exceptionList;
    }

    public float getLoadHls2TokenTime() {
        return loadHls2TokenTime;
    }

    public float getLoadHlsTokenTime() {
        return loadHlsTokenTime;
    }

    public float getLoadPdxTime() {
        return loadPdxTime;
    }

    public float getLoadPlayerVideoJsonTime() {
        return loadPlayerVideoJsonTime;
    }

    public float getLoadV3VideoJsonTime() {
        return loadV3VideoJsonTime;
    }

    public List<String> getLogList() {
        return logList;
    }

    public boolean isLoadVideoJsonFromCache() {
        return loadVideoJsonFromCache;
    }

    public boolean isLocalPlay() {
        return localPlay;
    }

    public boolean isMediaCodec() {
        return mediaCodec;
    }

    public boolean isWindowInBackground() {
        return windowInBackground;
    }

    /**
     * The five lazily made lists go back to null and are created again on the next add.
     * playerVideoJsonIp, hlsTokenIp, clientIpList and dnsServerList are kept.
     */
    public void reset() {
        loadPlayerVideoJsonTime = 0f;
        loadV3VideoJsonTime = 0f;
        loadHlsTokenTime = 0f;
        loadHls2TokenTime = 0f;
        loadPdxTime = 0f;

        exceptionList = null;
        logList = null;
        actionList = null;
        changedRouteList = null;
        changedModeList = null;
        localPlay = false;
        playModeChangedLocation = null;

        windowInBackground = false;
        loadVideoJsonFromCache = false;
        mediaCodec = false;
    }

    /**
     * Stores the caller's list object itself, so later addAllExceptionList calls append into that
     * same object.
     */
    public void setExceptionList(List<String> exceptionList) {
        this.exceptionList = exceptionList;
    }

    public void setLoadHls2TokenTime(float loadHls2TokenTime) {
        this.loadHls2TokenTime = loadHls2TokenTime;
    }

    public void setLoadHlsTokenTime(float loadHlsTokenTime) {
        this.loadHlsTokenTime = loadHlsTokenTime;
    }

    public void setLoadPdxTime(float loadPdxTime) {
        this.loadPdxTime = loadPdxTime;
    }

    /**
     * With a null Context the IPs are still refreshed, but updateDnsServerList returns at once and
     * the DNS list stays as it was.
     */
    public void setLoadPlayerVideoJsonTime(float loadPlayerVideoJsonTime) {
        setLoadPlayerVideoJsonTime(loadPlayerVideoJsonTime, null);
    }

    public void setLoadV3VideoJsonTime(float loadV3VideoJsonTime) {
        this.loadV3VideoJsonTime = loadV3VideoJsonTime;
    }

    public void setLoadVideoJsonFromCache(boolean loadVideoJsonFromCache) {
        this.loadVideoJsonFromCache = loadVideoJsonFromCache;
    }

    public void setLocalPlay(boolean localPlay) {
        this.localPlay = localPlay;
    }

    public void setLogList(List<String> logList) {
        this.logList = logList;
    }

    public void setMediaCodec(boolean mediaCodec) {
        this.mediaCodec = mediaCodec;
    }

    public void setPlayModeChangedLocation(String playModeChangedLocation) {
        this.playModeChangedLocation = playModeChangedLocation;
    }

    public void setWindowInBackground(boolean windowInBackground) {
        this.windowInBackground = windowInBackground;
    }

    public List<String> toExceptionList() {
        return toExceptionList(null);
    }

    public List<String> toLogList() {
        return toLogList(null);
    }

    private void updatePlayerVideoJsonIp() {
        playerVideoJsonIp = TorlevoDnsUtil.getIP("https://player.torlevo.net");
    }

    /**
     * Stores the time and refreshes both resolved IPs and the device addresses synchronously, then
     * queues the DNS lookup on EXECUTOR. A toLogList call made right after may therefore still
     * show the previous dnsServerList.
     */
    public void setLoadPlayerVideoJsonTime(float time, final Context context) {
        loadPlayerVideoJsonTime = time;

        updatePlayerVideoJsonIp();
        updateHlsTokenIp();
        updateClientIpList();

        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                updateDnsServerList(context);
            }
        });
    }

    /**
     * Returns a new ArrayList each time. removeAll drops every element equal to any item in
     * needRemove, for example stored [a, b, a] with needRemove [a] gives [b].
     */
    public List<String> toExceptionList(List<String> needRemove) {
        List<String> result = new ArrayList<>();
        if (exceptionList != null) {
            result.addAll(exceptionList);
        }

        if (needRemove != null) {
            result.removeAll(needRemove);
        }
        return result;
    }

    /**
     * Builds the report in a fixed order: non-zero timings, then flags and IPs, HTTP DNS details,
     * the collected lists, and last the raw log lines. A timing of exactly 0 counts as not
     * measured and is left out. needRemove filters as in toExceptionList.
     */
    public List<String> toLogList(List<String> needRemove) {
        List<String> result = new CopyOnWriteArrayList<>();
        if (loadPlayerVideoJsonTime != 0f) {
            result.add("loadPlayerVideoJsonTime: " + loadPlayerVideoJsonTime);
        }
        if (loadV3VideoJsonTime != 0f) {
            result.add("loadV3VideoJsonTime: " + loadV3VideoJsonTime);
        }
        if (loadHlsTokenTime != 0f) {
            result.add("loadHlsTokenTime: " + loadHlsTokenTime);
        }
        if (loadHls2TokenTime != 0f) {
            result.add("loadHls2TokenTime: " + loadHls2TokenTime);
        }
        if (loadPdxTime != 0f) {
            result.add("loadPdxTime: " + loadPdxTime);
        }
        result.add("isLocalPlay：" + localPlay);
        result.add("isMediaCodec：" + mediaCodec);
        result.add("windowInBackground: " + windowInBackground);
        result.add("playerVideoJsonIp: " + playerVideoJsonIp);
        result.add("hlsTokenIp: " + hlsTokenIp);
        result.add("httpDnsEnabled: " + TorlevoDnsUtil.checkEnableHttpDns());

        // The two service lines are left out entirely when no HTTP DNS service is set.
        if (PolyvSDKClient.getInstance().getHttpDnsService() != null) {
            result.add("httpDnsSessionId：" + PolyvSDKClient.getInstance().getHttpDnsService().getSessionId());
            result.add("dnsOptimizeEnabled：" + PolyvSDKClient.getInstance().getHttpDnsService().isDnsOptimizeEnabled());
        }

        if (clientIpList != null) {
            result.add("clientIpList: " + clientIpList);
        }
        if (dnsServerList != null) {
            result.add("dnsServerList: " + dnsServerList);
        }
        if (actionList != null) {
            result.add("actionList: " + actionList);
        }
        if (changedRouteList != null) {
            result.add("changedRouteList: " + changedRouteList);
        }

        if (changedModeList != null) {
            result.add("changedModeList: " + changedModeList);
        }
        if (playModeChangedLocation != null) {
            result.add("modeLocation: " + playModeChangedLocation);
        }
        result.add("loadVideoJsonFromCache: " + loadVideoJsonFromCache);

        if (logList != null) {
            result.addAll(logList);
        }

        if (needRemove != null) {
            result.removeAll(needRemove);
        }
        return result;
    }

    /**
     * getActiveNetwork needs API 23 (M). Below that, or with no ConnectivityManager or no link
     * properties, the previous list is kept unchanged.
     */
    private void updateDnsServerList(Context context) {
        if (context == null) {
            return;
        }

        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LinkProperties linkProperties = cm.getLinkProperties(cm.getActiveNetwork());
            if (linkProperties != null) {
                if (dnsServerList == null) {
                    dnsServerList = new CopyOnWriteArrayList<>();
                }
                dnsServerList.clear();
                for (InetAddress inetAddress : linkProperties.getDnsServers()) {
                    // getHostName may do a reverse lookup; this method runs on EXECUTOR, off the
                    // thread that set the timing.
                    dnsServerList.add(inetAddress.getHostName() + "-" + inetAddress.getHostAddress());
                }
            }
        }
    }

    /**
     * One background thread shared by all instances; tasks run one at a time in the order they
     * were queued, so DNS refreshes never overlap.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
}
