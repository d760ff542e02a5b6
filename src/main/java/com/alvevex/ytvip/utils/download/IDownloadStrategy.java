/*
 * Defines the operations each download backend offers, which DownloadContext both implements and
 * forwards to. Entries are FileEntity objects identified by task tag. register and unRegister add
 * and remove progress callbacks, which receive their updates as MediaProg.
 */
package com.alvevex.ytvip.utils.download;

import androidx.annotation.NonNull;

import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.entity.MediaProg;
import com.alvevex.ytvip.utils.ICallBack1;

import java.util.List;

/**
 * 下载文件策略, 提供了下载对象接口
 */
public interface IDownloadStrategy {
    /**
     * 下载指定对象
     */
    void download(@NonNull FileEntity info);

    List<FileEntity> getAllTask();

    List<FileEntity> getDownloadedTask();

    List<FileEntity> getDownloadingTask();

    /**
     * 根据任务标签获取文件信息
     */
    FileEntity getFileEntity(String taskTag);

    /**
     * 获取进度对象即时进度信息(速度)
     */
    MediaProg getProgress(@NonNull FileEntity info);

    /**
     * 暂停指定对象下载
     */
    void pause(@NonNull FileEntity info);

    void pauseAll();

    /**
     * 重新下载任务
     */
    void reStart(@NonNull FileEntity info);

    /**
     * 注册进度监听
     */
    void register(@NonNull FileEntity info, ICallBack1<MediaProg> callback);

    void remove(@NonNull FileEntity info);

    void start(@NonNull FileEntity info);

    void startAll();

    void unRegister(@NonNull FileEntity info, ICallBack1<MediaProg> callback);

    void updateFileEntity(FileEntity targetFileEntity);
}
