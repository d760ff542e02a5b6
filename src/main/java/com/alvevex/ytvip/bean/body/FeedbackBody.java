package com.alvevex.ytvip.bean.body;

import java.util.ArrayList;

/**
 * image and device_info start non-null, so callers can add to them without a null check.
 */
public class FeedbackBody {

    /**
     * suggestion : sdfsdfsfsd
     * image : ["图片1.png","图片2.png","图片3.png"]
     * video : sefsfsdf.mp4
     * feedback_tp : 13
     * device_info : {"device":" 华为","device_os":"华为10","network":"无网络"}
     */

    public String suggestion;
    public ArrayList<String> image = new ArrayList<>();
    public String video;
    public int feedback_tp;
    public DeviceInfo device_info = new DeviceInfo();
}
