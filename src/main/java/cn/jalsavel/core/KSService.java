/*
 * Runs a background poll on the main-thread Handler. Every second it scans the KSManager data map
 * and starts a self-repeating message request for each company that has a dialogue and is not yet
 * being polled. Stopping is cooperative: onDestroy or onUnbind set isStop, which ends the scan
 * loop and each request loop at its next step.
 */
package cn.jalsavel.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import cn.jalsavel.KSData;
import cn.jalsavel.util.KSUtil;
import cn.jalsavel.util.StringUtil;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Map;

public class KSService extends Service {

    public static final  int NOTICE_ID = 100;
    public static String CHANNEL_ONE_ID = "com.jalsavel.cn";
    /**
     * Set to true by onDestroy and onUnbind and reset only in onCreate; runnables already posted
     * still run once and check it.
     */
    private boolean isStop = false;
    private Handler handler;
    private Context mContext;
    private KSManager ksManager;

    private void requestMessage() {
        // The first scan runs 500 ms after creation and then reposts itself.
        handler.postDelayed(thread, 500);
    }

    private Runnable thread = new Runnable() {
        @Override
        public void run() {
            Map<String, KSData> ksDataMap = KSManager.getInstance(mContext).getKsDataMap();
            // Returning without reposting is what ends the scan loop for good.
            if (isStop)
                return;
            for (String compId : ksDataMap.keySet()) {
                KSData ksData = ksDataMap.get(compId);
                // The hasPoll flag keeps one request chain per company; a company seen again on
                // the next scan is skipped while its chain is alive.
                if (ksData != null && ksData.isHasDialogue() && !ksData.isHasPoll()) {
                    ksData.setHasPoll(true);
                    KSManager.getInstance(mContext).updateKsDataMap(ksData);
                    RequestMessageThread requestMessageThread = new RequestMessageThread(ksData);
                    handler.postDelayed(requestMessageThread, 500);
                }
            }
            // Rescans every 1000 ms, so companies added later are picked up within about a second.
            handler.postDelayed(thread, 1000);
        }


    };


    public interface RequestMessageCallback {
        void onSuccess();
    }

    public class RequestMessageThread implements Runnable {
        private Runnable thread;
        private KSData ksData;

        private RequestMessageThread(KSData ksData) {
            this.ksData = ksData;
            // Kept so the anonymous callback below can repost this runnable, since this inside the
            // callback refers to the callback.
            thread = this;
        }

        @Override
        public void run() {
            // Re-reads the entry by compId so each request uses the map's current data rather than
            // the snapshot captured at creation.
            KSData ksData_in = KSManager.getInstance(mContext).getKsDataByCompId(StringUtil.getString(ksData.getCompId()));
            ksManager.requestMessage(ksData_in, new RequestMessageCallback() {
                @Override
                public void onSuccess() {
                    // The next request is posted only after the previous one succeeds; without
                    // onSuccess the chain stops and hasPoll stays true.
                    if (!isStop)
                        handler.postDelayed(thread, 500);
                    else {
                        // Clearing hasPoll lets a later scan start a fresh chain for this company.
                        ksData.setHasPoll(false);
                        KSManager.getInstance(mContext).updateKsDataMap(ksData);
                    }
                }
            });
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        KSUtil.print("===KSService onCreate");
        isStop = false;
        mContext = this;
        ksManager = KSManager.getInstance(this);
        // Created in onCreate, which runs on the main thread, so every posted runnable runs on the
        // main looper.
        handler = new Handler();
        requestMessage();
        super.onCreate();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        KSUtil.print("KSService was Destroyed");
        isStop = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this,intent,flags,startId);
        KSUtil.print("===KSService onStartCommand handler:" + handler + "  thread:" + thread + "  flags:" + flags);
        return super.onStartCommand(intent, 1, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        isStop = true;
        KSUtil.print("KSService was Unbind");
        return super.onUnbind(intent);
    }
}
