package com.easefun.polyvsdk.constant;

public class PolyvHttpDnsConstant {
    public static final String HLS_VIDEOCC_PREFIX = "hls.videocc.net";
    public static final String HLS2_VIDEOCC_PREFIX = "hls2.videocc.net";
}
