/*
 * Holds one download's progress row: vid, bitrate and fileType identify it, while duration, title
 * and filesize describe the video. percent and total hold the progress, and both constructors
 * leave them at 0, so only their setters change them. OperationTorlevoDownload reads percent as
 * downloaded bytes against total. It treats total 0 as unknown size, equality with a positive
 * total as finished, and -1 as an error.
 */
package com.alvevex.ytvip.utils.download;

public class TorlevoDownloadInfo {
    /**
     * 下载的视频的vid
     */
    private String vid;
    /**
     * 下载的视频的时长
     */
    private String duration;
    /**
     * 下载的视频的文件大小
     */
    private long filesize;
    /***
     * 视频下载的比特率
     */
    private int bitrate;
    /**
     * 视频的标题
     */
    private String title;
    /**
     * 已下载的进度
     */
    private long percent;
    /**
     * 下载的视频文件的总大小。 进度值除以总大小即为百分比
     */
    private long total;
    /**
     * Defaults to 0 through the five-argument constructor; startAll combines it with vid and
     * bitrate to build the manager key.
     */
    private int fileType;


    /**
     * Short form with fileType 0. The strategy passes empty or null descriptive fields here when
     * only vid and bitrate matter, as for lookups and deletes.
     */
    public TorlevoDownloadInfo(String vid, String duration, long filesize, int bitrate, String title) {
        this(vid, duration, filesize, bitrate, title, 0);
    }

    public TorlevoDownloadInfo(String vid, String duration, long filesize, int bitrate, String title, int fileType) {
        this.vid = vid;
        this.duration = duration;
        this.filesize = filesize;
        this.bitrate = bitrate;
        this.title = title;
        this.fileType = fileType;
    }

    public int getBitrate() {
        return bitrate;
    }


    public String getDuration() {
        return duration;
    }


    public int getFileType() {
        return fileType;
    }


    public long getFilesize() {
        return filesize;
    }



    public long getPercent() {
        return percent;
    }


    public String getTitle() {
        return title;
    }

    public long getTotal() {
        return total;
    }


    public String getVid() {
        return vid;
    }



    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }


    public void setDuration(String duration) {
        this.duration = duration;
    }


    public void setFileType(int fileType) {
        this.fileType = fileType;
    }


    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }


    public void setPercent(long percent) {
        this.percent = percent;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setTotal(long total) {
        this.total = total;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }


    @Override
    public String toString() {
        return "TorlevoDownloadInfo{" +
                "vid='" + vid + '\'' +
                ", duration='" + duration + '\'' +
                ", filesize=" + filesize +
                ", bitrate=" + bitrate +
                ", title='" + title + '\'' +
                ", percent=" + percent +
                ", total=" + total +
                ", fileType=" + fileType +
                '}';
    }
}
