package com.easefun.polyvsdk.vo.log;

public class TorlevoStatisticsBase extends PolyvStatisticsBase {

    public TorlevoStatisticsBase(String category) {
        super(category);
    }
}
