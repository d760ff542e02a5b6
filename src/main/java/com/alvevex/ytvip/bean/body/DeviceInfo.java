package com.alvevex.ytvip.bean.body;

public class DeviceInfo {

    /**
     * device :  华为
     * device_os : 华为10
     * network : 无网络
     */

    public String device;
    public String device_os;
    public String network;
}
