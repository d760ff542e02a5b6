/*
 * Shows one course stage as an expandable three-level tree of chapters, sections and lessons, and
 * lets the user play lessons, open tests or reports, and pick lessons to download. The presenter
 * delivers the data to onGetCourseStepDetailSuccess. That method flattens the chapters into
 * treeNodes, marks which lessons can be downloaded, restores the last-studied lesson from local
 * storage and builds a fresh adapter. Taps from the adapter and the sticky header change check
 * state, and refreshSelectionState then recomputes the selected lessons, the parent checks and the
 * total size. Download progress arrives through downloadListener and is copied into the lesson
 * beans, while bus events from other screens trigger reloads, video-time uploads and reopening an
 * exercise. The fields chapter, section and courseSection hold the current lesson;
 * resolveSelection sets them before most actions read them.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonwidget.LoadingDialog;
import com.alvevex.common.utils.LocalStore;
import com.alvevex.common.utils.TimeUtil;
import com.alvevex.common.utils.ToastUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.app.AppConfig;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.LiveRecordBean;
import com.alvevex.ytvip.bean.LocalCourseStepBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.StepTestParamsBean;
import com.alvevex.ytvip.bean.database.UploadVideoBean;
import com.alvevex.ytvip.bean.UploadVideoParentBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.entity.MediaProg;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.utils.Analytics;
import com.alvevex.ytvip.utils.PlayRecordHelper;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ActionCallback;
import com.alvevex.ytvip.utils.AnalyticsUtils;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.utils.download.DownloadContext;
import com.alvevex.ytvip.ui.course.contract.CourseStepDetailContract;
import com.alvevex.ytvip.ui.course.presenter.CourseStepDetailPresenter;
import com.alvevex.ytvip.ui.course.model.CourseStepDetailModel;
import com.alvevex.ytvip.ui.exercise.activity.StepTestActivity;
import com.alvevex.ytvip.ui.exercise.activity.TestReportActivity;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.ui.mine.activity.MyDownloadActivity;
import com.alvevex.ytvip.ui.mine.activity.SettingActivity;
import com.alvevex.ytvip.ui.mine.adapter.CourseStepDetailAdapter;
import com.alvevex.ytvip.widget.AllCheckView;
import com.alvevex.ytvip.widget.StickView;
import com.alvevex.ytvip.widget.aliplayer.AliPlayerUtils;
import com.alvevex.ytvip.widget.dialog.CommonDialog;
import com.alvevex.ytvip.widget.treeview.TreeNode;
import com.alvevex.ytvip.widget.treeview.TreeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程阶段详情
 */
public class CourseStepDetailActivity extends BaseAppActivity<CourseStepDetailPresenter, CourseStepDetailModel>
        implements CourseStepDetailContract.View, CourseStepDetailAdapter.ItemClickListener {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_my_download)
    TextView mTvMyDownload;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_download_anim)
    ImageView mIvDownloadAnim;
    @BindView(R.id.iv_step_download_dot)
    ImageView mIvMyDownloadDot;
    @BindView(R.id.tv_step_title)
    TextView mTvStepTitle;
    @BindView(R.id.tv_see)
    TextView mTvSee;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    /**
     * Bottom bar shown only in download mode. Its check toggles select-all, its download click
     * queues the selected lessons, and setLeftRoomTxt shows the selected count with their total
     * byte size.
     */
    @BindView(R.id.all_check)
    AllCheckView mAllCheckView;
    @BindView(R.id.net_scroll)
    NestedScrollView mNestedScrollView;
    /**
     * Pinned header that the scroll listener, toggleDownloadMode and refreshSelectionState keep in
     * step with parentNode and childNode. It becomes visible once the scroll passes 60dp and
     * mirrors the titles, expand state and check boxes of the chapter and section at the top.
     */
    @BindView(R.id.stick_view)
    StickView mStickView;
    //课程ID
    private String courseUuid;
    //科目ID
    private String subjectId;
    //阶段ID
    private String stageId;
    //课程名称
    private String courseName;
    /**
     * Read from the launching intent with a default of 0, and only written into saved progress by
     * saveLocalProgress.
     */
    private long courseDeadLine;
    private String subjectName;
    /**
     * Built by playVideo before the video info request and handed to the player in
     * onGetVideoInfoSuccess, so the player receives whatever playVideo last prepared.
     */
    private ParamsInfoBean paramsInfo;
    private CourseStepDetailAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Last progress saved for this course and subject, as read by restoreLocalProgress; it is
     * ignored when it belongs to a different stage.
     */
    private LocalCourseStepBean localStep;
    /**
     * True while the check boxes and the bottom bar are shown; every change is pushed to the
     * adapter and to the sticky header.
     */
    private boolean downloadMode = false;
    private boolean allChecked = false;
    /**
     * Stage goal page from the loaded data; while it is empty, the goal button only logs its
     * click.
     */
    private String targetUrl = "";
    /**
     * Asks the first successful load to scroll the restored lesson into view. It is cleared there
     * and also by setSelectedItem, so it acts at most once.
     */
    private boolean needScroll = false;
    private boolean isQuiz = false;
    /**
     * Set by the first progress callback, or when tree building finds a task in LOADING state. It
     * stays true until checkDownloadFinished finds no running task for any lesson of this stage,
     * and it decides whether the animated download icon or the download button shows.
     */
    private boolean downloading = false;
    /**
     * Chapter node last passed by updateStickyHeader; the sticky header's chapter title, expand
     * toggle and check box act on it.
     */
    private TreeNode parentNode;
    /**
     * Section node last passed by updateStickyHeader; the sticky header's second row acts on it.
     */
    private TreeNode childNode;
    private CourseStepBean courseStep;
    /**
     * Flat list in display order: each chapter node is followed by each of its sections, and each
     * section by its lessons. restoreLocalProgress and updateDownloadProgress rely on positions in
     * this list.
     */
    private ArrayList<TreeNode> treeNodes = new ArrayList<>();
    /**
     * Lesson nodes that are both checked and downloadable. Every refreshSelectionState call
     * rebuilds it from scratch, and the download click reads it.
     */
    private List<TreeNode> selectedNodes = new ArrayList<>();
    /**
     * Every lesson that could be downloaded when the tree was built, minus those queued since.
     * Select-all shows checked only when selectedNodes has the same size, and an empty list makes
     * refreshSelectionState return early.
     */
    private List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> downloadableSections = new ArrayList<>();
    /**
     * Positions in treeNodes of the chapter, section and lesson to expand after a load. The
     * defaults 0, 1 and 2 are the first chapter, its first section and that section's first lesson
     * when the first chapter begins with a section holding a lesson; restoreLocalProgress
     * overwrites them on a match.
     */
    private int chapterIndex = 0;
    private int sectionIndex = 1;
    private int courseSectionIndex = 2;
    /**
     * The current lesson together with its section and chapter. resolveSelection sets them from a
     * lesson node, and playback, tests, reports, saved progress and analytics all read them.
     */
    private CourseStepBean.ChaptersBean chapter = null;
    private CourseStepBean.ChaptersBean.SectionsBean section = null;
    private CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSection = null;
    /**
     * Queues downloads, reports existing tasks and their progress, and delivers progress to
     * registered listeners.
     */
    private DownloadContext downloadTaskManager = new DownloadContext();

    /**
     * Opens this screen for one stage. needScroll is not put, so initView reads it as false and
     * the list does not scroll to the last lesson.
     */
    public static void start(Activity activity, String uuid, String subject, String stageId, String courseName, long deadLine, String subjectName, boolean isQuiz) {
        Intent intent = new Intent(activity, CourseStepDetailActivity.class);
        intent.putExtra("courseUuid", uuid);
        intent.putExtra("subjectId", subject);
        intent.putExtra("stageId", stageId);
        intent.putExtra("courseName", courseName);
        intent.putExtra("courseDeadLine", deadLine);
        intent.putExtra("subjectName", subjectName);
        intent.putExtra("isQuiz", isQuiz);
        activity.startActivity(intent);
    }

    /**
     * Same extras as start plus needScroll; a true value makes the first successful load scroll to
     * the restored lesson.
     */
    public static void startWithScroll(Activity activity, String uuid, String subject, String stageId, String courseName, long deadLine, String subjectName, boolean needScroll, boolean isQuiz) {
        Intent intent = new Intent(activity, CourseStepDetailActivity.class);
        intent.putExtra("courseUuid", uuid);
        intent.putExtra("subjectId", subject);
        intent.putExtra("stageId", stageId);
        intent.putExtra("courseName", courseName);
        intent.putExtra("courseDeadLine", deadLine);
        intent.putExtra("subjectName", subjectName);
        intent.putExtra("needScroll", needScroll);
        intent.putExtra("isQuiz",isQuiz);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_step_layout;
    }

    @Override
    public PageName getPageName() {
        return PageName.MY_COURSE_DETAIL_STAGE;
    }

    /**
     * Gives the presenter this view and the model, so its results come back through the
     * onGet...Success callbacks below.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, this.mModel);
    }

    /**
     * Reads the extras under the keys the start methods write, starts the first load, wires the
     * click and scroll listeners, and subscribes to bus events. A missing string extra stays null,
     * which makes loadStepDetail do nothing.
     */
    @Override
    public void initView() {
        this.courseUuid = getIntent().getStringExtra("courseUuid");
        this.subjectId = getIntent().getStringExtra("subjectId");
        this.stageId = getIntent().getStringExtra("stageId");
        this.courseName = getIntent().getStringExtra("courseName");
        this.courseDeadLine = getIntent().getLongExtra("courseDeadLine", 0);
        this.subjectName = getIntent().getStringExtra("subjectName");
        this.needScroll = getIntent().getBooleanExtra("needScroll", false);
        this.isQuiz = getIntent().getBooleanExtra("isQuiz",false);

        // The first load passes no loading callback; onGetCourseStepDetailSuccess ends any refresh
        // animation itself.
        loadStepDetail(false);
        bindListeners();
        // Another screen reported the stage goal as read, so the button restyles at once without a
        // reload.
        mRxManager.on(AppConfig.EVENT_TARGET_READ, new rx.functions.Action1<Object>() {
            @Override
            public void call(Object o) {
                updateSeeButton(true);
            }
        });
        // Reloads 500 ms after a stage refresh is posted, using the callback that ends the
        // pull-to-refresh. onDestroy also posts this event.
        mRxManager.on(AppConfig.EVENT_REFRESH_STEP, new rx.functions.Action1<Object>() {
            @Override
            public void call(Object o) {

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadStepDetail(true);
                    }
                }, 500);


            }
        });

        // The download list changed elsewhere. Reloading rebuilds the canDownload flags from the
        // task manager, and the check decides whether the download animation still belongs on
        // screen.
        mRxManager.on(AppConfig.EVENT_DOWNLOAD_CHANGED, new rx.functions.Action1<Object>() {
            @Override
            public void call(Object o) {
                loadStepDetail(false);
                checkDownloadFinished();
            }
        });

        // The payload is cast to UploadVideoParentBean and ignored when null. A VIDEO record
        // uploads with ids from its UploadVideoBean and then clears PlayRecordHelper's stored
        // record. A PLAYBACK record takes course and subject from the FileEntity but section id
        // and body from the UploadVideoBean. A successful upload reloads through
        // onUploadVideoTimeSuccess.
        mRxManager.on(AppConfig.EVENT_UPLOAD_VIDEO_RECORD, new rx.functions.Action1<Object>() {
            @Override
            public void call(Object o) {
                UploadVideoParentBean uploadVideoParentBean = (UploadVideoParentBean) o;

                if (uploadVideoParentBean == null) {
                    return;
                }

                if (AppConstant.FileType.VIDEO == uploadVideoParentBean.getType()) {
                    UploadVideoBean uploadVideoBean = uploadVideoParentBean.getUploadVideoBean();
                    if (uploadVideoBean != null) {
                        mPresenter.uploadVideoTime(uploadVideoBean.getCourseId(), uploadVideoBean.getSubjectId(), uploadVideoBean.getCourseSectionId(), uploadVideoBean.getVideoBody(), "");
                        PlayRecordHelper.clearRecord(CourseStepDetailActivity.this);
                    }
                } else if (AppConstant.FileType.PLAYBACK == uploadVideoParentBean.getType()) {// 直播回放,课堂id,上传的是直播回放
                    FileEntity fileEntity = uploadVideoParentBean.getFileEntity();
                    if (fileEntity != null && uploadVideoParentBean.getUploadVideoBean() != null) {
                        mPresenter.uploadVideoTime(fileEntity.getCourseId(), fileEntity.getSubjectId(), uploadVideoParentBean.getUploadVideoBean().getCourseSectionId(), uploadVideoParentBean.getUploadVideoBean().getVideoBody(), "");

                    }
                }

            }
        });


        // One layout manager is kept and set again on every freshly built adapter. Change
        // animations are off so that notifyItemChanged from download progress redraws a row in
        // place.
        layoutManager = new LinearLayoutManager(this);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Only when this activity is current and has an error view does it point the retry action
        // at a fresh load.
        mRxManager.on(AppConfig.EVENT_LOAD_FAILED, new rx.functions.Action1<Object>() {
            @Override
            public void call(Object o) {

                if (isCurrentActivity(CourseStepDetailActivity.this) && mNetworkErrorView != null) {

                    mNetworkErrorView.tryAgain(view -> loadStepDetail(false));
                }
            }
        });

        // Reopens the exercise or report for the current lesson after 1000 ms, and only when
        // chapter, section and lesson are all resolved, since openExerciseOrReport reads
        // courseSection.
        mRxManager.on(AppConfig.EVENT_OPEN_EXERCISE, new rx.functions.Action1<Object>() {
            @Override
            public void call(Object o) {

                if (chapter != null && section != null && courseSection != null) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            openExerciseOrReport();
                        }
                    }, 1000);

                }
            }
        });

        // Only pull-to-refresh is used. It reloads with downloadStateListener so that hideLoading
        // ends the animation.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                loadStepDetail(true);
            }
        });
        // A lesson payload replaces courseSection while chapter and section stay as last resolved,
        // so the saved progress pairs the new lesson with them. Any exception, for instance when
        // nothing has been resolved yet, is swallowed after whatever steps had already run.
        mRxManager.on(AppConfig.EVENT_SELECT_COURSE_SECTION, new rx.functions.Action1<Object>() {
            @Override
            public void call(Object o) {
                try {
                    if (o != null && o != "") {
                        courseSection = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) o;
                    }

                    setSelectedItem(courseSection.getUuid());
                    saveLocalProgress(chapter.getUuid(), section.getUuid(), courseSection.getUuid(), courseSection.getName());
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Does nothing unless the course, subject and stage ids are all non-empty. A refresh passes
     * downloadStateListener so its hideLoading stops the refresh header; other loads pass null.
     */
    private void loadStepDetail(boolean isRefresh) {
        if (!TextUtils.isEmpty(courseUuid) && !TextUtils.isEmpty(subjectId) && !TextUtils.isEmpty(stageId)) {
            if (isRefresh) {
                mPresenter.getCourseStepDetail(downloadStateListener, courseUuid, subjectId, stageId);
            } else {
                mPresenter.getCourseStepDetail(null, courseUuid, subjectId, stageId);
            }
        }
    }

    /**
     * Wires the fixed views once; the list's own rows report through onItemClick instead.
     */
    private void bindListeners() {
        mTvBack.setOnClickListener(v -> {
            logPageEvent("close", "", "");
            finish();
        });

        // Double taps are dropped. The loading dialog shown here is dismissed in onStop when this
        // screen leaves the foreground.
        mTvMyDownload.setOnClickListener(v -> {
            if (ValidateUtil.isFastDoubleClick()) {
                return;
            }
            LoadingDialog.show(CourseStepDetailActivity.this);
            MyDownloadActivity.startAction(CourseStepDetailActivity.this, 0);
        });

        mTvRight.setOnClickListener(v -> toggleDownloadMode());

        mIvDownloadAnim.setOnClickListener(v -> toggleDownloadMode());
        // The new state is the inverse of the bar's current check and is applied to every chapter,
        // section and lesson node. refreshSelectionState then keeps only downloadable lessons in
        // selectedNodes, so other lessons never reach the download list.
        mAllCheckView.setCheckClick(v -> {
            allChecked = !mAllCheckView.isCheck();
            mAllCheckView.setIvCheck(allChecked);

            for (TreeNode treeNode : treeNodes) {
               adapter.setChecked(treeNode, allChecked);
            }

            refreshSelectionState();
            logDownloadEvent("my_course_download_select_all", "我的课程详情课程下载全选点击事件");

        });
        // Turns each selected lesson into a FileEntity. Mold 1 uses the video id of the first type
        // 0 resource. Mold 2 is queued only when its first type 3 resource has status 3 and a
        // record, and it uses the record's video url and the classroom. buildSectionJson resolves
        // each node, so afterward chapter, section and courseSection point to the last selected
        // lesson.
        mAllCheckView.setDownloadClick(v -> {
                logPageEvent("course_download ", "resources", buildSelectedLessonsJson().toString());
                List<FileEntity> downloadEntities = new ArrayList<>();
                for (TreeNode tree : selectedNodes) {
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) tree.getData();

                    if (1 == courseSectionsBean.getMold()) {
                        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean = getVideoResource(courseSectionsBean.getResources());
                        FileEntity fileEntity = new FileEntity(courseSectionsBean.getLocal_uuid(), courseSectionsBean.getName(), resourcesBean.getVideo_id(), null, AppConstant.FileType.VIDEO);
                        fileEntity.setBusinessInfo(courseName, courseUuid, courseSectionsBean.getName(), resourcesBean.getUuid(), new Date(), subjectId, "", 0, 0, courseSectionsBean.getUuid(),buildSectionJson(tree));
                        downloadEntities.add(fileEntity);

                    } else if (2 == courseSectionsBean.getMold()) {
                        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean = getLiveResource(courseSectionsBean.getResources());
                        if (3 == resourcesBean.getStatus()) {
                            LiveRecordBean liveRecordBean = resourcesBean.getRecord();

                            if (liveRecordBean != null) {
                                FileEntity fileEntity = new FileEntity(courseSectionsBean.getLocal_uuid(), courseSectionsBean.getName(), liveRecordBean.getVideo_url(), null, AppConstant.FileType.PLAYBACK);
                                fileEntity.setBusinessInfo(courseName, courseUuid, courseSectionsBean.getName(), resourcesBean.getUuid(), new Date(), subjectId, "" + resourcesBean.getClassroom(), 0, 0, courseSectionsBean.getUuid(),buildSectionJson(tree));
                                downloadEntities.add(fileEntity);
                            }

                        }
                    }
                }
                // On a mobile network with 4G downloading turned off, the dialog is shown in place
                // of startDownloadTasks; otherwise the list is queued at once.
                if (AliPlayerUtils.isMobileNetwork(CourseStepDetailActivity.this) && !AppConstant.is4GDownload) { //判断是否移动网络
                    showDownloadNetworkDialog(downloadEntities);
                } else {
                    startDownloadTasks(downloadEntities);
                }
            logDownloadEvent("my_course_download_immediately", "我的课程详情课程下载立即下载点击事件");
            });

        // Opens the goal page only when the load supplied a url; both analytics events are sent
        // either way.
        mTvSee.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(targetUrl)) {
                WebViewActivity.goWebViewActivity(CourseStepDetailActivity.this, targetUrl, "阶段目标");
            }

            logDownloadEvent("my_course_section_target", "我的课程详情本阶段目标点击事件");
            logPageEvent("target", "", "");
        });
        // Shows the sticky header once scrollY passes 60dp. updateStickyHeader receives an offset
        // of scrollY minus 60dp plus 57dp, the chapter row height, so a scrollY of 100dp becomes
        // 97dp. Below 60dp the header is hidden.
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //scrollY大于60dp
                if (scrollY > DensityUtil.dp2px(CourseStepDetailActivity.this, 60)) {
                    mStickView.setVisibility(View.VISIBLE);
                    updateStickyHeader(scrollY - DensityUtil.dp2px(CourseStepDetailActivity.this, 60) + DensityUtil.dp2px(CourseStepDetailActivity.this, 57));
                    // The check boxes are refreshed after updateStickyHeader because it may have
                    // moved parentNode and childNode.
                    mStickView.setParentCheckVisibility(downloadMode, hasDownloadableChapter(), isChapterAllSelected());
                    mStickView.setChildCheckVisibility(downloadMode, hasDownloadableSection(), isSectionAllSelected());


                } else {
                    mStickView.setVisibility(View.GONE);
                }
            }
        });

        // Expands or collapses parentNode at its position in the flattened node list, then redraws
        // the header title with the node's new expand state.
        mStickView.setParentClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && parentNode != null) {
                    List<TreeNode> nodeList = TreeUtils.flatten(adapter.getAllNodes());
                    if (nodeList != null) {
                        adapter.expandOrCollapse(nodeList.indexOf(parentNode));
                    }
                    mStickView.setTvParentTitle(parentNode.getName(), parentNode.isExpand());
                }
            }
        });

        mStickView.setChildClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && childNode != null) {
                    List<TreeNode> nodeList = TreeUtils.flatten(adapter.getAllNodes());
                    if (nodeList != null) {
                        adapter.expandOrCollapse(nodeList.indexOf(childNode));
                    }
                    mStickView.setTvChildTitle(childNode.getName(), childNode.isExpand());
                }
            }
        });

        // updateCheckState reads the box's selected state from before the tap and applies the
        // opposite to parentNode. The header's chapter and section boxes are set to that new
        // state, and refreshSelectionState then recomputes the selection.
        mStickView.setOnParentCheckClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && parentNode != null) {
                    ImageView imageView = (ImageView) v;
                    updateCheckState(parentNode, imageView);
                    if (imageView.isSelected()) {
                        mStickView.setIvParentCheck(false);
                        mStickView.setIvChildCheck(false);
                    } else {
                        mStickView.setIvParentCheck(true);
                        mStickView.setIvChildCheck(true);
                    }
                    refreshSelectionState();
                }
            }
        });

        // When the section becomes checked, the chapter box is checked only if the chapter has
        // exactly one downloadable section and this section node reports checked. Unchecking
        // clears both boxes.
        mStickView.setOnChildCheckClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && childNode != null) {
                    ImageView imageView = (ImageView) v;
                    updateCheckState(childNode, imageView);
                    if (imageView.isSelected()){
                        mStickView.setIvChildCheck(false);
                        mStickView.setIvParentCheck(false);
                    }else {
                        mStickView.setIvChildCheck(true);
                        CourseStepBean.ChaptersBean chaptersBean = (CourseStepBean.ChaptersBean) parentNode.getData();
                        if (chaptersBean.getCanDownloadSectionsList().size()==1&&childNode.isChecked()){
                            mStickView.setIvParentCheck(true);
                        }else {
                            mStickView.setIvParentCheck(false);
                        }
                    }
                    refreshSelectionState();
                }
            }
        });

    }

    /**
     * False without a parentNode, or when its chapter has a null or empty downloadable-section
     * list; this decides whether the header shows the chapter box.
     */
    private boolean hasDownloadableChapter() {
        boolean hasDownload = false;
        if (parentNode != null) {
            CourseStepBean.ChaptersBean chaptersBean = (CourseStepBean.ChaptersBean) parentNode.getData();
            if (chaptersBean.getCanDownloadSectionsList() != null && chaptersBean.getCanDownloadSectionsList().size() > 0) {
                hasDownload = true;
            }
        }
        return hasDownload;
    }

    /**
     * Same test one level down, over the section's downloadable lessons.
     */
    private boolean hasDownloadableSection() {
        boolean hasDownload = false;
        if (childNode != null) {
            CourseStepBean.ChaptersBean.SectionsBean sectionsBean = (CourseStepBean.ChaptersBean.SectionsBean) childNode.getData();
            if (sectionsBean.getCanDownloadCourseSectionsList() != null && sectionsBean.getCanDownloadCourseSectionsList().size() > 0) {
                hasDownload = true;
            }
        }
        return hasDownload;
    }

    /**
     * Read from parentNode's checked flag, which refreshSelectionState sets; false before any node
     * has been reached.
     */
    private boolean isChapterAllSelected() {
        return parentNode == null ? false : parentNode.isChecked();
    }

    private boolean isSectionAllSelected() {
        return childNode == null ? false : childNode.isChecked();
    }

    /**
     * Resolves the given lesson node first, overwriting the current chapter, section and lesson.
     * It then stores their names and ids plus isQuiz under the AppConfig keys. A JSONException is
     * printed, and the keys put so far are kept.
     */
    private String buildSectionJson(TreeNode selected){
       resolveSelection(selected);
        JSONObject jsonObject  = new JSONObject();
        try {
            jsonObject.put(AppConfig.KEY_IS_QUIZ,isQuiz);
            jsonObject.put(AppConfig.KEY_CHAPTER_NAME,chapter.getName());
            jsonObject.put(AppConfig.KEY_CHAPTER_ID,chapter.getUuid());
            jsonObject.put(AppConfig.KEY_SECTION_NAME,section.getName());
            jsonObject.put(AppConfig.KEY_SECTION_ID,section.getUuid());
            jsonObject.put(AppConfig.KEY_COURSE_SECTION_NAME,courseSection.getName());
            jsonObject.put(AppConfig.KEY_COURSE_SECTION_ID,courseSection.getUuid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Leaving download mode clears all checks and shows either the animation or the download icon,
     * depending on whether a download is running. Entering it swaps the icon for cancel text and
     * shows the bar. Both paths end by passing the mode to the adapter and redrawing every row.
     */
    private void toggleDownloadMode() {
        if (downloadMode) {
            mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.ic_step_download), null);
            mTvRight.setText("");
            mAllCheckView.setVisibility(View.GONE);
            downloadMode = false;
            mAllCheckView.setIvCheck(false);
            clearSelection();

            if (downloading) {
                mIvDownloadAnim.setVisibility(View.VISIBLE);
                mTvRight.setVisibility(View.GONE);

            } else {
                mIvDownloadAnim.setVisibility(View.GONE);
                mTvRight.setVisibility(View.VISIBLE);

            }

            mStickView.setParentCheckVisibility(false, hasDownloadableChapter(), isChapterAllSelected());
            mStickView.setChildCheckVisibility(false, hasDownloadableSection(), isSectionAllSelected());

            if (parentNode != null && childNode != null) {
                parentNode.setChecked(false);
                childNode.setChecked(false);
            }

            logDownloadEvent("my_course_download", "我的课程详情课程下载点击事件");
        } else {
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setText(getResources().getString(R.string.dialog_cancel));
            mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mAllCheckView.setVisibility(View.VISIBLE);
            downloadMode = true;
            if (downloading) {
                mIvDownloadAnim.setVisibility(View.GONE);
            }
            mStickView.setParentCheckVisibility(true, hasDownloadableChapter(), isChapterAllSelected());
            mStickView.setChildCheckVisibility(true, hasDownloadableSection(), isSectionAllSelected());

            logDownloadEvent("my_course_download_cancel", "我的课程详情课程下载取消下载点击事件");
        }

        if (adapter != null) {
            adapter.setDownloadMode(downloadMode);
            adapter.notifyDataSetChanged();
        }
        mAllCheckView.setIvCheck(false);


    }

    /**
     * Walks the flattened nodes and adds a fixed height per row: 57dp for a chapter, 56dp for a
     * section and 80dp for a lesson. The first row whose bottom reaches scrollY sets the titles,
     * and the last chapter and section walked become parentNode and childNode. Example: a chapter
     * followed by a section with scrollY at 100dp gives a chapter ending at 57dp and a section
     * ending at 113dp, so the section's titles show.
     */
    private int updateStickyHeader(int scrollY) {
        int totalHeight = 0;
        List<TreeNode> nodeList = TreeUtils.flatten(adapter.getAllNodes());

        for (int i = 0; i < nodeList.size(); i++) {
            TreeNode node = nodeList.get(i);
            if (node.isRoot()) {
                this.parentNode = node;
                totalHeight += DensityUtil.dp2px(CourseStepDetailActivity.this, 57);
                if (totalHeight >= scrollY) {
                    mStickView.setTvParentTitle(node.getName(), node.isExpand());

                    // For a chapter row, the second header line follows the chapter's expand
                    // state, with the first child passed along.
                    if (node.getChildren().size() > 0) {
                        TreeNode child = (TreeNode) node.getChildren().get(0);
                        mStickView.setChildViewVisibility(node.isExpand(), child);
                    }

                    return 0;
                }

            } else {
                if (node.getData() instanceof CourseStepBean.ChaptersBean.SectionsBean) {
                    this.childNode = node;
                    totalHeight += DensityUtil.dp2px(CourseStepDetailActivity.this, 56);
                    if (totalHeight >= scrollY) {
                        mStickView.setTvParentTitle(node.getParent().getName(), node.getParent().isExpand());
                        mStickView.setTvChildTitle(node.getName(), node.isExpand());

                        return 0;
                    }
                } else {
                    // Any other row is a lesson, two levels below its chapter.
                    totalHeight += DensityUtil.dp2px(CourseStepDetailActivity.this, 80);
                    if (totalHeight >= scrollY) {
                        mStickView.setTvParentTitle(node.getParent().getParent().getName(), node.getParent().getParent().isExpand());
                        mStickView.setTvChildTitle(node.getParent().getName(), node.getParent().isExpand());
                        return 0;
                    }
                }
            }
        }
        return 0;
    }


    /**
     * Dismisses the loading dialog that the My Download button shows; failures are ignored so
     * leaving the screen continues.
     */
    @Override
    protected void onStop() {
        super.onStop();

        try {
            LoadingDialog.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * Builds one object with lesson_id and lesson_name per selected node, sent as the download
     * event's resources value.
     */
    private JSONArray buildSelectedLessonsJson() {
        JSONArray arr = new JSONArray();
        for (TreeNode treeNode : selectedNodes) {
            CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) treeNode.getData();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("lesson_id", courseSectionsBean.getUuid());
                jsonObject.put("lesson_name", courseSectionsBean.getName());
                arr.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return arr;
    }

    /**
     * Shows the animated icon and dot, then queues each entity and registers downloadListener so
     * its progress reaches this screen. The queued lessons are then dropped from the downloadable
     * lists and download mode is left. An empty list still shows the animation and the toast.
     */
    private void startDownloadTasks(List<FileEntity> downloadEntities) {
        mIvDownloadAnim.setVisibility(View.VISIBLE);
        mIvMyDownloadDot.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);
        showAnimatedImage(this, mIvDownloadAnim, R.mipmap.ic_download_anim);
        for (FileEntity fe : downloadEntities) {
            downloadTaskManager.download(fe);
            downloadTaskManager.register(fe, downloadListener);
        }

        showShortToast("已经加入下载队列");
        removeDownloadedFromList(downloadEntities);
        resetDownloadState();

    }

    /**
     * Matches each entity to the lessons whose local uuid its task tag contains and removes them
     * from their section's downloadable list. A section left with none is removed from its
     * chapter's list. Example: a section with downloadable lessons A and B keeps [B] after A is
     * queued, and drops out of its chapter's list once B is queued too.
     */
    private void removeDownloadedFromList(List<FileEntity> downloadEntities) {
        List<TreeNode> treeNodeList = adapter.getAllNodes();
        for (FileEntity fileEntity : downloadEntities) {
            for (TreeNode node : treeNodeList) {
                if (node.getData() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getData();
                    CourseStepBean.ChaptersBean.SectionsBean canDownloadSections = (CourseStepBean.ChaptersBean.SectionsBean) node.getParent().getData();
                    CourseStepBean.ChaptersBean downloadChapters = (CourseStepBean.ChaptersBean) node.getParent().getParent().getData();
                    if (fileEntity.getTaskTag().contains(courseSectionsBean.getLocal_uuid())) {
                        canDownloadSections.getCanDownloadCourseSectionsList().remove(courseSectionsBean);
                    }

                    if (canDownloadSections.getCanDownloadCourseSectionsList().size() == 0) {
                        downloadChapters.getCanDownloadSectionsList().remove(canDownloadSections);
                    }
                }
            }

            // downloadableSections is trimmed the same way. An iterator is used because removing
            // from an ArrayList inside a for-each over it would throw.
            Iterator<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> iterator = downloadableSections.iterator();
            while (iterator.hasNext()) {
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = iterator.next();
                if (fileEntity.getTaskTag().contains(courseSectionsBean.getLocal_uuid())) {
                    iterator.remove();
                }
            }

        }

    }


    /**
     * Rejects a null view with IllegalArgumentException. Glide then loads the drawable resource
     * id, center-cropped, cached on disk and faded in.
     */
    public static void showAnimatedImage(Context context, ImageView imageView, int gifId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(Integer.valueOf(gifId)).apply(options).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    /**
     * Empties the selection and leaves download mode without touching the download icon or
     * animation. onGetCourseStepDetailSuccess calls it before the new tree exists, so at that
     * point it works on the previous adapter and nodes.
     */
    private void resetDownloadState() {
        selectedNodes.clear();


        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.ic_step_download), null);
        mTvRight.setText("");
        mAllCheckView.setVisibility(View.GONE);
        mAllCheckView.setIvCheck(false);
        downloadMode = false;
        clearSelection();
        if (adapter != null) {
            adapter.setDownloadMode(downloadMode);
            adapter.notifyDataSetChanged();
        }
        mAllCheckView.setIvCheck(false);


    }

    /**
     * True gives the read style with has_see text; false gives the unread style with not_see text.
     */
    private void updateSeeButton(boolean hasSee) {
        mTvSee.setBackground(hasSee ? getResources().getDrawable(R.drawable.shape_f1_solid_r15) : getResources().getDrawable(R.drawable.shape_gray_solid_r15));
        mTvSee.setTextColor(ContextCompat.getColor(this, hasSee ? R.color.color_949494 : R.color.color_494ff5));
        mTvSee.setText(hasSee ? getResources().getString(R.string.has_see) : getResources().getString(R.string.not_see));
    }


    /**
     * Unchecks every node and empties each chapter's and section's selected lists, so the recount
     * in refreshSelectionState starts from nothing.
     */
    private void clearSelection() {
        for (TreeNode treeNode : treeNodes) {
            treeNode.setChecked(false);
            if (treeNode.getData() instanceof CourseStepBean.ChaptersBean) {
                CourseStepBean.ChaptersBean chaptersBean = (CourseStepBean.ChaptersBean) treeNode.getData();
                chaptersBean.getHasSelectSectionsList().clear();
            }
            if (treeNode.getData() instanceof CourseStepBean.ChaptersBean.SectionsBean) {
                CourseStepBean.ChaptersBean.SectionsBean sectionsBean = (CourseStepBean.ChaptersBean.SectionsBean) treeNode.getData();
                sectionsBean.getHasSelectCourseSectionsList().clear();
            }

        }
        refreshSelectionState();
    }

    /**
     * 获取视频ID
     */
    private String getVideoId(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resourcesBeans) {
        // Returns the video id of the first type 0 resource. When the list is null, empty or has
        // no such resource it returns an empty string, and playVideo then does nothing.
        String videoId = "";

        if (resourcesBeans == null || resourcesBeans.size() == 0) {
            return videoId;
        }

        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean : resourcesBeans) {
            if (resourcesBean.getType_id() == 0) {
                videoId = resourcesBean.getVideo_id();
                break;
            }
        }

        return videoId;
    }

    private long getVideoBytes(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resourcesBeans) {
        // Size of the last type 0 resource in the list, or 0 when there is none.
        long bytes = 0;
        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean : resourcesBeans) {
            if (resourcesBean.getType_id() == 0) {
                bytes = resourcesBean.getBytes_size();
            }
        }
        return bytes;
    }

    private long getLiveBytes(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resourcesBeans) {
        // Size of the record of the last type 3 resource with status 3 that has a record; 0
        // otherwise.
        long bytes = 0;
        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean : resourcesBeans) {
            if (resourcesBean.getType_id() == 3 && 3 == resourcesBean.getStatus()) {
                LiveRecordBean liveRecordBean = resourcesBean.getRecord();
                if (liveRecordBean != null) {
                    bytes = liveRecordBean.getBytes_size();
                }
            }
        }
        return bytes;
    }


    /**
     * 获取试卷ID
     */
    private String getExerciseId(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resourcesBeans) {
        // Returns the uuid of the first type 2 resource, used as the paper id, or an empty string
        // when there is none.
        String answerId = "";

        if (resourcesBeans == null || resourcesBeans.size() == 0) {
            return answerId;
        }

        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean : resourcesBeans) {
            if (2 == resourcesBean.getType_id()) {
                answerId = resourcesBean.getUuid();
                break;
            }
        }

        return answerId;
    }

    private void refreshSelectionState() {
        // Recounts the selection from the adapter's nodes. Each downloadable lesson is added to or
        // removed from selectedNodes and its section's selected list. A section is checked when
        // that list is non-empty and as long as its downloadable list, and its chapter is checked
        // by the same rule over sections. Example: a section with three downloadable lessons and
        // two checked stays unchecked; checking the third makes 3 equal 3, checks the section and
        // adds it to the chapter's list.
        selectedNodes.clear();
        // With no downloadable lessons there is nothing to count. This return also keeps the
        // method from touching the adapter before the first one exists.
        if (downloadableSections.size() == 0) {
            return;
        }

        List<TreeNode> dataList = adapter.getAllNodes();

        for (int i = 0; i < dataList.size(); i++) {
            TreeNode treeNode = dataList.get(i);
            if (!(treeNode.getData() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean)) {
                continue;
            }
            CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) treeNode.getData();
            CourseStepBean.ChaptersBean.SectionsBean canDownloadSections = (CourseStepBean.ChaptersBean.SectionsBean) treeNode.getParent().getData();
            CourseStepBean.ChaptersBean downloadChapters = (CourseStepBean.ChaptersBean) treeNode.getParent().getParent().getData();

            //节点以及父级节点是否勾选,勾选后收集子节点到selectedNodes,并逐级勾选父级节点.

            if (!courseSectionsBean.isCanDownload()) {
                continue;
            }

            if (treeNode.isChecked()) {
                selectedNodes.add(treeNode);
                canDownloadSections.getHasSelectCourseSectionsList().add(courseSectionsBean);
            } else {
                selectedNodes.remove(treeNode);
                canDownloadSections.getHasSelectCourseSectionsList().remove(courseSectionsBean);
            }

            if (canDownloadSections.getHasSelectCourseSectionsList().size() != 0 && canDownloadSections.getCanDownloadCourseSectionsList().size() == canDownloadSections.getHasSelectCourseSectionsList().size()) {
                treeNode.getParent().setChecked(true);
                downloadChapters.getHasSelectSectionsList().add(canDownloadSections);
            } else {
                treeNode.getParent().setChecked(false);
                downloadChapters.getHasSelectSectionsList().remove(canDownloadSections);
            }

            if (downloadChapters.getHasSelectSectionsList().size() != 0 && downloadChapters.getCanDownloadSectionsList().size() == downloadChapters.getHasSelectSectionsList().size()) {
                treeNode.getParent().getParent().setChecked(true);
            } else {
                treeNode.getParent().getParent().setChecked(false);
            }
        }

        mStickView.setParentCheckVisibility(downloadMode, hasDownloadableChapter(), isChapterAllSelected());
        mStickView.setChildCheckVisibility(downloadMode, hasDownloadableSection(), isSectionAllSelected());

        // Total bytes of the selection: video lessons add their type 0 size and live lessons add
        // their playback record size. Example: a 200 MB video plus a 150 MB playback shows 350 MB
        // in the bar.
        long totalBytes = 0;

        for (TreeNode treeNode : selectedNodes) {
            CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) treeNode.getData();

            if (1 == courseSectionsBean.getMold()) {
                totalBytes += getVideoBytes(courseSectionsBean.getResources());
            } else if (2 == courseSectionsBean.getMold()) {
                totalBytes += getLiveBytes(courseSectionsBean.getResources());
            }
        }


        // The bar's check is on only when every downloadable lesson is selected.
        mAllCheckView.setIvCheck(downloadableSections.size() == selectedNodes.size());
        mAllCheckView.setIvCheck(downloadableSections.size() == selectedNodes.size() ? true : false);

        mAllCheckView.setLeftRoomTxt(selectedNodes.size(), totalBytes);

    }

    private void resolveSelection(TreeNode currentSelect) {
        // Reads the section from the parent and the chapter from the grandparent; a missing level
        // leaves that field as it was. The casts expect a lesson node two levels below its
        // chapter.
        if (currentSelect.getParent() != null) {
            section = (CourseStepBean.ChaptersBean.SectionsBean) currentSelect.getParent().getData();
            if (currentSelect.getParent().getParent() != null) {
                chapter = (CourseStepBean.ChaptersBean) currentSelect.getParent().getParent().getData();
            }
        }

        if (currentSelect.getData() != null) {
            courseSection = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) currentSelect.getData();
        }

    }


    private StepTestParamsBean buildTestParams(String exerciseId) {
        // Copies the course and stage ids and the current lesson ids into the parameters for a
        // test or report, using an empty string for any level not resolved.
        StepTestParamsBean params = new StepTestParamsBean();
        params.setCourseId(courseUuid);
        params.setCourseName(courseName);
        params.setSubjectId(subjectId);
        params.setStageId(stageId);
        params.setChapterId(null == chapter ? "" : chapter.getUuid());
        params.setSectionId(null == section ? "" : section.getUuid());
        params.setCourseSectionId(null == courseSection ? "" : courseSection.getUuid());
        params.setPaperId(exerciseId);
        return params;
    }

    /**
     * 获取直播资源
     */
    private CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean getLiveResource(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resourcesBeans) {
        // Returns the first type 3 resource, whose status, classroom and record the live paths
        // read, or null when there is none.
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean = null;

        if (resourcesBeans == null || resourcesBeans.size() == 0) {
            return resourcesBean;
        }

        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resource : resourcesBeans) {
            if (3 == resource.getType_id()) {
                resourcesBean = resource;
                break;
            }
        }
        return resourcesBean;
    }

    private CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean getVideoResource(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resourcesBeans) {
        // Returns the first type 0 resource, or null. The download click reaches it only for mold
        // 1 lessons that were downloadable, which requires a type 0 resource.
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean = null;

        if (resourcesBeans == null || resourcesBeans.size() == 0) {
            return resourcesBean;
        }

        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resource : resourcesBeans) {
            if (resource.getType_id() == 0) {
                resourcesBean = resource;
                break;
            }
        }

        return resourcesBean;
    }

    private void handleLiveClick(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resourcesBeans) {
        // Status 1 and status 2 open the live room by classroom number, and only status 2 is
        // logged. Status 3 is playback: on a mobile network with 4G play off the dialog decides,
        // otherwise playback opens with the lesson name. Other statuses and a missing resource do
        // nothing, and logging failures are swallowed.
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resource = getLiveResource(resourcesBeans);
        if (resource != null) {
            if (1 == resource.getStatus()) {
                CourseRtcActivity.startAction(this, "" + resource.getClassroom());
            } else if (2 == resource.getStatus()) { // 直播
                CourseRtcActivity.startAction(this, "" + resource.getClassroom());
                try {
                    logLessonEvent("my_course_study_course", "我的课程详情学习课节点击事件", courseSection.getName(), courseSection.getUuid(), "直播", false);
                    logStudyEvent("study_course", courseSection.getUuid(), courseSection.getName(), "" + resource.getClassroom(), "", "living");

                } catch (Exception e) {

                }
            } else if (3 == resource.getStatus()) { // 直播子状态为回放状态：

                if (AliPlayerUtils.isMobileNetwork(this) && !AppConstant.is4GPlay) { //判断是否移动网络
                    showNetworkPlayDialog("", "" + resource.getClassroom(), false);
                } else {
                    CourseRtcPlaybackActivity.start(this, "" + resource.getClassroom(), courseSection.getName());
                }
                try {
                    logLessonEvent("my_course_study_course", "我的课程详情学习课节点击事件", courseSection.getName(), courseSection.getUuid(), "回放", false);
                    logStudyEvent("study_course", courseSection.getUuid(), courseSection.getName(), "" + resource.getClassroom(), "", "playback");

                } catch (Exception e) {

                }

            }
        }
    }


    private void logLessonEvent(String topic, String typeName, String event, String lessonId, String type, boolean isExam) {
        // Exam events carry the subject name and leave out type, while other events do the
        // reverse; the event argument is stored as target.
        Map<String, String> data = new HashMap<>();
        data.put("name", courseName);
        data.put("uuid", courseUuid);
        if (isExam) {
            data.put("subject", subjectName);
        }
        data.put("target", event);
        data.put("target_id", lessonId);
        if (!isExam) {
            data.put("type", type);
        }
        AnalyticsUtils.onEvent(CourseStepDetailActivity.this, topic, typeName, data);
    }

    private void logDownloadEvent(String topic, String typeName) {
        // Adds the stage name as target once a load has set courseStep.
        Map<String, String> data = new HashMap<>();
        data.put("name", courseName);
        data.put("uuid", courseUuid);
        data.put("subject", subjectName);
        if (null != courseStep) {
            data.put("target", courseStep.getName());
        }
        AnalyticsUtils.onEvent(CourseStepDetailActivity.this, topic, typeName, data);

    }

    /**
     * 页面事件日志记录
     */
    public void logPageEvent(String name, String event, String id) {
        // Adds the pair event to id alongside the common course fields; callers that pass empty
        // strings put an empty key with an empty value.
        HashMap<String, String> extras = new HashMap<>();
        extras.put("course_name", courseName);
        extras.put("course_id", courseUuid);
        extras.put("subject_name", subjectName);
        extras.put("subject_id", subjectId);
        extras.put("stage", courseStep == null ? "" : courseStep.getName());
        extras.put(event, id);
        Analytics.track(PageName.MY_COURSE_DETAIL_STAGE.topic, name, extras);
    }


    public void logStudyEvent(String name, String lessonId, String lessonName, String roomNo, String testId, String type) {
        // Sends the lesson, room number, test id and play type with the common fields; callers
        // pass empty strings for whatever does not apply.
        HashMap<String, String> extras = new HashMap<>();
        extras.put("course_name", courseName);
        extras.put("course_id", courseUuid);
        extras.put("subject_name", subjectName);
        extras.put("subject_id", subjectId);
        extras.put("stage", courseStep == null ? "" : courseStep.getName());
        extras.put("lesson_id", lessonId);
        extras.put("lesson_name", lessonName);
        extras.put("roomNo", roomNo);
        extras.put("testId", testId);
        extras.put("type", type);
        Analytics.track(PageName.MY_COURSE_DETAIL_STAGE.topic, name, extras);
    }

    public void logPracticeEvent(String event) {
        // Reads the current lesson, using empty strings when none is resolved; test_id is the uuid
        // of its first type 2 resource.
        HashMap<String, String> extras = new HashMap<>();
        extras.put("course_name", courseName);
        extras.put("course_id", courseUuid);
        extras.put("subject_name", subjectName);
        extras.put("subject_id", subjectId);
        extras.put("stage", courseStep == null ? "" : courseStep.getName());
        extras.put("lesson_id", courseSection == null ? "" : courseSection.getUuid());
        extras.put("lesson_name", courseSection == null ? "" : courseSection.getName());
        extras.put("test_id", courseSection == null ? "" :getExerciseId(courseSection.getResources()));
        Analytics.track(PageName.MY_COURSE_DETAIL_STAGE.topic, event, extras);
    }


    /**
     * Ignores double taps, then branches on which view in the row was tapped.
     */
    @Override
    public void onItemClick(View view, TreeNode treeNode) {
        if (ValidateUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_study_type:
                // The study button resolves the lesson, saves it as progress and highlights it
                // before acting. What it opens depends on the label text the adapter drew,
                // compared with the string resources.
                resolveSelection(treeNode);
                if (null == chapter || null == section || null == courseSection) {
                    return;
                }
                saveLocalProgress(chapter.getUuid(), section.getUuid(), courseSection.getUuid(), courseSection.getName());
                setSelectedItem(courseSection.getUuid());
                // 随堂练习
                TextView tvStudyType = (TextView) view;
                if (null != treeNode.getData()) {
                    if (getResources().getString(R.string.exercise_with_class).equals(tvStudyType.getText().toString())) {
                        openExerciseOrReport();
                        try {
                            logLessonEvent("my_course_practice", "我的课程详情随堂练习点击事件", courseSection.getName(), courseSection.getUuid(), "", true);
                            logPracticeEvent("practice");
                        } catch (Exception e) {

                        }

                    } else if (getResources().getString(R.string.test_message).equals(tvStudyType.getText().toString())){
                        openStepTest();
                        try {
                            logLessonEvent("my_course_test", "我的课程详情阶段测试课节测试点击事件", courseSection.getName(), courseSection.getUuid(), "", true);
                            logPracticeEvent("test");
                        } catch (Exception e) {

                        }
                    }else if(getResources().getString(R.string.see_report).equals(tvStudyType.getText().toString())){
                        openTestReport();
                    }
                }

                break;

            case R.id.sub_root:
                // A row tap acts on the lesson mold: 2 is live, 1 is recorded video and 3 is a
                // stage test. An unpublished lesson shows a toast instead.
                resolveSelection(treeNode);
                if (null == chapter || null == section || null == courseSection) {
                    return;
                }
                //课程详情,课及课节的点击
                int courseSectionMold = courseSection.getMold();
                List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resources = courseSection.getResources();
                if (2 == courseSectionMold) { // 直播
                    if (courseSection.isPublishLive()) {
                        handleLiveClick(resources);
                    } else {
                        ToastUtil.showShort(getResources().getString(R.string.no_publish));
                    }
                } else if (1 == courseSectionMold) { // 录播,点击播放视频
                    if (courseSection.isPublishVideo()) {
                        String videoId = getVideoId(resources);

                        // On mobile data with 4G play off, the dialog is shown, and playVideo runs
                        // only when the user confirms.
                        if (AliPlayerUtils.isMobileNetwork(this) && !AppConstant.is4GPlay) { //判断是否移动网络
                            showNetworkPlayDialog(videoId, "", true);
                        }else {
                            playVideo(videoId);
                        }


                        try {
                            logLessonEvent("my_course_study_course", "我的课程详情学习课节点击事件", courseSection.getName(), courseSection.getUuid(), "录播", false);
                            logStudyEvent("study_course", courseSection.getUuid(), courseSection.getName(), "", "", "recording");

                        } catch (Exception e) {

                        }
                    } else {
                        ToastUtil.showShort(getResources().getString(R.string.no_publish));
                    }
                } else if (3 == courseSectionMold) { // 阶段测试
                    // For a test, the row's own label decides whether to start the test or open
                    // the report; progress is saved only when the paper is published.
                    TextView tvStudyTypeText = (TextView) view.findViewById(R.id.tv_study_type);
                    if (null == tvStudyTypeText) {
                        return;
                    }
                    if (courseSection.isPublishTestPaper()) {
                        //阶段考试,若是已发布,则可以进行阶段考试,阶段考试完成后可显示查看报告,进入报告页,根据状态跳转的考试或者报告
                        saveLocalProgress(chapter.getUuid(), section.getUuid(), courseSection.getUuid(), courseSection.getName());
                        setSelectedItem(courseSection.getUuid());
                        if (getResources().getString(R.string.test_message).equals(tvStudyTypeText.getText().toString())) {
                            openStepTest();
                        } else if (getResources().getString(R.string.see_report).equals(tvStudyTypeText.getText().toString())) {
                            openTestReport();

                        }
                        try {
                            logLessonEvent("my_course_study_course", "我的课程详情学习课节点击事件", courseSection.getName(), courseSection.getUuid(), "阶段测试", false);
                            logStudyEvent("study_course", courseSection.getUuid(), courseSection.getName(), "", getExerciseId(courseSection.getResources()), "test");

                        } catch (Exception e) {

                        }
                    } else {
                        ToastUtil.showShort(getResources().getString(R.string.no_publish));
                    }
                }

                break;

            case R.id.iv_child_check:
                //逐节点遍历,让勾选的节点逐级向上勾选.
                updateCheckState(treeNode, (ImageView) view);
                // Box taps invert the node's check and then recount. The lesson box also resolves
                // the lesson first, which moves the current chapter, section and lesson to it.
                refreshSelectionState();
                break;
            case R.id.iv_parent_check:
                //逐节点遍历,让勾选的节点逐级向上勾选.
                updateCheckState(treeNode, (ImageView) view);
                refreshSelectionState();
                break;
            case R.id.iv_check:
                //逐节点遍历,让勾选的节点逐级向上勾选.
                resolveSelection(treeNode);
                updateCheckState(treeNode, (ImageView) view);
                refreshSelectionState();
                break;
        }
    }

    /**
     * 设置选中条目
     */
    private void setSelectedItem(String uuid) {
        // Highlights the lesson by uuid and redraws every row. Clearing needScroll means a later
        // load will not auto-scroll. Nothing happens before the first adapter exists.
        if (null != adapter) {
            adapter.setSelectedUuid(uuid);
            adapter.notifyDataSetChanged();
            needScroll = false;
        }
    }


    private void updateCheckState(TreeNode treeNode, ImageView imageView) {
        // The box's selected state is the one drawn before the tap, so the node gets the opposite,
        // and each direction logs its own event.
        if (imageView.isSelected()) {
            adapter.setChecked(treeNode, false);
            logDownloadEvent("my_course_download_unselect", "我的课程详情课程下载取消选择课程点击事件");
        } else {
            adapter.setChecked(treeNode, true);
            logDownloadEvent("my_course_download_select", "我的课程详情课程下载选择课程点击事件");
        }
    }

    private void playVideo(String videoId) {

        // An empty id does nothing. Otherwise it builds paramsInfo from the current chapter,
        // section and lesson and asks the presenter for video info; the player opens later in
        // onGetVideoInfoSuccess.
        if (!TextUtils.isEmpty(videoId)) {
            paramsInfo = new ParamsInfoBean(courseUuid, subjectId, stageId, chapter.getUuid(), section.getUuid(), courseSection);
            paramsInfo.setCourseName(courseName);
            paramsInfo.setSectionName(section.getName());
            paramsInfo.setChapterName(chapter.getName());
            paramsInfo.setQuiz(isQuiz);
            mPresenter.getVideoInfo(courseSection.getUuid(), videoId, subjectId, stageId, chapter.getUuid(), section.getUuid(), "" + courseSection.getMold(), courseUuid, "");
        }
    }

    private void openTestReport() {
        // Opens the report for the lesson's answer id with a last argument of 0, where
        // openExerciseOrReport passes 1.
        TestReportActivity.start(this, courseSection.getAnswer_id(), buildTestParams(getExerciseId(courseSection.getResources())), 0);

    }

    private void openStepTest() {
        StepTestActivity.start(CourseStepDetailActivity.this, buildTestParams(getExerciseId(courseSection.getResources())));
    }

    private void saveLocalProgress(String chapterId, String sectionId, String courseSectionId, String courseSectionName) {
        // Saves the same record under two keys. The user uuid alone holds the latest lesson across
        // courses, and user plus course plus subject is the key restoreLocalProgress reads. The
        // date is the current day as yyyy-MM-dd.
        LocalCourseStepBean localCourseStepBean = new LocalCourseStepBean();
        localCourseStepBean.setCourseUuid(courseUuid);
        localCourseStepBean.setSubjectId(subjectId);
        localCourseStepBean.setStageId(stageId);
        localCourseStepBean.setSubjectName(subjectName);
        localCourseStepBean.setChapterId(chapterId);
        localCourseStepBean.setSectionId(sectionId);
        localCourseStepBean.setCourseSectionId(courseSectionId);
        localCourseStepBean.setCourseSectionName(courseSectionName);
        localCourseStepBean.setTime(TimeUtil.getCurrentDate("yyyy-MM-dd"));
        localCourseStepBean.setCourseName(courseName);
        localCourseStepBean.setDeadLine(courseDeadLine);
        localCourseStepBean.setOutlineTp(1);
        localCourseStepBean.setQuiz(isQuiz);
        LocalStore.getInstance().save(this, AppCache.getInstance().getUuid(), localCourseStepBean);
        LocalStore.getInstance().save(this, AppCache.getInstance().getUuid() + courseUuid + subjectId, localCourseStepBean);

    }

    /**
     * Ends the refresh and loading views, then for non-null data resets the download state,
     * rebuilds the nodes, restores progress and builds a new adapter. The adapter is created after
     * restoreLocalProgress so that the expand flags and the highlighted lesson are in place when
     * it first draws.
     */
    @Override
    public void onGetCourseStepDetailSuccess(CourseStepBean courseStepBean) {
        mSmartRefresh.finishRefresh();
        stopLoading();
        if (courseStepBean != null) {
            courseStep = courseStepBean;
            resetDownloadState();
            buildTreeNodes(courseStepBean.getChapters());
            restoreLocalProgress();
            adapter = new CourseStepDetailAdapter(mRecyclerView, this, (List) treeNodes, 0, R.mipmap.ic_minus_step, R.mipmap.ic_plus_step);
            if (null != courseSection) {
                adapter.setSelectedUuid(courseSection.getUuid());
            }
            adapter.setOnItemClickListener(this);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setAdapter(adapter);
            updateSeeButton(courseStepBean.isHas_read());
            mTvStepTitle.getPaint().setFakeBoldText(true);
            mTvStepTitle.setText(courseStepBean.getName());
            // Net effect of these lines: the download button shows unless the animation is already
            // visible, and the animation and dot take the opposite state. Example: with a download
            // already running, the button hides while the animation and dot stay.
            mTvRight.setVisibility(courseStepBean.getChapters().size() > 0 ? View.VISIBLE : View.GONE);
            mTvRight.setVisibility(mIvDownloadAnim.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            mIvDownloadAnim.setVisibility(mTvRight.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            mIvMyDownloadDot.setVisibility(mTvRight.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            targetUrl = courseStepBean.getTarget();

            if (needScroll) {
                needScroll = false;
                // A one-shot pre-draw listener waits until rows are laid out, reads the screen y
                // of the row at position courseSectionIndex, and scrolls it into place. It removes
                // itself on both paths, and returning false skips that one frame.
                mRecyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    public boolean onPreDraw() {
                        View courseView = layoutManager.findViewByPosition(courseSectionIndex);

                        if (courseView == null) {
                            mRecyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                            return false;
                        }

                        int[] positions = new int[2];
                        courseView.getLocationOnScreen(positions);
                        scrollToOffset(positions[1]);

                        mRecyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;
                    }
                });
            }

            // Restarts the animated icon when the tree build found a running task.
            if (downloading) {
                showDownloadAnim();
            }

        }
    }

    /**
     * 恢复上次学习的进度
     */

    private void restoreLocalProgress() {
        // Uses only a record for this same stage. Each chapter, section and lesson node whose uuid
        // matches the saved ids records its position, and the matching lesson also becomes
        // courseSection. With more than two nodes, those three positions are expanded. Example:
        // nodes [chapter, section, lesson, lesson, section, lesson] with the last lesson saved
        // give positions 0, 4 and 5.
        localStep = LocalStore.getInstance().get(CourseStepDetailActivity.this, AppCache.getInstance().getUuid() + courseUuid + subjectId, LocalCourseStepBean.class);

        if (null != localStep && stageId.equals(localStep.getStageId())) {
            for (int i = 0; i < treeNodes.size(); i++) {
                TreeNode currentTreeNode = treeNodes.get(i);
                if (currentTreeNode.getData() instanceof CourseStepBean.ChaptersBean) {
                    CourseStepBean.ChaptersBean chaptersBean = (CourseStepBean.ChaptersBean) currentTreeNode.getData();
                    if (localStep.getChapterId().equals(chaptersBean.getUuid())) {
                        chapterIndex = i;
                    }
                } else if (currentTreeNode.getData() instanceof CourseStepBean.ChaptersBean.SectionsBean) {
                    CourseStepBean.ChaptersBean.SectionsBean sectionsBean = (CourseStepBean.ChaptersBean.SectionsBean) currentTreeNode.getData();
                    if (localStep.getSectionId().equals(sectionsBean.getUuid())) {
                        sectionIndex = i;
                    }
                } else if (currentTreeNode.getData() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) currentTreeNode.getData();
                    if (localStep.getCourseSectionId().equals(courseSectionsBean.getUuid())) {
                        courseSectionIndex = i;
                        courseSection = courseSectionsBean;
                    }
                }

            }

        }

        if (treeNodes != null && treeNodes.size() > 2) {
            treeNodes.get(chapterIndex).setExpand(true);
            treeNodes.get(sectionIndex).setExpand(true);
            treeNodes.get(courseSectionIndex).setExpand(true);
        }


    }

    //滚动到指定的屏幕位置
    public void scrollToOffset(int y) {
        // Scrolls so the target row lands 120dp below the scroll view's top: end is the row's
        // screen y minus the view's screen y minus 120dp. Example: a row at 1500px, the view at
        // 200px and 120dp equal to 360px give 940px.
        int[] positions = new int[2];
        mNestedScrollView.getLocationOnScreen(positions);
        int end = (int) (y - positions[1] - DensityUtil.dp2px(this, 120));

        mNestedScrollView.fling(end); // 参数是速度
        mNestedScrollView.smoothScrollBy(0, end);
    }

    /**
     * Names the video after the current lesson, saves it as progress, highlights it, and opens the
     * landscape player with the paramsInfo that playVideo built.
     */
    @Override
    public void onGetVideoInfoSuccess(VideoInfoBean videoInfoBean) {
        if (videoInfoBean != null) {
            if (courseSection != null) {
                videoInfoBean.setVideo_name(courseSection.getName());
            }
            saveLocalProgress(chapter.getUuid(), section.getUuid(), courseSection.getUuid(), courseSection.getName());
            setSelectedItem(courseSection.getUuid());
            PlayTorlevoVideoLandscapeActivity.start(CourseStepDetailActivity.this, videoInfoBean, paramsInfo);
        }
    }

    /**
     * Reloads with the refresh callback so the row shows the uploaded study time.
     */
    @Override
    public void onUploadVideoTimeSuccess() {
        loadStepDetail(true);
    }

    /**
     * Posts a stage refresh for other subscribers, then unregisters downloadListener from every
     * task and drops the field before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        mRxManager.post(AppConfig.EVENT_REFRESH_STEP, "");

        List<FileEntity> downloadEntities = downloadTaskManager.getAllTask();
        for (FileEntity fe : downloadEntities) {
            downloadTaskManager.unRegister(fe, downloadListener);
        }
        downloadListener = null;

        super.onDestroy();
    }

    /**
     * Forwards each progress object from the download manager through onProgress to
     * onDownloadProgress.
     */
    private ICallBack1<MediaProg> downloadListener = new ICallBack1<MediaProg>() {

        @Override
        public void todo(MediaProg mp) {
            onProgress(mp);
        }

        public void onProgress(MediaProg mp) {
            onDownloadProgress(mp);
        }
    };

    /**
     * Any progress marks a download as running, and a FINISH status checks whether any task for
     * this stage remains.
     */
    private void onDownloadProgress(MediaProg mp) {
        downloading = true;
        updateDownloadProgress(mp);
        if (mp.status == MediaProg.Status.FINISH) {
            checkDownloadFinished();
        }
    }

    /**
     * Looks for a still-downloading task whose tag contains the local uuid of a lesson in this
     * stage; the break leaves only the inner loop. When none is found, downloading is cleared and
     * the button replaces the animation and dot.
     */
    private void checkDownloadFinished() {
        if (null == downloadTaskManager) {
            return;
        }
        boolean hasTasks = false;
        List<FileEntity> downloadEntities = downloadTaskManager.getDownloadingTask();
        for (FileEntity fe : downloadEntities) {
            for (TreeNode node : treeNodes) {
                if (node.getData() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getData();
                    if (fe.getTaskTag().contains(courseSectionsBean.getLocal_uuid())) {
                        hasTasks = true;
                        break;
                    }

                }
            }

        }
        if (!hasTasks) {
            downloading = false;
            hideDownloadDot();
        }
    }

    private void hideDownloadDot() {
        mIvMyDownloadDot.setVisibility(View.GONE);
        mIvDownloadAnim.setVisibility(View.GONE);
        mTvRight.setVisibility(View.VISIBLE);
    }

    private void showDownloadAnim() {
        showAnimatedImage(this, mIvDownloadAnim, R.mipmap.ic_download_anim);
        mIvMyDownloadDot.setVisibility(View.VISIBLE);
        mIvDownloadAnim.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);
    }

    /**
     * Passed only to refresh loads. showLoading does nothing, and hideLoading ends both the
     * refresh and load-more animations.
     */
    private RxSubscriber.LoadingCallBack downloadStateListener = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {
            mSmartRefresh.finishLoadMore();
            mSmartRefresh.finishRefresh();
        }
    };

    /**
     * Each lesson whose local uuid is contained in the progress tag becomes undownloadable and
     * stores a clone of the progress. Its row is redrawn by its position in treeNodes. An empty
     * tag matches nothing, and a clone failure is only printed.
     */
    private void updateDownloadProgress(MediaProg mp) {
        for (int i = 0; i < treeNodes.size(); i++) {
            TreeNode node = treeNodes.get(i);
            if (node.getData() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getData();
                if (!TextUtils.isEmpty(mp.tag) && mp.tag.contains(courseSectionsBean.getLocal_uuid())) {
                    courseSectionsBean.setCanDownload(false);
                    try {
                        courseSectionsBean.setMediaProg((MediaProg) mp.clone());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    if (null != adapter) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }

    }


    /**
     * Rebuilds treeNodes and downloadableSections from the chapters. Ids join the indices as
     * strings: chapter i gets "i" with parent -1, section m gets "im" with parent "i", and lesson
     * j gets "imj" with parent "im". So chapter 1, section 2, lesson 3 gives "123" under "12".
     * Each section keeps its downloadable lessons, and each chapter keeps its sections that have
     * at least one.
     */
    private void buildTreeNodes(List<CourseStepBean.ChaptersBean> convertDataList) {
        treeNodes.clear();
        downloadableSections.clear();


        for (int i = 0; i < convertDataList.size(); i++) {
            List<CourseStepBean.ChaptersBean.SectionsBean> downloadCanDownloadSections = new ArrayList<>();

            CourseStepBean.ChaptersBean chaptersBean = convertDataList.get(i);
            treeNodes.add(new TreeNode(i + "", -1, chaptersBean.getName(), chaptersBean));

            List<CourseStepBean.ChaptersBean.SectionsBean> sectionsBeans = chaptersBean.getSections();
            for (int m = 0; m < sectionsBeans.size(); m++) {

                List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> courseSectionDownloadList = new ArrayList<>();
                CourseStepBean.ChaptersBean.SectionsBean sectionsBean = sectionsBeans.get(m);
                treeNodes.add(new TreeNode(i + "" + m, i + "", sectionsBean.getName(), sectionsBean));
                List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> courseSectionsBeans = sectionsBean.getCourse_sections();

                for (int j = 0; j < courseSectionsBeans.size(); j++) {
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = courseSectionsBeans.get(j);
                    // Flags are set here before the isCanDownload check below, which reads them.
                    initPublishState(courseSectionsBean, courseSectionsBean.getResources());
                    TreeNode node = new TreeNode(i + "" + m + j, i + "" + m, courseSectionsBean.getName(), courseSectionsBean);
                    treeNodes.add(node);

                    if (courseSectionsBean.isCanDownload()) {
                        downloadableSections.add(courseSectionsBean);
                        courseSectionDownloadList.add(courseSectionsBean);
                    }
                }
                sectionsBean.setCanDownloadCourseSectionsList(courseSectionDownloadList);
                if (sectionsBean.getCanDownloadCourseSectionsList() != null && sectionsBean.getCanDownloadCourseSectionsList().size() > 0) {
                    downloadCanDownloadSections.add(sectionsBean);
                }
            }
            chaptersBean.setCanDownloadSectionsList(downloadCanDownloadSections);
        }

    }


    /**
     * With no resources, nothing is published or downloadable. hasVideoResource runs for every
     * mold and also marks an in-class exercise when a type 2 resource exists. Mold 1 publishes
     * video when a type 0 resource exists. Mold 2 publishes live when a type 3 resource exists and
     * is downloadable only in status 3 with a record. Mold 3 publishes the paper when a type 2
     * resource exists and is never downloadable.
     */
    private void initPublishState(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean,
                   List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resources) {
        if ((resources != null && resources.size() == 0) || resources == null) { //当前课节没有资源,不可发布和下载
            courseSectionsBean.setPublishVideo(false);
            courseSectionsBean.setPublishTestPaper(false);
            courseSectionsBean.setPublishLive(false);
            courseSectionsBean.setPublishExerciseWithClass(false);
            courseSectionsBean.setCanDownload(false);
            return;
        }

        boolean hasVideo = hasVideoResource(resources, courseSectionsBean);
        boolean hasLiveLesson = getLiveResource(resources) != null ? true : false;
        boolean hasExercise = hasExerciseResource(resources);


        if (1 == courseSectionsBean.getMold()) { //录播课程
            courseSectionsBean.setPublishVideo(hasVideo);
            initDownloadState(courseSectionsBean, hasVideo);
        } else if (2 == courseSectionsBean.getMold()) { //直播
            courseSectionsBean.setPublishLive(hasLiveLesson);
            CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean = getLiveResource(courseSectionsBean.getResources());

            if (resourcesBean != null) {
                //(是直播)回放状态并且有回放才可以下载
                if (3 == resourcesBean.getStatus() && resourcesBean.isHas_record()) {
                    initDownloadState(courseSectionsBean, hasLiveLesson);
                } else {
                    courseSectionsBean.setCanDownload(false);
                }

            } else {
                courseSectionsBean.setCanDownload(false);
            }

        } else if (3 == courseSectionsBean.getMold()) {//阶段测试
            courseSectionsBean.setPublishTestPaper(hasExercise);
            courseSectionsBean.setCanDownload(false);
        }

    }


    /**
     * A false flag makes the lesson undownloadable, and a lesson with no task for its local uuid
     * is downloadable. When a task exists its progress is copied, and status null or NONE keeps
     * the lesson downloadable. Any other status registers downloadListener and blocks download,
     * with LOADING also setting downloading.
     */
    private void initDownloadState(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean, boolean hasLiveLesson) {
        boolean canDownload = hasLiveLesson;
        if (canDownload) {

            FileEntity fileEntity = downloadTaskManager.getFileEntity(courseSectionsBean.getLocal_uuid());

            if (fileEntity != null) {
                MediaProg mediaProg = downloadTaskManager.getProgress(fileEntity);
                try {
                    courseSectionsBean.setMediaProg((MediaProg) mediaProg.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }

                if (mediaProg.status == null || mediaProg.status == MediaProg.Status.NONE) {
                    courseSectionsBean.setCanDownload(true);

                } else {
                    if (mediaProg.status == MediaProg.Status.LOADING) {
                        downloading = true;
                    }
                    // Registering here lets progress from tasks started earlier keep reaching this
                    // screen after a reload.
                    downloadTaskManager.register(fileEntity, downloadListener);
                    courseSectionsBean.setCanDownload(false);
                }
            } else {
                courseSectionsBean.setCanDownload(true);

            }

        } else {
            courseSectionsBean.setCanDownload(false);
        }

    }

    /**
     * Besides the return value, marks the in-class exercise as published when a type 2 resource is
     * present.
     */
    private boolean hasVideoResource(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resources, CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean) {
        boolean hasVideo = false;

        if (resources == null || resources.size() == 0) {
            return hasVideo;
        }

        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean : resources) {
            if (resourcesBean.getType_id() == 0) {
                hasVideo = true;
            }
            if (2 == resourcesBean.getType_id()) {
                courseSectionsBean.setPublishExerciseWithClass(true);
            }
        }

        return hasVideo;
    }

    private boolean hasExerciseResource(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resources) {
        // True when any resource is type 2, the paper type that getExerciseId also uses.
        boolean hasExercise = false;

        if (resources == null || resources.size() == 0) {
            return hasExercise;
        }

        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean : resources) {
            if (2 == resourcesBean.getType_id()) {
                hasExercise = true;
                break;
            }
        }

        return hasExercise;
    }

    /**
     * 判断阶段考试是否测试过
     */

    private void openExerciseOrReport() {

        // With no answer id the test opens; otherwise the report opens for that answer with a last
        // argument of 1. courseSection must be resolved before this runs.
        if (TextUtils.isEmpty(courseSection.getAnswer_id())) {
            StepTestActivity.start(CourseStepDetailActivity.this, buildTestParams(getExerciseId(courseSection.getResources())));
        } else {//练习过,则跳转测试报告
            StepTestParamsBean stepTestParamsBean = buildTestParams(getExerciseId(courseSection.getResources()));
            TestReportActivity.start(CourseStepDetailActivity.this, courseSection.getAnswer_id(), stepTestParamsBean, 1);
        }
    }


    /**
     * 显示移动网络下载的弹窗
     */
    private void showDownloadNetworkDialog(List<FileEntity> downloadEntities) {

        // Confirm opens settings with true; cancel only closes the dialog.
        new CommonDialog.Builder(CourseStepDetailActivity.this)
                .setContent(getResources().getString(R.string.net_4g_download_tip))
                .setConfirmText(getResources().getString(R.string.modify_setting))
                .setCancelText(getResources().getString(R.string.dialog_cancel))
                .setClickListener(new CommonDialog.ClickListener() {

                    @Override
                    public void onConfirm(Dialog dialog) {
                        SettingActivity.start(CourseStepDetailActivity.this,true);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).show();

    }

/**
     * 显示移动网络播放的弹窗
     */
    private void showNetworkPlayDialog(String videoId,String roomNo,boolean isVideo) {

        // Confirm plays the video by id when isVideo is true. Otherwise it saves progress,
        // highlights the lesson and opens playback for roomNo. Both buttons close the dialog.
        new CommonDialog.Builder(CourseStepDetailActivity.this)
                .setContent(getResources().getString(R.string.net_4g_tip))
                .setConfirmText(getResources().getString(R.string.continue_play))
                .setCancelText(getResources().getString(R.string.cancel_play))
                .setClickListener(new CommonDialog.ClickListener() {

                    @Override
                    public void onConfirm(Dialog dialog) {
                        if (isVideo){
                            playVideo(videoId);
                        }else {
                            saveLocalProgress(chapter.getUuid(), section.getUuid(), courseSection.getUuid(), courseSection.getName());
                            setSelectedItem(courseSection.getUuid());
                            CourseRtcPlaybackActivity.start(CourseStepDetailActivity.this, roomNo, courseSection.getName());
                        }

                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).show();

    }


}
