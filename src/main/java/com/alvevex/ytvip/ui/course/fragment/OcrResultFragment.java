/*
 * Shows the courses, chapters and course sections that a photo search returns, and lets the user
 * play a section's video or collect its question or video. The photo url from the host activity
 * goes to the presenter, with or without the screen's course id. A reply is flattened into the
 * node list and handed to an OcrResultAdapter; an empty reply shows the empty view instead. A play
 * tap stores the row and its section in fields that later presenter callbacks read, so those
 * callbacks act on the last tapped row. Event-bus notices and collect replies change flags on the
 * section beans and refresh the list.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.base.BaseFragment;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.ChapterBean;
import com.alvevex.ytvip.bean.CourseSectionBean;
import com.alvevex.ytvip.bean.NoticeCollectVideoBean;
import com.alvevex.ytvip.bean.NoticeWrongQuestionBean;
import com.alvevex.ytvip.bean.OcrResultBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.ResourceBean;
import com.alvevex.ytvip.bean.SectionBean;
import com.alvevex.ytvip.bean.VideoAuthBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.VideoWatchTimes;
import com.alvevex.ytvip.bean.body.CollectBody;
import com.alvevex.ytvip.bean.body.OcrPicBody;
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity;
import com.alvevex.ytvip.ui.course.activity.OcrResultActivity;
import com.alvevex.ytvip.ui.course.activity.PlayTorlevoVideoLandscapeActivity;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerActivity;
import com.alvevex.ytvip.ui.course.contract.OcrResultContract;
import com.alvevex.ytvip.ui.course.model.OcrResultModel;
import com.alvevex.ytvip.ui.course.presenter.OcrResultPresenter;
import com.alvevex.ytvip.ui.exercise.activity.StepTestActivity;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.mine.adapter.OcrResultAdapter;
import com.alvevex.ytvip.utils.DataTreatingUtil;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog;
import com.alvevex.ytvip.widget.dialog.CommonDialog;
import com.alvevex.ytvip.widget.dialog.NoPublishPopup;
import com.alvevex.ytvip.widget.dialog.TryWatchPopup;
import com.alvevex.ytvip.widget.newplayer.PlayerConfig;
import com.alvevex.ytvip.widget.newplayer.ScreenDirection;
import com.alvevex.ytvip.widget.treeview.Node;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Needs an OcrResultActivity host: onAttach casts the context, and several methods read that
 * activity's photo url, params bean and photo button.
 */
public class OcrResultFragment extends BaseFragment<OcrResultPresenter, OcrResultModel> implements OcrResultContract.View, OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Bound to ll_result, the view shown when the search finds nothing.
     */
    @BindView(R.id.ll_result)
    View mNoResultView;

    /**
     * Flat list of every course, chapter and course-section node. It is passed to each new
     * adapter, buildNodeTree refills it in place, and the notice handlers scan all of it.
     */
    private ArrayList<Node> nodes = new ArrayList<>();
    /**
     * Row of the last play tap; the video and try-watch callbacks read it to find the owning
     * course.
     */
    private Node currentNode;
    /**
     * Section bean of that row, used for video ids and names in the later callbacks.
     */
    private CourseSectionBean currentSection;
    private OcrResultActivity activity;
    /**
     * Course id from the arguments. When it is empty, the search runs without one and collect
     * requests take the course from the tapped row.
     */
    private String myCourseId;
    /**
     * Set by resolveMyCourseId when the row's course carries its own id; requestVideoInfo reads it
     * to choose between full playback and the try-watch count.
     */
    private boolean hasMyCourse = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ocr_result_layout;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, so replies come back through the contract
        // callbacks below.
        mPresenter.setVM(this, mModel);
    }

    /**
     * 初始化页面
     */
    @Override
    protected void initView() {
        // Arguments must be set, as newInstance does; a missing key yields null, which getData
        // treats like an empty id.
        myCourseId = getArguments().getString("myCourseId");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Runs after onAttach has stored the host activity, whose photo url the request reads.
        getData();
        // The one-second delay before opening the test page applies to every exercise event; a
        // null payload is ignored, and a page left during the delay opens nothing.
        mRxManager.on(AppConstant.EVENT_GO_EXERCISE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o == null) {
                    return;
                }
                // Any non-null payload is cast, so the event must carry a ParamsInfoBean.
                ParamsInfoBean p = (ParamsInfoBean) o;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAdded()) {
                            return;
                        }
                        goStepTest(getResources().getString(R.string.class_exercise1), p);
                    }
                }, 1000);
            }
        });
        registerEvents();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an OcrResultActivity; getData and the
        // result callbacks rely on this field.
        activity = (OcrResultActivity) context;
    }

    /**
     * 返回第一个 type_id 为 0 的资源的视频 id，没有则为 ""
     */
    private String findMainVideoId(List<ResourceBean> find) {
        String id = "";
        if (find == null || find.size() == 0) {
            return id;
        }
        // Returns the first match only; for example, resources typed 1, 0, 0 yield the video id of
        // the second one.
        for (ResourceBean resourceBean : find) {
            if (resourceBean.getType_id() == 0) {
                return resourceBean.getVideo_id();
            }
        }
        return id;
    }

    /**
     * Reads the grandparent node, which buildNodeTree makes the course entry of a course-section
     * row through parent ids. Prefers the owned course id and falls back to the course uuid. It
     * returns "" when neither exists or the grandparent holds no OcrResultBean.
     */
    private String getCourseId(Node courseNode) {
        if (courseNode.getParent().getParent() != null) {
            if (courseNode.getParent().getParent().getBean() instanceof OcrResultBean) {
                OcrResultBean tempBean = (OcrResultBean) courseNode.getParent().getParent().getBean();
                if (!TextUtils.isEmpty(tempBean.getMycourse_id())) {
                    return tempBean.getMycourse_id();
                } else {
                    if (tempBean.getCourse() != null) {
                        return tempBean.getCourse().getUuid();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Same grandparent lookup as getCourseId, but it returns the course name with no fallback.
     */
    private String getCourseName(Node courseNode) {
        if (courseNode.getParent().getParent() != null) {
            if (courseNode.getParent().getParent().getBean() instanceof OcrResultBean) {
                OcrResultBean tempBean = (OcrResultBean) courseNode.getParent().getParent().getBean();
                return tempBean.getMycourse_name();
            }
        }
        return "";
    }

    /**
     * Sends the host activity's photo url. With a course id the course-scoped search is used;
     * otherwise the search runs without one.
     */
    private void getData() {
        OcrPicBody body = new OcrPicBody();
        body.picture_url = activity.mImgUrl;
        if (!TextUtils.isEmpty(myCourseId)) {
            mPresenter.getOcrResult(myCourseId, body);
        } else {
            mPresenter.getOcrResultWithoutCourseId(body);
        }
    }

    /**
     * 返回 myCourseId 目前未拿到myCourseId 为""
     */
    private String resolveMyCourseId(Node courseNode) {
        // Unlike getCourseId, there is no fallback to the course uuid here.
        String myCourseId = "";
        if (courseNode.getParent().getParent() != null) {
            if (courseNode.getParent().getParent().getBean() instanceof OcrResultBean) {
                OcrResultBean tempBean = (OcrResultBean) courseNode.getParent().getParent().getBean();
                if (tempBean != null) {
                    myCourseId = tempBean.getMycourse_id();
                }
                // This side effect matters: onItemClick calls this method before playback, so
                // requestVideoInfo sees the flag of the tapped row's course.
                hasMyCourse = !TextUtils.isEmpty(tempBean.getMycourse_id());
            }
        }
        return myCourseId;
    }

    /**
     * With an owned course, requests full video info from the current section's ids, with its mold
     * turned into text. Without one, it asks for the try-watch count instead and uses neither
     * argument.
     */
    private void requestVideoInfo(String courseId, String videoId) {
        if (hasMyCourse) {
            mPresenter.getVideoInfo(currentSection.getUuid(), videoId,
                    currentSection.getSubject(), "", currentSection.getChapter_id(),
                    currentSection.getSection_id(), currentSection.getMold() + "", courseId, "");
        } else {
            mPresenter.getVideoWatchLeftTimes();
        }
    }

    private void goStepTest(String type, ParamsInfoBean paramsInfo) {
        // Writes the paper type onto the bean that was passed in, so the caller's object is
        // changed before the test page opens.
        paramsInfo.setExam_paper_type(type);
        StepTestActivity.goStepTestActivity(getActivity(), paramsInfo);
    }

    /**
     * 构建树形结构
     */
    private void buildNodeTree(List<OcrResultBean> beans) {
        // Counts chapters across all courses: two chapters in course 0 get 1 and 2, and the first
        // chapter of course 1 gets 3.
        int chapterPosition = 0;
        // Clearing first lets a new reply replace the previous tree rather than add to it.
        nodes.clear();
        for (int i = 0; i < beans.size(); i++) {
            OcrResultBean level1 = beans.get(i);
            // A course node has id "i-" and parent -1; e.g. course 0 gives "0-". A chapter j under
            // it gets "0-j" with parent "0-".
            nodes.add(new Node(i + "-", -1, level1.getMycourse_name(), level1));
            List<ChapterBean> chapters = level1.getChapters();
            for (int j = 0; j < chapters.size(); j++) {
                ChapterBean level2 = chapters.get(j);
                nodes.add(new Node(i + "-" + j, i + "-", level2.getChapter_name(), level2));
                chapterPosition++;
                level2.setChapterPosition(chapterPosition);
                // Section groups get no node of their own, so items hang straight under their
                // chapter. Course 0, chapter 1, group 2, item 0 gives "0-1-2-0" with parent "0-1".
                List<SectionBean> sections = level2.getSections();
                for (int k = 0; k < sections.size(); k++) {
                    List<CourseSectionBean> sectionsSections = sections.get(k).getCourse_sections();
                    for (int z = 0; z < sectionsSections.size(); z++) {
                        CourseSectionBean item = sectionsSections.get(z);
                        nodes.add(new Node(i + "-" + j + "-" + k + "-" + z, i + "-" + j, item.getName(), item));
                    }
                }
            }
        }
    }

    private void playTorlevoVideo(Boolean aBoolean) {
        // Opens the landscape player on the section's own video url, titled with the section name.
        PlayTorlevoVideoLandscapeActivity.goPlayTorlevoVideoLandscapeActivity(requireActivity(), currentSection.getVideo_url(), currentSection.getName());
    }

    /**
     * collect_mode is later passed to the adapter and reads as 0 when absent.
     */
    public static OcrResultFragment newInstance(String courseId, int type) {
        OcrResultFragment fragment = new OcrResultFragment();
        Bundle args = new Bundle();
        args.putString("myCourseId", courseId);
        args.putInt("collect_mode", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void playCourseVideo(String courseId, String videoId, Boolean isPlay) {
        // Only the course and video ids are passed on.
        requestVideoInfo(courseId, videoId);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void registerEvents() {
        // Both handlers mark matching section beans and then redraw the whole list, since a notice
        // can match rows at any position.
        mRxManager.on(AppConstant.EVENT_COLLECT_WRONG_QUESTION, o -> onWrongQuestionNotice(o));
        mRxManager.on(AppConstant.EVENT_COLLECT_VIDEO, o -> onCollectVideoNotice(o));
    }

    private void onWrongQuestionNotice(Object obj) {
        if (obj instanceof NoticeWrongQuestionBean) {
            NoticeWrongQuestionBean bean = (NoticeWrongQuestionBean) obj;
            // Every node with the same section uuid is updated, so a section listed twice stays in
            // step.
            for (Node node : nodes) {
                if (node.getBean() instanceof CourseSectionBean) {
                    CourseSectionBean sectionBean = (CourseSectionBean) node.getBean();
                    if (sectionBean.getUuid().equals(bean.courseSectionId)) {
                        sectionBean.setHas_collect_question(bean.collect);
                    }
                }
            }
        }
        // The redraw runs even when the payload is of another type, and is skipped until an
        // adapter exists.
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Mirrors onWrongQuestionNotice for the video-collect flag.
     */
    private void onCollectVideoNotice(Object obj) {
        if (obj instanceof NoticeCollectVideoBean) {
            NoticeCollectVideoBean bean = (NoticeCollectVideoBean) obj;
            for (Node item : nodes) {
                if (item.getBean() instanceof CourseSectionBean) {
                    CourseSectionBean sectionBean = (CourseSectionBean) item.getBean();
                    if (sectionBean.getUuid().equals(bean.courseSectionId)) {
                        sectionBean.setHas_collect_video(bean.collect);
                    }
                }
            }
        }
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private String getSectionVideoId(CourseSectionBean item) {
        // Empty or missing resources give "", which onItemClick treats as an unpublished video.
        if (item.getResources() != null && item.getResources().size() > 0) {
            return findMainVideoId(item.getResources());
        }
        return "";
    }

    @Override
    public void onGetOcrResultSuccess(OcrResultBean bean) {
        // Null, a missing chapter list and an empty chapter list all end in the empty view, with
        // the photo button relabelled for a retake.
        if (bean == null) {
            showNoResult();
            return;
        }
        if(bean.getChapters() == null) {
            showNoResult();
            return;
        }
        if(bean.getChapters().size() == 0) {
            showNoResult();
            return;
        }
        // Relabels the host's photo button and swaps the empty view for the list.
        activity.mTvTakePhoto.setText("再拍一题");
        mNoResultView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // The single course is wrapped in a list, so the same tree builder serves both search
        // replies.
        List<OcrResultBean> list = new ArrayList<>();
        list.add(bean);
        buildNodeTree(list);
        // A new adapter is made for each reply over the rebuilt nodes; collect_mode comes from the
        // arguments and is 0 when they or the key are missing.
        OcrResultAdapter ocrResultAdapter = new OcrResultAdapter(mRecyclerView, getContext(), nodes,
                2, 0, 0, getArguments() == null ? 0 : getArguments().getInt("collect_mode", 0));
        ocrResultAdapter.setOnItemClickListener(OcrResultFragment.this);
        mRecyclerView.setAdapter(ocrResultAdapter);
    }

    @Override
    public void onGetOcrResultWithoutCourseIdSuccess(List<List<OcrResultBean>> data) {
        if (data == null) {
            showNoResult();
            return;
        }
        if(data != null && data.size() == 0) {
            showNoResult();
            return;
        }
        // Only the first inner list is shown; later lists in the reply are not read.
        if(data.get(0).size() == 0) {
            showNoResult();
            return;
        }
        activity.mTvTakePhoto.setText("再拍一题");
        mNoResultView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        List<OcrResultBean> list = data.get(0);
        buildNodeTree(list);
        OcrResultAdapter ocrResultAdapter = new OcrResultAdapter(mRecyclerView, getContext(), nodes,
                2, 0, 0, getArguments() == null ? 0 : getArguments().getInt("collect_mode", 0));
        ocrResultAdapter.setOnItemClickListener(OcrResultFragment.this);
        mRecyclerView.setAdapter(ocrResultAdapter);
    }

    @Override
    public void onGetVideoInfoSuccess(VideoInfoBean videoInfoBean) {
        // Recomputes the course name and id from the tapped node, which also refreshes
        // hasMyCourse. The player config is landscape only, with no section list but with
        // wrong-question support.
        String courseName = getCourseName(currentNode);
        String myCourseId = resolveMyCourseId(currentNode);
        PlayerConfig.Builder builder = new PlayerConfig.Builder();
        builder.setVideoInfoBean(videoInfoBean)
                .setNeedSectionList(false)
                .setNeedWrongQuestion(true)
                .setPolitics(true)
                .setSupportPLScreen(new ScreenDirection[]{ScreenDirection.LAND_SCAPE})
                .setParamsInfoBean(DataTreatingUtil.getParamsInfoBean(activity.mParamsInfoBean, currentSection, myCourseId, courseName));
        CoursePlayerActivity.start(getActivity(), builder.build());
    }

    @Override
    public void onGetVideoInfoWithoutCourseIdSuccess(VideoAuthBean videoAuthBean) {
        // Builds the video entry from the current section: its main video id and a title from its
        // order index, flagged as try-watch. The reply bean itself is not read.
        VideoInfoBean videoInfoBean = new VideoInfoBean();
        videoInfoBean.setVideo_id(getSectionVideoId(currentSection));
        videoInfoBean.setVideo_name("第" + currentSection.getOrder_idx() + "题");
        videoInfoBean.setTryWatch(true);
        PlayTorlevoVideoLandscapeActivity.goPlayTorlevoVideoLandscapeActivity(getActivity(),videoInfoBean);
    }

    @Override
    public void onGetVideoWatchLeftTimes(VideoWatchTimes times) {
        // The popup gets the used count, and its callback receives the tapped view.
        TryWatchPopup tryWatchPopup = new TryWatchPopup(getActivity(), times.getClick_record(), new ICallBack1() {
            @Override
            public void todo(Object o) {
                if (o != null) {
                    View v = (View) o;
                    if (v.getId() == R.id.tv_action) {
                        // Opens the details of the row's course, by owned id or uuid.
                        CourseDetailActivity.goCourseDetailActivity(getActivity(), getCourseId(currentNode));
                    } else if (v.getId() == R.id.tv_confirm) {
                        // Five watches are allowed in total. A count of 3 leaves 2, so the video
                        // is requested again with the course and section ids. A count of 5 or more
                        // leaves none, so screens above the main one are closed and the main one
                        // stays.
                        int leftTimes = 5 - times.getClick_record();
                        if (leftTimes > 0) {
                            mPresenter.getVideoInfo(getCourseId(currentNode), currentSection.getUuid());
                        } else {
                            ActivityUtils.finishToActivity(MainManagerActivity.class, false);
                        }
                    }
                }
            }
        });
        tryWatchPopup.showPopupWindow();
    }

    /**
     * 点击事件
     */
    @Override
    public void onItemClick(View view, int position) {
        // Fast repeat taps are dropped, so one tap cannot start two requests.
        if (ValidateUtil.isFastDoubleClick()) {
            return;
        }
        // The adapter maps the tapped position to a node; taps do nothing until a result has been
        // shown.
        OcrResultAdapter adapter = (OcrResultAdapter) mRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        if (view.getId() == R.id.iv_play) {
            // Stored in fields because the playback replies arrive later and read them.
            currentNode = adapter.getNode(position);
            currentSection = (CourseSectionBean) currentNode.getBean();
            // Called here also to set hasMyCourse, which requestVideoInfo reads.
            String myCourseId = resolveMyCourseId(currentNode);
            // A section whose video_url is a url plays it directly. Otherwise its main video id is
            // needed; without one, the not-published popup is shown and nothing is requested.
            if (RegexUtils.isURL(currentSection.getVideo_url())) {
                show4GDialog((isPlay) -> playTorlevoVideo(isPlay));
            } else {
                String videoId = getSectionVideoId(currentSection);
                if (TextUtils.isEmpty(videoId)) {
                    NoPublishPopup noPublish = new NoPublishPopup(getActivity());
                    noPublish.showPopupWindow();
                    return;
                }
                // Both play paths go through the mobile-data check first.
                show4GDialog((isPlay) -> playCourseVideo(myCourseId, videoId, isPlay));
            }
        } else if (view.getId() == R.id.tv_collect_mistake) {
            Node node = adapter.getNode(position);
            CourseSectionBean courseSectionBean = (CourseSectionBean) node.getBean();
            // Sends the inverse of the current collect state, so each tap toggles it. The list
            // position travels with the request so the reply can update the right row. Without a
            // course id of the screen's own, the row's owned course is sent, as playback does.
            mPresenter.reqCollectQuestion(courseSectionBean.getQuestion_id(), !courseSectionBean.isHas_collect_question(), TextUtils.isEmpty(myCourseId) ? resolveMyCourseId(node) : myCourseId, position);
        } else if (view.getId() == R.id.tv_collect_collection) {
            Node node = adapter.getNode(position);
            CourseSectionBean courseSectionBean = (CourseSectionBean) node.getBean();
            // The body copies the section's ids, names, cover and video fields; the course falls
            // back to the row's own, as in the question branch.
            CollectBody collectBody = new CollectBody();
            collectBody.course = TextUtils.isEmpty(myCourseId) ? resolveMyCourseId(node) : myCourseId;
            collectBody.chapter = courseSectionBean.getChapter_id();
            collectBody.section = courseSectionBean.getSection_id();
            collectBody.course_section = courseSectionBean.getUuid();
            collectBody.chapter_name = courseSectionBean.getChapter_name();
            collectBody.section_name = courseSectionBean.getSection_name();
            collectBody.course_section_name = courseSectionBean.getName();
            collectBody.cover = courseSectionBean.getVideo_image();
            collectBody.video_id = courseSectionBean.getVideo_id();
            collectBody.video_type = courseSectionBean.getVideo_type();
            collectBody.video_time = courseSectionBean.getVideo_time();
            collectBody.subject = courseSectionBean.getSubject();
            collectBody.source_mold = courseSectionBean.getMold();
            collectBody.order_idx = String.valueOf(courseSectionBean.getOrder_idx());
            // Sends the inverse of the video flag along with the position, so the reply can update
            // that row.
            mPresenter.reqCollectVideo(collectBody, !courseSectionBean.isHas_collect_video(), position);
        }
    }

    /**
     * 视频收藏结果
     * @param position 列表位置
     */
    @Override
    public void reqCollectVideo(int position, boolean isCollect) {
        // The position indexes the adapter's shown rows, which leave out the sections of a closed
        // chapter, so the row is taken from the adapter.
        ((CourseSectionBean) ((OcrResultAdapter) mRecyclerView.getAdapter()).getNode(position).getBean()).setHas_collect_video(isCollect);
        if(mRecyclerView.getAdapter() != null) {
            // Redraws only that row, since one flag changed; the toast text depends on whether the
            // video was added or removed.
            mRecyclerView.getAdapter().notifyItemChanged(position);
        }
        showShortToast(isCollect ? "添加成功，可在 [收藏&错题] 中查看" : "取消收藏成功");
    }

    /**
     * Works like reqCollectVideo but for the question flag, with the position indexing shown rows
     * in the same way.
     */
    @Override
    public void returnReqCollectQuestion(int position, boolean isCollect) {
        ((CourseSectionBean) ((OcrResultAdapter) mRecyclerView.getAdapter()).getNode(position).getBean()).setHas_collect_question(isCollect);
        if(mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyItemChanged(position);
        }
        showShortToast(isCollect ? "添加成功，可在 [收藏&错题] 中查看" : "移除成功");
    }

    /**
     * 显示无识别结果
     */
    private void showNoResult() {
        // Used by both result callbacks for empty replies; it hides the list and relabels the
        // host's photo button for a new shot.
        mNoResultView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        activity.mTvTakePhoto.setText("重新拍摄");
    }

    public void show4GDialog(ICallBack1<Boolean> callback) {
        // Asks only on a 4G connection while AppConstant.is4GPlay is off. Confirm calls back with
        // true; cancel just closes the dialog, so nothing plays. On any other network it calls
        // back with true at once, so the callback never receives false.
        if (NetWatchdog.is4GConnected(getActivity()) && !AppConstant.is4GPlay) {
            new CommonDialog.Builder(getActivity())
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
                            callback.todo(true);
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            callback.todo(true);
        }
    }
}
