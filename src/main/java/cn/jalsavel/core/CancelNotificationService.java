package cn.jalsavel.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class CancelNotificationService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // 版本进行判断
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            //获取icon对应的索引
            int iconId = getResources().getIdentifier("ic_launcher", "mipmap", getPackageName());
            // This builder form takes no channel, so the channel is set separately below, as later
            // versions require.
            Notification.Builder builder = new Notification.Builder(this);
            builder.setSmallIcon(iconId);
            builder.setChannelId(KSService.CHANNEL_ONE_ID);
            builder.setTicker("Nature");
            builder.setContentTitle("正在运行...");
            // Going foreground right after start keeps the system from stopping a service launched
            // with startForeground rules; id 100 is cancelled again below.
            startForeground(100, builder.build());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 睡眠，延迟停止
                    SystemClock.sleep(1000);
                    // 结束
                    stopForeground(true);
                    NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    if (manager != null) {
                        manager.cancel(100);
                    }
                    // 停止服务
                    stopSelf();
                }
            }).start();
        }
        // On versions up to O nothing is shown and the service is not stopped here.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
