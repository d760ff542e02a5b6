package com.alvevex.ytvip.widget.aliplayer;

import android.text.TextUtils;

public class VideoNodeFormatter {

    /**
     * A video position given in milliseconds as text, shown as a play time; empty or unreadable
     * text gives "00:00".
     */
    public static String format(String videoNode) {
        long ms = 0;
        if (!TextUtils.isEmpty(videoNode)) {
            try {
                ms = (long) Double.parseDouble(videoNode);
            } catch (NumberFormatException ignored) {
            }
        }
        return TimeFormater.formatMs(ms);
    }
}
