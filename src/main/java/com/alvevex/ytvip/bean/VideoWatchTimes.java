/*
 * Exposes one package-private click_record count through a getter only.
 */
package com.alvevex.ytvip.bean;

public class VideoWatchTimes {

    int click_record;


    public int getClick_record() {
        return click_record;
    }

}
