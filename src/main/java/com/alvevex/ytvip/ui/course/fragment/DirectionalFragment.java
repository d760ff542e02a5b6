package com.alvevex.ytvip.ui.course.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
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
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.bean.LiveRecordBean;
import com.alvevex.ytvip.bean.LocalCourseStepBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.UploadVideoParentBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.SelectSchoolBody;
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
import com.alvevex.ytvip.ui.mine.activity.SchoolSortActivity;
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
import com.alvevex.ytvip.widget.dialog.DirectionalPopup;
import com.alvevex.ytvip.widget.dialog.SocialGroupPopup;
import com.alvevex.ytvip.widget.newplayer.PlayerConfig;
import com.alvevex.ytvip.widget.pickerview.utils.PickerCallBack;
import com.alvevex.ytvip.widget.pickerview.view.PickerView;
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

/**
 * Its host must be a CourseHomeNoStageActivity, because onAttach casts the context to that type
 * and most actions read or write that activity's mParamsInfoBean and download flags.
 */
public class DirectionalFragment extends BaseFragment<OutlinePresenter, OutlineModel> implements OutlineContract.View, CourseStepDetailAdapter.OnItemClickListener {

    @BindView(R.id.outline_rec)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty_page)
    LinearLayout mLlEmptyPage;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_get_school)
    TextView mTvGetSchool;
    @BindView(R.id.rl_intent)
    RelativeLayout mRlIntent;
    @BindView(R.id.tv_school_name)
    TextView mTvSchoolNName;
    @BindView(R.id.tv_check_group)
    TextView mTvCheckGroup;
    @BindView(R.id.stick_view)
    StickView mStickView;
    /**
     * Set from savedLocalStep when video info arrives; on the next reload updateAdapterExpand uses
     * it to expand the rows from the played course section down to the current one.
     */
    LocalCourseStepBean playingStep;
    /**
     * 悬浮条显示的标题
     */

    private Node chapterNode, sectionNode, clickedNode;
    /**
     * Rebuilt on every successful course load and null until the first one, which is why the
     * click, header and selection helpers check it before use.
     */
    private CourseStepDetailAdapter adapter;
    private CourseHomeNoStageActivity courseActivity;
    /**
     * Progress record read in onGetNoStageCourseSuccess from SPUtils under the key user uuid +
     * course id + subject id; it decides which rows start expanded and where the list scrolls.
     */
    LocalCourseStepBean savedLocalStep;
    /**
     * Comes from the fragment arguments in initView; getData sends no request while it is empty.
     */
    private String subjectId;
    /**
     * This and the next three fields are the shared selection state: applyNodeParams and the
     * EVENT_SAVE_MESSAGE handler write them, and the launch, download and report helpers read them
     * without re-checking the clicked node.
     */
    private CourseStepBean.ChaptersBean currentChapter;
    private CourseStepBean.ChaptersBean.SectionsBean currentSection;
    private CourseStepBean.NavsBean currentNavs;
    private CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean currentCourseSection;
    /**
     * Created by showPopGetSchool; handlePopupAction, selectDirect and onActivityResult then
     * dismiss, re-show or fill it.
     */
    DirectionalPopup directionalPopup = null;
    /**
     * Last course response; null before the first load.
     */
    CourseStepBean courseBean = null;
    SocialBean socialBean = null;
    /**
     * Web page address built by paperAndQuestion for the test, question or report page that was
     * opened last.
     */
    public String mUrl = null;
    /**
     * Pixel offset estimated in Handler message 1; it is also stored with the progress record so a
     * later scroll can use it.
     */
    private int scrollOffset;
    /**
     * Set after an exercise page is opened or a progress event arrives; onResume reloads the list
     * only while it is true.
     */
    private boolean needRefresh = false;
    /**
     * Value from getType: 1, 2 and 3 select an empty page and what its button does, and -1 (also
     * the value before any load) means the outline itself is shown.
     */
    private int courseState = -1;

    /**
     * Request code for the school picker; the result is handled in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT_SCHOOL = 6;//选择学校
    /**
     * Shared by the RecyclerView, the offset math in the Handler and scrollToChapter.
     */
    private LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    /**
     * Flat, sorted list of every tree node; buildNodeTree refills it and replaces it with
     * TreeHelper's sorted copy.
     */
    private ArrayList<Node> allNodes = new ArrayList<>();
    /**
     * Indexes into allNodes that updateAdapterExpand fills from a matching saved step; without a
     * match the defaults 0, 1 and 2 are expanded on a first load.
     */
    private int chapterIndex = 0,
            sectionIndex = 1,
            courseSectionIndex = 2;
    /**
     * Counts onResume calls so the resume right after initView, which already called getData, does
     * not load a second time; onDestroyView puts it back to 0.
     */
    public int isFirst = 0;
    /**
     * Course-section nodes that are checked and downloadable, rebuilt from scratch by
     * getSelectList and queued by addEntitiesDownload.
     */
    private List<Node> selectedNodes = new ArrayList<>();//选中的下载任务
    /**
     * Adapter nodes captured by getData before a reload, so updateAdapterExpand can copy each
     * row's expanded state to the new node with the same id.
     */
    List<Node> lastNodes;
    /**
     * Course sections marked downloadable while the tree was built, minus those already queued;
     * getSelectList compares its size with selectedNodes to tell the activity whether everything
     * is selected.
     */
    private List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> downloadableSections = new ArrayList<>();
    /**
     * Copy of the loaded chapters, handed to the player and to the chapter picker popup.
     */
    public List<CourseStepBean.ChaptersBean> listChapter = new ArrayList<>();
    /**
     * Direction last confirmed in the picker; it is preselected when the picker opens again.
     */
    String selectedDirection;
    /**
     * School chosen in the school picker, kept after onActivityResult.
     */
    public CustomBean bean = null;
    /**
     * 下载管理器
     */
    private DownloadContext downloadContext = new DownloadContext();

    /**
     * 下载回调
     */
    private ICallBack1<MediaProg> downloadCallback = new ICallBack1<MediaProg>() {
        @Override
        public void todo(MediaProg prog) {
            onDownloadProgress(prog);
        }
    };

    /**
     * Looks only at live resources (type 3) whose status is 3 and that carry a record object;
     * resources that fail any of these tests add nothing, and an input with none gives 0.
     */
    private long sumLiveRecordBytes(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> e2) {
        long result = 0;
        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean item : e2) {
            final int type = item.getType_id();
            if (type != 3) {
                continue;
            }

            int status = item.getStatus();
            if (3 != status) {
                continue;
            }
            // 直播课，状态为已结束，才去获取回放的大小
            LiveRecordBean live = item.getRecord();
            if (live == null) {
                continue;
            }
            final long recordSize = live.getBytes_size();
            result = recordSize;
        }
        return result;
    }

    /**
     * Returns the uuid of the first type-2 resource; an empty or null list, or a list without that
     * type, gives an empty string, which callers store as the paper id.
     */
    private String findTestPaperUuid(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resources) {
        String result = "";
        if (resources == null || resources.size() == 0) {
            return result;
        }

        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean bean : resources) {
            final int typeId = bean.getType_id();
            if (2 != typeId) {
                continue;
            }
            result = bean.getUuid();
            break;
        }
        return result;
    }

    /**
     * Fills in the current chapter, section and course section from the node first. A null
     * currentNavs is written as false.
     */
    private String buildSectionJson(Node node) {
        // Needed before the reads below, since the JSON is built from the current* fields rather
        // than from the node itself.
        applyNodeParams(node);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(AppConstant.IS_QUIZ, currentNavs != null ? currentNavs.isIs_faq() : false);
            // If the node has no grandparent, applyNodeParams leaves currentChapter untouched, so
            // the chapter name and uuid here are those of an earlier row.
            jsonObject.put(AppConstant.CHAPTER_NAME, currentChapter.getName());
            jsonObject.put(AppConstant.CHAPTER_UUID, currentChapter.getUuid());
            jsonObject.put(AppConstant.SECTION_NAME, currentSection.getName());
            jsonObject.put(AppConstant.SECTION_UUID, currentSection.getUuid());
            jsonObject.put(AppConstant.COURSE_SECTION_NAME, currentCourseSection.getName());
            jsonObject.put(AppConstant.COURSE_SECTION_UUID, currentCourseSection.getUuid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stored in the FileEntity's business info so a downloaded item can later be matched back
        // to its chapter, section and course section.
        return jsonObject.toString();
    }

    private void requestGroup() {
        // The group arrives through onShowGroup, which shows the social group popup or a toast.
        mPresenter.getGroup(null, courseActivity.mParamsInfoBean.getCourseId(), subjectId);
    }

    /*========================================== 公共控制行为的方法 ========================================*/
    private void applyNodeParams(Node node) {
        if (node.getParent() != null) {
            currentSection = (CourseStepBean.ChaptersBean.SectionsBean) node.getParent().getBean();
            courseActivity.mParamsInfoBean.setSectionId(currentSection.getUuid());
            courseActivity.mParamsInfoBean.setSectionName(currentSection.getName());
            if (node.getParent().getParent() != null) {
                currentChapter = (CourseStepBean.ChaptersBean) node.getParent().getParent().getBean();
                courseActivity.mParamsInfoBean.setChapterId(currentChapter.getUuid());
                courseActivity.mParamsInfoBean.setChapterName(currentChapter.getName());
            }
        }
        if (node.getBean() != null) {
            currentCourseSection = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
            courseActivity.mParamsInfoBean.setCourseSectionsBean(currentCourseSection);
        }
    }

    /**
     * 处理视频大小
     */
    private long sumVideoBytes(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> e2) {
        long result = 0;
        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean bean : e2) {
            final int type = bean.getType_id();
            if (type != 0) {
                continue;
            }
            final long videoSize = bean.getBytes_size();
            result = videoSize;
        }
        return result;
    }

    /**
     * 开始章节测试
     */
    private void startStepTest(String ques_class_name) {
        final String paperId = findTestPaperUuid(currentCourseSection.getResources());
        courseActivity.mParamsInfoBean.setPaperId(paperId);
        courseActivity.mParamsInfoBean.setExam_paper_type(ques_class_name);
        courseActivity.mParamsInfoBean.setDirect_school(courseBean.getDirect_school_code());
        courseActivity.mParamsInfoBean.setDirection(courseBean.getDirect_direction());
        if (TextUtils.isEmpty(currentCourseSection.getAnswer_id())) {
            StepTestActivity.goStepTestActivity(getActivity(), courseActivity.mParamsInfoBean);
        } else {
            TestReportActivity.goAnswerReportActivity(getActivity(), currentCourseSection.getAnswer_id(), courseActivity.mParamsInfoBean, 1);
        }
    }

    /**
     * 下载讲义
     */
    private void downloadHandouts(Node node) {
        // Needs currentCourseSection and its handouts resource to be set, which the
        // tv_handouts_download click ensures through applyNodeParams just before.
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean = currentCourseSection.getHandoutsResource();
        // The task key is the course section uuid plus NAME_RESOURCE_HANDOUTS, the same key
        // updateHandoutsState and the click handler look up, so a handout is tracked apart from
        // the video or playback of the same course section, whose key is the local uuid.
        final FileEntity entity = new FileEntity(currentCourseSection.getUuid() + AppConstant.NAME_RESOURCE_HANDOUTS,
                resourcesBean.getTitle(), resourcesBean.getDownload_link(),
                null, AppConstant.FileType.HANDOUTS);
        entity.setBusinessInfo(
                courseActivity.mParamsInfoBean.getCourseName(),
                courseActivity.mParamsInfoBean.getCourseId(),
                currentCourseSection.getName(), resourcesBean.getUuid(),
                new Date(),
                courseActivity.mParamsInfoBean.getSubjectId(),
                "",
                0,
                0,
                currentCourseSection.getUuid(), buildSectionJson(node));
        // Registering after download makes later progress reach onDownloadProgress, which copies
        // it into the row's handout progress.
        downloadContext.download(entity);
        downloadContext.register(entity, downloadCallback);
        showShortToast("已经加入下载队列");
        courseActivity.startDownloadingAnim();
    }

    /**
     * 打开直播资料
     */
    private void openLiveResource() {
        // Status 1 opens the live room straight away, 2 first records course type, room id and
        // name in mParamsInfoBean, and 3 does the same for playback; any other status, or no live
        // resource, does nothing.
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean = currentCourseSection.getLiveResource();
        if (resourcesBean == null) {
            return;
        }
        if (1 == resourcesBean.getStatus()) { // 未开播
            CourseRtcActivity.startAction(getActivity(), "" + resourcesBean.getClassroom());
        } else if (2 == resourcesBean.getStatus()) { // 直播中
            courseActivity.mParamsInfoBean.setCourseType("直播课");
            courseActivity.mParamsInfoBean.setLive_room_id(resourcesBean.getClassroom() + "");
            courseActivity.mParamsInfoBean.setLive_name(resourcesBean.getName());
            CourseRtcActivity.startAction(getActivity(), "" + resourcesBean.getClassroom());

        } else if (3 == resourcesBean.getStatus()) { // 已结束~
            // Failures while filling the params are swallowed so the playback still opens.
            try {
                courseActivity.mParamsInfoBean.setCourseType("直播课回放");
                courseActivity.mParamsInfoBean.setLive_room_id(resourcesBean.getClassroom() + "");
                courseActivity.mParamsInfoBean.setLive_name(resourcesBean.getName());
            } catch (Exception e) {
            }
            // On mobile data, unless 4G playback was allowed, the activity's dialog is shown
            // instead of opening playback; the false flag marks it as a live playback rather than
            // a video.
            if (NetWatchdog.is4GConnected(getActivity()) && !AppConstant.is4GPlay) {
                courseActivity.show4GDialog("", resourcesBean.getClassroom() + "", false, currentCourseSection.getName());
            } else {
                CourseRtcPlaybackActivity.startAction(getActivity(), "" + resourcesBean.getClassroom(), currentCourseSection.getName());
            }
        }
    }

    /**
     * 点击查看报告
     */
    private void openAnswerReport() {
        // Unlike startStepTest it passes the read and correct states and opens the report in mode
        // 0.
        final String ansUuid = currentCourseSection.getAnswer_id();
        final String paperId = findTestPaperUuid(currentCourseSection.getResources());
        courseActivity.mParamsInfoBean.setCorrect_state(currentCourseSection.isCorrect_state());
        courseActivity.mParamsInfoBean.setRead_state(currentCourseSection.isRead_state());
        courseActivity.mParamsInfoBean.setPaperId(paperId);
        courseActivity.mParamsInfoBean.setDirect_school(courseBean.getDirect_school_code());
        courseActivity.mParamsInfoBean.setDirection(courseBean.getDirect_direction());
        TestReportActivity.goAnswerReportActivity(getActivity(), ansUuid, courseActivity.mParamsInfoBean, 0);
    }

    /**
     * 进入step测试页面
     */
    private void openStepTest(String ques_class_name) {
        // Same parameters as startStepTest, but it opens a new test whether or not an answer
        // already exists.
        final String paperId = findTestPaperUuid(currentCourseSection.getResources());
        courseActivity.mParamsInfoBean.setPaperId(paperId);
        courseActivity.mParamsInfoBean.setExam_paper_type(ques_class_name);
        courseActivity.mParamsInfoBean.setDirect_school(courseBean.getDirect_school_code());
        courseActivity.mParamsInfoBean.setDirection(courseBean.getDirect_direction());
        StepTestActivity.goStepTestActivity(getActivity(), courseActivity.mParamsInfoBean);
    }

    private boolean canDownloadSection() {
        // False until the stick header has seen a section row; otherwise true when that section
        // holds at least one downloadable course section. The result controls whether the header's
        // section check box is offered.
        if (sectionNode == null) {
            return false;
        } else {
            CourseStepBean.ChaptersBean.SectionsBean sectionsBean = (CourseStepBean.ChaptersBean.SectionsBean) sectionNode.getBean();
            if (sectionsBean.getCanDownloadCourseSectionsList() != null && sectionsBean.getCanDownloadCourseSectionsList().size() > 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    private boolean canDownloadChapter() {
        // Same rule one level up: the header chapter needs at least one section with downloadable
        // course sections.
        if (chapterNode == null) {
            return false;
        } else {
            CourseStepBean.ChaptersBean chaptersBean = (CourseStepBean.ChaptersBean) chapterNode.getBean();
            if (chaptersBean.getCanDownloadSectionsList() != null && chaptersBean.getCanDownloadSectionsList().size() > 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 构建章节树的节点，并记录可下载的课节
     */
    private void buildNodeTree(List<CourseStepBean.ChaptersBean> listChapter) {
        // Clearing first keeps repeated loads from stacking old nodes and download lists on top of
        // the new ones.
        allNodes.clear();
        downloadableSections.clear();
        this.listChapter.clear();
        // The activity is told whether there is anything to show, so a null or empty chapter list
        // hides its related controls.
        if (listChapter == null || listChapter.size() <= 0) {
            ((CourseHomeNoStageActivity) getActivity()).setShowOrHide(false);
        } else {
            ((CourseHomeNoStageActivity) getActivity()).setShowOrHide(true);
        }
        if (listChapter != null) {
            this.listChapter.addAll(listChapter);
            // Node ids encode position: chapter i gets "i-", its section j gets "i-j" with parent
            // "i-", and course section k gets "i-j-k" with parent "i-j". For example the fourth
            // course section of the first section of chapter 2 is "2-0-3" under "2-0".
            // updateAdapterExpand matches old and new nodes by these ids.
            for (int i = 0; i < listChapter.size(); i++) {
                List<CourseStepBean.ChaptersBean.SectionsBean> canDownloadSectionsList = new ArrayList();
                CourseStepBean.ChaptersBean chaptersBean = listChapter.get(i);
                /**1、添加章节总布局  最高层*/
                allNodes.add(new Node(i + "-", -1, chaptersBean.getName(), chaptersBean));
                List<CourseStepBean.ChaptersBean.SectionsBean> listSection = chaptersBean.getSections();
                for (int j = 0; j < listSection.size(); j++) {
                    List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> canDownloadCourseSectionsList = new ArrayList();
                    CourseStepBean.ChaptersBean.SectionsBean sectionsBean = listSection.get(j);
                    allNodes.add(new Node(i + "-" + j, i + "-", sectionsBean.getName(), sectionsBean));
                    List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> listCourseSection = sectionsBean.getCourse_sections();
                    /**3、添加courseSectionsBean总布局*/
                    for (int k = 0; k < listCourseSection.size(); k++) {
                        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = listCourseSection.get(k);
                        // Runs before the node is added so that isCanDownload already reflects
                        // publish state, resources and any existing download task when the lists
                        // below are filled.
                        updateDownloadable(courseSectionsBean, courseSectionsBean.getResources());
                        allNodes.add(new Node(i + "-" + j + "-" + k, i + "-" + j, courseSectionsBean.getName(), courseSectionsBean));
                        if (courseSectionsBean.isCanDownload()) {
                            downloadableSections.add(courseSectionsBean);
                            canDownloadCourseSectionsList.add(courseSectionsBean);
                        }
                    }
                    // Per-section and per-chapter downloadable lists are what getSelectList
                    // compares against to decide when a whole section or chapter counts as
                    // checked.
                    sectionsBean.setCanDownloadCourseSectionsList(canDownloadCourseSectionsList);
                    if (sectionsBean.getCanDownloadCourseSectionsList() != null && sectionsBean.getCanDownloadCourseSectionsList().size() > 0)
                        canDownloadSectionsList.add(sectionsBean);
                }
                chaptersBean.setCanDownloadSectionsList(canDownloadSectionsList);
                // A chapter with resources gets one extra child row, the chapter test, whose id
                // uses the next free section slot: with 3 sections it is "i-3". Its bean is the
                // chapter itself, so course-section loops skip it through their instanceof checks.
                if (!CollectionUtils.isEmpty(chaptersBean.getResources()))
                    allNodes.add(new Node(i + "-" + listSection.size(), i + "-", "章节测试", chaptersBean));
            }
        }
        // Sorting starts at level 0; the adapter is later built from this sorted list, so row
        // positions follow its order.
        allNodes = (ArrayList<Node>) TreeHelper.getSortedNodes(allNodes, 0);
    }

    /**
     * 更新课节的下载状态
     */
    private void updateDownloadState(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean,
                                     boolean canDownload) {
        // An existing task whose status is neither null nor NONE, for example FINISH or LOADING,
        // blocks a new download and gets the callback registered again; LOADING also flags the
        // activity and starts its animation. No task, or status NONE, leaves the row downloadable.
        if (canDownload) {
            FileEntity fileEntity = downloadContext.getFileEntity(courseSectionsBean.getLocal_uuid());
            if (fileEntity != null) {
                final MediaProg prog = downloadContext.getProgress(fileEntity);
                try {
                    // A clone is kept so the row's progress does not change when the download
                    // context later updates its own object.
                    courseSectionsBean.setMediaProg((MediaProg) prog.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                if (prog.status != null && prog.status != MediaProg.Status.NONE) {
                    if (prog.status == MediaProg.Status.LOADING) {
                        courseActivity.hasDownloadingTask = true;
                        courseActivity.startDownloadingAnim();
                    }
                    downloadContext.register(fileEntity, downloadCallback);
                    courseSectionsBean.setCanDownload(false);

                } else {
                    courseSectionsBean.setCanDownload(true);
                }
            } else {
                courseSectionsBean.setCanDownload(true);
            }
        } else {
            courseSectionsBean.setCanDownload(false);
        }
    }

    /**
     * 更新讲义的下载状态
     */
    private void updateHandoutsState(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean,
                                     boolean canDownload) {
        // Same lookup for the handout key, but it never touches canDownload, which describes the
        // video or playback task only; a handout's state lives in handoutsMediaProg.
        if (canDownload) {
            FileEntity fileEntity = downloadContext.getFileEntity(courseSectionsBean.getUuid() + AppConstant.NAME_RESOURCE_HANDOUTS);
            if (fileEntity != null) {
                final MediaProg prog = downloadContext.getProgress(fileEntity);
                try {
                    courseSectionsBean.setHandoutsMediaProg((MediaProg) prog.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }

                if (prog.status != null && prog.status != MediaProg.Status.NONE) {
                    if (prog.status == MediaProg.Status.LOADING) {
                        courseActivity.hasDownloadingTask = true;
                        courseActivity.startDownloadingAnim();
                    }
                    downloadContext.register(fileEntity, downloadCallback);
                }
            }
        }
    }

    private boolean isChildChecked() {
        // False until the stick header has seen a section row.
        return sectionNode == null ? false : sectionNode.isChecked();
    }

    private boolean isChapterChecked() {
        // False until the stick header has seen a chapter row.
        return chapterNode == null ? false : chapterNode.isChecked();
    }

    private void getData() {
        // Sends nothing while the course id or subject id is empty.
        if ((!TextUtils.isEmpty(courseActivity.mParamsInfoBean.getCourseId()) && !TextUtils.isEmpty(subjectId))) {
            // The current rows are captured before the request so the rebuilt tree in
            // onGetNoStageCourseSuccess can keep the user's expanded rows.
            if (adapter != null && allNodes != null && allNodes.size() > 0) {
                lastNodes = adapter.getAllNodes();
                Log.d("AAA", "为lastNodes赋值");
            }
            mPresenter.getDirectionalList(null, courseActivity.mParamsInfoBean.getCourseId(), subjectId);
        }
    }

    /**
     * 滚动到相应的章节，收起其他的章节
     */
    private void scrollToChapter(Integer selectedChapterIndex) {
        // selectedChapterIndex is the chapter's index in listChapter, as returned by the chapter
        // picker popup.
        adapter.expandPosition(selectedChapterIndex, listChapter.size());
        layoutManager.scrollToPositionWithOffset(selectedChapterIndex, 0);
        ((CourseHomeNoStageActivity) getActivity()).scrollTop();
    }

    private void handlePopupAction(Object o1, Object o2) {
        // o1 is either a command string or the chosen school; o2 carries the data for that
        // command.
        if (o1 == null)
            return;
        if (String.valueOf(o1).equals("selectSchool")) {
            // The school picker opens only while the course has no directed school; its result
            // returns through onActivityResult with REQUEST_CODE_SELECT_SCHOOL.
            if (TextUtils.isEmpty(courseBean.getDirect_school())) {
                SchoolSortActivity.startAction(getActivity(), REQUEST_CODE_SELECT_SCHOOL, 4, courseActivity.mParamsInfoBean.getCourseId(), subjectId);
            }
        } else if (String.valueOf(o1).equals("selectDirect")) {
            if (o2 == null)
                return;
            selectDirect((List<String>) o2);
        } else {
            // Here o1 is the chosen school and o2 the direction; an empty direction stops the
            // submit and leaves the popup open.
            if (TextUtils.isEmpty((o2.toString())))
                return;
            CustomBean selectedSchool = (CustomBean) o1;
            SelectSchoolBody body = new SelectSchoolBody();
            body.setCode(selectedSchool.getCode());
            body.setName(selectedSchool.getName());
            body.setDirection(o2.toString());
            // The reply arrives in onSubmitSchoolSuccess, which reloads the course.
            mPresenter.submitSchool(null, courseActivity.mParamsInfoBean.getCourseId(), subjectId, body);
            directionalPopup.dismiss();
        }
    }

    /**
     * 刷新下载进度和状态
     */
    private void onDownloadProgress(MediaProg prog) {
        // Every progress tick flags the activity as downloading; only a FINISH tick checks whether
        // another task belonging to this list is still running.
        courseActivity.hasDownloadingTask = true;
        updateProgressInNodes(prog);
        if (prog.status == MediaProg.Status.FINISH) {
            refreshDownloadingState();
        }
    }

    /**
     * 刷新下载状态
     */
    private void refreshDownloadingState() {
        // Task tags are matched by containment against each row's local uuid. The activity's
        // downloading flag and animation are stopped only when no running task matches any row.
        if (downloadContext == null) return;
        boolean isDownloading = false;
        List<FileEntity> handingTasks = downloadContext.getDownloadingTask();
        for (FileEntity fileEntity : handingTasks) {
            for (Node node : allNodes) {
                if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean bean =
                            (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
                    if (fileEntity.getTaskTag().contains(bean.getLocal_uuid())) {
                        isDownloading = true;
                        break;
                    }
                }
            }
        }
        if (!isDownloading) {
            courseActivity.hasDownloadingTask = false;
            courseActivity.stopDownloadingAnim();
        }
    }

    /**
     * 从可下载列表中移除已加入下载的任务
     */
    private void removeFinishedTasks(List<FileEntity> fileEntityList) {
        // Called by addEntitiesDownload with the entities it has just queued, and walks the
        // adapter's node list.
        List<Node> allNodes = this.adapter.getAllNodes();
        for (FileEntity fileEntity : fileEntityList) {
            for (Node node : allNodes) {
                if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean bean =
                            (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
                    CourseStepBean.ChaptersBean.SectionsBean sectionsBean = (CourseStepBean.ChaptersBean.SectionsBean) node.getParent().getBean();
                    CourseStepBean.ChaptersBean chaptersBean = (CourseStepBean.ChaptersBean) node.getParent().getParent().getBean();
                    if (fileEntity.getTaskTag().contains(bean.getLocal_uuid())) {
                        // A queued course section leaves its section's downloadable list, and a
                        // section left with none leaves its chapter's list, so later checks can
                        // mark them fully selected without it.
                        sectionsBean.getCanDownloadCourseSectionsList().remove(bean);
                    }
                    if (sectionsBean.getCanDownloadCourseSectionsList().size() == 0)
                        chaptersBean.getCanDownloadSectionsList().remove(sectionsBean);
                }
            }
            // The iterator's remove is used because removing from a list while a for-each loop
            // walks it throws ConcurrentModificationException.
            Iterator<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> iterator = downloadableSections.iterator();
            while (iterator.hasNext()) {
                if (fileEntity.getTaskTag().contains(iterator.next().getLocal_uuid())) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 给资料赋值
     */
    private void assignResources(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resources, CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean) {
        // For each resource type only the first match is kept, because a setter runs only while
        // its field is still null; unknown types are ignored. A continue inside the switch moves
        // to the next resource.
        if (resources != null && resources.size() != 0) {
            for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean : resources) {
                switch (resourcesBean.getType_id()) {
                    case 0: // 视频
                        if (courseSectionsBean.getVideoResource() == null) {
                            courseSectionsBean.setVideoResource(resourcesBean);
                        }
                        continue;
                    case 1: // 讲义
                        if (courseSectionsBean.getHandoutsResource() == null) {
                            courseSectionsBean.setHandoutsResource(resourcesBean);
                        }
                        continue;
                    case 2: // 试卷
                        if (courseSectionsBean.getTestPaperResource() == null) {
                            courseSectionsBean.setTestPaperResource(resourcesBean);
                        }
                        continue;
                    case 3: // 直播课
                        if (courseSectionsBean.getLiveResource() == null) {
                            courseSectionsBean.setLiveResource(resourcesBean);
                        }
                        continue;
                    case 4: // 题目
                        if (courseSectionsBean.getQuestionResource() == null) {
                            courseSectionsBean.setQuestionResource(resourcesBean);
                        }
                        continue;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 刷新列表里面的进度和状态
     */
    private void updateProgressInNodes(MediaProg prog) {
        // Runs on every progress tick and matches the tick to rows by its tag text.
        for (int i = 0; i < allNodes.size(); i++) {
            Node node = allNodes.get(i);
            if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean bean =
                        (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
                // A tag containing the local uuid is video or playback progress, unless it also
                // contains the handout key, in which case it belongs to the check below instead.
                if (!TextUtils.isEmpty(prog.tag)
                        && prog.tag.contains(bean.getLocal_uuid())
                        && !prog.tag.contains(bean.getUuid() + AppConstant.NAME_RESOURCE_HANDOUTS)) {
                    bean.setCanDownload(false);
                    try {
                        bean.setMediaProg((MediaProg) prog.clone());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                if (!TextUtils.isEmpty(prog.tag)
                        && prog.tag.contains(bean.getUuid() + AppConstant.NAME_RESOURCE_HANDOUTS)) {
                    try {
                        bean.setHandoutsMediaProg((MediaProg) prog.clone());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                // Every course-section row is redrawn on each tick, matched or not.
                if (adapter != null) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    private void toggleCheck(Node node, ImageView ivCheck) {
        // Goes by the check image's selected state, not the node's flag, and asks the adapter to
        // set the opposite.
        if (ivCheck.isSelected()) {
            adapter.setChecked(node, false);
        } else {
            adapter.setChecked(node, true);
        }
    }

    private void updateStickHeader(Object bean) {
        // The argument is the tag of the first visible row view, expected to be its Node; a view
        // without a tag leaves the header as it is.
        if (bean == null)
            return;
        Node node = (Node) bean;
        // A chapter row updates chapterNode only, so sectionNode keeps the section seen last.
        if (node.isRoot()) { // 1级,章节
            chapterNode = node;
            mStickView.setTvParentTitle(node.getName(), node.isExpand());
            // The first child is passed so the header can show or hide its section line according
            // to whether the chapter is expanded.
            if (node.getChildren().size() > 0) {
                Node node1 = (Node) node.getChildren().get(0);
                mStickView.setChildViewVisibility(node.isExpand(), node1);
            }
        } else if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean) {
            sectionNode = node;
            mStickView.setTvParentTitle(node.getParent().getName(), node.getParent().isExpand());
            mStickView.setTvChildTitle(node.getName(), node.isExpand());
        } else { // 3级，资料
            mStickView.setTvParentTitle(node.getParent().getParent().getName(), node.getParent().getParent().isExpand());
            mStickView.setTvChildTitle(node.getParent().getName(), node.getParent().isExpand());
        }
    }

    private void updateDownloadable(
            CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean,
            List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resources) {
        // No resources at all means nothing to download, whatever the mold.
        if ((resources != null && resources.size() == 0) || resources == null) {
            courseSectionsBean.setCanDownload(false);
            return;
        }
        // Only publish status 1 counts as published; onItemClick shows toasts for statuses 0 and
        // 2.
        final boolean publish = (1 == courseSectionsBean.getPublish_status()) ? true : false;
        assignResources(resources, courseSectionsBean);

        // Mold 1 is downloadable when it has a video resource and is published. Mold 2 needs the
        // live resource to have ended (status 3), to have a record and to allow playback; a lesson
        // that is still live, status 2, stays non-downloadable. Mold 3 is never downloadable, and
        // other molds leave the flag as it was.
        if (1 == courseSectionsBean.getMold()) { // 视频课
            updateDownloadState(courseSectionsBean, null != courseSectionsBean.getVideoResource() && publish);
            updateHandoutsState(courseSectionsBean, null != courseSectionsBean.getHandoutsResource() && publish);
        } else if (2 == courseSectionsBean.getMold()) { // 直播课
            final CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean liveResource = courseSectionsBean.getLiveResource();
            if (liveResource != null && 3 == liveResource.getStatus() && liveResource.isHas_record() && !liveResource.isNo_playback()) {
                // 直播结束，生成了回放，且可以回放，才进行下载回放
                updateDownloadState(courseSectionsBean, publish);
                updateHandoutsState(courseSectionsBean, null != courseSectionsBean.getHandoutsResource() && publish);
            } else {
                courseSectionsBean.setCanDownload(false);
            }
        } else if (3 == courseSectionsBean.getMold()) {
            courseSectionsBean.setCanDownload(false);
        }
    }

    private void initListener() {
        // The button on the empty page changes meaning with courseState: 1 opens a WeChat mini
        // program, 2 the school popup, 3 the class group popup.
        mTvCheckGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestGroup();
            }
        });
        mTvGetSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (courseState == 1) {
                    // The mini program is launched only when WeChat is installed; otherwise a
                    // toast asks for it.
                    if (!ValidateUtil.isWeixinInstalled(courseActivity)) {
                        Toast.makeText(courseActivity, R.string.please_install_wechat, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), AppConstant.APP_ID);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID";  // Min_app Id
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    req.path = "/pages/index/index";//拉起小程序页面的路径
                    api.sendReq(req);
                } else if (courseState == 2) {
                    showPopGetSchool();
                } else if (courseState == 3) {
                    // A course without a configured social group gets a toast instead of the
                    // popup.
                    if (courseBean.getSocial() != null && courseBean.getSocial().getSocial_tp() != null) {
                        new SocialGroupPopup(getActivity(), courseBean.getSocial(), courseBean.getUuid()).showPopupWindow();
                    } else {
                        ToastUitl.show("暂未配置班级群", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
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
        mStickView.setOnParentCheckClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens until the adapter exists and the header has seen a chapter row.
                if (adapter == null || chapterNode == null) {
                    return;
                }
                ImageView ivCheck = (ImageView) view;
                toggleCheck(chapterNode, ivCheck);
                // The image still shows the state from before the toggle, so a selected box means
                // the chapter was just unchecked: both header boxes clear. An unselected box sets
                // both.
                if (ivCheck.isSelected()) {
                    mStickView.setIvParentCheck(false);
                    mStickView.setIvChildCheck(false);
                } else {
                    mStickView.setIvParentCheck(true);
                    mStickView.setIvChildCheck(true);
                }
                // Recomputes the selection so the per-row lists, header boxes and activity counts
                // match the new checks.
                getSelectList();
            }
        });
        mStickView.setOnChildCheckClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter == null || sectionNode == null) {
                    return;
                }
                ImageView ivCheck = (ImageView) v;
                toggleCheck(sectionNode, ivCheck);
                if (ivCheck.isSelected()) {
                    mStickView.setIvChildCheck(false);
                    mStickView.setIvParentCheck(false);
                } else {
                    mStickView.setIvChildCheck(true);
                    CourseStepBean.ChaptersBean bean = (CourseStepBean.ChaptersBean) chapterNode.getBean();
                    // When a section is checked, the chapter box shows checked only if that
                    // chapter has exactly one downloadable section, because then this section
                    // alone makes it complete.
                    if (bean.getCanDownloadSectionsList().size() == 1 && sectionNode.isChecked()) {
                        mStickView.setIvParentCheck(true);
                    } else {
                        mStickView.setIvParentCheck(false);
                    }
                }
                getSelectList();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The offset math runs in Handler message 1 on each scroll callback.
                handler.sendEmptyMessage(1);
            }
        });
    }

    public static DirectionalFragment newInstance(String subjectId) {
        // The subject id is read back in initView; a fragment created without this bundle has no
        // subject and loads nothing.
        DirectionalFragment fragment = new DirectionalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subjectId", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String findVideoId(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resources) {
        // Returns the video id of the first video resource (type 0), or an empty string when there
        // is none.
        String result = "";
        if (resources == null || resources.size() == 0) {
            return result;
        }
        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean bean : resources) {
            final int typeId = bean.getType_id();
            if (0 != typeId) {
                continue;
            }
            result = bean.getVideo_id();
            break;
        }
        return result;
    }

    private void registerRxEvents() {
        // A deleted download makes its rows downloadable again, so the course is reloaded and the
        // downloading animation rechecked.
        mRxManager.on(AppConstant.EVENT_DELETE_DOWNLOAD_MESSAGE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                getData();
                refreshDownloadingState();
            }
        });
        mRxManager.on(AppConstant.EVENT_GO_EXERCISE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                // A test starts only when a course section was already selected and a directed
                // school is set; it opens one second later through Handler message 2.
                if (currentChapter == null || currentSection == null || currentCourseSection == null)
                    return;
                if (TextUtils.isEmpty(courseActivity.mParamsInfoBean.getDirect_school()))
                    return;
                handler.sendEmptyMessageDelayed(2, 1000);
            }
        });
        mRxManager.on(AppConstant.EVENT_SAVE_MESSAGE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                try {
                    // A course-section payload replaces the current one; the empty string posted
                    // by onGetVideoInfoSuccess keeps it. Then the row is highlighted and progress
                    // is saved with the scroll offset and clicked node id; failures, such as no
                    // row clicked yet, are swallowed.
                    if (o != null && o != "") {
                        currentCourseSection = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) o;
                    }
                    updateTxtNameColor(currentCourseSection.getUuid());
                    DataTreatingUtil.save(getActivity(), getChapterUUid(), getSectionbeanUUid(), currentCourseSection.getUuid(),
                            currentCourseSection.getName(), currentNavs != null ? currentNavs.isIs_faq() : false, courseActivity.mParamsInfoBean, 2, scrollOffset,
                            clickedNode.getId() + "", currentCourseSection.getOrder_idx(), currentCourseSection.isIs_politics_ques_class());
                } catch (Exception e) {
                }
            }
        });
        mRxManager.on(AppConstant.Event_Refresh_Course_Progress, new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Only a non-empty string reloads now, but any event sets needRefresh so the next
                // onResume reloads.
                if (o instanceof String) {
                    if (!TextUtils.isEmpty(o.toString()))
                        getData();
                }
                needRefresh = true;
            }
        });

        mRxManager.on(AppConstant.Event_Refresh_Video_time, new Action1<Object>() {
            @Override
            public void call(Object o) {
                UploadVideoParentBean bean = (UploadVideoParentBean) o;
                if (bean == null)
                    return;
                if (bean.getUploadVideoBean() == null)
                    return;
                // Events for another subject are ignored.
                if (!bean.getUploadVideoBean().getSubjectId().equals(subjectId))
                    return;
                // For a video the played time is sent and its saved local position cleared; for a
                // live playback the course and subject come from the file entity.
                // onUploadVideoTimeSuccess reloads the list afterwards.
                if (AppConstant.FileType.VIDEO == bean.getType()) { // 视频课
                    UploadVideoBean uploadVideoBean = bean.getUploadVideoBean();
                    if (uploadVideoBean == null) {
                        return;
                    }
                    mPresenter.uploadVideoTime(uploadVideoBean.getCourseId(), uploadVideoBean.getSubjectId(),
                            uploadVideoBean.getCourseSectionId(), uploadVideoBean.getVideoBody(), courseBean.getDirect_school_code());
                    VideoPositionUploadUtil.clearVideoInfo(uploadVideoBean.getCourseSectionId());
                } else if (AppConstant.FileType.PLAYBACK == bean.getType()) { // 直播课回放
                    FileEntity fileEntity = bean.getFileEntity();
                    if (fileEntity == null || bean.getUploadVideoBean() == null) {
                        return;
                    }
                    mPresenter.uploadVideoTime(fileEntity.getCourseId(), fileEntity.getSubjectId(),
                            bean.getUploadVideoBean().getCourseSectionId(), bean.getUploadVideoBean().getVideoBody(), courseBean.getDirect_school_code());
                }

            }
        });
    }

    public void addEntitiesDownload(ParamsInfoBean mParamsInfoBean) {
        List<FileEntity> fileEntityList = new ArrayList<>();
        SPUtils.getInstance().getString("select_video_download", "");
        // Every selected node must hold a course section, since the cast is unchecked.
        for (Node node : selectedNodes) {
            final CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean =
                    (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
            // Videos use the local uuid as task key and the video id as source; live lessons are
            // queued only once ended (status 3) with a record, using the record's video address
            // and storing the classroom. Other selected rows are skipped without notice.
            if (1 == courseSectionsBean.getMold()) {
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean = courseSectionsBean.getVideoResource();
                final FileEntity entity = new FileEntity(courseSectionsBean.getLocal_uuid(),
                        courseSectionsBean.getName(),
                        resourcesBean.getVideo_id(),
                        null,
                        AppConstant.FileType.VIDEO);
                entity.setBusinessInfo(
                        mParamsInfoBean.getCourseName(),
                        mParamsInfoBean.getCourseId(),
                        courseSectionsBean.getName(),
                        resourcesBean.getUuid(),
                        new Date(),
                        mParamsInfoBean.getSubjectId(),
                        "",
                        0,
                        0,
                        courseSectionsBean.getUuid(), buildSectionJson(node));
                fileEntityList.add(entity);
            } else if (2 == courseSectionsBean.getMold()) {
                final CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean liveResource = courseSectionsBean.getLiveResource();
                if (3 == liveResource.getStatus()) { // 已结课
                    final LiveRecordBean recordBean = liveResource.getRecord();
                    if (recordBean == null) {
                        continue;
                    }
                    FileEntity entity = new FileEntity(
                            courseSectionsBean.getLocal_uuid(),
                            courseSectionsBean.getName(),
                            recordBean.getVideo_url(),
                            null,
                            AppConstant.FileType.PLAYBACK);
                    entity.setBusinessInfo(
                            mParamsInfoBean.getCourseName(),
                            mParamsInfoBean.getCourseId(),
                            courseSectionsBean.getName(),
                            liveResource.getUuid(),
                            new Date(),
                            mParamsInfoBean.getSubjectId(),
                            liveResource.getClassroom() + "",
                            0,
                            0,
                            courseSectionsBean.getUuid(), buildSectionJson(node));
                    fileEntityList.add(entity);
                }
            }
        }
        // Starting and registering run only after every entity is built, so one toast covers the
        // whole batch.
        for (FileEntity entity : fileEntityList) {
            downloadContext.download(entity);
            downloadContext.register(entity, downloadCallback);
        }
        showShortToast("已经加入下载队列");
        // Takes the queued course sections out of the downloadable lists so the next selection
        // count excludes them.
        removeFinishedTasks(fileEntityList);
    }

    /**
     * 全选或者不选
     */
    public void allCheck(boolean isCheck) {
        // Goes through the adapter for each node and then recomputes the selection once at the
        // end.
        for (Node node : allNodes)
            adapter.setChecked(node, isCheck);
        getSelectList();
    }

    public void clearSelectStatus() {
        // Clears check flags and the per-chapter and per-section selection lists on the nodes
        // directly, then lets getSelectList refresh the header and the activity's counts.
        for (Node node : allNodes) {
            node.setChecked(false);
            if (node.getBean() instanceof CourseStepBean.ChaptersBean)
                ((CourseStepBean.ChaptersBean) node.getBean()).getHasSelectSectionsList().clear();
            if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean)
                ((CourseStepBean.ChaptersBean.SectionsBean) node.getBean()).getHasSelectCourseSectionsList().clear();
        }
        getSelectList();
    }

    public CourseStepDetailAdapter getAdapter() {
        return adapter;
    }

    public String getChapterUUid() {
        // Read through the chapter link held by currentCourseSection; a missing link or empty uuid
        // gives an empty string. A course section must already be selected.
        if (currentCourseSection.getChaptersBean() == null || TextUtils.isEmpty(currentCourseSection.getChaptersBean().getUuid()))
            return "";
        else
            return currentCourseSection.getChaptersBean().getUuid();
    }

    public String getSectionbeanUUid() {
        // Same for the section link; only a null uuid, not an empty one, gives the empty string
        // here.
        if (currentCourseSection.getSectionsBean() == null || currentCourseSection.getSectionsBean().getUuid() == null)
            return "";
        else
            return currentCourseSection.getSectionsBean().getUuid();
    }

    public void getSelectList() {
        // selectedNodes is rebuilt from scratch, and with nothing downloadable the method returns
        // before touching the header or the activity's counts.
        selectedNodes.clear();
        if (downloadableSections.size() == 0)
            return;
        List<Node> allNodes = adapter.getAllNodes();
        for (int i = 0; i < allNodes.size(); i++) {
            Node node = allNodes.get(i);
            if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                final CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean =
                        (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
                CourseStepBean.ChaptersBean.SectionsBean sectionsBean = (CourseStepBean.ChaptersBean.SectionsBean) node.getParent().getBean();
                CourseStepBean.ChaptersBean chaptersBean = (CourseStepBean.ChaptersBean) node.getParent().getParent().getBean();
                // Only downloadable course sections take part, so a checked row that cannot be
                // downloaded is never queued.
                if (courseSectionsBean.isCanDownload()) {
                    if (node.isChecked()) {
                        selectedNodes.add(node);
                        sectionsBean.getHasSelectCourseSectionsList().add(courseSectionsBean);
                    } else {
                        selectedNodes.remove(node);
                        sectionsBean.getHasSelectCourseSectionsList().remove(courseSectionsBean);
                    }
                    // A section counts as checked when its selected list is non-empty and as long
                    // as its downloadable list. For example with 3 downloadable course sections, 2
                    // checked leaves it unchecked, and checking the third makes 3 equal 3, checks
                    // it and adds it to the chapter's list.
                    if (sectionsBean.getHasSelectCourseSectionsList().size() != 0 && sectionsBean.getCanDownloadCourseSectionsList().size() == sectionsBean.getHasSelectCourseSectionsList().size()) {
                        node.getParent().setChecked(true);
                        chaptersBean.getHasSelectSectionsList().add(sectionsBean);
                    } else {
                        node.getParent().setChecked(false);
                        chaptersBean.getHasSelectSectionsList().remove(sectionsBean);
                    }
                    // The chapter follows the same rule over its sections.
                    if (chaptersBean.getHasSelectSectionsList().size() != 0 && chaptersBean.getCanDownloadSectionsList().size() == chaptersBean.getHasSelectSectionsList().size()) {
                        node.getParent().getParent().setChecked(true);
                    } else {
                        node.getParent().getParent().setChecked(false);
                    }
                }
            }
        }
        mStickView.setParentCheckVisibility(courseActivity.isShowCheck, canDownloadChapter(), isChapterChecked());
        mStickView.setChildCheckVisibility(courseActivity.isShowCheck, canDownloadSection(), isChildChecked());
        // Size in bytes summed over the selected videos and ended live lessons.
        long totalCacheSize = 0;
        for (Node item : selectedNodes) {
            final CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean bean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) item.getBean();
            if (1 == bean.getMold()) { // 视频课
                final long videoSize = sumVideoBytes(bean.getResources());
                totalCacheSize += videoSize;
            } else if (2 == bean.getMold()) { // 直播课
                final long liveSize = sumLiveRecordBytes(bean.getResources());
                totalCacheSize += liveSize;
            }
        }
        // The first two arguments are the same all-selected flag; it also passes the count and
        // total size.
        courseActivity.showCheckSize(downloadableSections.size() == selectedNodes.size(), downloadableSections.size() == selectedNodes.size(), selectedNodes.size(), totalCacheSize);
    }

    /**
     * 获取定向课程状态
     */
    public int getType(CourseStepBean bean) {
        // direct_state 1 gives 1 when the course is major one-to-one and has no school yet, else
        // 2; state 3 gives 3; state 2 and any other state give -1, which shows the list. For
        // example state 1 with a school already set gives 2.
        int result = -1;
        if (bean.getDirect_state() == 1) {
            if (bean.isIs_major_oto() && TextUtils.isEmpty(bean.getDirect_school())) {
                result = 1;
            } else
                result = 2;
        } else if (bean.getDirect_state() == 2) {
            result = -1;
        } else if (bean.getDirect_state() == 3) {
            result = 3;
        }
        return result;
    }

    public void getVideoData(String video_id) {
        // Returns without a request when the activity, its params or the video id is missing.
        if (null == courseActivity) {
            return;
        }
        if (courseActivity.mParamsInfoBean == null) {
            return;
        }
        if (TextUtils.isEmpty(video_id))
            return;

        // Uses the current* fields, so applyNodeParams must have run for the clicked row first;
        // the success path is onGetVideoInfoSuccess.
        courseActivity.mParamsInfoBean.setSectionName(currentSection.getName());
        courseActivity.mParamsInfoBean.setChapterName(currentChapter.getName());
        courseActivity.mParamsInfoBean.setQuiz(currentNavs != null ? currentNavs.isIs_faq() : false);
        courseActivity.mParamsInfoBean.setCourseType("录播课");
        mPresenter.getVideoInfo(currentCourseSection.getUuid(),
                video_id,
                courseActivity.mParamsInfoBean.getSubjectId(),
                "",
                currentChapter.getUuid(),
                currentSection.getUuid(),
                currentCourseSection.getMold() + "",
                courseActivity.mParamsInfoBean.getCourseId(),
                courseBean.getDirect_school_code());
    }

    public void hideStickView() {
        // Hides both header check boxes and, once both header rows are known, unchecks those two
        // nodes.
        if (mStickView != null) {
            mStickView.setParentCheckVisibility(false, canDownloadChapter(), isChapterChecked());
            mStickView.setChildCheckVisibility(false, canDownloadSection(), isChildChecked());
        }
        if (chapterNode != null && sectionNode != null) {
            chapterNode.setChecked(false);
            sectionNode.setChecked(false);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_direction_layout;
    }

    @Override
    protected void initView() {
        // The subject id has to be read before getData, which sends nothing without it; events and
        // listeners are set up before the first response arrives.
        subjectId = getArguments().getString("subjectId");
        registerRxEvents();
        initListener();
        getData();
    }

    public void notifyAdapter(boolean isCheck) {
        // Switches the check boxes on or off in every row and redraws the whole list.
        if (adapter != null) {
            adapter.setShowCheck(isCheck);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_REFRESH is what the web pages opened from paperAndQuestion use. Cancelling back
        // from them reloads the list.
        if (resultCode == getActivity().RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_SCHOOL) {
                // The picker returns a list; its first item becomes the popup's school, and an
                // empty list clears it.
                if (directionalPopup != null) {
                    List<CustomBean> customs = (List<CustomBean>) data.getSerializableExtra("key_choice_selected");
                    if (!CollectionUtils.isEmpty(customs)) {
                        bean = customs.get(0);
                        directionalPopup.setSchool(customs.get(0),false);
                    } else {
                        directionalPopup.setSchool(null,false);
                    }
                }
            }
        } else if (resultCode == getActivity().RESULT_CANCELED) {
            if (requestCode == CourseHomeNoStageActivity.REQUEST_CODE_REFRESH) {
                 getData();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is what ties this fragment to its host activity.
        courseActivity = (CourseHomeNoStageActivity) context;
    }

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Estimates the distance scrolled as position times the first row's height
                    // minus its top, assuming every row above is that tall. For example position
                    // 4, height 120 and top -30 give 4 * 120 + 30 = 510; 0 hides the header.
                    int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                    View tag = layoutManager.findViewByPosition(firstItemPosition);
                    if (tag != null) {
                        int itemHeight = tag.getHeight();
                        int itemTop = tag.getTop();
                        scrollOffset = firstItemPosition * itemHeight - itemTop;
                        scrollChange(scrollOffset, tag.getTag());
                    }
                    break;
                case 2:
                    startStepTest(getResources().getString(R.string.class_exercise1));
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    @Override
    public void onDestroy() {
        // Unregistering from every task keeps the download context from calling into this fragment
        // after it is gone.
        List<FileEntity> downloadEntityLIst = downloadContext.getAllTask();
        for (FileEntity entity : downloadEntityLIst) {
            downloadContext.unRegister(entity, downloadCallback);
        }
        downloadCallback = null;
        // Pending scroll and test messages are dropped so they cannot run on a destroyed fragment.
        if (handler != null) {
            handler.removeMessages(1);
            handler.removeMessages(2);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Treats the next view as new, so the first onResume after it will not reload.
        isFirst = 0;
    }

    @Override
    public void onGetNoStageCourseSuccess(CourseStepBean bean) {
        // Stored even when null, so later reads of courseBean may see null.
        this.courseBean = bean;
        if (bean != null) {
            courseState = getType(bean);
            // States 1, 2 and 3 show the empty page with their own text and button and hide the
            // school bar; any other state shows the school bar with the directed school and
            // direction.
            if (courseState == 1) {//未选择学校
                mLlEmptyPage.setVisibility(View.VISIBLE);
                mTvContent.setText("院校单确认后自动生成课程哦~");
                mTvGetSchool.setText("去确认");
                mRlIntent.setVisibility(View.GONE);
            } else if (courseState == 2) {//未生成课程
                mLlEmptyPage.setVisibility(View.VISIBLE);
                mTvContent.setText("你还没有生成定向课程哦~");
                mTvGetSchool.setText("点我生成");
                mRlIntent.setVisibility(View.GONE);
            } else if (courseState == 3) {
                mLlEmptyPage.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getDirect_school()))
                    mTvContent.setText("暂未找到" + bean.getDirect_school() + "的定向课程");
                else
                    mTvContent.setText("暂未找到定向课程");
                mTvGetSchool.setText("联系班班");
                // In state 3 the button is enabled and styled only when a social group is
                // configured.
                if (this.courseBean.getSocial() != null && this.courseBean.getSocial().getSocial_tp() != null) {
                    mTvGetSchool.setEnabled(true);
                    mTvGetSchool.setBackgroundResource(R.drawable.shape_solid_theme_r22);
                } else {
                    mTvGetSchool.setEnabled(false);
                    mTvGetSchool.setBackgroundResource(R.drawable.shape_solid_border_r22);
                }
                mRlIntent.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getDirect_school()))
                    mTvSchoolNName.setText("已定向至：" + bean.getDirect_school() + ((!TextUtils.isEmpty(bean.getDirect_direction()) && !bean.getDirect_direction().equals("通用")) ? "-" + bean.getDirect_direction() : ""));
                else
                    mTvSchoolNName.setText("");
            } else {
                mLlEmptyPage.setVisibility(View.GONE);
                mRlIntent.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getDirect_school()))
                    mTvSchoolNName.setText("已定向至：" + bean.getDirect_school() + ((!TextUtils.isEmpty(bean.getDirect_direction()) && !bean.getDirect_direction().equals("通用")) ? "-" + bean.getDirect_direction() : ""));
                else
                    mTvSchoolNName.setText("");
            }
            // The tree is built and its expansion restored before the adapter is created, so the
            // adapter receives nodes that already carry their expanded flags.
            currentNavs = bean.getNavs();
            buildNodeTree(bean.getChapters());
            // Progress is read under user uuid + course id + subject id.
            savedLocalStep = SPUtils.getInstance().getJson(getActivity(), AppCache.getInstance().getUuid() + courseActivity.mParamsInfoBean.getCourseId() + courseActivity.mParamsInfoBean.getSubjectId(), LocalCourseStepBean.class);
            updateAdapterExpand(savedLocalStep, courseActivity.mParamsInfoBean);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            adapter = new CourseStepDetailAdapter(mRecyclerView, getActivity(), allNodes, 0, R.mipmap.ic_minus_step, R.mipmap.ic_plus_step);
            if (currentCourseSection != null)
                adapter.setHighLightUuid(currentCourseSection.getUuid());
            adapter.setHandle_course_upgrade(bean.isHas_upgrade_course());
            adapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(adapter);
            // Scrolling runs after setAdapter, since it moves the list by a distance worked out
            // from the new nodes.
            scrollToSomeWhere(savedLocalStep);
        }
    }

    @Override
    public void onGetVideoInfoSuccess(VideoInfoBean parentBean) {
        if (parentBean != null) {
            // The saved step is kept as the played one, so the next reload can expand rows from
            // it.
            playingStep = savedLocalStep;
            Log.d("AAA", "onGetVideoInfoSuccess:" + playingStep);
            courseActivity.mParamsInfoBean.setDirect_school(courseBean.getDirect_school_code());
            courseActivity.mParamsInfoBean.setDirection(courseBean.getDirect_direction());
            PlayerConfig.Builder builder = new PlayerConfig.Builder();
            builder.setVideoInfoBean(parentBean)
                    .setChaptersList(listChapter)
                    .setParamsInfoBean(courseActivity.mParamsInfoBean);
            CoursePlayerActivity.start(getActivity(), builder.build());
            // Posting an empty payload saves progress for the course section already current.
            mRxManager.post(AppConstant.EVENT_SAVE_MESSAGE, "");
        }
    }

    @Override
    public void onItemClick(View view, Node node) {
        // clickedNode is set before the double-click guard, so even an ignored click changes the
        // node id that progress saves use.
        clickedNode = node;
        if (ValidateUtil.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.iv_check:
            case R.id.iv_child_check:
            case R.id.iv_parent_check:
                toggleCheck(node, (ImageView) view);
                getSelectList();
                break;
            // The button's text decides in paperAndQuestion whether a test, a question set or a
            // report opens.
            case R.id.tv_study_type: {
                applyNodeParams(node);
                if (null == currentChapter || null == currentSection || null == currentCourseSection) {
                    return;
                }

                TextView tvStudyType = (TextView) view;
                if (node.getBean() == null || tvStudyType == null) {
                    return;
                }
                paperAndQuestion(view);
            }
            break;
            case R.id.sub_root: {
                // Study needs the class group to be joined; otherwise a toast and the group popup
                // appear.
                MyUtils.getIsAdd(courseActivity.getSocial(), courseActivity.mParamsInfoBean.getCourseId(), new OnGetAddStateCallBack() {
                    @Override
                    public void callBack(boolean isAdd) {
                        if (isAdd) {
                            applyNodeParams(node);
                            if (currentChapter == null || currentSection == null || currentCourseSection == null) {
                                return;
                            }
                            // Status 0 and 2 give different toasts; only status 1 goes on to play.
                            if (0 == currentCourseSection.getPublish_status()) {
                                ToastUitl.showCustomToast(getResources().getString(R.string.no_publish));
                                return;
                            } else if (2 == currentCourseSection.getPublish_status()) {
                                ToastUitl.showCustomToast(getResources().getString(R.string.wait_publish));
                                return;
                            }
                            final int mold = currentCourseSection.getMold();
                            if (2 == mold) { // 直播课
                                if (null != currentCourseSection.getLiveResource() && 1 == currentCourseSection.getPublish_status()) {
                                    openLiveResource();
                                }
                            } else if (1 == mold) { // 视频课
                                final CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean videoResource = currentCourseSection.getVideoResource();
                                if (videoResource != null) {
                                    String videoId = videoResource.getVideo_id();
                                    // On mobile data, unless 4G playback was allowed, the
                                    // activity's dialog is shown with the video id instead of
                                    // loading video info.
                                    if(NetWatchdog.is4GConnected(getActivity()) && !AppConstant.is4GPlay){
                                        courseActivity.show4GDialog(videoId,"",true,currentCourseSection.getName());
                                    }else {
                                        getVideoData(videoId);
                                    }
                                }
                            }
                        } else {
                            ToastUitl.showShort("请先添加班班，才能进行学习哦~");
                            if (courseActivity.getSocial() != null) {
                                new SocialGroupPopup(getActivity(), courseActivity.getSocial(), courseActivity.mParamsInfoBean.getCourseId()).showPopupWindow();
                            }
                        }
                    }
                });
            }
            break;
            case R.id.tv_handouts_download: {
                applyNodeParams(node);
                FileEntity fileEntity = downloadContext.getFileEntity(currentCourseSection.getUuid() + AppConstant.NAME_RESOURCE_HANDOUTS);
                if (fileEntity != null) {
                    final MediaProg prog = downloadContext.getProgress(fileEntity);
                    // A null status, NONE and other states fall through and start a new download.
                    if (prog.status == MediaProg.Status.LOADING) {
                        showShortToast("正在下载");
                        return;
                    }

                    // A finished handout opens from disk instead of downloading again.
                    if (prog.status == MediaProg.Status.FINISH) {
                        final String targetFile = prog.filePath;
                        // The suffix is the text after the last dot: "/files/notes.pdf" gives
                        // "pdf" and opens in the file viewer, while "mp4" opens the player. A path
                        // without a dot gives the whole path.
                        final String suffix = targetFile.substring(targetFile.lastIndexOf(".") + 1, prog.filePath.length());
                        if ("mp4".equals(suffix)) {
                            PlayTorlevoVideoLandscapeActivity.goPlayTorlevoVideoLandscapeActivity(getActivity(), prog.filePath, fileEntity.getResourceName(), true, fileEntity);
                        } else {
                            FileOpenActivity.goFileOpenActivity(getActivity(), fileEntity.getResourceName(), prog.filePath, suffix);
                        }
                        return;
                    }
                    // Any status other than LOADING and FINISH starts the download again.
                    downloadHandouts(node);
                } else {
                    downloadHandouts(node);
                }
            }
            break;
            case R.id.tv_stlx: {
                applyNodeParams(node);
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean =
                        (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean) view.getTag(R.id.tag_bottom_item);
                if (null == currentCourseSection || null == resourcesBean) {
                    return;
                }
                ExamRouter.SUI_TANG_LIAN_XI.start(courseActivity, courseActivity.mParamsInfoBean.getCourseId(), resourcesBean.getUuid(),
                        courseActivity.mParamsInfoBean.getSubjectId(), currentCourseSection.getUuid(), resourcesBean.getAnswer_id());
                // Returning from the exercise will reload the list in onResume.
                needRefresh = true;
            }
            break;
            case R.id.tv_jclx: {
                applyNodeParams(node);
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean =
                        (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean) view.getTag(R.id.tag_bottom_item);
                if (null == currentCourseSection || null == resourcesBean) {
                    return;
                }
                ExamRouter.JI_CHU_LIAN_XI.start(courseActivity, courseActivity.mParamsInfoBean.getCourseId(), resourcesBean.getUuid(),
                        courseActivity.mParamsInfoBean.getSubjectId(), currentCourseSection.getUuid(), resourcesBean.getAnswer_id());
                needRefresh = true;
            }
            break;
            case R.id.tv_jdmk: {
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean =
                        (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean) view.getTag(R.id.tag_bottom_item);
                // This button belongs to the chapter-test row, whose bean is the chapter, so
                // applyNodeParams is not called; a row with another bean opens nothing but still
                // sets needRefresh.
                if (node.getBean() instanceof CourseStepBean.ChaptersBean) {
                    CourseStepBean.ChaptersBean chaptersBean = (CourseStepBean.ChaptersBean) node.getBean();
                    if (TextUtils.isEmpty(resourcesBean.getAnswer_id()))
                        ExamRouter.JIE_DUAN_MO_KAO.start(courseActivity, courseActivity.mParamsInfoBean.getCourseId(), resourcesBean.getUuid(),
                                courseActivity.mParamsInfoBean.getSubjectId(), chaptersBean.getUuid());
                    else
                        ExamRouter.JIE_DUAN_MO_KAO.review(courseActivity, courseActivity.mParamsInfoBean.getCourseId(), resourcesBean.getUuid(),
                                courseActivity.mParamsInfoBean.getSubjectId(), chaptersBean.getUuid(), resourcesBean.getAnswer_id());
                }
                needRefresh = true;
            }
            break;
            case R.id.tv_zjcs:
                applyNodeParams(node);
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesBean =
                        (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean) view.getTag(R.id.tag_bottom_item);
                if (null == currentCourseSection || null == resourcesBean) {
                    return;
                }
                if (TextUtils.isEmpty(resourcesBean.getAnswer_id())) {
                    ExamRouter.ZHANG_JIE_CE_SHI.start(courseActivity, courseActivity.mParamsInfoBean.getCourseId(), resourcesBean.getUuid(),
                            courseActivity.mParamsInfoBean.getSubjectId(), currentCourseSection.getUuid());
                } else {
                    ExamRouter.ZHANG_JIE_CE_SHI.review(courseActivity, courseActivity.mParamsInfoBean.getCourseId(), resourcesBean.getUuid(),
                            courseActivity.mParamsInfoBean.getSubjectId(), currentCourseSection.getUuid(), resourcesBean.getAnswer_id());
                }
                needRefresh = true;
                break;
            case R.id.tv_jjlx: {
                applyNodeParams(node);
                // A course with an upgrade course opens the upgrade page with the activity's
                // product uuid and number, and a missing product number gives a toast.
                if (null != courseBean && courseBean.isHas_upgrade_course()) {
                    if (null != courseActivity.mBean && !TextUtils.isEmpty(courseActivity.mBean.getProduct_number())) {
                        ExamRouter.JIN_JIE_LIAN_XI.upgrade(courseActivity, courseActivity.mBean.getProduct_uuid(), courseActivity.mBean.getProduct_number(),
                                courseBean.getUpgrade_course(), courseBean.getUpgrade_course_num());
                    } else {
                        ToastUitl.showShort("原课程ID错误");
                    }
                } else {
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean item =
                            (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean) view.getTag(R.id.tag_bottom_item);
                    if (null == currentCourseSection || null == item) {
                        return;
                    }
                    // Without an answer id a new practice starts; otherwise the earlier answer is
                    // reviewed.
                    if (TextUtils.isEmpty(item.getAnswer_id())) {
                        ExamRouter.JIN_JIE_LIAN_XI.start(courseActivity, courseActivity.mParamsInfoBean.getCourseId(), item.getUuid(),
                                courseActivity.mParamsInfoBean.getSubjectId(), currentCourseSection.getUuid(), item.getAnswer_id());
                    } else {
                        ExamRouter.JIN_JIE_LIAN_XI.review(courseActivity, courseActivity.mParamsInfoBean.getCourseId(), item.getUuid(),
                                courseActivity.mParamsInfoBean.getSubjectId(), item.getAnswer_id());
                    }
                }
                if (courseActivity.mBean != null && currentCourseSection != null)
                    SensorsDataUtil.AdvancedPractice(courseActivity.mBean.getProduct_uuid(), currentCourseSection.getMold());
                needRefresh = true;
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after initView is skipped because getData has just run.
        if (isFirst > 0) {
            if (listChapter != null && listChapter.size() > 0) {
                // With a list shown, a reload needs needRefresh and a visible fragment; with no
                // list the course is requested directly, without getData's id checks or capture of
                // the old rows.
                if (needRefresh && getUserVisibleHint())
                    getData();
            } else {
                mPresenter.getDirectionalList(null, courseActivity.mParamsInfoBean.getCourseId(), subjectId);
            }
        }
        isFirst++;
    }

    @Override
    public void onShowGroup(SocialBean bean) {
        // A group without a social type gets a toast instead of the popup.
        if (bean != null && bean.getSocial_tp() != null) {
            new SocialGroupPopup(getActivity(), bean, courseActivity.mParamsInfoBean.getCourseId()).showPopupWindow();
        } else {
            ToastUitl.show("暂未配置社群哦~", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onSubmitSchoolSuccess(SocialBean bean) {
        if (bean != null && bean.getSocial_tp() != null) {
            new SocialGroupPopup(getActivity(), bean, courseActivity.mParamsInfoBean.getCourseId()).showPopupWindow();
        }
        ToastUitl.showShort("定向院校成功~");
        // The course is requested again so the new school's course replaces the empty page.
        mPresenter.getDirectionalList(null, courseActivity.mParamsInfoBean.getCourseId(), subjectId);
    }

    @Override
    public void onUploadVideoTimeSuccess() {
        // Reloads the list once the server has the played time, so progress shown on the rows can
        // change.
        getData();
    }

    public void paperAndQuestion(View view) {
        // The view is the clicked row's button or its parent; findViewById also matches the view
        // itself.
        TextView tvStudyType = (TextView) view.findViewById(R.id.tv_study_type);
        // A test paper resource takes priority, and the question resource is used only when there
        // is no paper.
        if (currentCourseSection.getTestPaperResource() != null && tvStudyType != null) {
            // The button's current text, compared with string resources, tells whether the user
            // starts the test or views the report.
            if (getResources().getString(R.string.test_with_class).equals(tvStudyType.getText().toString())) {
                // The address joins the activity's path fragment, the resource uuid (plus the
                // answer id for reports) and query parameters for subject, course and course
                // section.
                mUrl = "https://m.courses.example/" + courseActivity.mUrl_Paper +
                        currentCourseSection.getTestPaperResource().getUuid() + "?subject=" + courseActivity.mParamsInfoBean.getSubjectId() +
                        "&mycourse=" + courseActivity.mParamsInfoBean.getCourseId()+"&course_section_uuid="+currentCourseSection.getUuid();
                // Progress is saved before leaving, so the row is restored when the list reloads
                // on return with REQUEST_CODE_REFRESH.
                DataTreatingUtil.save(getActivity(), getChapterUUid(), getSectionbeanUUid(), currentCourseSection.getUuid(),
                        currentCourseSection.getName(), currentNavs != null ? currentNavs.isIs_faq() : false, courseActivity.mParamsInfoBean, 2, scrollOffset,
                        clickedNode.getId() + "", currentCourseSection.getOrder_idx(), currentCourseSection.isIs_politics_ques_class());
                WebViewActivity.goWebViewActivity(courseActivity, mUrl, "",CourseHomeNoStageActivity.REQUEST_CODE_REFRESH);
            } else if (getResources().getString(R.string.see_report).equals(tvStudyType.getText().toString())) {
                mUrl = "https://m.courses.example/" + courseActivity.mUrl_Report_Paper +
                        currentCourseSection.getTestPaperResource().getUuid() + "/" + currentCourseSection.getAnswer_id() + "?subject=" + courseActivity.mParamsInfoBean.getSubjectId() +
                        "&mycourse=" + courseActivity.mParamsInfoBean.getCourseId()+"&course_section_uuid="+currentCourseSection.getUuid();
                DataTreatingUtil.save(getActivity(), getChapterUUid(), getSectionbeanUUid(), currentCourseSection.getUuid(),
                        currentCourseSection.getName(), currentNavs != null ? currentNavs.isIs_faq() : false, courseActivity.mParamsInfoBean, 2, scrollOffset,
                        clickedNode.getId() + "", currentCourseSection.getOrder_idx(), currentCourseSection.isIs_politics_ques_class());
                WebViewActivity.goWebViewActivity(courseActivity, mUrl, "",CourseHomeNoStageActivity.REQUEST_CODE_REFRESH);
                // Viewing a report also tells the server about it.
                submitReport(courseActivity.mParamsInfoBean);
            }
        } else if (currentCourseSection.getQuestionResource() != null && tvStudyType != null) {
            if (getResources().getString(R.string.exercise_with_class).equals(tvStudyType.getText().toString())) {
                mUrl = "https://m.courses.example/" + courseActivity.mUrl_Question +
                        currentCourseSection.getQuestionResource().getUuid() + "?subject=" + courseActivity.mParamsInfoBean.getSubjectId() +
                        "&mycourse=" + courseActivity.mParamsInfoBean.getCourseId()+"&course_section_uuid="+currentCourseSection.getUuid();
                DataTreatingUtil.save(getActivity(), getChapterUUid(), getSectionbeanUUid(), currentCourseSection.getUuid(),
                        currentCourseSection.getName(), currentNavs != null ? currentNavs.isIs_faq() : false, courseActivity.mParamsInfoBean, 2, scrollOffset,
                        clickedNode.getId() + "", currentCourseSection.getOrder_idx(), currentCourseSection.isIs_politics_ques_class());
                WebViewActivity.goWebViewActivity(courseActivity, mUrl, "",CourseHomeNoStageActivity.REQUEST_CODE_REFRESH);
            } else if (getResources().getString(R.string.see_report).equals(tvStudyType.getText().toString())) {
                mUrl = "https://m.courses.example/" + courseActivity.mUrl_Report_Question +
                        currentCourseSection.getQuestionResource().getUuid() + "/" + currentCourseSection.getAnswer_id() + "?subject=" + courseActivity.mParamsInfoBean.getSubjectId() +
                        "&mycourse=" + courseActivity.mParamsInfoBean.getCourseId()+"&course_section_uuid="+currentCourseSection.getUuid();
                DataTreatingUtil.save(getActivity(), getChapterUUid(), getSectionbeanUUid(), currentCourseSection.getUuid(),
                        currentCourseSection.getName(), currentNavs != null ? currentNavs.isIs_faq() : false, courseActivity.mParamsInfoBean, 2, scrollOffset,
                        clickedNode.getId() + "", currentCourseSection.getOrder_idx(), currentCourseSection.isIs_politics_ques_class());
                WebViewActivity.goWebViewActivity(courseActivity, mUrl, "",CourseHomeNoStageActivity.REQUEST_CODE_REFRESH);
                submitReport(courseActivity.mParamsInfoBean);
            }
        }
    }

    public void scrollByDistance(LocalCourseStepBean savedLocalStep) {
        // Estimates the pixel distance to the saved course section from fixed row heights;
        // exceptions are logged and the list stays put.
        try {
            int position = 0;
            boolean isScroll1 = false, isScroll2 = false;
            for (Node node : allNodes) {
                if (node.getBean() instanceof CourseStepBean.ChaptersBean) {
                    // Chapter rows count 57dp, sections 56dp while their chapter is expanded, and
                    // course sections 80dp, or 124dp with a paper or handouts, while their section
                    // is expanded.
                    position = position + DensityUtil.dpToPx(getActivity(), 57);
                    isScroll1 = node.isExpand() ? true : false;
                } else if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean) {
                    if (isScroll1) {
                        position = position + DensityUtil.dpToPx(getActivity(), 56);
                    }
                    isScroll2 = node.isExpand() ? true : false;
                } else if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
                    if (!courseSectionsBean.getUuid().equalsIgnoreCase(savedLocalStep.getCourseSectionId())) {
                        if (isScroll2) {
                            position = position + (courseSectionsBean.getTestPaperResource() == null && courseSectionsBean.getHandoutsResource() == null ? DensityUtil.dpToPx(getActivity(), 80) : DensityUtil.dpToPx(getActivity(), 124));
                        }
                        continue;
                    }
                    // The walk stops at the saved course section without counting its own height.
                    break;
                }
            }
            // 113dp is subtracted so the target row lands below the top. For example an expanded
            // chapter, an expanded section and two plain course sections before the target give 57
            // + 56 + 80 + 80 - 113 = 160dp.
            position = position - DensityUtil.dpToPx(getActivity(), 113);
            mRecyclerView.scrollBy(0, position);
            Log.d("AAA", "滑动成功:" + position);
        } catch (Exception e) {
            Log.e("AAA", "滑动失败", e);
        }
    }

    /**
     * 根据滚动距离显示或隐藏悬浮条
     *
     * @param tag 第一个可见条目的节点
     */
    public void scrollChange(int scrollOffset, Object tag) {
        if (mStickView == null)
            return;
        // Any positive offset shows the header and refreshes its titles and check boxes for the
        // given row; an offset of 0 means the top of the list is visible, so the header is hidden.
        if (scrollOffset > 0) {
            if (mStickView != null) {
                mStickView.setVisibility(View.VISIBLE);
                updateStickHeader(tag);
                mStickView.setParentCheckVisibility(courseActivity.isShowCheck, canDownloadChapter(), isChapterChecked());
                mStickView.setChildCheckVisibility(courseActivity.isShowCheck, canDownloadSection(), isChildChecked());
            }
        } else {
            mStickView.setVisibility(View.GONE);
        }
    }

    public void scrollToSomeWhere(LocalCourseStepBean savedLocalStep) {
        // Without saved progress the list stays at its start.
        if (null == savedLocalStep) {
            return;
        }
        scrollByDistance(savedLocalStep);
    }

    public void selectDirect(List<String> direct) {
        // The school popup is hidden while the picker is open and shown again on confirm or
        // cancel.
        directionalPopup.dismiss();
        new PickerView<String>(getContext(), direct, new PickerCallBack<String>() {
            @Override
            public void onConfirm(String first, String first2, String first3) {
                // An empty pick changes nothing and leaves the popup hidden.
                if (!TextUtils.isEmpty(first)) {
                    selectedDirection = first;
                    if (directionalPopup != null) {
                        directionalPopup.showPopupWindow();
                        directionalPopup.setDirect(selectedDirection);
                    }
                }
            }

            @Override
            public void onCancel() {
                if (directionalPopup != null)
                    directionalPopup.showPopupWindow();
            }
        }).select(selectedDirection).show();
    }

    public void setChildClick() {
        if (adapter == null || sectionNode == null)
            return;
        // The index is taken in the visible-row list, since the adapter toggles rows by visible
        // position.
        List<Node> filterNodes = TreeHelper.filterVisibleNode(adapter.getAllNodes());
        if (filterNodes != null) {
            int index = filterNodes.indexOf(sectionNode);
            adapter.expandOrCollapse(index);
        }
        // The header title is refreshed after the toggle so its arrow shows the section's new
        // state.
        mStickView.setTvChildTitle(sectionNode.getName(), sectionNode.isExpand());
    }

    public void setParentClick() {
        if (adapter == null || chapterNode == null)
            return;
        List<Node> filterNodes = TreeHelper.filterVisibleNode(adapter.getAllNodes());
        // Clicking the parent header toggles the chapter node.
        if (filterNodes != null && filterNodes.size() > 0) {
            try {
                int index = filterNodes.indexOf(chapterNode);
                adapter.expandOrCollapse(index);
            } catch (Exception e) {
            }
        }
        // The header title is refreshed after the toggle so its arrow shows the chapter's new
        // state.
        mStickView.setTvParentTitle(chapterNode.getName(), chapterNode.isExpand());
    }

    public void showPop() {
        new BottomSelectChapterPopup(getActivity(), listChapter, selectedChapterIndex -> {
            // The picker returns a chapter index, used as in scrollToChapter.
            scrollToChapter(selectedChapterIndex);
        }).showPopupWindow();
    }

    public void showPopGetSchool() {
        directionalPopup = new DirectionalPopup(getActivity());
        // handlePopupAction receives every popup action.
        directionalPopup.init(true, (o1, o2) -> handlePopupAction(o1, o2)).showPopupWindow();
        // A school already on the course is shown in the popup, with true passed for a preset
        // school.
        if (null != courseBean && !TextUtils.isEmpty(courseBean.getDirect_school())) {
            CustomBean bean = new CustomBean();
            bean.setName(courseBean.getDirect_school());
            bean.setCode(courseBean.getDirect_school_code());
            if (!CollectionUtils.isEmpty(courseBean.getDirect_direction_list())) {
                bean.setDirection_list(courseBean.getDirect_direction_list());
            }
            directionalPopup.setSchool(bean,true);
        }
        // A course with exactly one direction has it preselected.
        if (null != courseBean && !CollectionUtils.isEmpty(courseBean.getDirect_direction_list()) && courseBean.getDirect_direction_list().size() == 1) {
            directionalPopup.setDirect(courseBean.getDirect_direction_list().get(0));
        }
    }

    public void showStickView() {
        // Shows both header check boxes, each offered only where its chapter or section can
        // download.
        if (mStickView != null) {
            mStickView.setParentCheckVisibility(true, canDownloadChapter(), isChapterChecked());
            mStickView.setChildCheckVisibility(true, canDownloadSection(), isChildChecked());
        }
    }

    public void submitReport(ParamsInfoBean mParamsInfoBean) {
        // The course section comes from mParamsInfoBean and the answer id from
        // currentCourseSection, both set when the row was clicked.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("course_id", mParamsInfoBean.getCourseId());
        hashMap.put("subject", mParamsInfoBean.getSubjectId());
        hashMap.put("answer_id", currentCourseSection.getAnswer_id());
        hashMap.put("course_section", mParamsInfoBean.getCourseSectionsBean().getUuid());
        // The reply is not used: success and error callbacks are empty.
        Api.getService(ApiService.class).submitReport(hashMap).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseBean>(null) {
            @Override
            protected void _onNext(BaseBean baseBean) {
            }

            @Override
            protected void _onError(int code, String message) {
            }
        });
    }

    //更新adapter样式
    public void updateAdapterExpand(LocalCourseStepBean savedLocalStep, ParamsInfoBean mParamsInfoBean) {
        boolean isFindSection = false;
        boolean isFinish = false;
        if (null != savedLocalStep) {
            courseActivity.isNeedScroll = true;
            // The saved step counts only when its course and subject equal the current ones.
            if (mParamsInfoBean.getCourseId().equals(savedLocalStep.getCourseUuid()) && mParamsInfoBean.getSubjectId().equals(savedLocalStep.getSubjectId())) {
                for (int i = 0; i < allNodes.size(); i++) {
                    Node node_chapter = allNodes.get(i);
                    if (node_chapter.getLevel() == 0 && node_chapter.getBean() instanceof CourseStepBean.ChaptersBean) {
                        CourseStepBean.ChaptersBean bean_chapter = (CourseStepBean.ChaptersBean) node_chapter.getBean();
                        if (savedLocalStep.getChapterId().equals(bean_chapter.getUuid())) {
                            chapterIndex = i;
                        }
                    } else if (node_chapter.getLevel() == 2 && node_chapter.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean bean_course = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node_chapter.getBean();
                        if (savedLocalStep.getCourseSectionId().equals(bean_course.getUuid())) {
                            // Walks back from the matched course section to the nearest section
                            // above it in the sorted list.
                            for (int j = i; j > 0; j--) {
                                Node node_section = allNodes.get(j);
                                if (node_section.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean) {
                                    sectionIndex = j;
                                    break;
                                }
                            }
                            courseSectionIndex = i;
                            // The saved course section becomes current, so the adapter highlights
                            // it once created.
                            currentCourseSection = bean_course;
                        }
                    }
                }
            }
        }
        // On a reload, each new node takes the expanded state of the old node with the same id.
        if (lastNodes != null && lastNodes.size() > 0) {
            for (Node lastNode : lastNodes) {
                for (Node node : allNodes) {
                    if (lastNode.getId().equals(node.getId()))
                        node.setExpand(lastNode.isExpand());
                }
            }
            // After playing, every node from the played course section on is expanded, and the
            // walk stops at the current course section. For example if the played one is at index
            // 5 and the current one at 8, rows 5 to 8 are expanded.
            if (playingStep != null) {
                for (int i = 0; i < allNodes.size(); i++) {
                    Node node = allNodes.get(i);
                    if (node.getLevel() == 2 && node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean bean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
                        Log.d("AAA", bean.getUuid() + "：：：" + playingStep.getCourseSectionId());
                        if (bean.getUuid().equals(playingStep.getCourseSectionId())) {
                            Log.d("AAA", "FIND:" + i);
                            isFindSection = true;
                        }
                        if (bean.getUuid().equals(currentCourseSection.getUuid())) {
                            Log.d("AAA", "FINISH:" + i);
                            isFinish = true;
                        }
                    }
                    if (isFindSection) {
                        node.setExpand(true);
                    }
                    if (isFinish) {
                        break;
                    }
                }
            }
        } else if (allNodes != null && allNodes.size() > 2) {
            allNodes.get(chapterIndex).setExpand(true);
            allNodes.get(sectionIndex).setExpand(true);
            allNodes.get(courseSectionIndex).setExpand(true);
        }
    }

    public void updateTxtNameColor(String uuid) {
        // Redraws the whole list so the old highlight is cleared along with the new one applied.
        if (null != adapter) {
            adapter.setHighLightUuid(uuid);
            adapter.notifyDataSetChanged();
        }
    }
}
