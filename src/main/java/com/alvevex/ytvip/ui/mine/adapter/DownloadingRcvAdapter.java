/*
 * A RecyclerView adapter lists the unfinished download tasks held by a DownloadContext and renders
 * each task's live progress in its row. Each bound row registers a progress callback with the
 * context for its task and drops it when the row is rebound to another task. A manage mode swaps
 * each row's action icon for a checkbox. The rows, an external check-all box and the host callback
 * all share one selection list. Deletion removes tasks from both the context and the list, and
 * reports note-type tasks back to the host. List refreshes are always posted to the main thread,
 * and each refresh also updates the fragment's empty-state display.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.common.baserx.RxBus;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.LogUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.entity.MediaProg;
import com.alvevex.ytvip.ui.mine.fragment.DownloadingFragment;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.download.DownloadContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载中的适配器
 */
public class DownloadingRcvAdapter extends RecyclerView.Adapter<DownloadingRcvAdapter.ViewHolder> {

    /**
     * When true, rows show a checkbox instead of the action icon, and taps on the icon or the row
     * body are ignored.
     */
    private boolean manageMode = false;
    private Context context;
    /**
     * Holds the same FileEntity objects as the task list; membership is tested with List.contains
     * and remove, so it goes by equals.
     */
    private List<FileEntity> selectedTasks = new ArrayList<>();  //选中的下载任务
    /**
     * Rebuilt on every deleteSelectedTask call and handed to the host's onCheckedDelete.
     */
    private List<FileEntity> noteTasks = new ArrayList<>(); //被删除的笔记任务
    /**
     * Read from the context in the constructor and replaced by setNewData; removals in removeTask
     * act on this list object.
     */
    private List<FileEntity> downloadingTasks;   //下载中的任务列表
    private DownloadContext downloadContext = new DownloadContext();
    private CheckBox checkAllBox;
    private ICallBack callBack;
    /**
     * Lets notifyDataSetChanged and the row-removal runnables run on the main thread, whichever
     * thread requests them.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadingRcvAdapter(Context context, CheckBox checkAllBox, ICallBack callBack) {
        this.context = context;
        this.checkAllBox = checkAllBox;
        this.callBack = callBack;
        downloadingTasks = downloadContext.getDownloadingTask();
        checkAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checking the box selects every task.
                if (isChecked) {
                    selectedTasks.clear();
                    selectedTasks.addAll(downloadingTasks);
                    refreshList();
                } else if (selectedTasks.size() == downloadingTasks.size()) {
                    selectedTasks.clear();
                    refreshList();
                }
                // Also fires when the box is set in code, through updateSelection or
                // toggleManager, so the host hears every selection change.
                callBack.onCheckedChange(selectedTasks);
            }
        });
    }

    //通知选中变化并同步全选框
    private void updateSelection() {
        callBack.onCheckedChange(selectedTasks);
        // setChecked can re-enter the check-all listener above. When all tasks are selected, it
        // re-selects all and refreshes. With zero tasks, 0 == 0 leaves the box checked.
        checkAllBox.setChecked(selectedTasks.size() == downloadingTasks.size());
    }


    private void refreshList() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
                // Refreshing also makes the fragment re-evaluate its empty-list display.
                DownloadingFragment.getInstance().emptyShow();
            }
        });
    }

    public void deleteSelectedTask() {
        // With nothing selected, the method shows a toast and returns without touching the context
        // or the list.
        if (CollectionUtils.isNullOrEmpty(selectedTasks)) {
            ToastUitl.showShort("请选择删除文件");
            return;
        }
        noteTasks.clear();
        // The loop walks backwards because removeTask also removes from selectedTasks. With
        // [A,B,C], index 2 removes C, then 1 removes B, then 0 removes A, and none are skipped.
        for (int i = selectedTasks.size() - 1; i >= 0; i--) {
            FileEntity task = selectedTasks.get(i);
            // Note-type tasks are collected before removal so the host can handle them after the
            // loop.
            if (task.getFileType() == AppConstant.FileType.NOTE) {
                noteTasks.add(task);
            }
            downloadContext.remove(task);
            removeTask(task);
        }
        // The host is called even when no note tasks were found, with an empty list.
        callBack.onCheckedDelete(noteTasks);
        refreshList();
        ToastUitl.showShort("已删除");
    }

    //从列表中移除任务
    private void removeTask(FileEntity task) {
        downloadingTasks.remove(task);
        selectedTasks.remove(task);
        updateSelection();
    }

    public List<FileEntity> getTasks() {
        return downloadingTasks;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return downloadingTasks.size();
    }

    public void setNewData() {
        // A null task list from the context becomes an empty list, so getItemCount never sees null
        // here.
        downloadingTasks = downloadContext.getDownloadingTask() == null ? new ArrayList<>() : downloadContext.getDownloadingTask();
        notifyDataSetChanged();
    }

    /**
     * 全部开始全部暂停
     */
    public void startAllTask(boolean isStart) {
        // Starting and pausing apply to every task through the context. Rows update through their
        // registered progress callbacks rather than through a refresh here.
        if (isStart)
            downloadContext.startAll();
        else downloadContext.pauseAll();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_downloading, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // When the fragment has header items, every row shows its top rule. Without them, only the
        // first row hides it.
        if (DownloadingFragment.getInstance().getHeaderList().size() > 0) {
            viewHolder.mRuleLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mRuleLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }
        viewHolder.bind(downloadingTasks.get(position));
    }

    public void toggleManager(boolean manager) {
        this.manageMode = manager;
        // The box is unchecked before the selection is cleared. The refresh then rebinds rows so
        // they swap between checkbox and action icon.
        checkAllBox.setChecked(false);
        selectedTasks.clear();
        refreshList();
    }

    /**
     * Holds one row's views and the task it shows. It acts as the row's checkbox and click
     * listener, and owns the progress callback it registers with the context.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
        @BindView(R.id.checkbox)
        CheckBox mCheckbox;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.progressbar)
        ProgressBar mProgressBar;
        @BindView(R.id.iv_action)
        ImageView mIvAction;
        @BindView(R.id.tv_memory)
        TextView mTvMemory;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.rule_line)
        View mRuleLine;
        @BindView(R.id.tv_delete)
        TextView mTvDelete;
        @BindView(R.id.fm_main)
        FrameLayout mFmMain;
        /**
         * The task this holder currently displays. Its progress-callback registration is tied to
         * this value.
         */
        private FileEntity fileEntity;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mIvAction.setOnClickListener(this);
            mTvDelete.setOnClickListener(this);
            mFmMain.setOnClickListener(this);
        }

        public void bind(FileEntity fileEntity) {
            // Unregisters from the previously shown task first, so a recycled holder stops
            // receiving progress for a row it no longer displays.
            if (this.fileEntity != null) {
                downloadContext.unRegister(this.fileEntity, progressCallback);
            }
            this.fileEntity = fileEntity;
            mIvAction.setVisibility(manageMode ? View.GONE : View.VISIBLE);
            mCheckbox.setVisibility(manageMode ? View.VISIBLE : View.GONE);
            // The listener is detached while the checked state is restored, so binding does not
            // fire onCheckedChanged and change the selection.
            mCheckbox.setOnCheckedChangeListener(null);
            mCheckbox.setChecked(selectedTasks.contains(this.fileEntity));
            mCheckbox.setOnCheckedChangeListener(this);
            // For a null task, this returns after the checkbox setup, leaving the title and
            // progress unchanged.
            if (this.fileEntity == null || downloadContext == null) return;
            mTvTitle.setText(fileEntity.getName());
            MediaProg mediaProg = downloadContext.getProgress(fileEntity);
            showProgress(mediaProg);
            // The row is registered only after the current progress has been drawn, so later
            // updates overwrite the initial state.
            downloadContext.register(this.fileEntity, progressCallback);

        }

        /**
         * Receives progress pushes for the bound task. On ERROR it prints any attached exception
         * before redrawing.
         */
        private ICallBack1<MediaProg> progressCallback = new ICallBack1<MediaProg>() {
            @Override
            public void todo(MediaProg mediaProg) {
                if (mediaProg.status == MediaProg.Status.ERROR) {
                    if (mediaProg.exception != null)
                        mediaProg.exception.printStackTrace();
                }
                showProgress(mediaProg);
            }
        };

        /**
         * Draws one progress snapshot. fraction is scaled to a 0–100 int: 0.456 becomes 45. Only
         * LOADING uses the primary bar. WAITING, PAUSE, NONE and ERROR show the fraction as
         * secondary progress with the primary bar at 0.
         */
        void showProgress(MediaProg mediaProg) {
            if (mediaProg == null)
                return;
            String currentSize = MyUtils.formatFileSize(mediaProg.currentSize),
                    totalSize = MyUtils.formatFileSize(mediaProg.totalSize);
            mTvMemory.setText(currentSize + "/" + totalSize);
            if (mediaProg.status == MediaProg.Status.WAITING) {
                mProgressBar.setSecondaryProgress((int) (mediaProg.fraction * 100));
                mProgressBar.setProgress(0);
                mTvStatus.setVisibility(View.GONE);
                mIvAction.setImageResource(R.mipmap.ic_download_clock);

            } else if (mediaProg.status == MediaProg.Status.LOADING) {
                mProgressBar.setProgress((int) (mediaProg.fraction * 100));
                mProgressBar.setSecondaryProgress(0);
                mTvStatus.setVisibility(View.VISIBLE);
                long speed = mediaProg.speed;
                // A speed of -1 carries no rate, so fixed text is shown instead of a figure.
                if (speed == -1)
                    mTvStatus.setText("下载中");
                else {
                    String speedF = MyUtils.formatFileSize(speed);
                    // For example, a formatted size of "1.2M" shows as "1.2M/s".
                    mTvStatus.setText(String.format("%s/s", speedF));
                }
                mTvStatus.setTextColor(context.getResources().getColor(R.color.color_subtitle));
                mIvAction.setImageResource(R.mipmap.ic_download_ll);
            } else if (mediaProg.status == MediaProg.Status.PAUSE) {
                mProgressBar.setSecondaryProgress((int) (mediaProg.fraction * 100));
                mProgressBar.setProgress(0);
                mTvStatus.setVisibility(View.VISIBLE);
                mTvStatus.setText("已暂停");
                mTvStatus.setTextColor(context.getResources().getColor(R.color.color_warning));
                mIvAction.setImageResource(R.mipmap.ic_download_arrow);
            } else if (mediaProg.status == MediaProg.Status.NONE || mediaProg.status == MediaProg.Status.ERROR) {
                mProgressBar.setSecondaryProgress((int) (mediaProg.fraction * 100));
                mProgressBar.setProgress(0);
                mTvStatus.setVisibility(View.VISIBLE);
                mTvStatus.setText("下载失败");
                mTvStatus.setTextColor(context.getResources().getColor(R.color.color_forbidden));
                mIvAction.setImageResource(R.mipmap.ic_download_cycle);
            } else if (mediaProg.status == MediaProg.Status.FINISH) {
                // A finished task leaves this list. Binding a finished row therefore schedules its
                // removal and a refresh.
                final FileEntity finishedTask = fileEntity;
                // The removal is posted rather than run inline, so the list does not change during
                // the current bind. It is posted before refreshList's runnable, so it runs first
                // on the same handler.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        removeTask(finishedTask);
                    }
                });
                refreshList();
            }

        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // The contains check keeps a task from being added twice.
            if (isChecked && !selectedTasks.contains(fileEntity)) {
                selectedTasks.add(fileEntity);
            } else if (!isChecked) {
                selectedTasks.remove(fileEntity);

            }
            updateSelection();
        }

        @Override
        public void onClick(View view) {
            // The action icon toggles by state: LOADING pauses, NONE or ERROR restarts, and PAUSE
            // resumes. WAITING, FINISH and a missing progress do nothing.
            if (view == mIvAction) {
                if (manageMode) return;
                MediaProg mediaProg = downloadContext.getProgress(fileEntity);
                if (mediaProg == null) {
                    LogUtils.logi("mediaProg为空");
                    return;
                }
                if (mediaProg.status == MediaProg.Status.LOADING)
                    downloadContext.pause(fileEntity);
                else if (mediaProg.status == MediaProg.Status.NONE || mediaProg.status == MediaProg.Status.ERROR)
                    downloadContext.reStart(fileEntity);
                else if (mediaProg.status == MediaProg.Status.PAUSE)
                    downloadContext.start(fileEntity);
            } else if (view == mFmMain) {
                if (manageMode) return;
                callBack.todo(fileEntity);
            } else if (view == mTvDelete) {
                downloadContext.remove(fileEntity);
                removeTask(fileEntity);
                refreshList();
                ToastUitl.showShort("已删除");
                RxBus.getInstance().post(AppConstant.EVENT_DELETE_DOWNLOAD_MESSAGE,"0");
            }
        }
    }

    public interface ICallBack extends ICallBack1<Object> {
        void onCheckedChange(List<FileEntity> selectedTasks);

        void onCheckedDelete(List<FileEntity> noteTasks);
    }

}
