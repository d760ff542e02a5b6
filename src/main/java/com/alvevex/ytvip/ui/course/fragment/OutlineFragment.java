/*
 * Shows one subject of a course as an expandable outline in a RecyclerView and keeps a sticky
 * header in step with the chapter and section at the top of the scroll. Data goes from getData to
 * the presenter, and onGetNoStageCourseSuccess rebuilds the tree, restores expansion, builds a new
 * adapter and scrolls to the stored study position. A row click first runs updateParamsFromNode,
 * which copies the row's chapter, section and course section into fields and into the host
 * activity's mParamsInfoBean. The later steps read those fields: opening the player, live room,
 * exams and web pages, and queuing downloads. In check mode, node check flags and per-bean
 * selected lists are recomputed by getSelectList, and DownloadContext progress callbacks feed
 * download state back into the tree.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.alvevex.common.base.BaseFragment;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.LiveRecordBean;
import com.alvevex.ytvip.bean.LocalCourseStepBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.UploadVideoParentBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.database.UploadVideoBean;
import com.alvevex.ytvip.bean.entity.MediaProg;
import com.alvevex.ytvip.ui.course.activity.CourseHomeNoStageActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity;
import com.alvevex.ytvip.ui.course.activity.PlayTorlevoVideoLandscapeActivity;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerActivity;
import com.alvevex.ytvip.ui.course.contract.OnGetAddStateCallBack;
import com.alvevex.ytvip.ui.course.contract.OutlineContract;
import com.alvevex.ytvip.ui.course.model.OutlineModel;
import com.alvevex.ytvip.ui.course.presenter.OutlinePresenter;
import com.alvevex.ytvip.ui.exercise.activity.StepTestActivity;
import com.alvevex.ytvip.ui.exercise.activity.TestReportActivity;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.ui.mine.activity.FileOpenActivity;
import com.alvevex.ytvip.ui.mine.adapter.CourseStepDetailAdapter;
import com.alvevex.ytvip.utils.DataTreatingUtil;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ExamRouter;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.utils.VideoPositionUploadUtil;
import com.alvevex.ytvip.utils.download.DownloadContext;
import com.alvevex.ytvip.widget.StickView;
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog;
import com.alvevex.ytvip.widget.dialog.BottomSelectChapterPopup;
import com.alvevex.ytvip.widget.dialog.SocialGroupPopup;
import com.alvevex.ytvip.widget.newplayer.PlayerConfig;
import com.alvevex.ytvip.widget.treeview.Node;
import com.alvevex.ytvip.widget.treeview.TreeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class OutlineFragment extends BaseFragment<OutlinePresenter, OutlineModel>
        implements OutlineContract.View, CourseStepDetailAdapter.OnItemClickListener {
    /**
     * Host screen, set by casting the context in onAttach; the fragment reads its mParamsInfoBean,
     * flags and URL parts and calls its dialogs and animations, so it needs a
     * CourseHomeNoStageActivity host.
     */
    private CourseHomeNoStageActivity activity;
    private CourseStepDetailAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Latest outline response, kept so the tv_jjlx click can read the upgrade-course fields.
     */
    private CourseStepBean courseStepBean;
    @BindView(R.id.outline_rec)
    RecyclerView mRecyclerView;
    @BindView(R.id.stick_view)
    StickView mStickView;
    /**
     * Chapter node the sticky header shows; set by updateStickView while scrolling and used by the
     * header title and check-box clicks.
     */
    private Node selectedParentNode;
    /**
     * Section node the sticky header shows; null until a section or one of its course sections has
     * been the top visible row.
     */
    private Node selectedChildNode;
    /**
     * Node of the most recent row click; its id is saved with the study position by
     * DataTreatingUtil.save.
     */
    private Node clickedNode;
    /**
     * The current selection: filled by updateParamsFromNode and read by getVideoData, the exam
     * openers, paperAndQuestion and submitReport, so whichever method last set it decides what
     * they act on.
     */
    private CourseStepBean.ChaptersBean chapterBean;
    private CourseStepBean.ChaptersBean.SectionsBean sectionBean;
    /**
     * Also replaced by updateAdapterExpand with the stored course section and by the
     * EVENT_SAVE_MESSAGE handler.
     */
    private CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionBean;
    /**
     * Navigation info from the response; its isIs_faq flag goes into the track JSON, the saved
     * progress and the player params.
     */
    private CourseStepBean.NavsBean navsBean;
    /**
     * Stored study position read from SPUtils after each load; copied to lastLocalStepBean when a
     * video opens.
     */
    LocalCourseStepBean localStepBean;
    /**
     * Approximate scrolled distance in pixels from handler message 1; only its sign decides
     * whether the header shows, and its value is saved with progress.
     */
    private int scrollOffset;
    private String subjectId;
    /**
     * Flat node list in display order after TreeHelper sorting; the adapter is built on it, and
     * index lookups below depend on that order.
     */
    private ArrayList<Node> treeNodes = new ArrayList<Node>();
    /**
     * Indexes into treeNodes that updateAdapterExpand expands on a first load; they start at 0, 1
     * and 2, the first three positions, and are replaced when the stored position matches.
     */
    private int chapterIndex = 0;
    private int sectionIndex = 1;
    private int courseSectionIndex = 2;
    /**
     * 当前被选中的
     */
    private List<Node> selectedNodes = new ArrayList<>();
    /**
     * 所有可下载的课程节
     */
    private List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> downloadableCourseSections = new ArrayList<>();
    /**
     * 刷新全部收起树
     */
    List<Node> lastNodes;
    /**
     * Copy of the chapters from the last response, passed to the player config and the chapter
     * picker popup.
     */
    public List<CourseStepBean.ChaptersBean> listChapter = new ArrayList<>();
    /**
     * The study position at the moment a video was opened; updateAdapterExpand expands toward it
     * after the next reload.
     */
    LocalCourseStepBean lastLocalStepBean;
    /**
     * Shared handle on the download queue: tasks are looked up by tag, started, and have
     * progressCallback registered on them.
     */
    private DownloadContext downloadContext = new DownloadContext();
    /**
     * Last web page address built by paperAndQuestion.
     */
    public String mUrl = null;
    /**
     * Set when the user leaves for an exam or when a progress event arrives; onResume reloads once
     * while it is true, and getData clears it.
     */
    private boolean needRefresh = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_outline_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // The subject id comes from the bundle that newInstance fills; getData returns early while
        // it is empty.
        subjectId = getArguments().getString("subjectId");
        // Event handlers are registered before the first request, so refresh and save events that
        // come during loading are already handled.
        registerRxEvents();
        initListener();
        getData();
    }

    /**
     * Fetches the outline for the activity's course id and this fragment's subject; nothing is
     * sent when the host, its params, the course id or the subject id is missing.
     */
    private void getData() {
        // Cleared before the guard, so a skipped request also ends a pending refresh.
        needRefresh = false;
        if (activity == null || activity.mParamsInfoBean == null
                || TextUtils.isEmpty(activity.mParamsInfoBean.getCourseId())
                || TextUtils.isEmpty(subjectId)) {
            return;
        }

        // Only a tree that was already shown is snapshotted; on the first load lastNodes stays
        // null and updateAdapterExpand falls back to the stored position indexes.
        if (adapter != null && treeNodes != null && treeNodes.size() > 0) {
            lastNodes = adapter.getAllNodes();
            Log.d("AAA", "为lastNodes赋值");
        }
        mPresenter.getOutlineList(null, activity.mParamsInfoBean.getCourseId(), subjectId);
    }

    private void initListener() {
        // Tapping a header title expands or collapses the matching row in the list and updates the
        // header's arrow state.
        mStickView.setParentClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setParentClick();
            }
        });
        mStickView.setChildClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChildClick();
            }
        });
        // Checks or unchecks the chapter shown in the header as a unit.
        mStickView.setOnParentCheckClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter == null || selectedParentNode == null) {
                    return;
                }
                // toggleCheck reads the image's selected state before the change: a selected image
                // means the chapter was checked, so it is unchecked and both header boxes are
                // shown unchecked; otherwise both are shown checked.
                ImageView imageView = (ImageView) v;
                toggleCheck(selectedParentNode, imageView);
                if (imageView.isSelected()) {
                    mStickView.setIvParentCheck(false);
                    mStickView.setIvChildCheck(false);
                } else {
                    mStickView.setIvParentCheck(true);
                    mStickView.setIvChildCheck(true);
                }
                // Recomputes the section and chapter flags from the course-section flags and
                // reports the new count and size to the activity.
                getSelectList();
            }
        });
        // Checks or unchecks the section shown in the header.
        mStickView.setOnChildCheckClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter == null || selectedChildNode == null) {
                    return;
                }
                ImageView imageView = (ImageView) v;
                toggleCheck(selectedChildNode, imageView);
                if (imageView.isSelected()) {
                    mStickView.setIvChildCheck(false);
                    mStickView.setIvParentCheck(false);
                } else {
                    mStickView.setIvChildCheck(true);
                    // The chapter box follows the section only when the chapter has exactly one
                    // downloadable section and that section is now checked; with two downloadable
                    // sections, checking one leaves the chapter box unchecked.
                    if (selectedParentNode != null && ((CourseStepBean.ChaptersBean) selectedParentNode.getBean()).getCanDownloadSectionsList().size() == 1 &&
                            selectedChildNode.isChecked()) {
                        mStickView.setIvParentCheck(true);
                    } else {
                        mStickView.setIvParentCheck(false);
                    }
                }
                getSelectList();
            }
        });
        // Each scroll callback posts message 1, so the header is recomputed on the main thread
        // after every move.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                handler.sendEmptyMessage(1);
            }
        });
    }

    /**
     * Message 1 refreshes the sticky header from the first visible row; message 2 opens the
     * current course section's exercise and is posted with a delay by the EVENT_GO_EXERCISE
     * handler.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // layoutManager is created in onGetNoStageCourseSuccess; scroll events can
                    // only come once the list has that adapter.
                    int firstItem = layoutManager.findFirstVisibleItemPosition();
                    View firstItemView = layoutManager.findViewByPosition(firstItem);
                    if (firstItemView != null) {
                        int height = firstItemView.getHeight();
                        int top = firstItemView.getTop();
                        // Assumes every row has the first visible row's height: first visible 3,
                        // height 150, top -40 gives 3 * 150 + 40 = 490. At the very top, position
                        // 0 with top 0, the result is 0 and the header hides.
                        scrollOffset = firstItem * height - top;
                        // The row's tag is expected to be its Node; updateStickView casts it.
                        scrollChange(scrollOffset, firstItemView.getTag());

                    }
                    break;
                case 2:
                    openExercise(getResources().getString(R.string.class_exercise1));
                    break;
                default:
            }
            return true;
        }
    });

    /**
     * The only place the subjectId argument is put into the bundle that initView reads.
     */
    public static OutlineFragment newInstance(String subjectId) {
        OutlineFragment fragment = new OutlineFragment();
        Bundle args = new Bundle();
        args.putString("subjectId", subjectId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the player for the fetched video. A null bean does nothing.
     */
    @Override
    public void onGetVideoInfoSuccess(VideoInfoBean bean) {
        if (bean == null) {
            return;
        }
        // Remembered so that after the next reload updateAdapterExpand expands toward the position
        // that was current when the video opened.
        lastLocalStepBean = localStepBean;
        Log.d("AAA", "onGetVideoInfoSuccess:" + lastLocalStepBean);
        // Direction fields are blanked before the params go into the player config, as the exam
        // openers below also do.
        activity.mParamsInfoBean.setDirect_school("");
        activity.mParamsInfoBean.setDirection("");
        PlayerConfig.Builder builder = new PlayerConfig.Builder();
        builder.setVideoInfoBean(bean).setChaptersList(listChapter).setParamsInfoBean(activity.mParamsInfoBean);
        CoursePlayerActivity.start(getActivity(), builder.build());
        // An empty payload tells the EVENT_SAVE_MESSAGE handler to keep the current
        // courseSectionBean while it saves progress and highlights the row.
        mRxManager.post(AppConstant.EVENT_SAVE_MESSAGE, "");
    }

    /**
     * Needs courseSectionBean to be set; the paper id is the uuid of its first type 2 resource, or
     * "" when it has none.
     */
    private void openStepTest(String title) {
        String testPaperId = getTestPaperUuid(courseSectionBean.getResources());
        activity.mParamsInfoBean.setPaperId(testPaperId);
        activity.mParamsInfoBean.setExam_paper_type(title);
        activity.mParamsInfoBean.setDirect_school("");
        activity.mParamsInfoBean.setDirection("");
        StepTestActivity.goStepTestActivity(getActivity(), activity.mParamsInfoBean);
    }

    /**
     * Opens a new attempt when the course section has no answer id, or otherwise opens its report
     * with mode 1; the paper type string is stored in the params.
     */
    private void openExercise(String exercise_paper_type) {
        String paperId = getTestPaperUuid(courseSectionBean.getResources());
        activity.mParamsInfoBean.setPaperId(paperId);
        activity.mParamsInfoBean.setExam_paper_type(exercise_paper_type);
        activity.mParamsInfoBean.setDirect_school("");
        activity.mParamsInfoBean.setDirection("");
        if (TextUtils.isEmpty(courseSectionBean.getAnswer_id())) {
            StepTestActivity.goStepTestActivity(getActivity(), activity.mParamsInfoBean);
        } else {
            //提报告
            TestReportActivity.goAnswerReportActivity(getActivity(), courseSectionBean.getAnswer_id(), activity.mParamsInfoBean, 1);
        }
    }

    /**
     * Opens the report for the stored answer id with mode 0, after putting the paper id into the
     * params.
     */
    private void openAnswerReport() {
        String answer_id = courseSectionBean.getAnswer_id();
        String paperId = getTestPaperUuid(courseSectionBean.getResources());
        activity.mParamsInfoBean.setPaperId(paperId);
        activity.mParamsInfoBean.setDirect_school("");
        activity.mParamsInfoBean.setDirection("");
        TestReportActivity.goAnswerReportActivity(getActivity(), answer_id, activity.mParamsInfoBean, 0);
    }

    /**
     * Queues the handout of courseSectionBean. The task tag is the course-section uuid plus
     * NAME_RESOURCE_HANDOUTS, the same key that the handout click and updateHandoutsDownloadState
     * look up later.
     */
    private void downloadHandouts(Node node) {
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean = courseSectionBean.getHandoutsResource();
        FileEntity fileEntity = new FileEntity(courseSectionBean.getUuid() + AppConstant.NAME_RESOURCE_HANDOUTS, resourcesBean.getTitle(),
                resourcesBean.getDownload_link(), null, AppConstant.FileType.HANDOUTS);
        fileEntity.setBusinessInfo(activity.mParamsInfoBean.getCourseName(), activity.mParamsInfoBean.getCourseId(), courseSectionBean.getName()
                , resourcesBean.getUuid(), new Date(), activity.mParamsInfoBean.getSubjectId(), "", 0, 0
                , courseSectionBean.getUuid(), buildTrackJson(node));
        downloadContext.download(fileEntity);
        // Registered after the task starts, so progress reaches handleDownloadProgress, which
        // updates the row and the activity's downloading flag.
        downloadContext.register(fileEntity, progressCallback);
        showShortToast("已经加入下载队列");
        activity.startDownloadingAnim();
    }

    /**
     * Acts on the live resource by status: 1 and 2 open the live room, 2 also writes course type,
     * room id and name into the params, and 3 opens playback; any other status or a missing live
     * resource does nothing.
     */
    private void openLiveRoom() {
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean = courseSectionBean.getLiveResource();
        if (resourcesBean != null) {
            if (1 == resourcesBean.getStatus()) {
                CourseRtcActivity.startAction(getActivity(), resourcesBean.getClassroom() + "");
            } else if (2 == resourcesBean.getStatus()) {
                activity.mParamsInfoBean.setCourseType("直播课");
                activity.mParamsInfoBean.setLive_room_id(resourcesBean.getClassroom() + "");
                activity.mParamsInfoBean.setLive_name(resourcesBean.getName());
                CourseRtcActivity.startAction(getActivity(), resourcesBean.getClassroom() + "");
            } else if (3 == resourcesBean.getStatus()) {
                try {
                    activity.mParamsInfoBean.setCourseType("直播课回放");
                    activity.mParamsInfoBean.setLive_room_id(resourcesBean.getClassroom() + "");
                    activity.mParamsInfoBean.setLive_name(resourcesBean.getName());
                } catch (Exception e) {
                }

                // On mobile data, unless 4G play is allowed, the activity shows its confirmation
                // dialog instead of starting playback here.
                if (NetWatchdog.is4GConnected(getActivity()) && !AppConstant.is4GPlay) {
                    activity.show4GDialog("", resourcesBean.getClassroom() + "",false,courseSectionBean.getName());
                } else {
                    CourseRtcPlaybackActivity.startAction(getActivity(), resourcesBean.getClassroom() + "",courseSectionBean.getName());
                }
            }
        }
    }

    /**
     * ***************************************************************************
     * 树状数据
     * ***************************************************************************
     */

    private void buildTree(List<CourseStepBean.ChaptersBean> chaptersBean) {
        // Rebuilds treeNodes, the downloadable list and listChapter from scratch on every load.
        treeNodes.clear();
        downloadableCourseSections.clear();
        listChapter.clear();
        if (chaptersBean != null) {
            listChapter.addAll(chaptersBean);
            for (int i = 0; i < chaptersBean.size(); i++) {
                List<CourseStepBean.ChaptersBean.SectionsBean> canDownloadSectionsList = new ArrayList<>();
                CourseStepBean.ChaptersBean parent = chaptersBean.get(i);
                // Node ids encode position: a chapter is "i-" with parent id -1, a section is
                // "i-j" under "i-", and a course section is "i-j-z" under "i-j". These ids are
                // what updateAdapterExpand matches when it restores expansion.
                Node node0 = new Node(i + "-", Integer.valueOf(-1), parent.getName(), parent);
                treeNodes.add(node0);
                List<CourseStepBean.ChaptersBean.SectionsBean> sections = parent.getSections();
                for (int j = 0; j < sections.size(); j++) {
                    List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> canDownloadCourseSectionsList = new ArrayList<>();
                    CourseStepBean.ChaptersBean.SectionsBean child = sections.get(j);
                    Node node1 = new Node(i + "-" + j, i + "-", child.getName(), child);
                    treeNodes.add(node1);
                    List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> course_sections = child.getCourse_sections();
                    for (int z = 0; z < course_sections.size(); z++) {
                        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean course_section = course_sections.get(z);
                        // Fills the course section's typed resources and canDownload flag before
                        // the node is made, so the downloadable lists built below are correct.
                        updateDownloadState(course_section, course_section.getResources());
                        Node node2 = new Node(i + "-" + j + "-" + z, i + "-" + j, course_section.getName(), course_section);
                        treeNodes.add(node2);
                        if (course_section.isCanDownload()) {
                            downloadableCourseSections.add(course_section);
                            canDownloadCourseSectionsList.add(course_section);
                        }
                    }
                    // Each section keeps the list of its downloadable course sections, and a
                    // section with at least one goes into its chapter's list; getSelectList and
                    // the header check boxes compare against these lists.
                    child.setCanDownloadCourseSectionsList(canDownloadCourseSectionsList);
                    if (child.getCanDownloadCourseSectionsList() != null && child.getCanDownloadCourseSectionsList().size() > 0) {
                        canDownloadSectionsList.add(child);
                    }
                }
                parent.setCanDownloadSectionsList(canDownloadSectionsList);
                //添加到树的根
                if (!CollectionUtils.isEmpty(parent.getResources())) {
                    // A chapter with its own resources gets an extra row whose bean is the
                    // chapter; its id continues the section numbering, so a chapter 1 with three
                    // sections gives sections "1-0" to "1-2" and the test row "1-3".
                    Node node3 = new Node(i + "-" + sections.size(), i + "-", "章节测试", parent);
                    treeNodes.add(node3);
                }
            }
        }
        // The cast expects TreeHelper to hand back an ArrayList.
        treeNodes = (ArrayList<Node>) TreeHelper.getSortedNodes(treeNodes, 0);
    }

    /**
     * 获取视频包体大小
     *
     * @param resource
     * @return
     */
    private long getVideoBytesSize(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resource) {
        // Returns the byte size of the last type 0 resource in the list, because the loop has no
        // break; 0 when there is none.
        long size = 0;
        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean bean : resource) {
            if (bean.getType_id() == 0) {
                size = bean.getBytes_size();
            }
        }
        return size;
    }

    /**
     * 获取回放视频包体大小
     *
     * @param resource
     * @return
     */
    private long getLiveRecordSize(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resource) {
        // Only a type 3 resource in status 3 with a record counts; as above, the last match wins,
        // and the result is 0 otherwise.
        long size = 0;
        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean bean : resource) {
            if (bean.getType_id() == 3) {
                if (3 == bean.getStatus()) {
                    LiveRecordBean record = bean.getRecord();
                    if (record != null) {
                        size = record.getBytes_size();
                    }
                }
            }
        }
        return size;
    }

    /**
     * 获取分段测试试卷uuid
     *
     * @param resources
     * @return
     */
    private String getTestPaperUuid(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resources) {
        // First type 2 resource wins; returns "" for a null or empty list or when none matches.
        String test_paper_uuid = "";
        if (resources == null || resources.size() == 0) {
            return test_paper_uuid;
        }
        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean bean : resources) {
            if (2 == bean.getType_id()) {
                test_paper_uuid = bean.getUuid();
                break;
            }
        }
        return test_paper_uuid;
    }

    /**
     * 获取video_id
     *
     * @param resources
     * @return
     */
    private String getVideoId(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resources) {
        // Same lookup for the first type 0 resource's video id.
        String video_id = "";
        if (resources == null || resources.size() == 0) {
            return video_id;
        }
        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean bean : resources) {
            if (0 == bean.getType_id()) {
                video_id = bean.getVideo_id();
                break;
            }
        }
        return video_id;
    }

    /**
     * Calls updateParamsFromNode first, so building the JSON also moves the selection fields and
     * the activity params to this node.
     */
    private String buildTrackJson(Node node) {
        updateParamsFromNode(node);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(AppConstant.IS_QUIZ, navsBean.isIs_faq());
            jsonObject.put(AppConstant.CHAPTER_NAME, chapterBean.getName());
            jsonObject.put(AppConstant.CHAPTER_UUID, chapterBean.getUuid());
            jsonObject.put(AppConstant.SECTION_NAME, sectionBean.getName());
            jsonObject.put(AppConstant.SECTION_UUID, sectionBean.getUuid());
            jsonObject.put(AppConstant.COURSE_SECTION_NAME, courseSectionBean.getName());
            jsonObject.put(AppConstant.COURSE_SECTION_UUID, courseSectionBean.getUuid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Expects a course-section node: its parent's bean is cast to a section and its grandparent's
     * to a chapter. A field whose node is missing keeps its previous value.
     */
    private void updateParamsFromNode(Node node) {
        if (node.getParent() != null) {
            sectionBean = (CourseStepBean.ChaptersBean.SectionsBean) node.getParent().getBean();
            activity.mParamsInfoBean.setSectionId(sectionBean.getUuid());
            activity.mParamsInfoBean.setSectionName(sectionBean.getName());
            if (node.getParent().getParent() != null) {
                chapterBean = (CourseStepBean.ChaptersBean) node.getParent().getParent().getBean();
                activity.mParamsInfoBean.setChapterId(chapterBean.getUuid());
                activity.mParamsInfoBean.setChapterName(chapterBean.getName());
            }
        }
        if (node.getBean() != null) {
            courseSectionBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
            activity.mParamsInfoBean.setCourseSectionsBean(courseSectionBean);
        }
    }

    /**
     * ***************************************************************************
     * stickView 代码区域
     * ***************************************************************************
     */

    private void scrollToChapter(Integer position) {
        // The position comes from the chapter picker popup; the chapter is expanded there,
        // scrolled to the top edge, and the host scrolls its own layout to the top.
        adapter.expandPosition(position, listChapter.size());
        layoutManager.scrollToPositionWithOffset(position, 0);
        ((CourseHomeNoStageActivity) getActivity()).scrollTop();
    }

    /**
     * Finds the header's chapter among the visible rows and toggles it, then shows the title with
     * the new expand state.
     */
    public void setParentClick() {
        if (adapter != null && selectedParentNode != null) {
            List<Node> nodes = TreeHelper.filterVisibleNode(adapter.getAllNodes());
            if (nodes != null && nodes.size() > 0) {
                if (selectedParentNode != null) {
                    try {
                        // indexOf returns -1 when the node is not visible. Any resulting
                        // exception is swallowed.
                        adapter.expandOrCollapse(nodes.indexOf(selectedParentNode));
                    } catch (Exception e) {
                    }
                }

            }
            mStickView.setTvParentTitle(selectedParentNode.getName(), selectedParentNode.isExpand());
        }
    }

    /**
     * Same for the header's section; indexOf gives -1 when the section is not visible, and this is
     * passed to the adapter without a check.
     */
    public void setChildClick() {
        if (adapter != null && selectedChildNode != null) {
            List<Node> nodes = TreeHelper.filterVisibleNode(adapter.getAllNodes());
            if (nodes != null) {
                adapter.expandOrCollapse(nodes.indexOf(selectedChildNode));
            }
            mStickView.setTvChildTitle(selectedChildNode.getName(), selectedChildNode.isExpand());
        }
    }

    /**
     * In check mode only the three check-box views get through; other taps are ignored.
     */
    @Override
    public void onItemClick(View view, Node node) {
        if (adapter.isShowCheck() && view.getId() != R.id.iv_parent_check &&
                view.getId() != R.id.iv_child_check &&
                view.getId() != R.id.iv_check) return;
        // Stored before the double-click guard, so a rejected second tap still updates
        // clickedNode.
        clickedNode = node;
        if (ValidateUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            // Opens the test for the tagged resource, or its review when the resource already has
            // an answer id; needRefresh makes onResume reload the outline on return.
            case R.id.tv_zjcs:
                updateParamsFromNode(node);
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean zjcs = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean)
                        view.getTag(R.id.tag_bottom_item);
                if (courseSectionBean != null && zjcs != null) {
                    if (TextUtils.isEmpty(zjcs.getAnswer_id())) {
                        ExamRouter.ZHANG_JIE_CE_SHI.start(activity, activity.mParamsInfoBean.getCourseId(), zjcs.getUuid(),
                                activity.mParamsInfoBean.getSubjectId(), courseSectionBean.getUuid());
                    } else {
                        ExamRouter.ZHANG_JIE_CE_SHI.review(activity, activity.mParamsInfoBean.getCourseId(), zjcs.getUuid(),
                                activity.mParamsInfoBean.getSubjectId(), courseSectionBean.getUuid(), zjcs.getAnswer_id());
                    }
                    needRefresh = true;
                }
                break;
            // Opens a new attempt even when an answer id exists; the id is passed along.
            case R.id.tv_jclx:
                updateParamsFromNode(node);
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean jclx = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean)
                        view.getTag(R.id.tag_bottom_item);
                if (courseSectionBean != null && jclx != null) {
                    ExamRouter.JI_CHU_LIAN_XI.start(activity, activity.mParamsInfoBean.getCourseId(), jclx.getUuid(),
                            activity.mParamsInfoBean.getSubjectId(), courseSectionBean.getUuid(), jclx.getAnswer_id());
                    needRefresh = true;
                }
                break;
            // Used on chapter rows: it does not call updateParamsFromNode and passes the chapter
            // uuid instead of a course-section uuid. Other bean types do nothing.
            case R.id.tv_jdmk:
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean jdmk = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean)
                        view.getTag(R.id.tag_bottom_item);
                if (node.getBean() instanceof CourseStepBean.ChaptersBean) {
                    CourseStepBean.ChaptersBean chaptersBean = (CourseStepBean.ChaptersBean) node.getBean();
                    if (TextUtils.isEmpty(jdmk.getAnswer_id())) {
                        ExamRouter.JIE_DUAN_MO_KAO.start(activity, activity.mParamsInfoBean.getCourseId(), jdmk.getUuid(),
                                activity.mParamsInfoBean.getSubjectId(), chaptersBean.getUuid());
                    } else {
                        ExamRouter.JIE_DUAN_MO_KAO.review(activity, activity.mParamsInfoBean.getCourseId(), jdmk.getUuid(),
                                activity.mParamsInfoBean.getSubjectId(), chaptersBean.getUuid(), jdmk.getAnswer_id());
                    }
                    needRefresh = true;
                }
                break;
            case R.id.tv_stlx:
                updateParamsFromNode(node);
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean stlx = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean)
                        view.getTag(R.id.tag_bottom_item);
                if (courseSectionBean != null && stlx != null) {
                    ExamRouter.SUI_TANG_LIAN_XI.start(activity, activity.mParamsInfoBean.getCourseId(), stlx.getUuid(),
                            activity.mParamsInfoBean.getSubjectId(), courseSectionBean.getUuid(), stlx.getAnswer_id());
                    needRefresh = true;
                }
                break;
            // When the course has an upgrade course, the upgrade route is opened using the
            // activity's product data, and a missing product number only shows a toast. Otherwise
            // the tagged resource is started or reviewed as in the other exam branches.
            case R.id.tv_jjlx:
                updateParamsFromNode(node);
                if (courseStepBean != null && courseStepBean.isHas_upgrade_course()) {
                    if (activity.mBean != null && !TextUtils.isEmpty(activity.mBean.getProduct_number())) {
                        ExamRouter.JIN_JIE_LIAN_XI.upgrade(activity, activity.mBean.getProduct_uuid(), activity.mBean.getProduct_number()
                                , courseStepBean.getUpgrade_course(), courseStepBean.getUpgrade_course_num());
                    } else {
                        ToastUitl.showShort("原课程ID错误");
                    }
                } else {
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean jjlx = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean)
                            view.getTag(R.id.tag_bottom_item);
                    if (courseSectionBean == null || jjlx == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(jjlx.getAnswer_id())) {
                        ExamRouter.JIN_JIE_LIAN_XI.start(activity, activity.mParamsInfoBean.getCourseId(), jjlx.getUuid(),
                                activity.mParamsInfoBean.getSubjectId(), courseSectionBean.getUuid(), jjlx.getAnswer_id());
                    } else {
                        ExamRouter.JIN_JIE_LIAN_XI.review(activity, activity.mParamsInfoBean.getCourseId(), jjlx.getUuid(),
                                activity.mParamsInfoBean.getSubjectId(), jjlx.getAnswer_id());
                    }
                }
                // Tracking goes out and needRefresh is set on both paths, including the upgrade
                // path.
                if (activity.mBean != null && courseSectionBean != null)
                    SensorsDataUtil.AdvancedPractice(activity.mBean.getProduct_uuid(), courseSectionBean.getMold());
                needRefresh = true;

                break;
            // The three beans must be set; paperAndQuestion then picks the page from the label's
            // current text.
            case R.id.tv_study_type:
                updateParamsFromNode(node);
                if (chapterBean == null || sectionBean == null || courseSectionBean == null) {
                    return;
                }
                TextView textView = (TextView) view;
                if (node.getBean() != null) {
                    if (textView != null) {
                        paperAndQuestion(view);
                    }
                }
                break;
            case R.id.tv_handouts_download:
                updateParamsFromNode(node);
                // Same key that downloadHandouts uses, so an existing handout task is found again.
                FileEntity fileEntity = downloadContext.getFileEntity(courseSectionBean.getUuid() + AppConstant.NAME_RESOURCE_HANDOUTS);
                if (fileEntity != null) {
                    MediaProg prog = downloadContext.getProgress(fileEntity);
                    // A LOADING task only shows a toast. A FINISH task opens the file, choosing
                    // the viewer by extension. Any other status, null included, starts the
                    // download again.
                    if (prog.status != null) {
                        if (prog.status == MediaProg.Status.LOADING) {
                            showShortToast("正在下载");
                            return;
                        } else if (prog.status == MediaProg.Status.FINISH) {
                            // Takes the text after the last dot of the saved path: "docs/a.pdf"
                            // gives "pdf". Only "mp4" opens the video player; other types go to
                            // the file viewer.
                            String fileType = prog.filePath.substring(prog.filePath.lastIndexOf(".") + 1, prog.filePath.length());
                            if ("mp4".equals(fileType)) {
                                PlayTorlevoVideoLandscapeActivity.goPlayTorlevoVideoLandscapeActivity(getActivity(), prog.filePath, fileEntity.getResourceName(), true, fileEntity);
                            } else {

                                FileOpenActivity.goFileOpenActivity(getActivity(), fileEntity.getResourceName(), prog.filePath, fileType);
                            }
                            return;
                        }
                        downloadHandouts(node);
                    } else {
                        downloadHandouts(node);
                    }
                } else {
                    downloadHandouts(node);
                }
                break;
            // The three check boxes share one path: flip this node's flag, then recompute the
            // whole selection.
            case R.id.iv_parent_check:
                toggleCheck(node, (ImageView) view);
                getSelectList();
                break;
            case R.id.iv_child_check:
                toggleCheck(node, (ImageView) view);
                getSelectList();
                break;
            case R.id.iv_check:
                toggleCheck(node, (ImageView) view);
                getSelectList();
                break;
            // Membership of the class group is checked asynchronously first; the result runs in
            // the callback below.
            case R.id.sub_root:
                MyUtils.getIsAdd(activity.getSocial(), activity.mParamsInfoBean.getCourseId(), new OnGetAddStateCallBack() {
                    @Override
                    public void callBack(boolean isAdd) {
                        if (isAdd) {
                            // The selection is updated only after membership is confirmed, so a
                            // refused tap leaves the previous fields.
                            updateParamsFromNode(node);
                            if (chapterBean == null || sectionBean == null || courseSectionBean == null) {
                                return;
                            }
                            // Status 0 and 2 show a toast and stop; only status 1 reaches the live
                            // branch.
                            if (courseSectionBean.getPublish_status() == 0) {//未发布
                                ToastUitl.showCustomToast(getResources().getString(R.string.no_publish));
                                return;
                            } else if (2 == courseSectionBean.getPublish_status()) {//待发布
                                ToastUitl.showCustomToast(getResources().getString(R.string.wait_publish));
                                return;
                            }
                            // Mold 1 plays a recorded video and mold 2 opens the live resource;
                            // any other mold does nothing.
                            int coursePlanType = courseSectionBean.getMold();
                            if (2 == coursePlanType) {
                                if (courseSectionBean.getLiveResource() == null) {
                                    return;
                                }
                                if (1 != courseSectionBean.getPublish_status()) {//正式发布了
                                    return;
                                }
                                openLiveRoom();
                            } else if (1 == coursePlanType) {
                                if (courseSectionBean.getVideoResource() == null) {
                                    return;
                                }
                                String videoId = courseSectionBean.getVideoResource().getVideo_id();
                                // On mobile data, unless 4G play is allowed, the activity's dialog
                                // takes over, with true marking a video rather than a live replay.
                                if (NetWatchdog.is4GConnected(getActivity()) && !AppConstant.is4GPlay) {
                                    activity.show4GDialog(videoId, "", true, courseSectionBean.getName());
                                } else {
                                    getVideoData(videoId);
                                }
                            }
                        } else {
                            // Not a member: shows a toast and, when the activity has group info,
                            // the popup for joining.
                            ToastUitl.showShort("请先添加班班，才能进行学习哦~");
                            if (activity.getSocial() != null)
                                new SocialGroupPopup(getActivity(), activity.getSocial(), activity.mParamsInfoBean.getCourseId()).showPopupWindow();
                        }
                    }
                });
                break;
            default:
        }
    }

    @Override
    public void onShowGroup(SocialBean socialBean) {

    }

    @Override
    public void onSubmitSchoolSuccess(SocialBean socialBean) {

    }

    /**
     * 获取video_id与时长
     */
    public void getVideoData(String video_id) {
        // Requests the video info for courseSectionBean; sectionBean and chapterBean must already
        // be set by updateParamsFromNode. An empty id sends nothing.
        if (activity == null) {
            return;
        }
        if (activity.mParamsInfoBean == null) {
            return;
        }

        if (!TextUtils.isEmpty(video_id)) {
            activity.mParamsInfoBean.setSectionName(sectionBean.getName());
            activity.mParamsInfoBean.setChapterName(chapterBean.getName());
            activity.mParamsInfoBean.setQuiz(navsBean != null ? navsBean.isIs_faq() : false);
            activity.mParamsInfoBean.setCourseType("录播课");
            // The mold is sent as a string, and the reply goes to onGetVideoInfoSuccess.
            mPresenter.getVideoInfo(courseSectionBean.getUuid(), video_id, activity.mParamsInfoBean.getSubjectId(),
                    "", chapterBean.getUuid(), sectionBean.getUuid(), courseSectionBean.getMold() + "",
                    activity.mParamsInfoBean.getCourseId(), null);
        }
    }

    /**
     * A null stored position leaves the list where it is.
     */
    public void scrollToSomeWhere(LocalCourseStepBean lastBean) {
        if (lastBean == null) {
            return;
        }
        scrollByDistance(lastBean);
    }

    /**
     * The test paper resource is checked before the question resource, so a course section with
     * both uses only the paper. Within each, the label text chosen by the adapter selects taking
     * the paper or seeing its report.
     */
    public void paperAndQuestion(View view) {
        TextView mTxt = view.findViewById(R.id.tv_study_type);
        if (courseSectionBean.getTestPaperResource() != null && mTxt != null) {
            if (getResources().getString(R.string.test_with_class).equals(mTxt.getText().toString())) {
                // The address is built from the activity's path part, the resource uuid and query
                // values for subject, course and course section.
                mUrl = "https://m.course-site.example/" + activity.mUrl_Paper + courseSectionBean.getTestPaperResource().getUuid() + "?subject=" +
                        activity.mParamsInfoBean.getSubjectId() + "&mycourse=" + activity.mParamsInfoBean.getCourseId() + "&course_section_uuid=" +
                        courseSectionBean.getUuid();
                // Progress is saved before the page opens, with type 2, the current scroll offset
                // and the clicked node id.
                DataTreatingUtil.save(getActivity(), getChapterUUid(), getSectionbeanUUid(),
                        courseSectionBean.getUuid(),
                        courseSectionBean.getName(), navsBean != null ? navsBean.isIs_faq() : false, activity.mParamsInfoBean, 2, scrollOffset, String
                                .valueOf(clickedNode.getId()), courseSectionBean.getOrder_idx(), courseSectionBean.isIs_politics_ques_class());
                // Opened with REQUEST_CODE_REFRESH, so a cancelled return reloads the outline in
                // onActivityResult.
                WebViewActivity.goWebViewActivity(activity, mUrl, "", CourseHomeNoStageActivity.REQUEST_CODE_REFRESH);
            } else if (getResources().getString(R.string.see_report).equals(mTxt.getText().toString())) {
                mUrl = "https://m.course-site.example/" + activity.mUrl_Report_Paper + courseSectionBean.getTestPaperResource().getUuid() + "/" +
                        courseSectionBean.getAnswer_id() + "?subject=" + activity.mParamsInfoBean.getSubjectId() + "&mycourse=" + activity.mParamsInfoBean.getCourseId()
                        + "&course_section_uuid=" + courseSectionBean.getUuid();
                DataTreatingUtil.save(getActivity(), getChapterUUid(), getSectionbeanUUid(),
                        courseSectionBean.getUuid(),
                        courseSectionBean.getName(), navsBean != null ? navsBean.isIs_faq() : false, activity.mParamsInfoBean, 2, scrollOffset, String
                                .valueOf(clickedNode.getId()), courseSectionBean.getOrder_idx(), courseSectionBean.isIs_politics_ques_class());
                WebViewActivity.goWebViewActivity(activity, mUrl, "", CourseHomeNoStageActivity.REQUEST_CODE_REFRESH);
                // Only the report paths call submitReport; it reads courseSectionBean's answer id,
                // which is in the report address too.
                submitReport(activity.mParamsInfoBean);

            }
        } else if (courseSectionBean.getQuestionResource() != null && mTxt != null) {
            if (getResources().getString(R.string.exercise_with_class).equals(mTxt.getText().toString())) {
                mUrl = "https://m.course-site.example/" + activity.mUrl_Question + courseSectionBean.getQuestionResource().getUuid() + "?subject=" + activity.mParamsInfoBean.
                        getSubjectId() + "&mycourse=" + activity.mParamsInfoBean.getCourseId() + "&course_section_uuid=" + courseSectionBean.getUuid();
                DataTreatingUtil.save(getActivity(), getChapterUUid(), getSectionbeanUUid(),
                        courseSectionBean.getUuid(),
                        courseSectionBean.getName(), navsBean != null ? navsBean.isIs_faq() : false, activity.mParamsInfoBean, 2, scrollOffset, String
                                .valueOf(clickedNode.getId()), courseSectionBean.getOrder_idx(), courseSectionBean.isIs_politics_ques_class());
                WebViewActivity.goWebViewActivity(activity, mUrl, "", CourseHomeNoStageActivity.REQUEST_CODE_REFRESH);

            } else if (getResources().getString(R.string.see_report).equals(mTxt.getText().toString())) {
                mUrl = "https://m.course-site.example/" + activity.mUrl_Report_Question + courseSectionBean.getQuestionResource().getUuid() + "/"
                        + courseSectionBean.getAnswer_id() + "?subject=" + activity.mParamsInfoBean.getSubjectId() + "&mycourse=" + activity.mParamsInfoBean.getCourseId()
                        + "&course_section_uuid=" + courseSectionBean.getUuid();
                DataTreatingUtil.save(getActivity(), getChapterUUid(), getSectionbeanUUid(),
                        courseSectionBean.getUuid(),
                        courseSectionBean.getName(), navsBean != null ? navsBean.isIs_faq() : false, activity.mParamsInfoBean, 2, scrollOffset, String
                                .valueOf(clickedNode.getId()), courseSectionBean.getOrder_idx(), courseSectionBean.isIs_politics_ques_class());

                WebViewActivity.goWebViewActivity(activity, mUrl, "", CourseHomeNoStageActivity.REQUEST_CODE_REFRESH);
                submitReport(activity.mParamsInfoBean);
            }
        }
    }

    /**
     * Returns "" when the course section has no chapter or the chapter uuid is empty.
     */
    public String getChapterUUid() {
        return (courseSectionBean.getChaptersBean() != null && !TextUtils.isEmpty(courseSectionBean.getChaptersBean().getUuid()))
                ? courseSectionBean.getChaptersBean().getUuid() : "";
    }

    /**
     * Only null is replaced by "" here; an empty uuid is returned as it is.
     */
    public String getSectionbeanUUid() {
        return (courseSectionBean.getSectionsBean() != null && courseSectionBean.getSectionsBean().getUuid() != null) ?
                courseSectionBean.getSectionsBean().getUuid() : "";
    }

    /**
     * Shows the header only once the list has moved from the top, and refreshes its titles and
     * check boxes from the row under it.
     */
    public void scrollChange(int scrollOffset, Object tag) {
        if (mStickView == null) {
            return;
        }
        if (scrollOffset > 0) {
            mStickView.setVisibility(View.VISIBLE);
            updateStickView(tag);
            // The boxes show only when the activity is in check mode and the header's chapter or
            // section has something to download.
            mStickView.setParentCheckVisibility(activity.isShowCheck, hasDownloadableChapter(), isParentChecked());
            mStickView.setChildCheckVisibility(activity.isShowCheck, hasDownloadableSection(), isChildChecked());
        } else {
            mStickView.setVisibility(View.GONE);
        }
    }

    private boolean isChildChecked() {
        if (selectedChildNode == null) return false;
        return selectedChildNode.isChecked();
    }

    private boolean isParentChecked() {
        if (selectedParentNode == null) return false;
        return selectedParentNode.isChecked();
    }

    /**
     * True when the header's chapter has at least one downloadable section, as built by buildTree
     * and pruned by removeFromDownloadList.
     */
    private boolean hasDownloadableChapter() {
        if (selectedParentNode == null) return false;
        CourseStepBean.ChaptersBean chaptersBeans = (CourseStepBean.ChaptersBean) selectedParentNode.getBean();
        return chaptersBeans.getCanDownloadSectionsList() != null && chaptersBeans.getCanDownloadSectionsList().size() > 0;
    }

    /**
     * True when the header's section still has a downloadable course section.
     */
    private boolean hasDownloadableSection(){
        if (selectedChildNode == null) return false;
        CourseStepBean.ChaptersBean.SectionsBean sectionsBean = (CourseStepBean.ChaptersBean.SectionsBean) selectedChildNode.getBean();
        return sectionsBean.getCanDownloadCourseSectionsList() != null && sectionsBean.getCanDownloadCourseSectionsList().size() > 0;
    }

    /**
     * A root node is a chapter, a section node sets the child header, a chapter-test node sets the
     * parent header, and any other node is a course section. For a course section, the headers
     * and the selected nodes come from its parent and grandparent.
     */
    private void updateStickView(Object tag) {
        if (tag == null) return;
        Node node = (Node) tag;
        if (node.isRoot()) {
            selectedParentNode = node;
            mStickView.setTvParentTitle(node.getName(), node.isExpand());
            // With a chapter on top, the child header is set up from the chapter's first child and
            // the chapter's expand state.
            if (node.getChildren().size() > 0) {
                Node item = (Node) node.getChildren().get(0);
                mStickView.setChildViewVisibility(node.isExpand(), item);
            }
        } else if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean) {
            selectedChildNode = node;
            selectedParentNode = node.getParent();
            mStickView.setTvParentTitle(node.getParent().getName(), node.getParent().isExpand());
            mStickView.setTvChildTitle(node.getName(), node.isExpand());
        } else if (node.getBean() instanceof CourseStepBean.ChaptersBean) {
            // A chapter-test row's bean is the chapter, yet the row hangs under the chapter node,
            // so the header chapter is its parent and the section header is left alone.
            selectedParentNode = node.getParent();
            mStickView.setTvParentTitle(node.getParent().getName(), node.getParent().isExpand());
        } else {
            selectedChildNode = node.getParent();
            selectedParentNode = node.getParent().getParent();
            mStickView.setTvParentTitle(node.getParent().getParent().getName(), node.getParent().getParent().isExpand());
            mStickView.setTvChildTitle(node.getParent().getName(), node.getParent().isExpand());
        }
    }

    public CourseStepDetailAdapter getAdapter() {
        return adapter;
    }

    /**
     * The image's selected state stands for the current check, and the node gets the opposite; the
     * adapter applies it.
     */
    private void toggleCheck(Node node, ImageView view) {

        if (view.isSelected()) {
            adapter.setChecked(node, false);
        } else {
            adapter.setChecked(node, true);
        }
    }

    /**
     * 获取可下载的课节、已经被选中的课节、被选中课节大小
     */
    public void getSelectList() {
        // Rebuilt from the node flags on each call; nothing happens when the outline has no
        // downloadable course section.
        selectedNodes.clear();
        if (downloadableCourseSections.size() == 0) {
            return;
        }
        List<Node> allNodes = adapter.getAllNodes();
        for (int i = 0; i < allNodes.size(); i++) {
            Node node0 = allNodes.get(i);
            // Only course-section rows drive the cascade; the section and chapter flags are set
            // from them.
            if (node0.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node0.getBean();
                CourseStepBean.ChaptersBean.SectionsBean sectionsBean = (CourseStepBean.ChaptersBean.SectionsBean) node0.getParent().getBean();
                CourseStepBean.ChaptersBean chaptersBean = (CourseStepBean.ChaptersBean) node0.getParent().getParent().getBean();
                if (courseSectionsBean.isCanDownload()) {
                    if (node0.isChecked()) {
                        selectedNodes.add(node0);
                        sectionsBean.getHasSelectCourseSectionsList().add(courseSectionsBean);
                    } else {
                        selectedNodes.remove(node0);
                        sectionsBean.getHasSelectCourseSectionsList().remove(courseSectionsBean);
                    }
                    // A section is checked when its selected list is non-empty and as long as its
                    // downloadable list: 3 downloadable and 3 selected checks it, 3 and 2 clears
                    // it.
                    if (sectionsBean.getHasSelectCourseSectionsList().size() != 0 && sectionsBean.getCanDownloadCourseSectionsList().size() ==
                            sectionsBean.getHasSelectCourseSectionsList().size()
                    ) {
                        node0.getParent().setChecked(true);
                        chaptersBean.getHasSelectSectionsList().add(sectionsBean);
                    } else {
                        node0.getParent().setChecked(false);
                        chaptersBean.getHasSelectSectionsList().remove(sectionsBean);
                    }
                    // The chapter is checked by the same rule over its sections, so it follows
                    // once all its downloadable sections are complete.
                    if (chaptersBean.getHasSelectSectionsList().size() != 0 && chaptersBean.getCanDownloadSectionsList().size() ==
                            chaptersBean.getHasSelectSectionsList().size()
                    ) {
                        node0.getParent().getParent().setChecked(true);
                    } else {
                        node0.getParent().getParent().setChecked(false);
                    }
                }
            }
        }

        mStickView.setParentCheckVisibility(activity.isShowCheck, hasDownloadableChapter(), isParentChecked());
        mStickView.setChildCheckVisibility(activity.isShowCheck, hasDownloadableSection(), isChildChecked());
        // Size counts video bytes for mold 1 and playback record bytes for mold 2; other molds add
        // 0.
        long size = 0;
        for (Node node : selectedNodes) {
            CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
            if (1 == courseSectionsBean.getMold()) {
                size += getVideoBytesSize(courseSectionsBean.getResources());
            } else if (2 == courseSectionsBean.getMold()) {
                size += getLiveRecordSize(courseSectionsBean.getResources());
            }
        }
        // Both flags are "everything downloadable is selected".
        activity.showCheckSize(downloadableCourseSections.size() == selectedNodes.size(), downloadableCourseSections.size() == selectedNodes.size(), selectedNodes.size(), size);
    }

    /**
     * Makes one task per selected node: mold 1 uses the video id, and mold 2 needs a status 3 live
     * resource with a record and uses the record address. Both are keyed by the course section's
     * local uuid, the tag updateProgress matches.
     */
    public void addEntitiesDownload(ParamsInfoBean paramsInfoBean) {
        List<FileEntity> fileEntities = new ArrayList<>();
        for (Node node : selectedNodes) {
            FileEntity fileEntity = null;
            CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
            if (1 == courseSectionsBean.getMold()) {
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean videoResource = courseSectionsBean.getVideoResource();
                fileEntity = new FileEntity(courseSectionsBean.getLocal_uuid(), courseSectionsBean.getName(), videoResource.getVideo_id(), null, AppConstant.FileType.VIDEO);
                fileEntity.setBusinessInfo(paramsInfoBean.getCourseName(), paramsInfoBean.getCourseId(), courseSectionsBean.getName()
                        , videoResource.getUuid(), new Date(), paramsInfoBean.getSubjectId(), "", 0, 0, courseSectionsBean.getUuid(), buildTrackJson(node));
                fileEntities.add(fileEntity);
            } else if (2 == courseSectionsBean.getMold()) {
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean liveResource = courseSectionsBean.getLiveResource();
                if (3 == liveResource.getStatus()) {
                    LiveRecordBean recordBean = liveResource.getRecord();
                    if (recordBean != null) {
                        fileEntity = new FileEntity(courseSectionsBean.getLocal_uuid(), courseSectionsBean.getName(),
                                recordBean.getVideo_url(), null, AppConstant.FileType.PLAYBACK);
                        fileEntity.setBusinessInfo(paramsInfoBean.getCourseName(), paramsInfoBean.getCourseId(), courseSectionsBean.getName()
                                , liveResource.getUuid(), new Date(), paramsInfoBean.getSubjectId(), liveResource.getClassroom() + "", 0, 0
                                , courseSectionsBean.getUuid(), buildTrackJson(node));
                        fileEntities.add(fileEntity);
                    }
                }
            }
        }

        // Tasks start only after all entities are built; each gets progressCallback registered.
        for (FileEntity fileEntity : fileEntities) {
            downloadContext.download(fileEntity);
            downloadContext.register(fileEntity, progressCallback);
        }
        showShortToast("已经加入下载队列");
        // The queued course sections leave the downloadable lists, so they cannot be selected
        // again and the header boxes update.
        removeFromDownloadList(fileEntities);
    }

    /**
     * Hides the header check boxes; their header nodes are unchecked only when both exist.
     */
    public void hideStickView() {
        if (mStickView != null) {
            mStickView.setParentCheckVisibility(false, hasDownloadableChapter(), isParentChecked());
            mStickView.setChildCheckVisibility(false, hasDownloadableSection(), isChildChecked());
        }
        if (selectedParentNode != null && selectedChildNode != null) {
            selectedParentNode.setChecked(false);
            selectedChildNode.setChecked(false);
        }
    }

    /**
     * Shows the header check boxes with their current states.
     */
    public void showStickView() {
        if (mStickView != null) {
            mStickView.setParentCheckVisibility(true, hasDownloadableChapter(), isParentChecked());
            mStickView.setChildCheckVisibility(true, hasDownloadableSection(), isChildChecked());
        }
    }
    /**
     * The second parameter is the activity's params and shadows the field, so this.activity is
     * used for the scroll flag.
     */
    public void updateAdapterExpand(LocalCourseStepBean bean, ParamsInfoBean activity) {
        if (bean != null) {
            this.activity.isNeedScroll = true;
            // The stored position counts only for the same course and subject; then the matching
            // chapter index, course-section index and nearest earlier section index are recorded,
            // and courseSectionBean is set to the stored course section.
            if (activity.getCourseId().equals(bean.getCourseUuid()) && activity.getSubjectId().equals(bean.getSubjectId())) {
                for (int i = 0; i < treeNodes.size(); i++) {
                    Node node = treeNodes.get(i);
                    if (node.getLevel() == 0 && node.getBean() instanceof CourseStepBean.ChaptersBean) {
                        CourseStepBean.ChaptersBean ChapterBean = (CourseStepBean.ChaptersBean) node.getBean();
                        if (bean.getChapterId().equals(ChapterBean.getUuid())) {
                            chapterIndex = i;
                        }
                    } else if (node.getLevel() == 2 && node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
                        if (bean.getCourseSectionId().equals(courseSectionsBean.getUuid())) {
                            // Walks back from the course section to the first section row above
                            // it; j > 0 means index 0, a chapter, is never looked at.
                            for (int j = i; j > 0; j--) {
                                if (treeNodes.get(j).getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean) {
                                    sectionIndex = j;
                                    break;
                                }
                            }
                            courseSectionIndex = i;
                            OutlineFragment.this.courseSectionBean = courseSectionsBean;
                        }
                    }
                }
            }
        }
        // After a reload, expansion is copied by id; the ids come from positions in buildTree, so
        // the state follows the position in the list.
        if (lastNodes != null && lastNodes.size() > 0) {
            for (Node node1 : lastNodes) {
                for (Node node2 : treeNodes) {
                    if (node1.getId().equals(node2.getId())) {
                        node2.setExpand(node1.isExpand());
                    }
                }
            }
            // From the first course section matching lastLocalStepBean or the stored position,
            // isFind stays true and every later node is expanded; the walk returns at the
            // courseSectionBean row. A match at 10 and the current row at 14 expands nodes 10 to
            // 14.
            if (lastLocalStepBean != null || bean != null) {
                boolean isFind = false;
                boolean isFinish = false;
                for (int i = 0; i < treeNodes.size(); i++) {
                    Node node = treeNodes.get(i);
                    if (node.getLevel() == 2 && node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
                        if (lastLocalStepBean != null) {
                            Log.d("AAA", courseSectionsBean.getUuid() + "："+"："+"："+lastLocalStepBean.getCourseSectionId());
                            if (courseSectionsBean.getUuid().equals(lastLocalStepBean.getCourseSectionId())) {
                                isFind = true;
                                Log.d("AAA", "FIND:" + i);
                            }
                        }

                        if (bean != null) {
                            if (courseSectionsBean.getSectionsBean() != null && courseSectionsBean.getSectionsBean().getUuid().equals(bean.getSectionId())) {
                                if (courseSectionsBean.getUuid().equals(bean.getCourseSectionId())) {
                                    isFind = true;
                                    Log.d("AAA", "FIND:" + i);
                                }
                            }
                        }
                        if (courseSectionBean != null) {
                            if (courseSectionsBean.getUuid().equals(courseSectionBean.getUuid())) {
                                isFinish = true;
                                Log.d("AAA", "FINISH:" + i);
                            }
                        }
                    }
                    if (isFind) {
                        node.setExpand(true);
                    }
                    if (isFinish) {
                        return;
                    }
                }
            }
        } else if (treeNodes != null && treeNodes.size() > 2) {
            treeNodes.get(chapterIndex).setExpand(true);
            treeNodes.get(sectionIndex).setExpand(true);
            treeNodes.get(courseSectionIndex).setExpand(true);
        }
    }

    /**
     * 跳转到某处
     */
    public void scrollByDistance(LocalCourseStepBean lastBean) {

        try {

            // Height in dp used for section rows and chapter-test rows.
            int childSize = 56; //下拉条目高度
            int rootSize = 57;
            int sectionSize = 80;
            int sectionTestSize = 124; //带课练习之类的
            boolean isRootExpand = false; //父节点是否展开
            boolean isChildExpand = false; //子节点是否展开

            int distance = 0;

            // A chapter adds its height and decides whether its rows count; a section counts only
            // under an expanded chapter, and its course sections count only when it is expanded.
            for (Node node : treeNodes) {
                if (node.getBean() instanceof CourseStepBean.ChaptersBean && node.isRoot()) {
                    distance = distance + DensityUtil.dpToPx(getActivity(), rootSize);
                    if (node.isExpand()) {
                        isRootExpand = true;
                    } else {
                        isRootExpand = false;
                    }
                } else if (node.getBean() instanceof CourseStepBean.ChaptersBean) {
                    // A chapter-test row sits at section level and shows only under an expanded chapter.
                    if (isRootExpand) {
                        distance = distance + DensityUtil.dpToPx(getActivity(), childSize);
                    }
                } else if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean) {
                    if (isRootExpand) {
                        distance = distance + DensityUtil.dpToPx(getActivity(), childSize);
                    }
                    if (node.isExpand()) {
                        isChildExpand = true;
                    } else {
                        isChildExpand = false;
                        continue;
                    }

                } else if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
                    // The walk stops at the target, so its own height and the rows below it are
                    // left out.
                    if (courseSectionsBean.getUuid().equalsIgnoreCase(lastBean.getCourseSectionId())) {
                        break;
                    }
                    if (isChildExpand) {
                        // Course sections with a test paper or handouts use the taller height: 124
                        // dp against 80 dp.
                        if (courseSectionsBean.getTestPaperResource() != null || courseSectionsBean.getHandoutsResource() != null) {
                            distance = distance + DensityUtil.dpToPx(getActivity(), sectionTestSize);
                        } else {
                            distance = distance + DensityUtil.dpToPx(getActivity(), sectionSize);
                        }
                    }
                }
            }
            // One section and one chapter height are taken off: chapter expanded, one expanded
            // section, target second course section after a plain one gives 57 + 56 + 80 - 56 - 57
            // = 80 dp.
            int searchDistance = distance - DensityUtil.dpToPx(getActivity(), childSize) - DensityUtil.dpToPx(getActivity(), rootSize);
            mRecyclerView.scrollBy(0, searchDistance);
            Log.d("AAA", "滑动成功:" + searchDistance);
        } catch (Exception ex) {
            Log.e("AAA", "滑动失败", ex);
        }
    }

    /**
     * Marks the row with this uuid and redraws every row; nothing happens before the first load.
     */
    public void updateTxtNameColor(String uuid) {
        if (adapter != null) {
            adapter.setHighLightUuid(uuid);
            adapter.notifyDataSetChanged();
        }
    }

    private void registerRxEvents() {
        // After a download is deleted the outline reloads so the course section can be selected
        // again, and the downloading indicator is checked.
        mRxManager.on(AppConstant.EVENT_DELETE_DOWNLOAD_MESSAGE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                getData();
                refreshDownloadingState();
            }
        });
        // Opens the exercise one second later, through message 2, when the selection is set and
        // the params have no direct school.
        mRxManager.on(AppConstant.EVENT_GO_EXERCISE, new Action1<Object>() {
            @Override
            public void call(Object o) {

                if (chapterBean == null || sectionBean == null || courseSectionBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(activity.mParamsInfoBean
                        .getDirect_school())) {
                    handler.sendEmptyMessageDelayed(2, 1000);
                }

            }
        });
        // A non-empty payload is cast to the course section that becomes current; the empty
        // payload from onGetVideoInfoSuccess keeps the current one. The row is then highlighted
        // and the position saved.
        mRxManager.on(AppConstant.EVENT_SAVE_MESSAGE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                try {
                    if (o != null && o != "") {
                        courseSectionBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) o;
                    }
                    if (courseSectionBean != null) {
                        updateTxtNameColor(courseSectionBean.getUuid());
                        DataTreatingUtil.save(getActivity(), getChapterUUid(),
                                getSectionbeanUUid(), courseSectionBean.getUuid(),
                                courseSectionBean.getName(), navsBean != null ? navsBean.isIs_faq()
                                        : false, activity.mParamsInfoBean, 2, scrollOffset, String.valueOf(clickedNode.getId()), courseSectionBean.getOrder_idx(), courseSectionBean.isIs_politics_ques_class());
                    }
                } catch (Exception ex) {
                    Log.e("savelocal", ex.getMessage());
                }
            }
        });
        // A non-empty string payload reloads at once; needRefresh is set either way, so onResume
        // reloads again when the fragment is visible.
        mRxManager.on(AppConstant.Event_Refresh_Course_Progress, new Action1<Object>() {
            @Override
            public void call(Object o) {


                if (o instanceof String) {
                    if (!TextUtils.isEmpty(o.toString())) {
                        getData();
                    }
                }
                needRefresh = true;
            }
        });
        // Uploads watch time for this subject only. A VIDEO payload uses its own ids and then
        // clears the stored position for that course section.
        mRxManager.on(AppConstant.Event_Refresh_Video_time, new Action1<Object>() {
            @Override
            public void call(Object o) {
                UploadVideoParentBean bean = (UploadVideoParentBean) o;
                if (bean == null){
                    return;
                }
                if (bean.getUploadVideoBean() == null){
                    return;
                }
                if (!bean.getUploadVideoBean().getSubjectId().equals(subjectId)){
                    return;
                }
                if (AppConstant.FileType.VIDEO == bean.getType()) {
                    UploadVideoBean uploadVideoBean = bean.getUploadVideoBean();
                    if (uploadVideoBean != null) {
                        mPresenter.uploadVideoTime(uploadVideoBean.getCourseId(), uploadVideoBean.getSubjectId(),
                                uploadVideoBean.getCourseSectionId(), uploadVideoBean.getVideoBody(),"");
                        VideoPositionUploadUtil.clearVideoInfo(uploadVideoBean.getCourseSectionId());
                    }
                } else if(AppConstant.FileType.PLAYBACK == bean.getType()) {
                    FileEntity fileEntity = bean.getFileEntity();
                    if (fileEntity != null) {
                        if (bean.getUploadVideoBean() != null) {
                            mPresenter.uploadVideoTime(fileEntity.getCourseId(), fileEntity.getSubjectId(),
                                    bean.getUploadVideoBean().getCourseSectionId(), bean.getUploadVideoBean().getVideoBody(),"");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reloads only when a refresh is pending and the fragment is marked visible, so hidden
            // pages in a pager wait.
            if (needRefresh && getUserVisibleHint()
            ) {
                getData();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 提报告接口
     */
    public void submitReport(ParamsInfoBean bean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("course_id", bean.getCourseId());
        map.put("subject", bean.getSubjectId());
        map.put("answer_id", courseSectionBean.getAnswer_id());
        map.put("course_section", bean.getCourseSectionsBean().getUuid());
        Api.getService(ApiService.class)
                .submitReport(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseBean>(null) {
                    @Override
                    protected void _onNext(BaseBean baseBean) {

                    }

                    @Override
                    protected void _onError(int code, String error) {

                    }
                });
    }

    /**
     * One shared listener for every task this fragment registers; onDestroy unregisters it from
     * all tasks and then drops it.
     */
    private ICallBack1<MediaProg> progressCallback = new ICallBack1<MediaProg>() {
        @Override
        public void todo(MediaProg prog) {
            handleDownloadProgress(prog);
        }
    };

    /**
     * Any progress marks the activity as downloading; a FINISH checks whether any task of this
     * outline is still running.
     */
    private void handleDownloadProgress(MediaProg prog) {
        activity.hasDownloadingTask = true;
        updateProgress(prog);
        if (prog.status == MediaProg.Status.FINISH) {
            refreshDownloadingState();
        }
    }

    /**
     * Matches the progress tag against every course-section row and stores a copy of the progress
     * on the matching beans.
     */
    private void updateProgress(MediaProg prog) {
        for (int i = 0; i < treeNodes.size(); i++) {
            Node node = treeNodes.get(i);
            if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
                if (!TextUtils.isEmpty(prog.tag)) {
                    // A tag holding the local uuid, but not the handout key, is a video or
                    // playback task: the course section stops being downloadable and gets its
                    // progress.
                    if (prog.tag.contains(courseSectionsBean.getLocal_uuid())) {
                        if (!prog.tag.contains(courseSectionsBean.getUuid() + AppConstant.NAME_RESOURCE_HANDOUTS)) {
                            courseSectionsBean.setCanDownload(false);
                            try {
                                courseSectionsBean.setMediaProg((MediaProg) prog.clone());
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // A tag holding the handout key updates only the handout progress.
                    if (prog.tag.contains(courseSectionsBean.getUuid() + AppConstant.NAME_RESOURCE_HANDOUTS)) {
                        try {
                            courseSectionsBean.setHandoutsMediaProg((MediaProg) prog.clone());
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Each course-section row is redrawn, not only the matched one, using its index in
                // treeNodes.
                if (adapter != null) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Sets canDownload from the resources and publish status: a null or empty list makes it false,
     * and only publish status 1 counts as published.
     */
    private void updateDownloadState(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSection0,
                                     List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> list) {
        if (list != null && list.size() == 0 || list == null) {
            courseSection0.setCanDownload(false);
            return;
        }
        boolean isPublish = 1 == courseSection0.getPublish_status() ? true : false;
        assignResources(list, courseSection0);
        // Mold 1 needs a video resource; mold 2 needs a status 3 live resource that has a record
        // and allows playback; mold 3 cannot be downloaded. Other molds leave the flag as it was.
        if (1 == courseSection0.getMold()) {
            updateVideoDownloadState(courseSection0, courseSection0.getVideoResource() != null && isPublish);
            updateHandoutsDownloadState(courseSection0, courseSection0.getHandoutsResource() != null && isPublish);
        } else if (2 == courseSection0.getMold()) {
            CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean liveResource = courseSection0.getLiveResource();
            if (liveResource == null || 3 != liveResource.getStatus() || !liveResource.isHas_record() || liveResource.isNo_playback()) {
                courseSection0.setCanDownload(false);
            } else {
                updateVideoDownloadState(courseSection0, isPublish);
                updateHandoutsDownloadState(courseSection0, courseSection0.getHandoutsResource() != null && isPublish);
            }
        } else if (3 == courseSection0.getMold()) {
            courseSection0.setCanDownload(false);
        }
    }

    /**
     * Sorts resources into typed fields by type_id 0 to 4; the first of each type wins, fields
     * already set are kept, and other type ids are ignored.
     */
    private void assignResources(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> list, CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean bean) {
        if (list == null || list.size() == 0) return;
        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean r : list) {
            switch (r.getType_id()) {
                case 0:
                    if (bean.getVideoResource() == null) {
                        bean.setVideoResource(r);
                    }
                    break;
                case 1:
                    if (bean.getHandoutsResource() == null) {
                        bean.setHandoutsResource(r);
                    }
                    break;
                case 2:
                    if (bean.getTestPaperResource() == null) {
                        bean.setTestPaperResource(r);
                    }
                    break;
                case 3:
                    if (bean.getLiveResource() == null) {
                        bean.setLiveResource(r);
                    }
                    break;
                case 4:
                    if (bean.getQuestionResource() == null) {
                        bean.setQuestionResource(r);
                    }
                    break;
            }
        }
    }

    /**
     * For each queued entity, drops the matching course sections from their section lists and any
     * section whose list is now empty from its chapter list.
     */
    private void removeFromDownloadList(List<FileEntity> fileEntities) {
        if (adapter == null) return;
        List<Node> allNodes = adapter.getAllNodes();
        for (FileEntity fileEntity : fileEntities) {
            for (Node node : allNodes) {
                if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
                    CourseStepBean.ChaptersBean.SectionsBean sectionsBean = (CourseStepBean.ChaptersBean.SectionsBean) node.getParent().getBean();
                    CourseStepBean.ChaptersBean chaptersBean = (CourseStepBean.ChaptersBean) node.getParent().getParent().getBean();
                    if (fileEntity.getTaskTag().contains(courseSectionsBean.getLocal_uuid())) {
                        sectionsBean.getCanDownloadCourseSectionsList().remove(courseSectionsBean);
                    }

                    // Checked for every course-section row, so any section with an empty list
                    // leaves its chapter's list on this pass.
                    if (sectionsBean.getCanDownloadCourseSectionsList().size() == 0) {
                        chaptersBean.getCanDownloadSectionsList().remove(sectionsBean);
                    }
                }
            }

            // An iterator is used because elements are removed while iterating.
            Iterator<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> iterator = downloadableCourseSections.iterator();
            while (iterator.hasNext()) {
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = iterator.next();
                if (fileEntity.getTaskTag().contains(courseSectionsBean.getLocal_uuid())) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Looks for a running task whose tag matches a course section of this outline; if none does,
     * the downloading flag and animation are cleared.
     */
    private void refreshDownloadingState() {
        if (downloadContext == null) {
            return;
        }
        boolean flag = false;
        List<FileEntity> fileEntities = downloadContext.getDownloadingTask();
        for (FileEntity fileEntity : fileEntities) {
            for (Node node : treeNodes) {
                if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
                    if (fileEntity.getTaskTag().contains(courseSectionsBean.getLocal_uuid())) {
                        flag = true;
                        // This only leaves the inner loop; the outer loop goes on, but flag stays
                        // true.
                        break;
                    }
                }
            }
        }
        if (!flag) {
            activity.hasDownloadingTask = false;
            activity.stopDownloadingAnim();
        }

    }

    /**
     * Only for a published handout with an existing task: its progress is stored, and any status
     * other than null or NONE registers the callback again after a reload. LOADING also starts the
     * indicator.
     */
    private void updateHandoutsDownloadState(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSection0, boolean isPublish) {
        if (!isPublish) return;
        FileEntity fileEntity = downloadContext.getFileEntity(courseSection0.getUuid() + AppConstant.NAME_RESOURCE_HANDOUTS);
        if (fileEntity != null) {
            MediaProg prog = downloadContext.getProgress(fileEntity);
            try {
                courseSection0.setHandoutsMediaProg((MediaProg) prog.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            if (prog.status != null && prog.status != MediaProg.Status.NONE) {
                if (prog.status == MediaProg.Status.LOADING) {
                    activity.hasDownloadingTask = true;
                    activity.startDownloadingAnim();
                }
                downloadContext.register(fileEntity, progressCallback);
            }
        }
    }

    /**
     * No task, or one with null or NONE status, leaves the course section downloadable. Any other
     * status re-registers the callback and blocks a second download; LOADING also starts the
     * indicator.
     */
    private void updateVideoDownloadState(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSection0, boolean isPublish) {
        if (isPublish) {
            FileEntity fileEntity = downloadContext.getFileEntity(courseSection0.getLocal_uuid());
            if (fileEntity != null) {
                MediaProg prog = downloadContext.getProgress(fileEntity);
                try {
                    courseSection0.setMediaProg((MediaProg) prog.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                if (prog.status == null || prog.status == MediaProg.Status.NONE) {
                    courseSection0.setCanDownload(true);
                } else {
                    if (prog.status == MediaProg.Status.LOADING) {
                        activity.hasDownloadingTask = true;
                        activity.startDownloadingAnim();
                    }
                    downloadContext.register(fileEntity, progressCallback);
                    courseSection0.setCanDownload(false);
                }
            } else {
                courseSection0.setCanDownload(true);
            }
        } else {
            courseSection0.setCanDownload(false);
        }
    }

    /**
     * The popup lists listChapter and hands the chosen position to scrollToChapter.
     */
    public void showPop() {
        BottomSelectChapterPopup popup = new BottomSelectChapterPopup(getActivity(), listChapter, t -> scrollToChapter(t));
        popup.showPopupWindow();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails with any other host.
        activity = (CourseHomeNoStageActivity) context;
    }

    @Override
    public void onDestroy() {
        // Unregisters from every known task so progress stops reaching this fragment, then clears
        // pending header and exercise messages.
        for (FileEntity fileEntity : downloadContext.getAllTask())
            downloadContext.unRegister(fileEntity, progressCallback);
        progressCallback = null;
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeMessages(2);
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Only RESULT_CANCELED with REQUEST_CODE_REFRESH, the web view opened above, triggers a
        // reload.
        switch (resultCode) {
            case Activity.RESULT_CANCELED:
                switch (requestCode) {
                    case CourseHomeNoStageActivity.REQUEST_CODE_REFRESH:
                        getData();
                        break;
                }
                break;
        }
    }

    /**
     * Switches the rows between normal and check mode and redraws them.
     */
    public void notifyAdapter(boolean isShowCheck) {
        if (adapter != null) {
            adapter.setShowCheck(isShowCheck);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets every node, including chapter and section rows, then recomputes the selection.
     */
    public void allCheck(boolean isCheckAll) {
        for (Node node : treeNodes) {
            adapter.setChecked(node, isCheckAll);
        }
        getSelectList();
    }

    /**
     * Clears the flags and the per-bean selected lists; the following getSelectList then empties
     * selectedNodes and reports zero.
     */
    public void clearSelectStatus() {
        for (Node node : treeNodes) {
            node.setChecked(false);
            if (node.getBean() instanceof CourseStepBean.ChaptersBean) {
                ((CourseStepBean.ChaptersBean) node.getBean()).getHasSelectSectionsList().clear();
            }
            if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean) {
                ((CourseStepBean.ChaptersBean.SectionsBean) node.getBean()).getHasSelectCourseSectionsList().clear();
            }
        }
        getSelectList();
    }

    @Override
    public void onUploadVideoTimeSuccess() {
        // A successful watch-time upload reloads the outline to show the new progress.
        getData();
    }

    @Override
    public void onGetNoStageCourseSuccess(CourseStepBean courseStepBean) {
        // A null response keeps the current list.
        if (courseStepBean != null) {
            this.courseStepBean = courseStepBean;
            navsBean = courseStepBean.getNavs();
            buildTree(courseStepBean.getChapters());
            // The stored position is keyed by user uuid, course id and subject id joined together.
            localStepBean = SPUtils.getInstance().getJson(getActivity(), AppCache.getInstance().getUuid() + activity.mParamsInfoBean.getCourseId() +
                    activity.mParamsInfoBean.getSubjectId(), LocalCourseStepBean.class);
            // Expansion is set on treeNodes before the adapter is made, so the new adapter starts
            // from it.
            updateAdapterExpand(localStepBean, activity.mParamsInfoBean);
            layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // A new layout manager and adapter are made on each load. Turning off change
            // animations stops notifyItemChanged progress updates from cross-fading rows.
            mRecyclerView.setLayoutManager(layoutManager);
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            adapter = new CourseStepDetailAdapter(mRecyclerView, getActivity(), treeNodes, 0,
                    R.mipmap.ic_minus_step, R.mipmap.ic_plus_step);
            // Highlights the course section set by updateAdapterExpand or by the last click.
            if (courseSectionBean != null) {
                adapter.setHighLightUuid(courseSectionBean.getUuid());
            }
            adapter.setHandle_course_upgrade(courseStepBean.isHas_upgrade_course());
            adapter.setOnItemClickListener(OutlineFragment.this);
            mRecyclerView.setAdapter(adapter);
            // Scrolling needs the adapter in place, so it comes last.
            scrollToSomeWhere(localStepBean);
        }
    }


}
