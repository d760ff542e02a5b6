/*
 * Lists in-progress downloads: file tasks in mRcvContent, notes whose generate status is 4 in
 * rcv_note, and a used/free storage line. The note list is requested on lazy load and again on
 * each returnState. Every response rebuilds headerList and generatingNotes and starts a download
 * for each status-5 note that downloadContext does not already hold. When such a download reports
 * FINISH, handleProgress sends a download_status update for the matching note. Deletes from either
 * list go out as del_state updates through the presenter, and a static instance exposes the live
 * screen to other code.
 */
package com.alvevex.ytvip.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.alvevex.common.base.BaseLazyFragment;
import com.alvevex.common.commonutils.RegexUtils;
import com.alvevex.common.commonwidget.SwipeItemLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.NoteLoadingBean;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.entity.MediaProg;
import com.alvevex.ytvip.ui.course.contract.NoteLoadingContract;
import com.alvevex.ytvip.ui.course.model.NoteLoadingModel;
import com.alvevex.ytvip.ui.course.presenter.NoteLoadingPresenter;
import com.alvevex.ytvip.ui.mine.adapter.DownLoadingNoteAdapter;
import com.alvevex.ytvip.ui.mine.adapter.DownloadingRcvAdapter;
import com.alvevex.ytvip.utils.FileUtil;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.download.DownloadContext;
import com.alvevex.ytvip.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 正在下载
 *
 */

@SensorsDataFragmentTitle(title = "正在下载")
public class DownloadingFragment extends BaseLazyFragment<NoteLoadingPresenter, NoteLoadingModel> implements NoteLoadingContract.View {
    private DownloadingRcvAdapter rcvAdapter;
    /**
     * Created lazily by getInstance, replaced by the view-ready fragment in initView and cleared
     * in onDestroy.
     */
    private static DownloadingFragment instance;
    private DownLoadingNoteAdapter noteAdapter;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.tv_memory_size)
    TextView mTvMemorySize;
    @BindView(R.id.cb_check_all)
    CheckBox mCbCheckAll;
    @BindView(R.id.cons_bottom_progress_action)
    ConstraintLayout mConsBottomProgressAction;
    @BindView(R.id.rcv_note)
    RecyclerView rcv_note;
    @BindView(R.id.cons_bottom_content_action)
    ConstraintLayout mConsBottomContentAction;
    @BindView(R.id.cl_empty_view)
    LinearLayout cl_empty_view;
    /**
     * Notes with generate status 4. This same list object is handed to noteAdapter, so it is
     * cleared and refilled in place rather than replaced.
     */
    List<NoteLoadingBean> headerList = new ArrayList<>();
    List<NoteLoadingBean> generatingNotes = new ArrayList<>();


    /**
     * synchronized stops two callers from each creating a fragment while instance is null; the
     * object returned may not be attached yet.
     */
    public synchronized static DownloadingFragment getInstance() {
        if (instance == null) {
            instance = new DownloadingFragment();
        }
        return instance;
    }


    public static DownloadingFragment newInstance() {
        Bundle bundle = new Bundle();
        DownloadingFragment fragment = new DownloadingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void _lazyLoad(boolean isInitOnly) {
        mPresenter.getNoteLoadingList();
    }

    /**
     * Shows the empty view only when there are no status-4 notes and no file tasks, counting a
     * missing adapter or null task list as zero tasks; status-5 notes alone do not count. Example:
     * empty headerList with 2 tasks hides it.
     */
    public void emptyShow() {
        if (headerList.size() <= 0 && (rcvAdapter == null || rcvAdapter.getTasks() == null || rcvAdapter.getTasks().size() <= 0)) {
            if (cl_empty_view != null) {
                cl_empty_view.setVisibility(View.VISIBLE);
            }
        } else {
            if (cl_empty_view != null) {
                cl_empty_view.setVisibility(View.GONE);
            }
        }
    }


    public List<NoteLoadingBean> getHeaderList() {
        return headerList;
    }

    public int getItemCount() {
        if (rcvAdapter != null) {
            return rcvAdapter.getTasks().size();
        } else {
            return 0;
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_downloading;
    }

    @Override
    protected void initView() {
        instance = this;
        // Each RecyclerView gets its own layout manager because one manager cannot be attached to
        // two RecyclerViews.
        WrapContentLinearLayoutManager rlayoutManager = new WrapContentLinearLayoutManager(getContext());
        WrapContentLinearLayoutManager nlayoutManager = new WrapContentLinearLayoutManager(getContext());
        mRcvContent.setLayoutManager(rlayoutManager);
        mRcvContent.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        rcv_note.setLayoutManager(nlayoutManager);
        rcv_note.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        noteAdapter = new DownLoadingNoteAdapter(headerList, (param1, param2) -> {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("del_state", new String[]{param2.getUuid()});
            mPresenter.updateState(hashMap);
        });
        rcv_note.setAdapter(noteAdapter);
        // Of the three callbacks, only onCheckedDelete acts. It sends the checked FileEntity
        // objects themselves, not uuid strings, under del_state.
        rcvAdapter = new DownloadingRcvAdapter(getContext(), mCbCheckAll, new DownloadingRcvAdapter.ICallBack() {
            @Override
            public void todo(Object o) {
            }

            @Override
            public void onCheckedDelete(List<FileEntity> ls) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("del_state", ls.toArray());
                mPresenter.updateState(hashMap);
            }

            @Override
            public void onCheckedChange(List<FileEntity> ls) {
            }
        });
        mRcvContent.setAdapter(rcvAdapter);
        // Works here because downloadContext is a field initializer and already exists when
        // initView runs.
        reCalculateMemory();
        mRxManager.post(AppConstant.EVENT_REFRESH_DOWNLOADING_MANAGE, "");
    }

    public boolean manage = false;

    @OnClick({R.id.tv_all_start, R.id.tv_all_stop, R.id.tv_delete})
    public void onViewClicked(View view) {
        // Start and stop act on every task at once through startAllTask. Delete removes the
        // selected tasks and then posts a delete message with payload "0".
        switch (view.getId()) {
            case R.id.tv_all_start:
                rcvAdapter.startAllTask(true);
                break;
            case R.id.tv_all_stop:
                rcvAdapter.startAllTask(false);
                break;
            case R.id.tv_delete:
                rcvAdapter.deleteSelectedTask();
                mRxManager.post(AppConstant.EVENT_DELETE_DOWNLOAD_MESSAGE, "0");
                break;
            default:
        }
    }

    /**
     * 重新计算大小
     */
    public void reCalculateMemory() {
        // The figure is the space taken by all tasks in downloadContext, shown beside the free
        // space on external storage.
        List<FileEntity> taskList = downloadContext.getAllTask();

        try {
            long total = MyUtils.calculateFileEntitiesMemory(taskList);
            long availSize = FileUtil.getSDCardAvailSize();
            String format = String.format("已占用%s,剩余%s可用", MyUtils.formatFileSize(total), MyUtils.formatFileSize(availSize));
            mTvMemorySize.setText(format);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private DownloadContext downloadContext = new DownloadContext();
    private ICallBack1<MediaProg> progressCallback = new ICallBack1<MediaProg>() {
        @Override
        public void todo(MediaProg prog) {
            handleProgress(prog);
        }

    };

    private void handleProgress(MediaProg prog) {
        // Only finished downloads count. The tag must be non-empty and contain '#', and then each
        // generating note whose uuid appears anywhere in it is reported. Example: a tag containing
        // "n1", with n1 and n2 generating, sends download_status ["n1"].
        if (prog.status == MediaProg.Status.FINISH) {
            if (!TextUtils.isEmpty(prog.tag) && prog.tag.contains("#")) {
                for (NoteLoadingBean b : generatingNotes) {
                    if (prog.tag.contains(b.getUuid())) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("download_status", new String[]{b.getUuid()});
                        mPresenter.updateState(hashMap);
                    }
                }
            }
        }
    }

    private void startNoteDownload(NoteLoadingBean bean) {
        if (bean != null) {
            // The tag is the uuid plus the handouts suffix. It keys the download, so a note is
            // queued once even though each list response calls this again.
            String tag = bean.getUuid() + AppConstant.NAME_RESOURCE_HANDOUTS;
            if (downloadContext.getFileEntity(tag) == null) {
                if (RegexUtils.isURL(bean.getUrl())) {
                    FileEntity fileEntity = new FileEntity(tag, bean.getJob_name(), bean.getUrl(), null, AppConstant.FileType.NOTE);
                    fileEntity.setBusinessInfo(bean.getCourse_name(), bean.getCourse_id(), bean.getJob_name(), "", new Date(), "", "", 0L, 0L, "", "");
                    downloadContext.download(fileEntity);
                    downloadContext.register(fileEntity, progressCallback);
                }
            }
        }
    }

    @Override
    public void returnNoteLoadingList(List<NoteLoadingBean> list) {
        // Both lists are rebuilt from scratch on each response. Notes with any status other than 4
        // or 5 are dropped.
        headerList.clear();
        generatingNotes.clear();
        for (NoteLoadingBean b : list) {
            if (b.getGenerate_status() == 5) {
                generatingNotes.add(b);
                startNoteDownload(b);
            } else if (b.getGenerate_status() == 4) {
                headerList.add(b);
            }
        }
        noteAdapter.setNewData(headerList);
        noteAdapter.notifyDataSetChanged();
        rcvAdapter.setNewData();
        rcvAdapter.notifyDataSetChanged();
        this.emptyShow();
    }

    @Override
    public void returnState() {
        // Each reported state change triggers a full reload of the note list.
        mPresenter.getNoteLoadingList();
    }

    public void toggleManager(boolean on) {
        // Asking for the current mode again does nothing. The flag is stored before the adapter
        // check, so while the adapter is null the mode changes without touching any view.
        if (manage == on) {
            return;
        }
        manage = on;
        if (rcvAdapter == null) return;
        // In management mode the content action bar replaces the progress action bar and the
        // storage line is hidden.
        mConsBottomProgressAction.setVisibility(on ? View.GONE : View.VISIBLE);
        mConsBottomContentAction.setVisibility(on ? View.VISIBLE : View.GONE);
        mTvMemorySize.setVisibility(on ? View.GONE : View.VISIBLE);
        rcvAdapter.toggleManager(on);
    }

    @Override
    public void onDestroy() {
        // The shared instance is let go with the screen, so no closed screen is held.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
