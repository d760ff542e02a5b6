/*
 * Implements the download contract on top of the OkGo and OkDownload libraries, and the default
 * DownloadContext uses it for every file type except VIDEO. Each FileEntity is stored in its
 * task's progress extra1 and persisted with save(), so the list queries rebuild entities from the
 * library's records. Its task tag is the library tag used by every lookup. Construction
 * initialises OkGo, caps concurrent downloads and removes stale tasks. Library progress is copied
 * into one shared MediaProg, which getProgress and all listeners hand out.
 */
package com.alvevex.ytvip.utils.download;

import android.app.Application;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.compressorutils.FileUtil;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.entity.MediaProg;
import com.alvevex.ytvip.utils.ICallBack1;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 课件下载
 */
public class OperationOkDownload implements IDownloadStrategy {
    /**
     * Created eagerly at class load, so the OkGo setup and stale-task cleanup in the constructor
     * run once.
     */
    private static final OperationOkDownload instance = new OperationOkDownload();
    /**
     * Shared across getProgress and every registered listener. copyProgress overwrites it in
     * place, so callers holding it see later updates from any task.
     */
    private MediaProg mediaProg = new MediaProg();
    private String downloadDir;

    private OperationOkDownload() {
        // Each download gets its own subfolder, named by its task tag, under this directory.
        downloadDir = BaseApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES) + File.separator + "others";
        initOkGo((Application) BaseApplication.getAppContext());
    }

    /**
     * Skips null tasks, tasks without progress, tasks whose extra1 is not a FileEntity and
     * entities with no file type. For example, three tasks where one has a null extra1 yield two
     * entities.
     */
    private List<FileEntity> toFileEntities(List<DownloadTask> tasks) {
        List<FileEntity> fileEntities = new ArrayList<>();
        for (DownloadTask task : tasks) {
            if (task == null || task.progress == null) {
                continue;
            }
            if (!(task.progress.extra1 instanceof FileEntity)) {
                continue;
            }
            FileEntity fileEntity = (FileEntity) task.progress.extra1;
            if (fileEntity.getFileType() != null) {
                fileEntities.add(fileEntity);
            }
        }
        return fileEntities;
    }

    private void initOkGo(Application application) {
        OkGo.getInstance().init(application);

        //下载-设置最大同时下载数,线程池
        OkDownload.getInstance().getThreadPool().setCorePoolSize(3);

        // Restores tasks from the library's saved records so stale ones can be removed before any
        // caller lists them.
        List<DownloadTask> tasks = OkDownload.restore(DownloadManager.getInstance().getAll());

        //数据存在的情况下先删除数据库中的垃圾任务
        for (DownloadTask task : tasks) {
            // A stored FileEntity without a file type is removed. Both paths continue, so a failed
            // removal is ignored and the file-existence check below is skipped for that task.
            if (task != null
                    && task.progress != null
                    && task.progress.extra1 instanceof FileEntity
                    && ((FileEntity) task.progress.extra1).getFileType() == null) {
                try {
                    task.remove();
                    continue;
                } catch (Exception e) {
                    continue;
                }
            }

            //当数据存在的时候先判断本地文件是否存在，不存在删除下载任务
            if (task != null
                    && task.progress != null
                    && task.progress.filePath != null
                    && !FileUtil.fileIsExists(task.progress.filePath)) {
                task.remove();
            }
        }
    }

    /**
     * 拷贝进度信息
     */
    private void copyProgress(Progress progress) {
        mediaProg.currentSize = progress.currentSize;
        mediaProg.totalSize = progress.totalSize;
        // progress.date is read as epoch milliseconds.
        mediaProg.date = new Date(progress.date);
        mediaProg.exception = progress.exception;
        mediaProg.fraction = progress.fraction;
        mediaProg.speed = progress.speed;
        mediaProg.tag = progress.tag;
        mediaProg.filePath = progress.filePath;

        // There is no default branch, so a status outside these six leaves the previous value in
        // the shared object.
        switch (progress.status) {
            case Progress.NONE:
                mediaProg.status = MediaProg.Status.NONE;
                break;
            case Progress.WAITING:
                mediaProg.status = MediaProg.Status.WAITING;
                break;
            case Progress.PAUSE:
                mediaProg.status = MediaProg.Status.PAUSE;
                break;
            case Progress.LOADING:
                mediaProg.status = MediaProg.Status.LOADING;
                break;
            case Progress.FINISH:
                mediaProg.status = MediaProg.Status.FINISH;
                break;
            case Progress.ERROR:
                mediaProg.status = MediaProg.Status.ERROR;
                break;
        }
    }

    public static OperationOkDownload getInstance() {
        return instance;
    }

    @Override
    public void download(@NonNull FileEntity info) {
        // The task tag becomes the library tag, so getTask(info.getTaskTag()) in every other
        // method finds this task. save() persists the entity held in extra1, which later comes
        // back through toFileEntities.
        GetRequest<File> request = OkGo.get(info.getUrl());
        OkDownload.request(info.getTaskTag(), request)
                .extra1(info)
                .save()
                .folder(downloadDir + "/" + info.getTaskTag())
                .start();
    }

    /**
     * 获取所有带文件类型的FileEntity
     */
    @Override
    public List<FileEntity> getAllTask() {
        return toFileEntities(OkDownload.restore(DownloadManager.getInstance().getAll()));
    }

    @Override
    public List<FileEntity> getDownloadedTask() {
        return toFileEntities(OkDownload.restore(DownloadManager.getInstance().getFinished()));
    }

    @Override
    public List<FileEntity> getDownloadingTask() {
        return toFileEntities(OkDownload.restore(DownloadManager.getInstance().getDownloading()));
    }

    @Override
    public FileEntity getFileEntity(String taskTag) {
        // Returns null when there is no task or progress, and otherwise whatever extra1 holds,
        // cast to FileEntity.
        DownloadTask task = OkDownload.getInstance().getTask(taskTag);
        if (task == null || task.progress == null) {
            return null;
        }
        return (FileEntity) task.progress.extra1;
    }

    @Override
    public MediaProg getProgress(@NonNull FileEntity info) {
        // With no task, the caller gets a new MediaProg whose status is NONE and whose other
        // fields keep their defaults. Otherwise the shared instance is refreshed and returned.
        DownloadTask task = OkDownload.getInstance().getTask(info.getTaskTag());
        if (task == null) {
            MediaProg mediaProg = new MediaProg();
            mediaProg.status = MediaProg.Status.NONE;
            return mediaProg;
        }
        copyProgress(task.progress);
        return mediaProg;
    }

    @Override
    public void pause(@NonNull FileEntity info) {
        DownloadTask downloadTask = OkDownload.getInstance().getTask(info.getTaskTag());
        // pause, reStart, remove and start do nothing when no task with this tag exists, since
        // only download creates one.
        if (downloadTask != null)
            downloadTask.pause();
    }

    @Override
    public void pauseAll() {
        OkDownload.getInstance().pauseAll();
    }

    @Override
    public void reStart(@NonNull FileEntity info) {
        DownloadTask downloadTask = OkDownload.getInstance().getTask(info.getTaskTag());
        if (downloadTask != null)
            downloadTask.restart();
    }

    @Override
    public void register(@NonNull FileEntity info, ICallBack1<MediaProg> callback) {
        DownloadTask downloadTask = OkDownload.getInstance().getTask(info.getTaskTag());
        if (downloadTask == null) {
            return;
        }
        // The listener tag is callback.toString(), which unRegister uses to find the listener
        // again, so both calls need the same callback object. Every event copies into the shared
        // MediaProg before invoking the callback.
        downloadTask.register(new DownloadListener(callback.toString()) {
            @Override
            public void onFinish(File file, Progress progress) {
                copyProgress(progress);
                callback.todo(mediaProg);
            }

            @Override
            public void onError(Progress progress) {
                copyProgress(progress);
                callback.todo(mediaProg);
            }

            @Override
            public void onProgress(Progress progress) {
                copyProgress(progress);
                callback.todo(mediaProg);
            }

            @Override
            public void onRemove(Progress progress) {
                copyProgress(progress);
                callback.todo(mediaProg);
            }

            @Override
            public void onStart(Progress progress) {
                copyProgress(progress);
                callback.todo(mediaProg);
            }
        });
    }

    @Override
    public void remove(@NonNull FileEntity info) {
        DownloadTask downloadTask = OkDownload.getInstance().getTask(info.getTaskTag());
        // Passing true asks the library to delete the downloaded file along with the task.
        if (downloadTask != null)
            downloadTask.remove(true);
    }

    @Override
    public void start(@NonNull FileEntity info) {
        DownloadTask downloadTask = OkDownload.getInstance().getTask(info.getTaskTag());
        if (downloadTask != null)
            downloadTask.start();
    }

    @Override
    public void startAll() {
        OkDownload.getInstance().startAll();
    }

    @Override
    public void updateFileEntity(FileEntity targetFileEntity) {
        DownloadTask task = OkDownload.getInstance().getTask(targetFileEntity.getTaskTag());
        if (task == null) {
            return;
        }
        // Replaces the entity stored in extra1 and saves it, so later list queries return the
        // updated entity. If no task exists, nothing is updated.
        task.extra1(targetFileEntity).save();
    }

    @Override
    public void unRegister(@NonNull FileEntity info, ICallBack1<MediaProg> callback) {
        DownloadTask downloadTask = OkDownload.getInstance().getTask(info.getTaskTag());
        if (downloadTask == null) {
            return;
        }
        downloadTask.unRegister(callback.toString());
    }
}
