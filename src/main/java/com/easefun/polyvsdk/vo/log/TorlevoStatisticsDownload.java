package com.easefun.polyvsdk.vo.log;

public class TorlevoStatisticsDownload extends PolyvStatisticsDownload {

    private final int fileType;

    public TorlevoStatisticsDownload(String vid, String bitrate, int fileType, String event, String errorCode) {
        super(null, vid, parseBitrate(bitrate), event, errorCode);
        this.fileType = fileType;
    }

    public int getFileType() {
        return fileType;
    }

    private static int parseBitrate(String bitrate) {
        try {
            return Integer.parseInt(bitrate);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
