package com.alvevex.ytvip.widget.polyvplayer;

import android.app.Activity;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.view.OrientationEventListener;

/**
 * Turns the player screen with the device while the system allows auto-rotation. After a manual
 * switch the sensor is ignored until the device is held the way the user chose.
 */
public class TorlevoSensorHelper {

    private final Activity activity;
    private final OrientationEventListener listener;
    private boolean manual;
    private boolean manualLandscape;

    public TorlevoSensorHelper(Activity activity) {
        this.activity = activity;
        this.listener = new OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                onDeviceOrientation(orientation);
            }
        };
    }

    public void enable() {
        if (listener.canDetectOrientation()) {
            listener.enable();
        }
    }

    public void disable() {
        listener.disable();
    }

    /**
     * @param isClick   true when the user switched the screen by hand
     * @param landscape the orientation now shown
     */
    public void toggle(boolean isClick, boolean landscape) {
        manual = isClick;
        manualLandscape = landscape;
    }

    private void onDeviceOrientation(int orientation) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN || !autoRotateOn()) {
            return;
        }
        boolean landscape;
        if (orientation > 60 && orientation < 120 || orientation > 240 && orientation < 300) {
            landscape = true;
        } else if (orientation < 30 || orientation > 330) {
            landscape = false;
        } else {
            return;
        }
        if (manual) {
            if (landscape == manualLandscape) {
                manual = false;
            }
            return;
        }
        if (landscape && !TorlevoScreenUtils.isLandscape(activity)) {
            TorlevoScreenUtils.setLandscape(activity);
            TorlevoScreenUtils.hideStatusBar(activity);
            TorlevoScreenUtils.hideNavigationBar(activity);
        } else if (!landscape && !TorlevoScreenUtils.isPortrait(activity)) {
            TorlevoScreenUtils.setPortrait(activity);
            TorlevoScreenUtils.resetStatusBar(activity);
        }
    }

    private boolean autoRotateOn() {
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }
}
