package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseStatusBean;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.entity.FileClassBean;
import com.alvevex.ytvip.bean.entity.MediaProg;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.download.DownloadContext;
import com.alvevex.ytvip.widget.adapter.EmptyRcvAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Finished downloads grouped by course, one row per course. The course status comes from the
 * caller's status list (1 when the course is not in it yet). In manager mode rows are selected for
 * deletion, kept in step with the external check-all box.
 */
public class DownloadedRcvAdapter extends EmptyRcvAdapter<DownloadedRcvAdapter.ViewHolder> {

    public interface ICallBack {
        void todo(FileClassBean fileClassBean);

        void onCheckedChange(List<FileClassBean> selectedFileBeen);
    }

    private final Context context;
    private final CheckBox checkAll;
    private final List<CourseStatusBean> courseStatusList;
    private final ICallBack callBack;
    private final DownloadContext downloadContext = new DownloadContext();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<FileClassBean> fileClassBeen = new ArrayList<>();
    private final List<FileClassBean> selectedItems = new ArrayList<>();
    private boolean managerMode = false;

    public DownloadedRcvAdapter(Context context, CheckBox checkAll, List<CourseStatusBean> courseStatusList, ICallBack callBack) {
        this.context = context;
        this.checkAll = checkAll;
        this.courseStatusList = courseStatusList;
        this.callBack = callBack;
        checkAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedItems.clear();
                selectedItems.addAll(fileClassBeen);
                refreshList();
            } else if (selectedItems.size() == fileClassBeen.size()) {
                selectedItems.clear();
                refreshList();
            }
            callBack.onCheckedChange(selectedItems);
        });
    }

    public List<FileClassBean> getFileClassBeen() {
        return fileClassBeen;
    }

    /**
     * Rebuilds the course groups from the finished download tasks.
     */
    public void refresh() {
        Map<String, FileClassBean> groups = new LinkedHashMap<>();
        for (FileEntity entity : downloadContext.getDownloadedTask()) {
            String courseId = entity.getCourseId();
            FileClassBean group = groups.get(courseId);
            if (group == null) {
                group = new FileClassBean(courseId, entity.getCouseName(), courseStatus(courseId));
                group.setEntityList(new ArrayList<>());
                groups.put(courseId, group);
            }
            group.getEntityList().add(entity);
        }
        fileClassBeen.clear();
        fileClassBeen.addAll(groups.values());
        selectedItems.retainAll(fileClassBeen);
        refreshList();
    }

    private int courseStatus(String courseId) {
        for (CourseStatusBean status : courseStatusList) {
            if (TextUtils.equals(status.getUuid(), courseId)) {
                return status.getStatus();
            }
        }
        return 1;
    }

    public void toggleManager(boolean mode) {
        managerMode = mode;
        checkAll.setChecked(false);
        selectedItems.clear();
        refreshList();
    }

    public void deleteSelectedTask() {
        for (FileClassBean group : selectedItems) {
            for (FileEntity entity : group.getEntityList()) {
                downloadContext.remove(entity);
            }
        }
        selectedItems.clear();
        refresh();
        ToastUitl.showShort("已删除");
        callBack.onCheckedChange(selectedItems);
        checkAll.setChecked(false);
    }

    private void refreshList() {
        mainHandler.post(this::notifyDataSetChanged);
    }

    @Override
    protected int _getItemCount() {
        return fileClassBeen.size();
    }

    @NonNull
    @Override
    protected ViewHolder _onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_downloaded_course, parent, false));
    }

    @Override
    protected void _onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(fileClassBeen.get(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox mCheckBox;
        private final TextView mTvTitle;
        private final TextView mTvCount;
        private final TextView mTvStatus;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.checkbox);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvCount = itemView.findViewById(R.id.tv_count);
            mTvStatus = itemView.findViewById(R.id.tv_status);
        }

        void bind(FileClassBean bean) {
            mTvTitle.setText(bean.getCourseName());
            long totalSize = 0;
            for (FileEntity entity : bean.getEntityList()) {
                MediaProg prog = downloadContext.getProgress(entity);
                if (prog != null) {
                    totalSize += prog.totalSize;
                }
            }
            mTvCount.setText(bean.getEntityList().size() + "个文件  " + MyUtils.formatFileSize(totalSize));
            mTvStatus.setText(bean.getStatus() == 1 ? "" : bean.getStatus() == 4 ? "已过期" : "已冻结");
            mCheckBox.setVisibility(managerMode ? View.VISIBLE : View.GONE);
            mCheckBox.setOnCheckedChangeListener(null);
            mCheckBox.setChecked(selectedItems.contains(bean));
            mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    if (!selectedItems.contains(bean)) {
                        selectedItems.add(bean);
                    }
                } else {
                    selectedItems.remove(bean);
                }
                callBack.onCheckedChange(selectedItems);
                checkAll.setChecked(!fileClassBeen.isEmpty() && selectedItems.size() == fileClassBeen.size());
            });
            itemView.setOnClickListener(v -> {
                if (managerMode) {
                    mCheckBox.setChecked(!mCheckBox.isChecked());
                } else {
                    callBack.todo(bean);
                }
            });
        }
    }
}
