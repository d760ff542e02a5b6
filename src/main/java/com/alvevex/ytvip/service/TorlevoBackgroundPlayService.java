package com.alvevex.ytvip.service;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

/**
 * Keeps a video playing while its player screen is in the background: the bound player screen
 * calls start when it leaves the foreground (a notification leads back to it) and stop when it
 * returns or closes.
 */
public class TorlevoBackgroundPlayService extends Service {
    private static final String CHANNEL_ID = "background_play";
    private static final String EXTRA_SCREEN = "screen";
    private static final int NOTIFICATION_ID = 2;

    private final PlayBinder binder = new PlayBinder();
    private ComponentName screen;

    /**
     * Binds context (the player screen) to the service, creating it if needed.
     */
    public static void bindService(Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, TorlevoBackgroundPlayService.class);
        if (context instanceof Activity) {
            intent.putExtra(EXTRA_SCREEN, new ComponentName(context, context.getClass()));
        }
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        screen = intent.getParcelableExtra(EXTRA_SCREEN);
        return binder;
    }

    @Override
    public void onDestroy() {
        binder.stop();
        super.onDestroy();
    }

    public class PlayBinder extends Binder {

        /**
         * Puts the service in the foreground with a notification showing title and content.
         */
        public void start(String title, String content, int iconRes) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "后台播放", NotificationManager.IMPORTANCE_LOW));
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(TorlevoBackgroundPlayService.this, CHANNEL_ID)
                    .setSmallIcon(iconRes)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setOngoing(true);
            if (screen != null) {
                Intent intent = new Intent().setComponent(screen).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                builder.setContentIntent(PendingIntent.getActivity(TorlevoBackgroundPlayService.this, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
            startForeground(NOTIFICATION_ID, builder.build());
        }

        /**
         * Leaves the foreground and removes the notification.
         */
        public void stop() {
            stopForeground(true);
        }
    }
}
