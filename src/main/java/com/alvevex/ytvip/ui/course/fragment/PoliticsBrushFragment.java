/*
 * Shows a course outline as a tree of chapters, sections and one course-section row per section,
 * with a pinned header that mirrors the chapter and section at the top of the list. It opens
 * video, live, playback, exercise and report screens, and it selects and queues downloads. The
 * load path is initView, then getData, then the presenter, then onGetNoStageCourseSuccess; that
 * callback builds the nodes, restores expansion from saved progress or the previous load, and
 * creates the adapter. The current chapter, section and course section are shared fields: clicks
 * and events set them, and the launch and download helpers read them. Download progress arrives
 * through a callback registered with DownloadContext and is copied into the course-section beans
 * the rows draw from.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alvevex.common.base.BaseFragment;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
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
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity;
import com.alvevex.ytvip.ui.course.activity.PlayTorlevoVideoLandscapeActivity;
import com.alvevex.ytvip.ui.course.activity.PoliticsBrushActivity;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerActivity;
import com.alvevex.ytvip.ui.course.contract.OutlineContract;
import com.alvevex.ytvip.ui.course.model.OutlineModel;
import com.alvevex.ytvip.ui.course.presenter.OutlinePresenter;
import com.alvevex.ytvip.ui.exercise.activity.StepTestActivity;
import com.alvevex.ytvip.ui.exercise.activity.TestReportActivity;
import com.alvevex.ytvip.ui.mine.activity.FileOpenActivity;
import com.alvevex.ytvip.ui.mine.adapter.PoliticsBrushAdapter;
import com.alvevex.ytvip.utils.DataTreatingUtil;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.utils.VideoPositionUploadUtil;
import com.alvevex.ytvip.utils.download.DownloadContext;
import com.alvevex.ytvip.widget.StickView;
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog;
import com.alvevex.ytvip.widget.dialog.NoPublishPopup;
import com.alvevex.ytvip.widget.dialog.PoliticsBrushAllNumberPopup;
import com.alvevex.ytvip.widget.newplayer.PlayerConfig;
import com.alvevex.ytvip.widget.treeview.Node;
import com.alvevex.ytvip.widget.treeview.TreeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * Must be attached to a PoliticsBrushActivity, because onAttach casts the host, and nearly every
 * method reads activity.mParamsInfoBean or calls back into the host.
 */
public class PoliticsBrushFragment extends BaseFragment<OutlinePresenter, OutlineModel> implements OutlineContract.View, PoliticsBrushAdapter.OnItemClickListener, ICallBack1 {

    /**
     * The outline list; its layout manager and adapter are created afresh on every successful
     * load, so they are null before the first response.
     */
    @BindView(R.id.outline_rec)
    RecyclerView mRecyclerView;
    /**
     * Pinned header holding the chapter title and section title with their check boxes; shown only
     * while the list is scrolled away from its top.
     */
    @BindView(R.id.stick_view)
    StickView mStickView;
    /**
     * Recreated on each load; many public methods null-check it because they can run before the
     * first response.
     */
    private PoliticsBrushAdapter adapter;
    private LinearLayoutManager layoutManager;
    private CourseStepBean.ChaptersBean chapter;
    private CourseStepBean.ChaptersBean.SectionsBean section;
    private CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSection;
    private String subjectId;
    /**
     * Flat node list for the tree, replaced in buildNodes by the sorted list that is handed to the
     * adapter.
     */
    private ArrayList<Node> nodes = new ArrayList<>();
    /**
     * Last node passed to onItemClick, recorded even when the click is then dropped as a double
     * tap; its id is saved with study progress.
     */
    private Node clickedNode;
    /**
     * Chapter node and section node currently shown in the pinned header; updateStickView sets
     * them, so they stay null until the list has scrolled.
     */
    private Node parentNode;
    private Node childNode;
    /**
     * Defaults 0, 1 and 2 are the first chapter, its first section and that section's course row
     * when nodes keep the order buildNodes adds them; saved progress overwrites them in
     * updateAdapterExpand.
     */
    private int chapterNodeIndex = 0;
    private int sectionNodeIndex = 1;
    private int courseNodeIndex = 2;
    /**
     * Pixel offset estimated on each scroll and stored with study progress by the save event.
     */
    private int scrollOffset;
    /**
     * Uuid of the course section drawn highlighted; also passed to the all-numbers popup.
     */
    private String highlightUuid;
    /**
     * Checked, downloadable course-row nodes, rebuilt by getSelectList and consumed by
     * addEntitiesDownload.
     */
    private List<Node> selectedNodes = new ArrayList<>();
    /**
     * Every downloadable course row in the whole outline; getSelectList compares its size with
     * selectedNodes to report whether everything is selected, and removeFromDownloadList shrinks
     * it once rows are queued.
     */
    private List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> courseSectionList = new ArrayList<>();
    private PoliticsBrushActivity activity;
    /**
     * Download manager used to look up tasks by tag, queue new ones and register progress
     * listeners.
     */
    private DownloadContext downloadContext = new DownloadContext();
    /**
     * One listener object is registered for every task this fragment starts or finds running, so
     * onDestroy can unregister it from all tasks in one loop.
     */
    private ICallBack1<MediaProg> progressCallback = new ICallBack1<MediaProg>() {
        @Override
        public void todo(MediaProg prog) {
            PoliticsBrushFragment.this.onDownloadProgress(prog);
        }
    };
    /**
     * Flag of the chapter whose watch-only toggle was tapped last; passed on to the all-numbers
     * popup.
     */
    private boolean onlyWatchNoStudy;
    /**
     * Snapshot of the adapter's nodes taken before a reload so expansion can be copied onto the
     * rebuilt nodes by id.
     */
    List<Node> lastNodes;
    /**
     * Course section whose video info was fetched last; on the next reload rows from its section
     * onward are expanded.
     */
    private CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean currentSection;
    /**
     * Source of the FAQ flag written into launch parameters and saved progress; null is read as
     * false.
     */
    private CourseStepBean.NavsBean navs;
    /**
     * Raw chapter list passed to the player so it can move to previous and next lessons.
     */
    List<CourseStepBean.ChaptersBean> chapters;
    /**
     * Puts the first paper resource's id and the given paper type into the shared params; with no
     * answer id a new test opens, otherwise the answer report opens in mode 1, unlike
     * openAnswerReport which uses mode 0.
     */
    private void startExercise(String examPaperType) {
        String paperId = getPaperId(courseSection.getResources());
        activity.mParamsInfoBean.setPaperId(paperId);
        activity.mParamsInfoBean.setExam_paper_type(examPaperType);
        if(TextUtils.isEmpty(courseSection.getAnswer_id())){
            StepTestActivity.goStepTestActivity(getActivity(), activity.mParamsInfoBean);
        }else{
            TestReportActivity.goAnswerReportActivity(getActivity(), courseSection.getAnswer_id(), activity.mParamsInfoBean, 1);
        }
    }
    /**
     * Queues the handouts file of courseSection; the tag is the course-section uuid plus the
     * handouts suffix, the same key updateHandoutsDownloadState, updateProgressInNodes and the
     * handouts click look up, so changing it cuts queued files off from their rows.
     */
    private void startDownload(Node clickedNode) {
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resourcesHandoutsBean = courseSection.getHandoutsResource();
        FileEntity fileEntity = new FileEntity(courseSection.getUuid() + AppConstant.NAME_RESOURCE_HANDOUTS, resourcesHandoutsBean.getTitle(), resourcesHandoutsBean.getDownload_link(), null, AppConstant.FileType.HANDOUTS);
        // buildSectionJson also reassigns the current chapter, section and course section to
        // clickedNode as a side effect.
        fileEntity.setBusinessInfo(activity.mParamsInfoBean.getCourseName(), activity.mParamsInfoBean.getCourseId(), courseSection.getName(), resourcesHandoutsBean.getUuid(), new Date(), activity.mParamsInfoBean.getSubjectId(), "",
                0, 0, courseSection.getUuid(), buildSectionJson(clickedNode));
        // Registering after queueing attaches this fragment's listener to the new task so its
        // progress reaches updateProgressInNodes.
        downloadContext.download(fileEntity);
        downloadContext.register(fileEntity, progressCallback);
        showShortToast("已经加入下载队列");
        activity.startDownloadingAnim();
    }

    /**
     * Routes by live status: 1 opens the live room straight away; 2 also records the course type,
     * room id and live name in the shared params before opening it; 3 records the same and opens
     * playback. Any other status, or no live resource, does nothing.
     */
    private void handleLiveResource() {
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean liveResourcesBean = courseSection.getLiveResource();
        if (liveResourcesBean != null) {
            if (1 == liveResourcesBean.getStatus()) {
                CourseRtcActivity.startAction(getActivity(), liveResourcesBean.getClassroom() + "");
            } else if (2 == liveResourcesBean.getStatus()) {
                activity.mParamsInfoBean.setCourseType("直播课");
                activity.mParamsInfoBean.setLive_room_id(liveResourcesBean.getClassroom() + "");
                activity.mParamsInfoBean.setLive_name(liveResourcesBean.getName());
                CourseRtcActivity.startAction(getActivity(), liveResourcesBean.getClassroom() + "");
            } else if (3 == liveResourcesBean.getStatus()) {
                // A failure while filling the params is swallowed so playback still proceeds.
                try {
                    activity.mParamsInfoBean.setCourseType("直播课回放");
                    activity.mParamsInfoBean.setLive_room_id(liveResourcesBean.getClassroom() + "");
                    activity.mParamsInfoBean.setLive_name(liveResourcesBean.getName());
                } catch (Exception e) {
                }
                // On mobile data without the user's earlier consent, the host's dialog takes over,
                // given the classroom id and an empty video id, instead of starting playback here.
                if (NetWatchdog.is4GConnected(getActivity()) && !AppConstant.is4GPlay) {
                    activity.show4GDialog("", liveResourcesBean.getClassroom() + "", false, courseSection.getName());
                } else {
                    CourseRtcPlaybackActivity.startAction(getActivity(), liveResourcesBean.getClassroom() + "", courseSection.getName());
                }
            }
        }
    }

    /**
     * Opens the report of the existing answer with the first paper resource's id, in mode 0.
     */
    private void openAnswerReport() {
        String aswerId = courseSection.getAnswer_id();
        String paperId = getPaperId(courseSection.getResources());
        activity.mParamsInfoBean.setPaperId(paperId);
        TestReportActivity.goAnswerReportActivity(getActivity(), aswerId, activity.mParamsInfoBean, 0);
    }

    /**
     * Always opens a new test, whatever answer id the course section carries.
     */
    private void startStepTest(String examType) {
        String paperId = getPaperId(courseSection.getResources());
        activity.mParamsInfoBean.setPaperId(paperId);
        activity.mParamsInfoBean.setExam_paper_type(examType);
        StepTestActivity.goStepTestActivity(getActivity(), activity.mParamsInfoBean);
    }


    /**
     * True when the header's section has at least one downloadable course row; decides whether the
     * header shows that section's check box. The cast holds because updateStickView only stores
     * section nodes in childNode.
     */
    private boolean hasDownloadableChild() {
        if (childNode != null) {
            CourseStepBean.ChaptersBean.SectionsBean sectionsBean = (CourseStepBean.ChaptersBean.SectionsBean) childNode.getBean();
            if (sectionsBean.getCanDownloadCourseSectionsList() != null && sectionsBean.getCanDownloadCourseSectionsList().size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test one level up: whether the header's chapter has any section with a downloadable
     * row.
     */
    private boolean hasDownloadableSection() {
        if (parentNode != null) {
            CourseStepBean.ChaptersBean chaptersBean = (CourseStepBean.ChaptersBean) parentNode.getBean();
            if (chaptersBean.getCanDownloadSectionsList() != null && chaptersBean.getCanDownloadSectionsList().size() > 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * 初始化节点数据
     *
     * @param chapters
     */
    private void buildNodes(List<CourseStepBean.ChaptersBean> chapters) {
        // Clearing first means a reload replaces the tree instead of appending a second copy.
        nodes.clear();
        courseSectionList.clear();
        //章节
        for (int i = 0; i < chapters.size(); i++) {
            //构造章
            CourseStepBean.ChaptersBean chapter = chapters.get(i);
            Node chapterNode = new Node(i + "-", -1, chapter.getName(), chapter);
            nodes.add(chapterNode);
            List<CourseStepBean.ChaptersBean.SectionsBean> canDownloadSectionsList = new ArrayList<>();
            //获取所有节
            List<CourseStepBean.ChaptersBean.SectionsBean> sectionsBeans = chapter.getSections();
            for (int j = 0; j < sectionsBeans.size(); j++) {
                CourseStepBean.ChaptersBean.SectionsBean sectionsBean = sectionsBeans.get(j);
                Node sectionNode = new Node(i + "-" + j, i + "-", sectionsBean.getName(), sectionsBean);
                nodes.add(sectionNode);
                //获取所有课时
                List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> course_sections = sectionsBean.getCourse_sections();
                // At most one course row per section: 5 course sections give 1, an empty section
                // gives 0.
                int visibleCourseSectionCount = course_sections.size() > 0 ? 1 : 0;
                //构造课时节点，只为第一个课时构造节点
                for (int k = 0; k < visibleCourseSectionCount; k++) {
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean course_section = course_sections.get(k);
                    Node node = new Node(i + "-" + j + "-" + k, i + "-" + j, course_section.getName(), course_section);
                    nodes.add(node);
                }
                for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean course_section : course_sections) {
                    course_section.setChaptersBean(chapter);
                    course_section.setSectionsBean(sectionsBean);
                    //更新下载状态
                    updateDownloadState(course_section, course_section.getResources());
                }
                // Only the shown course-section row can be checked, so it alone makes up the
                // section's downloadable list that getSelectList compares against.
                List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> canDownloadCourseSectionsList = new ArrayList<>();
                if (visibleCourseSectionCount > 0 && course_sections.get(0).isCanDownload()) {
                    courseSectionList.add(course_sections.get(0));
                    canDownloadCourseSectionsList.add(course_sections.get(0));
                    canDownloadSectionsList.add(sectionsBean);
                }
                // The lists are replaced on every build, so counts from an earlier load never
                // carry over.
                sectionsBean.setCanDownloadCourseSectionsList(canDownloadCourseSectionsList);
            }
            chapter.setCanDownloadSectionsList(canDownloadSectionsList);
        }
        // The cast requires TreeHelper to hand back an ArrayList; the sorted list becomes the one
        // the adapter displays.
        nodes = (ArrayList<Node>) TreeHelper.getSortedNodes(nodes, 0);
    }

    /**
     * 根据资源和发布状态更新课时的下载状态
     *
     * @param courseSection 课时对象
     * @param resources     资源列表
     */
    private void updateDownloadState(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSection, List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resources) {
        if (resources == null || resources.size() == 0) {
            courseSection.setCanDownload(false);
            return;
        }
        boolean isPublished = 1 == courseSection.getPublish_status();
        assignResources(resources, courseSection);
        if (1 == courseSection.getMold()) {
            updateVideoDownloadState(courseSection, courseSection.getVideoResource() != null && isPublished);
            updateHandoutsDownloadState(courseSection, courseSection.getHandoutsResource() != null && isPublished);
        } else if (2 == courseSection.getMold()) {
            CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean liveResource = courseSection.getLiveResource();
            //只有有回放的直播课才能下载
            if (liveResource != null && 3 == liveResource.getStatus() && liveResource.isHas_record() && !liveResource.isNo_playback()) {
                // A live course needs no video resource here; the playback file is taken from the
                // live record in addEntitiesDownload.
                updateVideoDownloadState(courseSection, isPublished);
                updateHandoutsDownloadState(courseSection, courseSection.getHandoutsResource() != null && isPublished);
            } else {
                courseSection.setCanDownload(false);
            }
        } else if (3 == courseSection.getMold()) {
            courseSection.setCanDownload(false);
        }
    }

    /**
     * 更新视频下载状态
     * 有些资源课状态虽然是可用的，但是确没有资源，所以将其canDownload设置为false
     *
     * @param courseSection
     */
    private void updateVideoDownloadState(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSection, boolean isEnable) {
        if (isEnable) {
            FileEntity taskFileEntity = downloadContext.getFileEntity(courseSection.getLocal_uuid());
            if (taskFileEntity != null) {
                MediaProg prog = downloadContext.getProgress(taskFileEntity);
                try {
                    // A clone gives the bean its own snapshot, so later changes to the manager's
                    // progress object do not alter what the row shows.
                    courseSection.setMediaProg((MediaProg) prog.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                if (prog.status == null || prog.status == MediaProg.Status.NONE) {
                    courseSection.setCanDownload(true);
                } else {
                    if (prog.status == MediaProg.Status.LOADING) {
                        activity.hasDownloadingTask = true;
                        activity.startDownloadingAnim();
                    }
                    downloadContext.register(taskFileEntity, progressCallback);
                    courseSection.setCanDownload(false);
                }
            } else {
                courseSection.setCanDownload(true);
            }
        } else {
            courseSection.setCanDownload(false);
        }
    }

    /**
     * 设置讲义下载状态
     *
     * @param courseSection
     */
    private void updateHandoutsDownloadState(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSection, boolean isEnable) {
        if (isEnable) {
            FileEntity fileEntity = downloadContext.getFileEntity(courseSection.getUuid() + AppConstant.NAME_RESOURCE_HANDOUTS);
            if (fileEntity != null) {
                MediaProg prog = downloadContext.getProgress(fileEntity);
                try {
                    courseSection.setHandoutsMediaProg((MediaProg) prog.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                // A task that has not started leaves the row showing no handouts progress.
                if (prog.status == null || prog.status == MediaProg.Status.NONE) {
                    //未下载不需要显示
                } else {
                    if (prog.status == MediaProg.Status.LOADING) {
                        activity.hasDownloadingTask = true;
                        activity.startDownloadingAnim();
                    }
                    downloadContext.register(fileEntity, progressCallback);
                }
            }
        }
    }

    /**
     * 子节点是否点中状态
     *
     * @return
     */
    private boolean isChildChecked() {
        if (childNode == null) {
            return false;
        } else {
            return childNode.isChecked();
        }
    }

    /**
     * 父节点是否点中状态
     *
     * @return
     */
    private boolean isParentChecked() {
        if (parentNode == null) {
            return false;
        } else {
            return parentNode.isChecked();
        }
    }

    /**
     * Every progress tick marks the host as downloading; the task list is rechecked only when a
     * task finishes, which is when the animation may need to stop.
     */
    private void onDownloadProgress(MediaProg prog) {
        activity.hasDownloadingTask = true;
        updateProgressInNodes(prog);
        if (prog.status == MediaProg.Status.FINISH) {
            refreshDownloadingAnim();
        }
    }

    /**
     * Stops the host animation only when no downloading task's tag contains the local uuid of any
     * course row in this outline; the break leaves only the inner loop, so the remaining tasks are
     * still checked.
     */
    private void refreshDownloadingAnim() {
        if (downloadContext == null) return;
        List<FileEntity> downloadingList = downloadContext.getDownloadingTask();
        boolean hasDownloadingTask = false;
        for (FileEntity entity : downloadingList) {
            for (Node node : nodes) {
                if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean course_section = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
                    if (entity.getTaskTag().contains(course_section.getLocal_uuid())) {
                        hasDownloadingTask = true;
                        break;
                    }
                }
            }
        }
        if (!hasDownloadingTask) {
            activity.hasDownloadingTask = false;
            activity.stopDownloadingAnim();
        }
    }

    /**
     * After selected rows are queued, takes them out of their section's downloadable list, drops a
     * section from its chapter's list once it has none left, and removes them from the course-wide
     * list, so they cannot be selected again and all-selected is judged on what remains. The casts
     * assume every course row has a section parent and a chapter grandparent.
     */
    private void removeFromDownloadList(List<FileEntity> entities) {
        List<Node> listNodes = adapter.getAllNodes();
        for (FileEntity entity : entities) {
            for (Node node : listNodes) {
                if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean course_section = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
                    CourseStepBean.ChaptersBean.SectionsBean section = (CourseStepBean.ChaptersBean.SectionsBean) node.getParent().getBean();
                    CourseStepBean.ChaptersBean chapter = (CourseStepBean.ChaptersBean) node.getParent().getParent().getBean();
                    if (entity.getTaskTag().contains(course_section.getLocal_uuid())) {
                        section.getCanDownloadCourseSectionsList().remove(course_section);
                    }
                    if (section.getCanDownloadCourseSectionsList().size() == 0) {
                        chapter.getCanDownloadSectionsList().remove(section);
                    }
                }
            }
            // An iterator lets rows be removed from courseSectionList while walking it.
            Iterator<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> courseSectionIterator = courseSectionList.iterator();
            while (courseSectionIterator.hasNext()) {
                if (entity.getTaskTag().contains(courseSectionIterator.next()
                        .getLocal_uuid())) {
                    courseSectionIterator.remove();
                }
            }
        }
    }

    /**
     * 更新资源下载状态
     *
     * @param resourcesBeans 资源列表
     * @param section        课时对象
     */
    private void assignResources(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resourcesBeans, CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean section) {
        if (resourcesBeans == null || resourcesBeans.size() == 0)
            return;
        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resource : resourcesBeans) {
            switch (resource.getType_id()) {
                case 0://视频
                    if (section.getVideoResource() == null)
                        section.setVideoResource(resource);
                    break;
                case 1://讲义
                    if (section.getHandoutsResource() == null)
                        section.setHandoutsResource(resource);
                    break;
                case 2://试卷
                    if (section.getTestPaperResource() == null)
                        section.setTestPaperResource(resource);
                    break;
                case 3://直播
                    if (section.getLiveResource() == null)
                        section.setLiveResource(resource);
                    break;
                case 4://问答
                    if (section.getQuestionResource() == null)
                        section.setQuestionResource(resource);
                    break;
            }
        }
    }

    /**
     * 更新课程节点的数据内的progress
     *
     * @param progress
     */
    private void updateProgressInNodes(MediaProg progress) {
        for (int i = 0; i < nodes.size(); i++) {
            Node node = nodes.get(i);
            if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean course_section = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
                if (!TextUtils.isEmpty(progress.tag) && progress.tag.contains(course_section.getLocal_uuid())) {
                    course_section.setCanDownload(false);
                    try {
                        course_section.setMediaProg((MediaProg) progress.clone());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                if (!TextUtils.isEmpty(progress.tag) && progress.tag.contains(course_section.getUuid() + AppConstant.NAME_RESOURCE_HANDOUTS)) {
                    try {
                        course_section.setHandoutsMediaProg((MediaProg) progress.clone());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
                if (adapter != null && !TextUtils.isEmpty(progress.tag) && (progress.tag.contains(course_section.getLocal_uuid()) || progress.tag.contains(course_section.getUuid() + AppConstant.NAME_RESOURCE_HANDOUTS))) {
                    List<Node> visibleNodes = TreeHelper.filterVisibleNode(adapter.getAllNodes());
                    int position = visibleNodes != null ? visibleNodes.indexOf(node) : -1;
                    if (position >= 0) {
                        adapter.notifyItemChanged(position);
                    }
                }
            }
        }
    }

    /**
     * Flips from the check image's selected state rather than the node's checked flag, so the
     * image is taken as the source of truth.
     */
    private void toggleChecked(Node clickedNode, ImageView ivCheck) {
        if (ivCheck.isSelected()) {
            adapter.setChecked(clickedNode, false);
        } else {
            adapter.setChecked(clickedNode, true);
        }
    }


    /**
     * Called by the host when it enters or leaves selection mode; redraws every row so check boxes
     * appear or disappear.
     */
    public void notifyAdapter(boolean isShowCheck) {
        if (adapter != null) {
            adapter.setShowCheck(isShowCheck);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_outline_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * subjectId has to be read before getData, which returns early without it; events are
     * registered before the first request.
     */
    @Override
    protected void initView() {
        subjectId = getArguments().getString("subjectId");
        registerRxEvents();
        initListener();
        getData();
    }

    /**
     * Does nothing without both a course id and a subject id. When an earlier load has filled the
     * list, its nodes are kept in lastNodes so updateAdapterExpand can reapply their expansion to
     * the rebuilt tree.
     */
    private void getData() {
        if (TextUtils.isEmpty(activity.mParamsInfoBean.getCourseId()) || TextUtils.isEmpty(subjectId)) {
            return;
        }
        if (adapter != null && nodes != null && nodes.size() > 0) {
            lastNodes = adapter.getAllNodes();
            Log.d("AAA", "为lastNodes赋值");
        }
        mPresenter.getOutlineList(null, activity.mParamsInfoBean.getCourseId(), subjectId);
    }

    /**
     * Two phases. First, if the saved step belongs to this course and subject, it finds the
     * indexes of the saved chapter and section and remembers the saved course section as the
     * current selection and highlight. Then expansion is applied: copied from lastNodes by id on a
     * reload, otherwise the three indexes are expanded.
     */
    public void updateAdapterExpand(LocalCourseStepBean localBean, ParamsInfoBean paramsInfoBean) {
        if (localBean != null) {
            activity.isNeedScroll = true;
            if (TextUtils.equals(paramsInfoBean.getCourseId(), localBean.getCourseUuid()) && TextUtils.equals(paramsInfoBean.getSubjectId(), localBean.getSubjectId())) {
                for (int i = 0; i < nodes.size(); i++) {
                    Node node = nodes.get(i);
                    if (node.getLevel() == 0) {
                        if (node.getBean() instanceof CourseStepBean.ChaptersBean) {
                            CourseStepBean.ChaptersBean oldChapter = (CourseStepBean.ChaptersBean) node.getBean();
                            if (TextUtils.equals(localBean.getChapterId(), oldChapter.getUuid())) {
                                chapterNodeIndex = i;
                                continue;
                            }
                        }
                    } else if (node.getLevel() == 1) {
                        if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean) {
                            CourseStepBean.ChaptersBean.SectionsBean oldSection = (CourseStepBean.ChaptersBean.SectionsBean) node.getBean();
                            if (TextUtils.equals(localBean.getSectionId(), oldSection.getUuid())) {
                                sectionNodeIndex = i;
                            }

                            for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean course_section : oldSection.getCourse_sections()) {
                                if (TextUtils.equals(localBean.getCourseSectionId(), course_section.getUuid())) {
                                    // The course row is taken to sit directly after its section,
                                    // which holds because each section shows at most one course
                                    // row.
                                    this.courseNodeIndex = sectionNodeIndex + 1;
                                    this.courseSection = course_section;
                                    this.highlightUuid = course_section.getUuid();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Ids are built from positions, so copying by id keeps expansion right only while the
        // chapter and section order is unchanged.
        if (lastNodes != null && lastNodes.size() > 0){
            for (Node lastNode : lastNodes) {
                for (Node node : nodes) {
                    if (lastNode.getId().equals(node.getId())){
                        node.setExpand(lastNode.isExpand());
                    }
                }
            }
            // Walking the list in order, every node is expanded from the course row whose section
            // holds the last opened video up to and including the row whose section holds the
            // current selection; if one section holds both, only that row is expanded.
            if (currentSection != null) {
                boolean isFindCourseSection = false;
                boolean isNeedBreak = false;
                for (int i = 0; i < nodes.size(); i++) {
                    Node node = nodes.get(i);
                    if (node.getLevel() == 2) {
                        if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                            CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean course_section = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
                            for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean thisCourse_section : course_section.getSectionsBean().getCourse_sections()) {
                                Log.d("AAA",thisCourse_section.getUuid() + "：：：" + currentSection.getUuid());
                                if (thisCourse_section.getUuid().equals(currentSection.getUuid())) {
                                    Log.d("AAA","FIND:" + i);
                                    isFindCourseSection = true;
                                }
                                if (thisCourse_section.getUuid().equals(courseSection.getUuid())) {
                                    Log.d("AAA","FINISH:" + i);
                                    isNeedBreak = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (isFindCourseSection) {
                        node.setExpand(true);
                    }
                    if (isNeedBreak) {
                        break;
                    }
                }
            }
        } else if (nodes != null && nodes.size() > 2){
            this.nodes.get(chapterNodeIndex).setExpand(true);
            this.nodes.get(sectionNodeIndex).setExpand(true);
            this.nodes.get(courseNodeIndex).setExpand(true);
        }
    }

    private void initListener() {
        // Tapping a title in the header expands or collapses that chapter or section in the list.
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

        // Toggles the chapter, then forces both header boxes to the chapter's new state:
        // unchecking it clears both, checking it sets both.
        mStickView.setOnParentCheckClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && parentNode != null) {
                    ImageView ivCheck = (ImageView) v;
                    toggleChecked(parentNode, ivCheck);
                    if (ivCheck.isSelected()) {
                        mStickView.setIvParentCheck(false);
                        mStickView.setIvChildCheck(false);
                    } else {
                        mStickView.setIvParentCheck(true);
                        mStickView.setIvChildCheck(true);
                    }
                    getSelectList();
                }
            }
        });

        // Unchecking the section clears both header boxes. Checking it sets the chapter box only
        // when the chapter has exactly one downloadable section, since only then does that section
        // cover the whole chapter; with two downloadable sections the chapter stays unchecked.
        mStickView.setOnChildCheckClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && childNode != null) {
                    ImageView ivCheck = (ImageView) v;
                    toggleChecked(childNode, ivCheck);
                    if (ivCheck.isSelected()) {
                        mStickView.setIvChildCheck(false);
                        mStickView.setIvParentCheck(false);
                    } else {
                        mStickView.setIvChildCheck(true);
                        CourseStepBean.ChaptersBean chaptersBean = (CourseStepBean.ChaptersBean) parentNode.getBean();
                        if (chaptersBean.getCanDownloadSectionsList().size() == 1 && childNode.isChecked()) {
                            mStickView.setIvParentCheck(true);
                        } else {
                            mStickView.setIvParentCheck(false);
                        }
                    }
                    getSelectList();
                }
            }
        });
        // Each scroll callback posts message 1, and the handler updates the header from the first
        // visible row.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            /**
             * 滚动进行时的监听
             * @param recyclerView
             * @param dx               正数表示列表向左滑动，负数表示列表向右滑动
             * @param dy               正数表示列表向下滑动，负数表示列表向上滑动
             */
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollHandler.sendEmptyMessage(1);
            }
        });
    }


    /**
     * The adapter works with visible positions, so the header's chapter node is converted to its
     * index among visible nodes before toggling; the title is then redrawn with the new expanded
     * state.
     */
    public void setParentClick() {
        if (adapter != null && parentNode != null) {
            List<Node> visibleNodes = TreeHelper.filterVisibleNode(adapter.getAllNodes());
            if (visibleNodes != null) {
                this.adapter.expandOrCollapse(visibleNodes.indexOf(parentNode));
            }
            mStickView.setTvParentTitle(parentNode.getName(), parentNode.isExpand());
        }
    }

    /**
     * Same as setParentClick for the section node in the header.
     */
    public void setChildClick() {
        if (adapter != null && childNode != null) {
            List<Node> visibleNodes = TreeHelper.filterVisibleNode(adapter.getAllNodes());
            if (visibleNodes != null) {
                this.adapter.expandOrCollapse(visibleNodes.indexOf(childNode));
            }
            mStickView.setTvChildTitle(childNode.getName(), childNode.isExpand());
        }
    }

    /**
     * Message 1 comes from scrolling and updates the header. Message 2 is posted one second after
     * EVENT_GO_EXERCISE and starts the in-class exercise for the current course section. onDestroy
     * removes both.
     */
    Handler scrollHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    int position = layoutManager.findFirstVisibleItemPosition();
                    View firstVisiableChildView = layoutManager.findViewByPosition(position);
                    if (firstVisiableChildView != null) {
                        int itemHeight = firstVisiableChildView.getHeight();
                        int top = firstVisiableChildView.getTop();
                        // Assumes every row is as tall as the first visible one: position 4,
                        // height 100 and top -30 give 4 × 100 + 30 = 430.
                        scrollOffset = position * itemHeight - top;
                        scrollChange(scrollOffset, firstVisiableChildView.getTag());
                    }
                    break;
                case 2:
                    startExercise(getResources().getString(R.string.class_exercise1));
                    break;
            }
            return true;
        }
    });

    /**
     * A positive offset shows the header and refreshes its titles and check boxes; 0, reached only
     * with the first row fully in view, hides it.
     */
    public void scrollChange(int dy, Object tag) {
        if (mStickView == null) return;
        if (dy > 0) {
            mStickView.setVisibility(View.VISIBLE);
            updateStickView(tag);
            mStickView.setParentCheckVisibility(activity.isShowCheck, hasDownloadableSection(), isParentChecked());
            mStickView.setChildCheckVisibility(activity.isShowCheck, hasDownloadableChild(), isChildChecked());
        } else {
            mStickView.setVisibility(View.GONE);
        }
    }

    /**
     * The tag is the first visible row's node. A chapter row sets parentNode and shows the section
     * line according to expansion. A section row sets childNode and takes its chapter title from
     * its parent. A course row only rewrites both titles from its section and chapter, leaving
     * parentNode and childNode unchanged.
     */
    private void updateStickView(Object tag) {
        if(tag == null) return;
        Node node = (Node) tag;
        if (node.isRoot()) {//祖节点
            parentNode = node;
            mStickView.setTvParentTitle(node.getName(), node.isExpand());
            if (node.getChildren().size() > 0) {
                Node firstChild = node.getChildren().get(0);
                mStickView.setChildViewVisibility(node.isExpand(), firstChild);
            }
        } else if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean) {
            childNode = node;
            mStickView.setTvParentTitle(node.getParent().getName(), node.getParent().isExpand());
            mStickView.setTvChildTitle(node.getName(), node.isExpand());
        } else {//课时
            mStickView.setTvParentTitle(node.getParent().getParent().getName(), node.getParent().getParent().isExpand());
            mStickView.setTvChildTitle(node.getParent().getName(), node.getParent().isExpand());
        }
    }

    /**
     * Scrolls to the saved position only when the stored first-tip flag is true; otherwise the
     * EVENT_SHOW_SOCIAL_2 event calls scrollByDistance later.
     */
    public void scrollToSomeWhere(LocalCourseStepBean localBean) {
        if (localBean == null) {
            return;
        }
        boolean isTip = SPUtils.getInstance().getBoolean(AppConstant.BRUSH_PHOTO_FIRST_TIP);
        if (isTip) {
            scrollByDistance(localBean);
        }
    }

    /**
     * Estimates the distance by adding 57dp per chapter row and 56dp per section row under an
     * expanded chapter, stopping at the course row whose section holds the saved course section,
     * then subtracting one chapter and one section height. For the second section of the third
     * chapter with only that chapter expanded: 3 × 57 + 2 × 56 = 283, minus 113 leaves 170dp.
     * Without a match the whole list is counted. Any exception is logged and the list stays put.
     */
    public void scrollByDistance(LocalCourseStepBean localBean) {
        try {
            int distance = 0;
            boolean isCurrentChapter = false;
            Iterator<Node> iterator = nodes.iterator();
            while (iterator.hasNext()) {
                Node node = iterator.next();
                if (node.getBean() instanceof CourseStepBean.ChaptersBean) {
                    distance += DensityUtil.dpToPx(getActivity(), 57);
                    if (node.isExpand()) {
                        isCurrentChapter = true;
                    } else {
                        isCurrentChapter = false;
                    }
                } else if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean) {
                    if (isCurrentChapter) {
                        distance += DensityUtil.dpToPx(getActivity(), 56);
                    }
                } else if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                    CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean course_section = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
                    boolean isSameCourse_section = false;

                    CourseStepBean.ChaptersBean.SectionsBean sections = (CourseStepBean.ChaptersBean.SectionsBean) node.getParent().getBean();
                    for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean course_section1 : sections.getCourse_sections()) {
                        if (course_section1.getUuid().equalsIgnoreCase(localBean.getCourseSectionId())) {
                            isSameCourse_section = true;
                            break;
                        }
                    }
                    if (isSameCourse_section) {
                        break;
                    }
                }
            }
            distance = distance - DensityUtil.dpToPx(getActivity(), 57) - DensityUtil.dpToPx(getActivity(), 56); //粗写
            mRecyclerView.scrollBy(0, distance);
            Log.d("AAA", "滑动成功:" + distance);
        } catch (Exception e) {
            Log.e("AAA", "滑动失败", e);
        }
    }

    /**
     * The subject id travels in the arguments bundle, which initView reads.
     */
    public static PoliticsBrushFragment newInstance(String subjectId) {
        PoliticsBrushFragment fragment = new PoliticsBrushFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subjectId", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Invoked with a clicked view by the adapter and by the all-numbers popup. Only the two number
     * views react; their tag must be a course section, whose back references from buildNodes
     * supply the chapter and section. Publish status 0 shows the unpublished popup and 2 a wait
     * toast; otherwise the video plays, or the unpublished popup appears when there is no video.
     */
    @Override
    public void todo(Object o) {
        if (o != null) {
            View clickView = (View) o;
            int id = clickView.getId();
            if (id == R.id.tv_brush_num || id == R.id.tv_num) {
                courseSection = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) clickView.getTag();
                chapter = courseSection.getChaptersBean();
                section = courseSection.getSectionsBean();
                activity.mParamsInfoBean.setCourseSectionsBean(courseSection);
                activity.mParamsInfoBean.setSectionId(section.getUuid());
                activity.mParamsInfoBean.setSectionName(section.getName());
                activity.mParamsInfoBean.setChapterId(chapter.getUuid());
                activity.mParamsInfoBean.setChapterName(chapter.getName());
                if (courseSection.getPublish_status() == 0) {
                    new NoPublishPopup(getActivity()).showPopupWindow();
                } else if (2 == courseSection.getPublish_status()) {
                    ToastUitl.showCustomToast(getResources().getString(R.string.wait_publish));
                } else {
                    if (courseSection.getVideoResource() != null) {
                        String videoId = courseSection.getVideoResource().getVideo_id();
                        // On mobile data without prior consent the host's dialog handles playback
                        // with the video id.
                        if (NetWatchdog.is4GConnected(getActivity()) && !AppConstant.is4GPlay) {
                            activity.show4GDialog(videoId,"",true,courseSection.getName());
                        } else {
                            getVideoData(videoId);
                        }
                    } else {
                        new NoPublishPopup(getActivity()).showPopupWindow();
                    }
                }
            }
        }
    }

    /**
     * Requests video info for the current selection and fills the params the player needs; the
     * answer arrives in onGetVideoInfoSuccess. It returns early without a host, params or video
     * id, and expects chapter, section and courseSection to be set.
     */
    public void getVideoData(String videoId) {
        if (activity == null || activity.mParamsInfoBean == null || TextUtils.isEmpty(videoId)) {
            return;
        }
        activity.mParamsInfoBean.setSectionName(section.getName());
        activity.mParamsInfoBean.setChapterName(chapter.getName());
        activity.mParamsInfoBean.setQuiz(navs != null? navs.isIs_faq(): false);
        activity.mParamsInfoBean.setCourseType("录播课");
        mPresenter.getVideoInfo(courseSection.getUuid(), videoId, activity.mParamsInfoBean.getSubjectId(), "", chapter.getUuid(), section.getUuid(), "" + courseSection.getMold(), activity.mParamsInfoBean.getCourseId(), null);
    }

    @Override
    public void onGetNoStageCourseSuccess(CourseStepBean mBean) {
        if (mBean != null) {
            navs = mBean.getNavs();
            chapters = mBean.getChapters();
            buildNodes(mBean.getChapters());
            LocalCourseStepBean bean = SPUtils.getInstance().getJson(getActivity(), AppCache.getInstance().getUuid() + activity.mParamsInfoBean.getCourseId() + activity.mParamsInfoBean.getSubjectId(), LocalCourseStepBean.class);
            updateAdapterExpand(bean, activity.mParamsInfoBean);
            layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            adapter = new PoliticsBrushAdapter(mRecyclerView, getActivity(), nodes, 0, R.mipmap.ic_minus_step, R.mipmap.ic_plus_step);
            adapter.setICallBack1(this);
            // A course section restored from saved progress is highlighted from the first draw.
            if (courseSection != null) {
                adapter.setHighLightUuid(courseSection.getUuid());
            }
            adapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(adapter);
            // Scrolling waits until the adapter is attached, since it moves the list by a pixel
            // distance.
            scrollToSomeWhere(bean);
            localStep = bean;
            Log.d("AAA", "onGetNoStageCourseSuccess");
        }
    }

    /**
     * Saved step read during the last successful load.
     */
    LocalCourseStepBean localStep;
    @Override
    public void onShowGroup(SocialBean bean) {
    }

    @Override
    public void onSubmitSchoolSuccess(SocialBean bean) {

    }

    /**
     * Check icons toggle and recompute the selection. The right arrow opens the popup of all
     * course sections in the section. The study label, the row, the watch-only toggle and the
     * handouts button act on the tapped course row after it becomes the current selection.
     */
    @Override
    public void onItemClick(View view, Node node) {
        clickedNode = node;
        if (ValidateUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_parent_check:
                toggleChecked(node, (ImageView) view);
                getSelectList();
                break;
            case R.id.iv_child_check:
                toggleChecked(node, (ImageView) view);
                getSelectList();
                break;
            case R.id.iv_check:
                toggleChecked(node, (ImageView) view);
                getSelectList();
                break;
            case R.id.iv_brush_right:
                updateCurrentSelection(node);
                if (chapter != null && section != null && courseSection != null) {
                    new PoliticsBrushAllNumberPopup(getActivity(), section, highlightUuid, onlyWatchNoStudy, this).showPopupWindow();
                }
                break;
            case R.id.tv_study_type:
                updateCurrentSelection(node);
                if (chapter != null && section != null && courseSection != null && node.getBean() != null) {
                    TextView tvStudyType = (TextView) view;
                    if (tvStudyType != null) {
                        // The label's displayed text decides the action, so these branches depend
                        // on the same string resources the adapter writes into it.
                        if (getResources().getString(R.string.exercise_with_class).equals(tvStudyType.getText().toString())) {
                            startExercise(getResources().getString(R.string.class_exercise1));
                        } else if (getResources().getString(R.string.test_message).equals(tvStudyType.getText().toString())) {
                            startStepTest(getResources().getString(R.string.test_message));
                        } else if (getResources().getString(R.string.see_report).equals(tvStudyType.getText().toString())) {
                            openAnswerReport();
                        }
                    }
                }
                break;
            case R.id.sub_root:
                updateCurrentSelection(node);
                if (chapter != null && section != null && courseSection != null) {
                    // Publish status 0 and 2 stop here; the live branch below then also requires
                    // status 1, so other status values open nothing for live courses.
                    if (courseSection.getPublish_status() == 0) {
                        new NoPublishPopup(getActivity()).showPopupWindow();
                        return;
                    } else if (2 == courseSection.getPublish_status()) {
                        ToastUitl.showCustomToast(getResources().getString(R.string.wait_publish));
                        return;
                    }
                    int mold = courseSection.getMold();
                    if (2 == mold) {
                        if (courseSection.getLiveResource() != null) {
                            if (1 == courseSection.getPublish_status()) {
                                handleLiveResource();
                            }
                        }
                    } else if (1 == mold) {
                        if (courseSection.getVideoResource() != null) {
                            String videoId = courseSection.getVideoResource().getVideo_id();
                            if (NetWatchdog.is4GConnected(getActivity()) && !AppConstant.is4GPlay) {
                                activity.show4GDialog(videoId, "", true, courseSection.getName());
                            } else {
                                getVideoData(videoId);
                            }
                        }
                    } else if (3 == mold) {
                        TextView tvStudyType = (TextView) view.findViewById(R.id.tv_study_type);
                        if (courseSection.getTestPaperResource() != null) {
                            if (tvStudyType != null) {
                                if (getResources().getString(R.string.test_message).equals(tvStudyType.getText().toString())) {
                                    startStepTest(getResources().getString(R.string.test_message));
                                } else if (getResources().getString(R.string.see_report).equals(tvStudyType.getText().toString())) {
                                    openAnswerReport();
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.tv_only_study:
                // The chapter bean and the adapter get the same flipped value, and it is kept for
                // the popup.
                if (clickedNode.getBean() instanceof CourseStepBean.ChaptersBean) {
                    CourseStepBean.ChaptersBean chaptersBean = (CourseStepBean.ChaptersBean) clickedNode.getBean();
                    adapter.setOnlyWatchNoStudy(!chaptersBean.isOnlyWatchNoStudy());
                    chaptersBean.setOnlyWatchNoStudy(!chaptersBean.isOnlyWatchNoStudy());
                    onlyWatchNoStudy = chaptersBean.isOnlyWatchNoStudy();
                }
                break;
            case R.id.tv_handouts_download:
                updateCurrentSelection(node);
                // An existing task decides the action: LOADING shows a toast, FINISH opens the
                // file, any other or null status queues it again. With no task at all, the
                // download starts.
                FileEntity fileEntity = downloadContext.getFileEntity(courseSection.getUuid() + AppConstant.NAME_RESOURCE_HANDOUTS);
                if (fileEntity != null) {
                    MediaProg prog = downloadContext.getProgress(fileEntity);
                    if (prog.status != null) {
                        if (prog.status == MediaProg.Status.LOADING) {
                            showShortToast("正在下载");
                        } else if (prog.status == MediaProg.Status.FINISH) {
                            final String filePath = prog.filePath;
                            // The suffix is the text after the last dot: a path ending in
                            // notes.pdf gives "pdf", and "mp4" goes to the video player.
                            final String suffix = filePath.substring(filePath.lastIndexOf(".") + 1, prog.filePath.length());
                            if ("mp4".equals(suffix)) {
                                PlayTorlevoVideoLandscapeActivity.goPlayTorlevoVideoLandscapeActivity(getActivity(), prog.filePath, fileEntity.getResourceName(), true, fileEntity);
                            } else {
                                FileOpenActivity.goFileOpenActivity(getActivity(), fileEntity.getResourceName(),
                                        prog.filePath, suffix);
                            }
                        } else {
                            startDownload(node);
                        }
                    } else {
                        startDownload(node);
                    }
                } else {
                    startDownload(node);
                }
                break;
        }
    }

    /**
     * 更新用户当前选择内容
     *
     * @param node
     */
    private void updateCurrentSelection(Node node) {
        if (node.getParent() != null) {
            section = (CourseStepBean.ChaptersBean.SectionsBean) node.getParent().getBean();
            activity.mParamsInfoBean.setSectionId(section.getUuid());
            activity.mParamsInfoBean.setSectionName(section.getName());
            if (node.getParent().getParent() != null) {
                chapter = (CourseStepBean.ChaptersBean) node.getParent().getParent().getBean();
                activity.mParamsInfoBean.setChapterId(chapter.getUuid());
                activity.mParamsInfoBean.setChapterName(chapter.getName());
            }
        }
        if (node.getBean() != null) {
            courseSection = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
            activity.mParamsInfoBean.setCourseSectionsBean(courseSection);
        }
    }

    /**
     * Describes the node's chapter, section and course section as JSON for a download entry; it
     * first makes that node the current selection, so building entries for several nodes leaves
     * the last one selected.
     */
    private String buildSectionJson(Node node) {
        updateCurrentSelection(node);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(AppConstant.IS_QUIZ, navs != null ? navs.isIs_faq() : false);
            jsonObject.put(AppConstant.CHAPTER_NAME, chapter.getName());
            jsonObject.put(AppConstant.CHAPTER_UUID, chapter.getUuid());
            jsonObject.put(AppConstant.SECTION_NAME, section.getName());
            jsonObject.put(AppConstant.SECTION_UUID, section.getUuid());
            jsonObject.put(AppConstant.COURSE_SECTION_NAME, courseSection.getName());
            jsonObject.put(AppConstant.COURSE_SECTION_UUID, courseSection.getUuid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Uuid of the first resource with type id 2, or an empty string when there is none.
     */
    private String getPaperId(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resources) {
        String paperId = "";
        if (resources != null && resources.size() != 0) {
            for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resource : resources) {
                switch (resource.getType_id()) {
                    case 2://试卷
                        paperId = resource.getUuid();
                        return paperId;
                }
            }
        }
        return paperId;
    }

    /**
     * Video id of the first resource with type id 0, or an empty string when there is none.
     */
    private String getVideoId(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resources) {
        String videoId = "";
        if (resources != null && resources.size() != 0) {
            for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resource : resources) {
                if (resource.getType_id() == 0) {//视频
                    videoId = resource.getVideo_id();
                    return videoId;
                }
            }
        }
        return videoId;
    }

    /**
     * Event handlers: deleting a download reloads the outline and rechecks the animation, the
     * exercise event posts delayed message 2, the save event stores study progress,
     * course-progress refresh reloads, and the social event scrolls to the saved position.
     */
    private void registerRxEvents() {
        mRxManager.on(AppConstant.EVENT_DELETE_DOWNLOAD_MESSAGE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                getData();
                refreshDownloadingAnim();
            }
        });

        mRxManager.on(AppConstant.EVENT_GO_EXERCISE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                if(PoliticsBrushFragment.this.chapter != null &&  PoliticsBrushFragment.this.section != null && PoliticsBrushFragment.this.courseSection != null) {
                    scrollHandler.sendEmptyMessageDelayed(2,1000);
                }
            }
        });

        // The payload is a course section, or an empty string from onGetVideoInfoSuccess, which
        // keeps the current one. That section is highlighted and saved along with the scroll
        // offset and the clicked node id; any exception is swallowed.
        mRxManager.on(AppConstant.EVENT_SAVE_MESSAGE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                try {
                    if (!(o == null || "".equals(o.toString()))) {
                        courseSection = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) o;
                    }
                    updateTxtNameColor(courseSection.getUuid());
                    DataTreatingUtil.save(getActivity(),
                            courseSection.getChaptersBean().getUuid(),
                            courseSection.getSectionsBean().getUuid(),
                            courseSection.getUuid(),
                            courseSection.getName(),
                            navs != null? navs.isIs_faq(): false,
                            activity.mParamsInfoBean,
                            5,
                            scrollOffset,
                            String.valueOf(clickedNode != null ? clickedNode.getId() : ""),
                            courseSection.getOrder_idx(),
                            courseSection.isIs_politics_ques_class());
                } catch (Exception e) {
                }
            }
        });
        mRxManager.on(AppConstant.Event_Refresh_Course_Progress, new Action1<Object>() {
            @Override
            public void call(Object o) {
                getData();
            }
        });
        // Handles watch-time uploads for this fragment's subject only. Video entries upload and
        // then clear the locally stored position. Playback entries take course and subject ids
        // from the downloaded file entity.
        mRxManager.on(AppConstant.Event_Refresh_Video_time, new Action1<Object>() {
            @Override
            public void call(Object o) {
                UploadVideoParentBean parentBean = (UploadVideoParentBean) o;
                if (parentBean == null) {
                    return;
                }
                if (parentBean.getUploadVideoBean() == null) {
                    return;
                }
                if (!parentBean.getUploadVideoBean().getSubjectId().equals(subjectId)) {
                    return;
                }
                if (AppConstant.FileType.VIDEO == parentBean.getType()) {
                    UploadVideoBean uploadVideoBean = parentBean.getUploadVideoBean();
                    if (uploadVideoBean != null) {
                        mPresenter.uploadVideoTime(uploadVideoBean.getCourseId(), uploadVideoBean.getSubjectId(), uploadVideoBean.getCourseSectionId(), uploadVideoBean.getVideoBody(), "");
                        VideoPositionUploadUtil.clearVideoInfo(uploadVideoBean.getCourseSectionId());
                    }
                } else if (AppConstant.FileType.PLAYBACK == parentBean.getType()) {//直播课回放
                    FileEntity playbackFileEntity = parentBean.getFileEntity();
                    if (playbackFileEntity != null && parentBean.getUploadVideoBean() != null) {
                        mPresenter.uploadVideoTime(playbackFileEntity.getCourseId(), playbackFileEntity.getSubjectId(), parentBean.getUploadVideoBean().getCourseSectionId(), parentBean.getUploadVideoBean().getVideoBody(), "");
                    }
                }
            }
        });
        mRxManager.on(AppConstant.EVENT_SHOW_SOCIAL_2, new Action1<Object>() {
            @Override
            public void call(Object o) {
                LocalCourseStepBean bean = SPUtils.getInstance().getJson(getActivity(), AppCache.getInstance().getUuid() + activity.mParamsInfoBean.getCourseId() + activity.mParamsInfoBean.getSubjectId(), LocalCourseStepBean.class);
                scrollByDistance(bean);
            }
        });
    }

    /**
     * 获取选中的课时列表
     */
    public void getSelectList() {
        selectedNodes.clear();
        if (courseSectionList.size() == 0)
            return;

        List<Node> allNodes = adapter.getAllNodes();

        for (int i = 0; i < allNodes.size(); i++) {
            Node node = allNodes.get(i);
            if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean course_section = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
                CourseStepBean.ChaptersBean.SectionsBean currentSection = (CourseStepBean.ChaptersBean.SectionsBean) node.getParent().getBean();
                CourseStepBean.ChaptersBean currentChapter = (CourseStepBean.ChaptersBean) node.getParent().getParent().getBean();
                //可下载的状态才进行加入操作
                if (course_section.isCanDownload()) {
                    //选中状态进行加入节和章内，同时加入
                    if (node.isChecked()) {
                        selectedNodes.add(node);
                        currentSection.getHasSelectCourseSectionsList().add(course_section);
                    } else {
                        selectedNodes.remove(node);
                        currentSection.getHasSelectCourseSectionsList().remove(course_section);
                    }
                    //选中的课时不为0,并且可下载的课时等于选中的课时，则为true
                    if (currentSection.getHasSelectCourseSectionsList().size() != 0 && currentSection.getCanDownloadCourseSectionsList().size() == currentSection.getHasSelectCourseSectionsList().size()) {
                        currentChapter.getHasSelectSectionsList().add(currentSection);
                        node.getParent().setChecked(true);
                    } else {
                        node.getParent().setChecked(false);
                        currentChapter.getHasSelectSectionsList().remove(currentSection);
                    }
                    if (currentChapter.getHasSelectSectionsList().size() != 0 && currentChapter.getCanDownloadSectionsList().size() == currentChapter.getHasSelectSectionsList().size()) {
                        node.getParent().getParent().setChecked(true);
                    } else
                        node.getParent().getParent().setChecked(false);
                }
            }
        }
        mStickView.setParentCheckVisibility(activity.isShowCheck, hasDownloadableSection(), isParentChecked());//章（sticky节点）－设置下载状态
        mStickView.setChildCheckVisibility(activity.isShowCheck, hasDownloadableChild(), isChildChecked());//节（sticky节点）－设置下载节状态
        // Selected video courses add their video size and selected live courses their record size;
        // the host gets the all-selected flag, the count and the total bytes.
        long fileSize = 0;
        for (Node node : selectedNodes) {
            CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSection = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
            if (1 == courseSection.getMold()) {
                fileSize += getVideoBytes(courseSection.getResources());
            } else if (2 == courseSection.getMold()) {
                fileSize += getRecordBytes(courseSection.getResources());
            }
        }
        activity.showCheckSize(courseSectionList.size() == selectedNodes.size(), courseSectionList.size() == selectedNodes.size(), selectedNodes.size(), fileSize);
    }

    /**
     * Returns the size of the last resource with type id 0, or 0 when there is none.
     */
    private long getVideoBytes(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resources) {
        long bytes = 0;
        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean rs : resources) {
            if (rs.getType_id() == 0) {
                bytes = rs.getBytes_size();
            }
        }
        return bytes;
    }

    /**
     * Returns the record size of the last live resource with status 3 and a record, or 0.
     */
    private long getRecordBytes(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean> resources) {
        long bytes = 0;
        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean rs : resources) {
            if (rs.getType_id() == 3) {
                if (3 == rs.getStatus()) {
                    LiveRecordBean liveRecordBean = rs.getRecord();
                    if (liveRecordBean != null) {
                        bytes = liveRecordBean.getBytes_size();
                    }
                }
            }
        }
        return bytes;
    }

    /**
     * Sets the check state on every node through the adapter, then recomputes the selection and
     * sizes.
     */
    public void allCheck(boolean isAll) {
        for (Node node : nodes) {
            adapter.setChecked(node, isAll);
        }
        getSelectList();
    }

    /**
     * Clears node check flags and every chapter's and section's selected lists directly, then
     * recomputes the selection.
     */
    public void clearSelectStatus() {
        for (Node node : nodes) {
            node.setChecked(false);
            if (node.getBean() instanceof CourseStepBean.ChaptersBean) {
                CourseStepBean.ChaptersBean chaptersBean = (CourseStepBean.ChaptersBean) node.getBean();
                chaptersBean.getHasSelectSectionsList().clear();
            }
            if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean) {
                CourseStepBean.ChaptersBean.SectionsBean sectionsBean = (CourseStepBean.ChaptersBean.SectionsBean) node.getBean();
                sectionsBean.getHasSelectCourseSectionsList().clear();
            }
        }
        getSelectList();
    }

    /**
     * Builds one entry per selected row. Video courses are tagged with the local uuid and fetched
     * by video id. Live courses with status 3 and a record use the record's URL and classroom id.
     * The local-uuid tag is what updateVideoDownloadState and refreshDownloadingAnim match
     * against. All entries are queued with the listener attached, then removed from the selectable
     * lists.
     */
    public void addEntitiesDownload(ParamsInfoBean paramsInfoBean) {
        List<FileEntity> entities = new ArrayList<>();
        for (Node node : selectedNodes) {
            CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean selectedBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
            if (1 == selectedBean.getMold()) {
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean videoBean = selectedBean.getVideoResource();
                FileEntity fileEntity = new FileEntity(selectedBean.getLocal_uuid(), selectedBean.getName(), videoBean.getVideo_id(), null, AppConstant.FileType.VIDEO);
                fileEntity.setBusinessInfo(paramsInfoBean.getCourseName(), paramsInfoBean.getCourseId(), selectedBean.getName(), videoBean.getUuid(), new Date(), paramsInfoBean.getSubjectId(), "",
                        0, 0, selectedBean.getUuid(), buildSectionJson(node));
                entities.add(fileEntity);
            } else if (2 == selectedBean.getMold()) {
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean liveBean = selectedBean.getLiveResource();
                if (3 == liveBean.getStatus()) {
                    LiveRecordBean liveRecordBean = liveBean.getRecord();
                    if (liveRecordBean != null) {
                        FileEntity fileEntity = new FileEntity(selectedBean.getLocal_uuid(), selectedBean.getName(), liveRecordBean.getVideo_url(), null, AppConstant.FileType.PLAYBACK);
                        fileEntity.setBusinessInfo(paramsInfoBean.getCourseName(), paramsInfoBean.getCourseId(), selectedBean.getName(), liveBean.getUuid(), new Date(), paramsInfoBean.getSubjectId(), liveBean.getClassroom() + "",
                                0, 0, selectedBean.getUuid(), buildSectionJson(node));
                        entities.add(fileEntity);
                    }
                }
            }
        }
        for (FileEntity entity : entities) {
            downloadContext.download(entity);
            downloadContext.register(entity, progressCallback);
        }
        showShortToast("已经加入下载队列");
        removeFromDownloadList(entities);
    }

    /**
     * Stores the uuid as the highlight and redraws the whole list.
     */
    public void updateTxtNameColor(String uuid) {
        highlightUuid = uuid;
        if (adapter != null) {
            adapter.setHighLightUuid(uuid);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the header check boxes wherever the current chapter or section has something
     * downloadable.
     */
    public void showStickView() {
        mStickView.setParentCheckVisibility(true, hasDownloadableSection(), isParentChecked());
        mStickView.setChildCheckVisibility(true, hasDownloadableChild(), isChildChecked());
    }

    /**
     * Hides the header check boxes and, when both header nodes exist, unchecks them.
     */
    public void hideStickView() {
        mStickView.setParentCheckVisibility(false, hasDownloadableSection(), isParentChecked());
        mStickView.setChildCheckVisibility(false, hasDownloadableChild(), isChildChecked());
        if(parentNode != null && childNode != null){
            parentNode.setChecked(false);
            childNode.setChecked(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of any other type throws ClassCastException here.
        activity = (PoliticsBrushActivity) context;
    }

    /**
     * The listener is unregistered from every task before being dropped, and pending handler
     * messages are removed so a delayed exercise start cannot run after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        List<FileEntity> list = downloadContext.getAllTask();
        for (FileEntity entity : list) {
            downloadContext.unRegister(entity, progressCallback);
        }
        progressCallback = null;

        if (scrollHandler != null) {
            scrollHandler.removeMessages(1);
            scrollHandler.removeMessages(2);
        }
        super.onDestroy();
    }

    @Override
    public void onGetVideoInfoSuccess(VideoInfoBean videoInfoBean) {
        if (videoInfoBean != null) {
            // The opened course section is remembered so the next reload expands the outline from
            // it.
            currentSection = courseSection;
            PlayerConfig.Builder builder = new PlayerConfig.Builder();
            builder.setVideoInfoBean(videoInfoBean)
                    .setChaptersList(chapters)
                    .setNeedPreviousNext(true)
                    .setNeedWrongQuestion(true)
                    .setVideoInfoBean(videoInfoBean)
                    .setPolitics(true)
                    .setItemStyle(1)
                    .setParamsInfoBean(activity.mParamsInfoBean);
            CoursePlayerActivity.start(getActivity(), builder.build());
            // An empty payload makes the save handler store progress for the current
            // courseSection.
            mRxManager.post(AppConstant.EVENT_SAVE_MESSAGE, "");
        }
    }

    @Override
    public void onUploadVideoTimeSuccess() {
        // A reload after the upload brings back study progress that includes the new watch time.
        getData();
    }

}
