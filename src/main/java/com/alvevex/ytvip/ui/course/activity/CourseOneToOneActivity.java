/*
 * Lists the one-to-one live lessons of a course, grouped by subject, and lets the user play them
 * or pick finished recordings to download. The presenter's result arrives in
 * onGetCourseOneToOneSuccess. That method builds a map from subject name to lessons, copies one
 * subject's lessons into currentLivings and rebuilds the adapter over that list. Tabs appear only
 * when outline_tp is 4, and switching tab swaps the subject held in currentLivings. The right
 * button toggles an edit mode with checkboxes, and setNoDownloadable plus calculateSize keep the
 * eligible and checked lists in step with currentLivings until goLoad turns the checked items into
 * download tasks. A download-context callback marks lessons finished, and onDestroy unregisters
 * that callback from the context's tasks.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.base.BaseActivity;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.bean.LocalCourseStepBean;
import com.alvevex.ytvip.bean.OneToOneBean;
import com.alvevex.ytvip.bean.TabEntity;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.entity.MediaProg;
import com.alvevex.ytvip.ui.course.adapter.OneToOneAdapter;
import com.alvevex.ytvip.ui.course.contract.CourseOneToOneContract;
import com.alvevex.ytvip.ui.course.model.CourseOneToOneModel;
import com.alvevex.ytvip.ui.course.presenter.CourseOneToOnePresenter;
import com.alvevex.ytvip.ui.mine.activity.MyDownloadActivity;
import com.alvevex.ytvip.ui.mine.activity.SettingActivity;
import com.alvevex.ytvip.utils.CourseUtils;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.utils.download.DownloadContext;
import com.alvevex.ytvip.widget.AllCheckView;
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog;
import com.alvevex.ytvip.widget.dialog.BottomSelectDownloadPopup;
import com.alvevex.ytvip.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Views are bound with ButterKnife, the presenter and model are joined in initPresenter, and the
 * activity is the adapter's item-click listener.
 */
public class CourseOneToOneActivity extends BaseAppActivity<CourseOneToOnePresenter, CourseOneToOneModel> implements CourseOneToOneContract.View, OnItemClickListener {

    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_download_anim)
    ImageView mIvDownloadAnim;
    @BindView(R.id.iv_step_download_dot)
    ImageView mIvMyDownloadDot;
    @BindView(R.id.view_line_3)
    View mLineView;
    @BindView(R.id.tv_step_title)
    TextView mTvStepTitle;
    @BindView(R.id.iv_switch_guide)
    ImageView mIvSwitchGuide;
    @BindView(R.id.tv_my_download)
    TextView mTvMyDownload;
    @BindView(R.id.net_scroll)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.iv_guide)
    ImageView mIvGuide;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_no_result)
    TextView mTvNoResult;
    @BindView(R.id.all_check)
    AllCheckView mAllCheckView;
    @BindView(R.id.comm_tablayout)
    CommonTabLayout mCommonTabLayout;
    @BindView(R.id.con_tab)
    View mTabView;

    /**
     * The adapter is built over this same list, so clearing or refilling it changes what the next
     * initAdapter shows.
     */
    private List<OneToOneBean.LivingsBeanX.LivingsBean> currentLivings = new ArrayList<>();
    /**
     * Keyed by subject name; selectTab and initCurrentData look entries up with
     * subjects.get(i).getName().
     */
    private Map<String, List<OneToOneBean.LivingsBeanX.LivingsBean>> mLivingsBeansMap = new HashMap<>();
    /**
     * Lessons in currentLivings that can still be downloaded; rebuilt by setNoDownloadable and
     * compared with selectData to decide the select-all state.
     */
    private List<OneToOneBean.LivingsBeanX.LivingsBean> downloadSelectData = new ArrayList<>();
    /**
     * Checked lessons, rebuilt from scratch on each calculateSize and read by goLoad.
     */
    private List<OneToOneBean.LivingsBeanX.LivingsBean> selectData = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabList = new ArrayList<>();
    private List<CustomBean> subjects = new ArrayList<>();
    private OneToOneAdapter adapter;
    /**
     * True while edit mode shows checkboxes; handed to every new adapter in initAdapter.
     */
    private boolean showCheckBox = false;
    private String courseUuid;
    private boolean isAllCheckSelect = false;
    private String courseName;
    /**
     * Index into subjects and the tab layout; starts from the intent's tabIndex and is also saved
     * in the local step record.
     */
    private int currentTab = 0;
    /**
     * Taken from the intent with a default of 3; the value 4 marks a public course, and getData
     * sends it to the presenter as a string.
     */
    private int outlineTp;//大纲值
    private long courseDeadLine;
    private boolean isCourse25 = false;
    private boolean isPublicCourse = false;

    /**
     * Creates a new adapter on every call instead of notifying the old one, so the checkbox flag
     * and highlight are reapplied each time.
     */
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new OneToOneAdapter(this, currentLivings, R.layout.item_one_to_one);
        adapter.setShowCheck(showCheckBox);
        adapter.setOnItemClickListener(this);
        // The last-played step is stored per user uuid; when nothing is saved, no row is
        // highlighted.
        LocalCourseStepBean localData = SPUtils.getInstance().getJson(this, AppCache.getInstance().getUuid(), LocalCourseStepBean.class);
        if (localData != null) {
            adapter.setHighLightUuid(localData.getOneId());
        }
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 设置为默认的编辑状态
     */
    private void setNormalStatus() {
        // Puts back the download icon and clears the "cancel" text that isRightClick set.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.ic_step_download), null);
        mTvRight.setText("");
        mAllCheckView.setVisibility(View.GONE);
        showCheckBox = false;
        isAllCheckSelect = false;
        mAllCheckView.setIvCheck(false);
        // Unchecks every lesson and then recounts through calculateSize, so the bottom bar shows
        // zero.
        removeAllDataCheck();
    }

    /**
     * Adds one CustomBean per subject in server order, so tab index i maps to subjects.get(i).
     */
    private void initData(List<OneToOneBean.LivingsBeanX> livingsBeanList) {
        mLivingsBeansMap.clear();
        subjects.clear();
        for (int i = 0; i < livingsBeanList.size(); i++) {
            CustomBean cb = new CustomBean();
            cb.setUuid(livingsBeanList.get(i).getSubject_uuid());
            cb.setName(livingsBeanList.get(i).getSubject_name());
            subjects.add(cb);
            mLivingsBeansMap.put(livingsBeanList.get(i).getSubject_name(), livingsBeanList.get(i).getLivings());
        }
    }

    private void initCurrentData() {
        // Only the first subject is loaded here; for a public course initTab replaces it with the
        // currentTab subject.
        if (subjects.size() > 0 && mLivingsBeansMap.size() > 0) {
            // If the first subject has no lessons, the empty layout is shown and the adapter is
            // not rebuilt.
            if (mLivingsBeansMap.get(subjects.get(0).getName()).size() > 0) {
                currentLivings.clear();
                currentLivings.addAll(mLivingsBeansMap.get(subjects.get(0).getName()));
                setNoDownloadable();
                setVisibility(currentLivings.size() > 0 ? true : false);
                initAdapter();
            } else {
                setVisibility(false);
            }
        } else {
            setVisibility(false);
        }

    }

    /**
     * 遍历设置不需要下载的item
     */
    private void setNoDownloadable() {
        // Cleared first so that repeated calls do not add a lesson twice.
        downloadSelectData.clear();
        for (int i = 0; i < currentLivings.size(); i++) {
            // Only status 3 with a record is eligible, and status 3 is the one onLivingClick opens
            // as playback; statuses such as 1 or 2 get canDownload false.
            if (3 == currentLivings.get(i).getStatus() && currentLivings.get(i).isHas_record()) {
                setDownloadable(currentLivings.get(i));
            } else {
                currentLivings.get(i).setCanDownload(false);
            }
        }
    }

    /**
     * 设置下载的item
     */
    private void setDownloadable(OneToOneBean.LivingsBeanX.LivingsBean item) {
        // A finished download marks the lesson done and keeps it out of downloadSelectData, so it
        // cannot be checked and does not count toward select-all.
        if (isDownloaded(item.getUuid())) {
            item.setCanDownload(false);
            item.setDownloadFinish(true);
        } else {
            downloadSelectData.add(item);
            item.setCanDownload(true);
            item.setDownloadFinish(false);
        }
    }

    private void initListener() {
        BaseActivity activity = CourseOneToOneActivity.this;
        mTvBack.setOnClickListener(view -> {
            activity.finish();
        });
        mTvMyDownload.setOnClickListener(v -> {
            // Ignores a second tap that comes too soon after the first.
            if (ValidateUtil.isFastDoubleClick()) {
                return;
            }
            showLoading("");
            MyDownloadActivity.startAction(this, 0);
        });
        mTvRight.setOnClickListener(v -> {
            isRightClick();
        });
        mIvDownloadAnim.setOnClickListener(v -> {
            isRightClick();
        });
        mAllCheckView.setCheckClick(view -> {
            // The new state is the inverse of what the view currently shows.
            isAllCheckSelect = !mAllCheckView.isCheck();
            mAllCheckView.setIvCheck(isAllCheckSelect);
            if (currentLivings.size() == 0) {
                return;
            }
            for (int i = 0; i < currentLivings.size(); i++) {
                // Only downloadable lessons are toggled. For example, with 5 lessons of which 3
                // are downloadable, select-all checks 3 and calculateSize then finds 3 of 3, which
                // counts as all.
                if (currentLivings.get(i).isCanDownload()) {
                    currentLivings.get(i).setSelect(isAllCheckSelect ? true : false);
                }
            }
            initAdapter();
            calculateSize();
        });
        mAllCheckView.setDownloadClick(view -> {
            // With no stored preference under select_video_download, the popup is shown first and
            // the download starts only from its callback.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("select_video_download", ""))) {
                BottomSelectDownloadPopup popup = new BottomSelectDownloadPopup(this, "1", (o1, o2) -> {
                    goLoad();
                });
                popup.showPopupWindow();
            } else {
                goLoad();
            }
        });
    }

    private void initTab() {
        // Builds one tab per subject, in the same order as subjects.
        tabList.clear();
        for (int i = 0; i < subjects.size(); i++) {
            tabList.add(new TabEntity(subjects.get(i).getName(), 0, 0));
        }
        mCommonTabLayout.setTabData(tabList);
        mCommonTabLayout.setCurrentTab(currentTab);
        // Called explicitly because the listener is attached only afterwards, so the first
        // selection would not reach it.
        selectTab(currentTab);
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
                selectTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void selectTab(int position) {
        currentLivings.clear();
        // Copies the subject's lessons into currentLivings by looking them up with the subject
        // name.
        currentLivings.addAll(mLivingsBeansMap.get(subjects.get(position).getName()));
        showCheckBox = false;
        isAllCheckSelect = false;
        // setNormalStatus also resets both flags and unchecks every lesson, so the new subject
        // starts outside edit mode.
        setNormalStatus();
        setNoDownloadable();
        setVisibility(currentLivings.size() > 0 ? true : false);
        initAdapter();

    }

    /**
     * 显示空数据布局
     */
    private void setVisibility(boolean visibility) {
        // Exactly one of the list and the empty-result text is visible.
        mRecyclerView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        mTvNoResult.setVisibility(visibility ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置编辑状态
     */
    private void isRightClick() {
        // Toggles edit mode: on shows the all-check bar and "cancel" text, off restores the normal
        // state.
        if (showCheckBox) {  //显示checkBox
            setNormalStatus();
        } else {
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setText(getResources().getString(R.string.dialog_cancel));
            mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mAllCheckView.setVisibility(View.VISIBLE);
            showCheckBox = true;
        }
        // Works out download eligibility again from the current download state before the adapter
        // is rebuilt.
        setNoDownloadable();
        initAdapter();
        // The bottom view is always collapsed after the toggle, whichever way it went.
        mAllCheckView.switchBottomView(false);
    }


    /**
     * 获取数据
     */
    private void getData() {
        // isCourse25 is read from the intent again here, not from the field.
        mPresenter.getOneToOneInfo(courseUuid, outlineTp + "", getIntent().getBooleanExtra("isCourse25", false));
    }

    /**
     * The extra keys written here must match the ones initView reads.
     */
    public static void goCourseOneToOneActivity(Activity activity, String uuid, int outStatus, String courseName,
                                                long courseDeadLine, int tabIndex, boolean isCourse25) {
        Intent intent = new Intent(activity, CourseOneToOneActivity.class);
        intent.putExtra("courseUuid", uuid);
        intent.putExtra("outline_tp", outStatus);
        intent.putExtra("courseName", courseName);
        intent.putExtra("courseDeadLine", courseDeadLine);
        intent.putExtra("tabIndex", tabIndex);
        intent.putExtra("isCourse25", isCourse25);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_to_one_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        this.courseUuid = getIntent().getStringExtra("courseUuid");
        isCourse25 = getIntent().getBooleanExtra("isCourse25", false);
        // Defaults: outline 3, deadline 0 and tab 0 when the extras are absent.
        this.outlineTp = getIntent().getIntExtra("outline_tp", 3);
        this.courseName = getIntent().getStringExtra("courseName");
        this.courseDeadLine = getIntent().getLongExtra("courseDeadLine", 0);
        this.currentTab = getIntent().getIntExtra("tabIndex", 0);
        // Public course decides both whether tabs show and which title getCourseTitle returns.
        isPublicCourse = outlineTp == 4;
        getData();
        mRxManager.on(AppConstant.EVENT_NETWORK_ERROR, new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Only the activity on top offers the retry, so other open screens do not reload
                // too.
                if (isCurrentActivity(CourseOneToOneActivity.this)) {
                    mNetworkErrorView.tryAgain(view -> getData());
                }
            }
        });
        mRxManager.on(AppConstant.EVENT_SAVE_MESSAGE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Saves the last tapped lesson as the local step and highlights it.
                if (selectedBean != null) {
                    saveLocalStep(selectedBean);
                    updateTxtNameColor(selectedBean.getUuid());
                }
            }
        });
        mRxManager.on(AppConstant.Event_Refresh_Course_Progress, new Action1<Object>() {
            @Override
            public void call(Object o) {
                // onDestroy posts this same event, so any other listening screens reload their
                // progress when this one closes.
                getData();
            }
        });
        initListener();
    }

    /**
     * A null anywhere in the chain, whether no file entity or no progress, is caught and reported
     * as not downloaded.
     */
    public boolean isDownloaded(String uuid) {
        try {
            FileEntity fileEntityByTag = downloadContext.getFileEntity(uuid);
            MediaProg fileTask = downloadContext.getProgress(fileEntityByTag);
            return fileTask.status == MediaProg.Status.FINISH;
        } catch (NullPointerException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        // Posted before the callbacks are unregistered and before super.onDestroy.
        mRxManager.post(AppConstant.Event_Refresh_Course_Progress, "");
        for (FileEntity fileEntity : downloadContext.getAllTask()) {
            downloadContext.unRegister(fileEntity, downloadCallback);
        }
        // Unregistered from each task first, then dropped, so no later progress reaches this
        // activity.
        downloadCallback = null;
        super.onDestroy();
    }

    @Override
    public void onGetCourseOneToOneSuccess(OneToOneBean oneToOneBean) {
        hideNetworkView();
        if (oneToOneBean != null) {
            // Rebuilds subjects and the map, then shows the first subject.
            initData(oneToOneBean.getLivings());
            initCurrentData();
            if (isPublicCourse) {
                mTabView.setVisibility(View.VISIBLE);
                // initTab then reloads the currentTab subject, replacing the first-subject list.
                initTab();
            } else {
                mTabView.setVisibility(View.GONE);
            }
            mTvStepTitle.setText(getCourseTitle());

            // For course-25, the screen opens straight into download-selection mode, as if the
            // right button had been tapped; a reload in that mode keeps it and recounts the
            // selection over the reloaded lessons.
            if (isCourse25 && !showCheckBox) {
                // performClick goes through the mTvRight listener into isRightClick, which turns
                // edit mode on.
                mTvRight.performClick();
            } else if (isCourse25) {
                // Recounts the selection shown in the bottom bar.
                calculateSize();
            }
        }
    }

    private OneToOneBean.LivingsBeanX.LivingsBean selectedBean;

    @Override
    public void onItemClick(View view, int position) {
        // Kept in a field so the save-message event can store it later.
        selectedBean = currentLivings.get(position);

        int id = view.getId();
        // The checkbox only flips the selection; notifyItemChanged redraws just that row.
        if (id == R.id.iv_check) {
            if (selectedBean.isSelect()) {
                selectedBean.setSelect(false);
            } else {
                selectedBean.setSelect(true);
            }
            calculateSize();
            adapter.notifyItemChanged(position);
        } else if (id == R.id.sub_root) {
            // The current tab's subject uuid is passed along as s.
            if (subjects.size() > 0) {
                onLivingClick(selectedBean, subjects.get(currentTab).getUuid());
            }
        }
    }

    @OnClick({2131363479, R.id.iv_switch_guide, R.id.iv_guide})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Each guide image is hidden and a true flag stored under its own tip key.
        if (id == R.id.iv_guide) {
            mIvGuide.setVisibility(View.GONE);
            SPUtils.getInstance().put(AppConstant.EXPRESSAGE_TIP, true);
        } else if (id == R.id.iv_switch_guide) {
            mIvSwitchGuide.setVisibility(View.GONE);
            SPUtils.getInstance().put(AppConstant.SWITCH_TIP, true);
        }
    }

    private void onLivingClick(OneToOneBean.LivingsBeanX.LivingsBean item, String s) {
        if (item != null) {
            // Statuses 1 and 2 both open the live classroom, with the classroom number passed as a
            // string.
            if (1 == item.getStatus()) {
                CourseRtcActivity.startAction(CourseOneToOneActivity.this,
                        item.getClassroom() + "");
            } else if (2 == item.getStatus()) {
                CourseRtcActivity.startAction(CourseOneToOneActivity.this,
                        item.getClassroom() + "");
            } else if (3 == item.getStatus()) {
                // On cellular data without the 4G-play flag, a dialog asks before playback; the
                // dialog's confirm does the same steps as the else branch.
                if (NetWatchdog.is4GConnected(CourseOneToOneActivity.this) && !AppConstant.is4GPlay) {
                    show4GDialog(item);
                } else {
                    saveLocalStep(item);
                    updateTxtNameColor(item.getUuid());
                    CourseRtcPlaybackActivity.startAction(
                            CourseOneToOneActivity.this,
                            item.getClassroom() + "",
                            item.getName());
                }
            }
        }
    }

    private void saveLocalStep(OneToOneBean.LivingsBeanX.LivingsBean item) {
        // The course-25 check is made by CourseUtils on courseUuid, not by the isCourse25 extra.
        if (CourseUtils.INSTANCE.is25Course(courseUuid)) {
            return;
        }
        // A fresh record replaces the user's single stored step; ids other than the lesson's oneId
        // are left empty.
        LocalCourseStepBean cacheData = new LocalCourseStepBean();
        cacheData.setCourseUuid(courseUuid);
        cacheData.setSubjectId("");
        cacheData.setStageId("");
        cacheData.setChapterId("");
        cacheData.setSectionId("");
        cacheData.setCourseSectionId("");
        cacheData.setTab(currentTab);
        cacheData.setCourseSectionName(item.getName());
        cacheData.setOneId(item.getUuid());
        // The date is stored as text in year-month-day form.
        cacheData.setTime(TimeUtil.getCurrentDate("yyyy-MM-dd"));
        cacheData.setCourseName(courseName);
        cacheData.setDeadLine(courseDeadLine);
        cacheData.setOutlineTp(outlineTp);
        cacheData.setQuiz(false);
        SPUtils.getInstance().putJson(this, AppCache.getInstance().getUuid(), cacheData);
    }

    private void show4GDialog(OneToOneBean.LivingsBeanX.LivingsBean item) {
        new CommonDialog.Builder(this)
                .setMessage(getResources().getString(R.string.net_4g_tip))
                .setConfirm(getResources().getString(R.string.continue_play))
                .setCancel(getResources().getString(R.string.cancel_play))
                .setListener(new CommonDialog.OnListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        saveLocalStep(item);
                        updateTxtNameColor(item.getUuid());
                        CourseRtcPlaybackActivity.startAction(
                                CourseOneToOneActivity.this,
                                item.getClassroom() + "",
                                item.getName());
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Unchecks every lesson and recounts via calculateSize.
     */
    private void removeAllDataCheck() {
        for (int i = 0; i < currentLivings.size(); i++) {
            currentLivings.get(i).setSelect(false);
        }
        calculateSize();
    }

    /**
     * 记录点击哪一个item
     */
    private void updateTxtNameColor(String uuid) {
        // The adapter is null until the first data load has built it.
        if (adapter != null) {
            adapter.setHighLightUuid(uuid);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 计算文件大小并统计选择数量
     */
    private void calculateSize() {
        // If nothing is eligible, it returns right after clearing selectData and leaves the bottom
        // bar as it was. Example: 4 eligible, 2 checked with record sizes 100 and 300 gives
        // fileSize 400, all-check off and the text set from (2, 400).
        selectData.clear();
        if (downloadSelectData.size() == 0) {
            return;
        }
        for (int j = 0; j < currentLivings.size(); j++) {
            if (currentLivings.get(j).isSelect()) {
                selectData.add(currentLivings.get(j));
            }
        }
        long fileSize = 0;
        for (int i = 0; i < selectData.size(); i++) {
            fileSize += getRecordSize(selectData.get(i).getRecord());
        }
        // Select-all shows as checked only when the checked count equals the eligible count.
        mAllCheckView.setIvCheck(downloadSelectData.size() == selectData.size());
        mAllCheckView.switchBottomView(downloadSelectData.size() == selectData.size());
        mAllCheckView.setLeftRoomTxt(selectData.size(), fileSize);
    }

    private String getCourseTitle() {
        String courseType = isPublicCourse ? "公共课一对一" : "专业课一对一";
        return courseType;
    }

    private long getRecordSize(OneToOneBean.LivingsBeanX.LivingsBean.RecordBean record) {
        // A lesson without a record adds 0 to the total.
        return record == null ? 0 : record.getBytes_size();
    }

    private DownloadContext downloadContext = new DownloadContext();

    /**
     * Only checked status-3 lessons with a record become file entities, keyed by the lesson uuid
     * that isDownloaded looks up.
     */
    private void goLoad() {
        List<FileEntity> files = new ArrayList<>();
        for (OneToOneBean.LivingsBeanX.LivingsBean bean : selectData) {
            if (3 == bean.getStatus()) {
                OneToOneBean.LivingsBeanX.LivingsBean.RecordBean record = bean.getRecord();
                if (record != null) {
                    FileEntity fileEntity = new FileEntity(bean.getUuid(), bean.getName(), record.getVideo_url(), null, AppConstant.FileType.PLAYBACK);
                    fileEntity.setBusinessInfo(courseName, courseUuid, bean.getName(), record.getVideo_id(), new Date(), "", bean.getClassroom() + "", 0, 0, "", "");
                    files.add(fileEntity);
                }
            }
        }
        // On cellular data without the 4G-download flag, the dialog only offers the settings
        // screen, and nothing is queued on that path.
        if (NetWatchdog.is4GConnected(CourseOneToOneActivity.this) && !AppConstant.is4GDownload) {//非流量下载展示框
            showDownloadNetDialog(files);
        } else {
            downloadFiles(files);
        }
    }

    private ICallBack1<MediaProg> downloadCallback = new ICallBack1<MediaProg>() {
        @Override
        public void todo(MediaProg fileTask) {
            // Only the FINISH status is handled; other progress updates are ignored.
            if (fileTask.status == MediaProg.Status.FINISH) {
                onDownloadFinished(fileTask.tag);
            }
        }
    };

    /**
     * 弹出具备网络状态的dialog
     */
    private void showDownloadNetDialog(List<FileEntity> files) {
        new CommonDialog.Builder(this)
                .setMessage(getResources().getString(R.string.net_4g_download_tip))
                .setConfirm(getResources().getString(R.string.modify_setting))
                .setCancel(getResources().getString(R.string.dialog_cancel))
                .setListener(new CommonDialog.OnListener() {

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        // Opens settings with its flag set to true; the selected files are not
                        // downloaded from here.
                        SettingActivity.goSettingActivity(CourseOneToOneActivity.this, true);
                        dialog.dismiss();
                    }
                }).show();
    }

    private void downloadFiles(List<FileEntity> files) {
        // Each file is queued and then registered with the shared callback.
        for (FileEntity file : files) {
            downloadContext.download(file);
            downloadContext.register(file, downloadCallback);
        }
        showShortToast("已经加入下载队列");
        // Leaves edit mode and works out eligibility again before rebuilding the adapter.
        setNormalStatus();
        setNoDownloadable();
        initAdapter();
        mAllCheckView.switchBottomView(false);
    }

    /**
     * 下载完成
     */
    private void onDownloadFinished(String tag) {
        for (int i = 0; i < currentLivings.size(); i++) {
            // Matches with contains, so the tag only has to include the lesson uuid; the adapter
            // is not notified here.
            if (tag.contains(currentLivings.get(i).getUuid())) {
                currentLivings.get(i).setCanDownload(false);
                currentLivings.get(i).setDownloadFinish(true);
            }
        }
    }
}
