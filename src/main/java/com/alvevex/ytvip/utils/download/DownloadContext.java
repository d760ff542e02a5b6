/*
 * Routes download operations to a backend chosen by each FileEntity's file type and presents them
 * all as one IDownloadStrategy. Per-entity calls pass through dispatch, which first rewrites the
 * task tag to carry the current user's prefix and then looks up the strategy. List queries gather
 * results from each distinct strategy and drop entries whose tag lacks that prefix. While on
 * cellular data without 4G permission, download, start and reStart are blocked and a dialog is
 * shown instead. A static listener pauses the user's tasks when the network switches to cellular
 * or the cellular permission changes and 4G downloading is off.
 */
package com.alvevex.ytvip.utils.download;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.entity.MediaProg;
import com.alvevex.ytvip.ui.mine.activity.SettingActivity;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog;
import com.alvevex.ytvip.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

/**
 * 根据不同FileType采取不同的下载策略, 解耦
 */
public class DownloadContext implements IDownloadStrategy {
    /**
     * Maps each registered file type to its backend, and several types share the same OkDownload
     * singleton. Types not passed to the constructor have no entry, so calls for them are silently
     * skipped.
     */
    private HashMap<AppConstant.FileType, IDownloadStrategy> strategyByType;
    /**
     * Holds the distinct backends taken from strategyByType's values, so aggregate calls such as
     * getAllTask or pauseAll reach each singleton once even though it serves several types.
     */
    private Set<IDownloadStrategy> strategies;

    static {
        // Runs once when the class is initialised. The same callback is subscribed to two events,
        // so either one triggers the check.
        RxManager mRxManager = new RxManager();
        Action1<Object> callBack = new Action1<Object>() {
            // A separate context built with the default constructor, so it covers every registered
            // file type no matter how callers construct their own contexts.
            DownloadContext context = new DownloadContext();

            @Override
            public void call(Object o) {
                // Re-checks the live state rather than trusting the event: it pauses only when 4G
                // downloading is off and the device is on cellular right now. getAllTask already
                // limits the list to the current user's tasks.
                if (!AppConstant.is4GDownload && NetWatchdog.is4GConnected(BaseApplication.getAppContext())) {
                    List<FileEntity> allTask = context.getAllTask();
                    for (FileEntity fileEntity : allTask) {
                        context.pause(fileEntity);
                    }
                }
            }
        };
        mRxManager.on(AppConstant.Event_WifiTo4G, callBack);
        mRxManager.on(AppConstant.EVENT_CELLULAR_NETWORK_AUTHORITY_CHANGE, callBack);
    }

    /**
     * This registers all known file types. Only VIDEO goes to the Torlevo strategy, and every other
     * type goes to the OkDownload singleton.
     */
    public DownloadContext() {
        this(AppConstant.FileType.HANDOUTS, AppConstant.FileType.VIDEO, AppConstant.FileType.PLAYBACK, AppConstant.FileType.NOTE, AppConstant.FileType.PAPER, AppConstant.FileType.PAPER_STAGE, AppConstant.FileType.SUBJ_MATERIAL);
    }

    /**
     * A type that matches no branch is ignored, and a duplicate type overwrites its entry with the
     * same singleton. An empty argument list leaves both collections empty, so every call does
     * nothing or returns empty or null.
     */
    public DownloadContext(AppConstant.FileType... fileTypes) {
        strategyByType = new HashMap<>();
        for (AppConstant.FileType fileType : fileTypes) {
            if (fileType == AppConstant.FileType.HANDOUTS) {
                strategyByType.put(fileType, OperationOkDownload.getInstance());
            } else if (fileType == AppConstant.FileType.VIDEO) {
                strategyByType.put(fileType, OperationTorlevoDownload.getInstance());
            } else if (fileType == AppConstant.FileType.PLAYBACK) {
                strategyByType.put(fileType, OperationOkDownload.getInstance());
            } else if (fileType == AppConstant.FileType.NOTE) {
                strategyByType.put(fileType, OperationOkDownload.getInstance());
            } else if (fileType == AppConstant.FileType.PAPER) {
                strategyByType.put(fileType, OperationOkDownload.getInstance());
            } else if (fileType == AppConstant.FileType.PAPER_STAGE) {
                strategyByType.put(fileType, OperationOkDownload.getInstance());
            } else if (fileType == AppConstant.FileType.SUBJ_MATERIAL) {
                strategyByType.put(fileType, OperationOkDownload.getInstance());
            }
        }
        // Built after the loop so it reflects the final map. With the default constructor it holds
        // the two singletons.
        strategies = new HashSet<>(strategyByType.values());
    }

    private String prefixTaskTag(String taskTag) {
        // The prefix is derived from the current user's uuid, so the same raw tag maps to a
        // different task for each user.
        String prefix = String.format(AppConstant.NAME_INDEX, AppCache.getInstance().getUuid());
        // Prepends only when the prefix appears nowhere in the tag, which makes the call
        // idempotent: tag "abc" becomes prefix+"abc", and passing that result in again returns it
        // unchanged.
        return TextUtils.indexOf(taskTag, prefix) < 0 ? prefix + taskTag : taskTag;
    }

    /**
     * 除去任务标签taskTag不含当前用户标识的任务
     */
    private List<FileEntity> removeForeignTasks(List<FileEntity> fileEntities) {
        // Walks backwards so that removing index i does not shift the elements still to be
        // visited. A task is dropped when prefixTaskTag would change its tag, meaning the current
        // user's prefix is absent, while null entries are kept. The list passed in is modified in
        // place and returned.
        for (int i = fileEntities.size() - 1; i >= 0; i--) {
            FileEntity task = fileEntities.get(i);
            if (task != null && !TextUtils.equals(task.getTaskTag(), prefixTaskTag(task.getTaskTag()))) {
                fileEntities.remove(i);
            }
        }
        return fileEntities;
    }

    /**
     * 开始/下载/重新下载任务前, 若当前为4G网络且未允许4G下载, 提醒用户修改设置
     *
     * @return true 拦截本次操作 / false 不拦截
     */
    private boolean show4GTipIfNeeded() {
        // Returns true whenever the network condition holds, even if no activity is on top and no
        // dialog is shown, so the operation is blocked either way.
        if (!AppConstant.is4GDownload && NetWatchdog.is4GConnected(BaseApplication.getAppContext())) {
            final Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                new CommonDialog.Builder(activity)
                        .setMessage(activity.getResources().getString(R.string.net_4g_download_tip))
                        .setConfirm(activity.getResources().getString(R.string.modify_setting))
                        .setCancel(activity.getResources().getString(R.string.dialog_cancel))
                        .setListener(new CommonDialog.OnListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(Dialog dialog) {
                                // Opens the settings screen with the flag set to true so the user
                                // can allow 4G downloads. The blocked operation is not retried
                                // afterwards.
                                SettingActivity.goSettingActivity(activity, true);
                                dialog.dismiss();
                            }
                        }).show();
            }
            return true;
        }
        return false;
    }

    private void dispatch(FileEntity info, ICallBack2<IDownloadStrategy, FileEntity> strategyDo) {
        // Writes the prefixed tag back into the caller's entity before delegating, so the backend
        // sees and stores the per-user tag. This change stays on the caller's object afterwards.
        info.setTaskTag(prefixTaskTag(info.getTaskTag()));
        IDownloadStrategy strategy = strategyByType.get(info.getFileType());
        // A file type with no registered strategy, including null, results in no call at all.
        if (strategy != null) {
            strategyDo.todo(strategy, info);
        }
    }

    @Override
    public void download(@NonNull FileEntity info) {
        // Checked before dispatch, so a blocked request leaves the entity's tag untouched.
        if (show4GTipIfNeeded()) {
            return;
        }

        dispatch(info, new ICallBack2<IDownloadStrategy, FileEntity>() {
            @Override
            public void todo(IDownloadStrategy strategy, FileEntity info) {
                strategy.download(info);
            }
        });
    }

    @Override
    public List<FileEntity> getAllTask() {
        // Each backend's list is appended and then filtered by user. The order follows HashSet
        // iteration, which is unspecified.
        List<FileEntity> list = new ArrayList<>();
        for (IDownloadStrategy strategy : strategies) {
            list.addAll(strategy.getAllTask());
        }
        return removeForeignTasks(list);
    }

    @Override
    public List<FileEntity> getDownloadedTask() {
        List<FileEntity> list = new ArrayList<>();
        for (IDownloadStrategy strategy : strategies) {
            list.addAll(strategy.getDownloadedTask());
        }
        return removeForeignTasks(list);
    }

    @Override
    public List<FileEntity> getDownloadingTask() {
        List<FileEntity> list = new ArrayList<>();
        for (IDownloadStrategy strategy : strategies) {
            list.addAll(strategy.getDownloadingTask());
        }
        return removeForeignTasks(list);
    }

    @Override
    public FileEntity getFileEntity(String taskTag) {
        for (IDownloadStrategy strategy : strategies) {
            // The raw tag is prefixed here without changing any entity. The first backend that
            // knows the tag wins, and null means none does.
            FileEntity entity = strategy.getFileEntity(prefixTaskTag(taskTag));
            if (entity != null) {
                return entity;
            }
        }
        return null;
    }

    @Override
    public MediaProg getProgress(@NonNull FileEntity info) {
        // Selects the backend by file type only and passes info unchanged, without the tag rewrite
        // that dispatch performs. An unregistered type yields null.
        IDownloadStrategy strategy = strategyByType.get(info.getFileType());
        return strategy == null ? null : strategy.getProgress(info);
    }

    @Override
    public void pause(@NonNull FileEntity info) {
        // Pausing is never blocked by the network check, which lets the static listener pause
        // tasks while on cellular.
        dispatch(info, new ICallBack2<IDownloadStrategy, FileEntity>() {
            @Override
            public void todo(IDownloadStrategy strategy, FileEntity info) {
                strategy.pause(info);
            }
        });
    }

    @Override
    public void pauseAll() {
        // Acts on every task each backend holds, without the per-user filter used by the list
        // methods.
        for (IDownloadStrategy strategy : strategies) {
            strategy.pauseAll();
        }
    }

    @Override
    public void reStart(@NonNull FileEntity info) {
        if (show4GTipIfNeeded()) {
            return;
        }

        dispatch(info, new ICallBack2<IDownloadStrategy, FileEntity>() {
            @Override
            public void todo(IDownloadStrategy strategy, FileEntity info) {
                strategy.reStart(info);
            }
        });
    }

    @Override
    public void register(@NonNull FileEntity info, ICallBack1<MediaProg> callback) {
        // OperationOkDownload keys the listener by callback.toString(), so the same callback
        // object must later be passed to unRegister.
        dispatch(info, new ICallBack2<IDownloadStrategy, FileEntity>() {
            @Override
            public void todo(IDownloadStrategy strategy, FileEntity info) {
                strategy.register(info, callback);
            }
        });
    }

    @Override
    public void remove(@NonNull FileEntity info) {
        dispatch(info, new ICallBack2<IDownloadStrategy, FileEntity>() {
            @Override
            public void todo(IDownloadStrategy strategy, FileEntity info) {
                strategy.remove(info);
            }
        });
    }

    @Override
    public void start(@NonNull FileEntity info) {
        if (show4GTipIfNeeded()) {
            return;
        }

        dispatch(info, new ICallBack2<IDownloadStrategy, FileEntity>() {
            @Override
            public void todo(IDownloadStrategy strategy, FileEntity info) {
                strategy.start(info);
            }
        });
    }

    @Override
    public void startAll() {
        for (IDownloadStrategy strategy : strategies) {
            strategy.startAll();
        }
    }

    @Override
    public void unRegister(@NonNull FileEntity info, ICallBack1<MediaProg> callback) {
        dispatch(info, new ICallBack2<IDownloadStrategy, FileEntity>() {
            @Override
            public void todo(IDownloadStrategy strategy, FileEntity info) {
                strategy.unRegister(info, callback);
            }
        });
    }

    @Override
    public void updateFileEntity(FileEntity targetFileEntity) {
        // The updated entity also gets the prefixed tag before the backend looks it up by that
        // tag.
        dispatch(targetFileEntity, new ICallBack2<IDownloadStrategy, FileEntity>() {
            @Override
            public void todo(IDownloadStrategy strategy, FileEntity info) {
                strategy.updateFileEntity(info);
            }
        });
    }
}
