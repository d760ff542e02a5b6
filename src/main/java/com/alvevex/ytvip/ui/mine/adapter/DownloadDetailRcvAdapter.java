/*
 * Shows downloaded files as a list, one row per entry, that can be filtered by file type, and lets
 * the user open, delete or multi-select entries. The caller's sourceList is copied into items by
 * setData, optionally filtered, and items drives the rows. selectedItems holds the picked entries,
 * and the external checkAll box is kept in step with whether every shown entry is picked.
 * Per-entry progress from DownloadContext supplies each row's size and date. Every change to the
 * lists ends in refreshList, which posts notifyDataSetChanged to the main thread.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxBus;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.entity.MediaProg;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.download.DownloadContext;
import com.alvevex.ytvip.widget.adapter.EmptyRcvAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DownloadDetailRcvAdapter extends EmptyRcvAdapter<DownloadDetailRcvAdapter.ViewHolder> {
    private Context context;
    private ICallBack callBack;
    private boolean managerMode = false;
    /**
     * Holds the same FileEntity objects as items; contains and remove on it depend on FileEntity
     * equality.
     */
    private List<FileEntity> selectedItems = new ArrayList<>();
    private List<FileEntity> items = new ArrayList<>();
    private DownloadContext downloadContext = new DownloadContext();
    private CheckBox checkAll;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The caller's list is stored by reference, so removeFile also shrinks the list the caller
     * holds.
     */
    private List<FileEntity> sourceList;

    public DownloadDetailRcvAdapter(Context context, ICallBack callBack, CheckBox checkAll, List<FileEntity> list) {
        super();
        this.context = context;
        this.callBack = callBack;
        this.checkAll = checkAll;
        this.sourceList = list;
        checkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Ticking the box selects every shown entry, replacing any partial selection.
                if (isChecked) {
                    selectedItems.clear();
                    selectedItems.addAll(items);
                    refreshList();
                } else if (selectedItems.size() == items.size()){
                    selectedItems.clear();
                    refreshList();
                }
                // Runs on every change of the box, including changes made in code, so the callback
                // can fire more than once for one user action.
                callBack.onCheckedChange(selectedItems);
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
    }

    public MediaProg getProg(FileEntity entity) {
        return downloadContext.getProgress(entity);
    }

    /**
     * A null fileType keeps every entry; otherwise only entries of that exact type remain.
     */
    public void setData(AppConstant.FileType fileType) {
        items.clear();
        items.addAll(sourceList);
        if (fileType != null) {
            // Removal walks from the end so that removing an entry does not shift the indices
            // still to be checked.
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i).getFileType() != fileType) {
                    items.remove(i);
                }
            }
        }
        refreshList();
    }


    /**
     * 切换管理模式
     *
     * @param mode 是否进入管理模式
     */
    public void toggleManager(boolean mode) {
        // Unticking the box first lets its listener report an emptied selection if everything was
        // selected; the clear below empties the selection in the other cases too.
        managerMode = mode;
        checkAll.setChecked(false);
        selectedItems.clear();
        refreshList();
    }

    @Override
    protected int getEmptyLayout() {
        return R.layout.item_empty_layout;
    }

    @Override
    public int _getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public DownloadDetailRcvAdapter.ViewHolder _onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DownloadDetailRcvAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_download_detail, parent, false));
    }

    @Override
    public void _onBindViewHolder(@NonNull DownloadDetailRcvAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }


    /**
     * 删除文件
     *
     * @param entity 文件
     */
    private void removeFile(FileEntity entity) {
        //从下载记录和各列表中移除
        downloadContext.remove(entity);
        sourceList.remove(entity);
        items.remove(entity);
        selectedItems.remove(entity);
    }

    /**
     * 删除选中的条目
     */
    public void deleteChecked() {
        //遍历选中的条目
        for (int i = selectedItems.size() - 1; i >= 0; i--) {
            // The loop runs backwards because removeFile also removes the entry from
            // selectedItems, which shortens the list on each pass.
            FileEntity deleteEntity = selectedItems.get(i);
            removeFile(deleteEntity);
        }
        refreshList();
        ToastUitl.showShort("已删除");
        // The selection is now empty. If every shown item was deleted, both sizes are 0 and the
        // box ends up ticked.
        notifySelectionChanged();
    }

    /**
     * Reports the current selection, then sets the box to ticked exactly when the counts match,
     * which in turn triggers its listener.
     */
    private void notifySelectionChanged() {
        callBack.onCheckedChange(selectedItems);
        //当前选中的条目和列表条目数相等，需要全选
        checkAll.setChecked(selectedItems.size() == items.size());
    }

    private void refreshList() {
        // Posting allows calls from any thread and lets the caller finish all list changes before
        // the redraw runs.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * A non-static inner class, so each row reads the adapter's items, selectedItems and
     * managerMode directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
        @BindView(R.id.tv_create_time)
        TextView mTvCreateTime;
        @BindView(R.id.checkbox)
        CheckBox mCheckBox;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_category)
        TextView mTvCategory;
        @BindView(R.id.tv_memory)
        TextView mTvMemory;
        @BindView(R.id.tv_progress)
        TextView mTvProgress;
        @BindView(R.id.tv_scan)
        TextView tv_scan;
        @BindView(R.id.rule_line)
        View mRuleLine;
        @BindView(R.id.lin_main)
        LinearLayout mLinMain;
        @BindView(R.id.tv_delete)
        TextView mTvDelete;
        /**
         * The entry shown by this row, replaced on each bind and read by the click and check
         * listeners.
         */
        private FileEntity currentFile;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views must be bound before listeners are attached, because the fields are null
            // until bind fills them.
            ButterKnife.bind(this, itemView);
            mLinMain.setOnClickListener(this);
            mTvDelete.setOnClickListener(this);
        }


        void bind(int position) {
            // The first row has no separator above it.
            mRuleLine.setVisibility(position == 0?View.GONE:View.VISIBLE);
            currentFile = items.get(position);
            mCheckBox.setVisibility(managerMode ? View.VISIBLE : View.GONE);
            //解绑监听器
            mCheckBox.setOnCheckedChangeListener(null);
            // With the listener detached, restoring a recycled row's check state does not run
            // onCheckedChanged, which would change the selection, the box and the callback during
            // binding.
            mCheckBox.setChecked(selectedItems.contains(currentFile));
            //绑定监听器
            mCheckBox.setOnCheckedChangeListener(this);
            // The extra tv_scan view appears only on rows of type NOTE.
            if (currentFile.getFileType() == AppConstant.FileType.NOTE) {
                tv_scan.setVisibility(View.VISIBLE);
            } else {
                tv_scan.setVisibility(View.GONE);
            }
            mTvTitle.setText(currentFile.getName());
            String type;
            Drawable drawable = null;
            //设置图标
            if (currentFile.getFileType() == AppConstant.FileType.HANDOUTS) {
                type = "讲义";
                drawable = context.getResources().getDrawable(R.mipmap.ic_download_folder);
            } else if (currentFile.getFileType() == AppConstant.FileType.VIDEO) {
                type = "录播";
                drawable = context.getResources().getDrawable(R.mipmap.ic_download_video);
            } else if (currentFile.getFileType() == AppConstant.FileType.PLAYBACK) {
                type = "回放";
                drawable = context.getResources().getDrawable(R.mipmap.ic_download_playback);
            } else if (currentFile.getFileType() == AppConstant.FileType.NOTE) {
                type = "错题&笔记";
                drawable = context.getResources().getDrawable(R.mipmap.icon_downloaded_note);
            } else if (currentFile.getFileType() == AppConstant.FileType.PAPER) {
                type = "真题";
                drawable = context.getResources().getDrawable(R.mipmap.ic_download_folder);
            } else if (currentFile.getFileType() == AppConstant.FileType.PAPER_STAGE) {
                type = "测试";
                drawable = context.getResources().getDrawable(R.mipmap.ic_download_paper_stage);
            } else if (currentFile.getFileType() == AppConstant.FileType.SUBJ_MATERIAL) {
                type = "资料";
                drawable = context.getResources().getDrawable(R.mipmap.icon_downloaded_note);
            } else {
                // An unlisted type gets no label, and a null drawable removes any icon left over
                // from a recycled row.
                type = "";
            }
            mTvCategory.setText(type);
            mTvCategory.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            // The progress record supplies both the size text and the date used for the date
            // header.
            MediaProg prog = getProg(currentFile);
            // Without progress data, the size is cleared and the date header is hidden for this row.
            if (prog == null) {
                mTvMemory.setText("");
                mTvCreateTime.setVisibility(View.GONE);
                return;
            }
            mTvMemory.setText(MyUtils.formatFileSize(prog.totalSize));
            // A record without a date shows the size but no date header.
            if (prog.date == null) {
                mTvCreateTime.setVisibility(View.GONE);
                return;
            }
            // The header appears on the first row and wherever the day changes from the previous
            // row. For example, rows dated the 5th, 5th and 4th show headers on rows 0 and 2 only.
            if (position == 0) {
                mTvCreateTime.setVisibility(View.VISIBLE);
            } else {
                MediaProg lastProg = getProg(items.get(position - 1));
                // If the previous row has no date, no comparison is possible and the header stays
                // hidden.
                if(lastProg!=null&&lastProg.date!=null){
                    if (!TimeUtil.isSameDay(prog.date, lastProg.date)) {
                        mTvCreateTime.setVisibility(View.VISIBLE);
                    } else {
                        mTvCreateTime.setVisibility(View.GONE);
                    }
                }else{
                    mTvCreateTime.setVisibility(View.GONE);
                }

            }

            // The header reads today, yesterday, or the date in year-month-day form. Its text is
            // set even when the header is hidden, which keeps recycled rows consistent.
            if (TimeUtil.isToday(prog.date.getTime())) {
                mTvCreateTime.setText("今天");
            } else {
                // Yesterday is found by subtracting 86,400,000 ms (24 hours) from now and
                // comparing calendar days with that instant.
                if (TimeUtil.isSameDay(prog.date, new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000))) {
                    mTvCreateTime.setText("昨天");
                } else {
                    mTvCreateTime.setText(TimeUtil.getStringByFormat(prog.date, TimeUtil.dateFormatYMD));
                }
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                // The containment check keeps a row from being added twice when its check state is
                // set again.
                if (!selectedItems.contains(currentFile)) {
                    selectedItems.add(currentFile);
                }
            } else {
                selectedItems.remove(currentFile);
            }
            notifySelectionChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The same handler serves both the row body and the delete label, which are told apart
            // by identity.
            if (view == mLinMain) {
                //非管理模式下交给回调处理
                if (!managerMode) {
                    callBack.todo(currentFile);
                } else {
                    // Tracking is recorded here because the return skips the shared tracking call
                    // at the end.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            } else if (view == mTvDelete) {
                // Deletes only this row's entry, whatever is selected, and then refreshes the
                // selection state just as deleteChecked does.
                removeFile(currentFile);
                refreshList();
                ToastUitl.showShort("已删除");
                notifySelectionChanged();
                // Broadcasts the deletion on RxBus under EVENT_DELETE_DOWNLOAD_MESSAGE so that
                // other screens can react.
                RxBus.getInstance().post(AppConstant.EVENT_DELETE_DOWNLOAD_MESSAGE, "1");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    @Override
    protected void bindEmptyLayout(View emptyLayout) {
        super.bindEmptyLayout(emptyLayout);
        // The empty layout's text is replaced with "暂无文件" whenever the empty state is bound.
        TextView mTvContent = emptyLayout.findViewById(R.id.tv_content);
        mTvContent.setText("暂无文件");
    }

    public interface ICallBack extends ICallBack1<FileEntity> {
        void onCheckedChange(List<FileEntity> entities);
    }
}
