/*
 * Snapshot of one file download's progress: its status, task tag, completed fraction, total and
 * current sizes, speed, date, error and file path. It is Serializable, but speed is transient, so
 * it comes back as 0 after deserialization. clone returns a shallow copy, so the copy shares the
 * date and exception objects with the original.
 */
package com.alvevex.ytvip.bean.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 功能:文件下载进度信息
 */
public class MediaProg implements Serializable, Cloneable {
    public Status status;                    //当前下载状态
    public String tag;                       //任务标识
    public double fraction;                  //下载进度
    public long totalSize;                   //文件总大小
    public long currentSize;                 //当前下载大小
    public transient long speed;             //下载网速（临时产生）
    public Date date;
    public Throwable exception;              //异常信息
    public String filePath;

    public enum Status {
        NONE,                                //未开始
        WAITING,                             //等待中
        LOADING,                             //下载中
        PAUSE,                               //暂停
        ERROR,                               //错误
        FINISH                               //完成
    }


    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        // Builds a debug string of every field, including speed, and prints null fields as null.
        return "MediaProg{" +
                "status=" + status +
                ", tag='" + tag + '\'' +
                ", fraction=" + fraction +
                ", totalSize=" + totalSize +
                ", currentSize=" + currentSize +
                ", speed=" + speed +
                ", date=" + date +
                ", exception=" + exception +
                ", filePath='" + filePath + '\'' +
                '}';
    }
}
