/*
 * Shows the user's collected videos for one course as a list of sections, with a pull-to-refresh
 * that reloads the whole list through the presenter. The first load starts when the fragment first
 * becomes visible. After that, every resume reloads as long as a list has already arrived. The
 * presenter returns results to returnReqVideoList. The first result builds the adapter and later
 * results only swap its data, and each result shows either a header and footer or an empty view. A
 * selection mode lets the user check sections and open the player with only those, while
 * cancelling a collection asks for confirmation, calls the presenter and then reloads everything.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.base.BaseLazyFragment;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.CollectBean;
import com.alvevex.ytvip.bean.body.CollectBody;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerActivity;
import com.alvevex.ytvip.ui.course.adapter.PolVideoCollectionRcvAdapter;
import com.alvevex.ytvip.ui.course.contract.PolVideoCollectionFContract;
import com.alvevex.ytvip.ui.course.model.PolVideoCollectionFModel;
import com.alvevex.ytvip.ui.course.presenter.PolVideoCollectionFPresenter;
import com.alvevex.ytvip.widget.dialog.CommonDialog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 视频收藏 - 政治特色课收藏课程视频展示fragment
 */
public class PolVideoCollectionFragment extends BaseLazyFragment<PolVideoCollectionFPresenter, PolVideoCollectionFModel>
        implements PolVideoCollectionFContract.View {

    /**
     * Bundle keys under which newInstance stores the ids that initView reads back.
     */
    private static final String ARG_COURSE_ID = "arg_course_id";
    private static final String ARG_SUBJECT_ID = "arg_subject_id";

    /**
     * Both ids are read from the arguments in initView. courseId goes with every list request, and
     * both ids are handed to the player.
     */
    private String courseId;
    private String subjectId;

    /**
     * Null until the first list result arrives, so its null check tells whether data has ever
     * loaded.
     */
    private PolVideoCollectionRcvAdapter adapter;
    /**
     * Inflated on the first empty result and reused for later empty results.
     */
    private View emptyView;

    /**
     * The ids travel in the arguments bundle rather than constructor fields, so they survive when
     * the system re-creates the fragment.
     */
    public static PolVideoCollectionFragment newInstance(String courseId, String subjectId) {
        PolVideoCollectionFragment fragment = new PolVideoCollectionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_COURSE_ID, courseId);
        args.putString(ARG_SUBJECT_ID, subjectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void _lazyLoad(boolean isFirst) {
        // Only the first visible load triggers autoRefresh here. That fires the listener set in
        // initView and so loadVideoList; later reloads come from onResume.
        if (isFirst) {
            mSmartRefresh.autoRefresh();
        }
    }

    @Override
    public void initPresenter() {
        // Wires this view and the model into the presenter so its results come back through
        // returnReqVideoList and returnReqCollectVideo.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_pol_video_collection;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            courseId = getArguments().getString(ARG_COURSE_ID);
            subjectId = getArguments().getString(ARG_SUBJECT_ID);
        }
        // The whole list comes in one request, so load-more is off and pull-to-refresh is the only
        // way to reload.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(refreshLayout -> loadVideoList(refreshLayout));
    }

    /**
     * 获取视频列表
     */
    private void loadVideoList(RefreshLayout refreshLayout) {
        // The result arrives later through returnReqVideoList, and the refresh animation is ended
        // in stopLoading.
        mPresenter.reqVideoList(courseId);
    }

    /**
     * These ids match the four click listeners set up in the view binding class.
     */
    @OnClick({R.id.tv_check_all, R.id.fm_review_all, R.id.tv_start_select, R.id.fm_review_part})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_check_all:
                if (adapter != null) {
                    // Flips between all checked and none checked, and the adapter reports the new
                    // count through updateCheckState.
                    adapter.checkAllOrNot();
                }
                break;
            case R.id.tv_start_select:
                setSelectMode(true);
                break;
            case R.id.fm_review_all: {
                // false asks the adapter for every collected section rather than only the checked
                // ones, and the player opens only if the map is non-empty.
                HashMap<String, HashMap<String, HashSet<String>>> map = adapter.getCourseSectionIds(false);
                if (!MapUtils.isEmpty(map)) {
                    CoursePlayerActivity.start(getActivity(), courseId, subjectId, map, true);
                }
                break;
            }
            case R.id.fm_review_part:
                if (adapter != null) {
                    // true limits the map to checked sections, so with nothing checked the user
                    // gets a toast instead of the player.
                    HashMap<String, HashMap<String, HashSet<String>>> map = adapter.getCourseSectionIds(true);
                    if (MapUtils.isEmpty(map)) {
                        showShortToast("请选择想要学习的课程");
                    } else if (CoursePlayerActivity.start(getActivity(), courseId, subjectId, map, false)) {
                        // Selection mode is left only when start reports success, so a failed
                        // launch keeps the user's checks.
                        resetCheckState(); //跳转到播放成功后退出视频选择模式
                    }
                }
                break;
            default:
                break;
        }
        // Runs for every click, including ids that fall to default.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-null adapter means a list loaded before, so returning to this screen reloads
        // current data, while the very first load is left to _lazyLoad.
        if (adapter != null) {
            mSmartRefresh.autoRefresh(); //已加载过，刷新一次数据
        }
    }

    /**
     * 重置选中按钮为未选中状态
     *
     * @return 是否有此重置动作
     */
    public boolean resetCheckState() {
        // Returns true only when selection mode was on and has now been turned off.
        if (adapter != null && adapter.isChecking()) {
            setSelectMode(false);
            return true;
        }
        return false;
    }

    //---------------------------------------------回传---------------------------------------------

    @Override
    public void returnReqVideoList(List<CollectBean.ChaptersBean.SectionsBean> list) {
        // The first result creates the layout manager and the adapter with three callbacks: the
        // checked count changed, play a map of sections, and cancel one collection.
        if (adapter == null) { //第一次进入
            mRcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new PolVideoCollectionRcvAdapter(list, (checkNum, isAllCheck) -> updateCheckState(checkNum, isAllCheck),
                    map -> startCoursePlayer(map), (sectionsBean, position) -> showCancelCollectDialog(sectionsBean, position));
            adapter.stickyRecyclerView(mRcvContent);
            mRcvContent.setAdapter(adapter);
        } else {
            // Later results replace the adapter's data in place, keeping the same adapter and its
            // callbacks.
            adapter._setNewData(list);
        }
        // The header and footer show only when at least one section exists. For example, 12
        // sections give the text 共12节课程视频….
        int totalNum = adapter.getAllCourseSections().size();
        if (totalNum > 0) {
            mTvHeader.setVisibility(View.VISIBLE);
            mLinFooter.setVisibility(View.VISIBLE);
            mTvHeader.setText(String.format("共%d节课程视频，你可将重点的课程进行收藏哦~", totalNum));
        } else { //没有视频收藏的情况下展示空视图
            if (emptyView == null) {
                // Inflated without a parent because the adapter takes it as its empty view.
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_layout_action, null);
                emptyView.setTag("Empty_View");
                SpanUtils.with((TextView) emptyView.findViewById(R.id.tv_content))
                        .appendLine("暂无收藏的内容")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_title))
                        .appendLine("你可将重点的课程进行收藏哦~")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_text))
                        .create();
                ((TextView) emptyView.findViewById(R.id.tv_action)).setText("去上课");
                // The action button posts an event through onGoToLessonClick.
                emptyView.findViewById(R.id.tv_action).setOnClickListener(v ->
                        onGoToLessonClick(v));
            }
            adapter.setEmptyView(emptyView);
            // Selection mode is turned off before hiding the header, because setSelectMode also
            // rewrites the header text.
            setSelectMode(false);
            mTvHeader.setVisibility(View.GONE);
            mLinFooter.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnReqCollectVideo(int pos, boolean hasCollect) {
        // The whole list is reloaded rather than removing the row at pos, so the header count and
        // the empty state are recomputed.
        mSmartRefresh.autoRefresh(); //取消收藏后重新加载整个列表
    }

    /**
     * 设置是否处于选择课程模式
     *
     * @param checking 是否正在选择
     */
    private void setSelectMode(boolean checking) {
        if (adapter != null) {
            adapter.toggleCheckState(checking);
        }
        // In selection mode, check-all and review-selected appear while start-select and
        // review-all hide; outside it the reverse holds.
        mTvCheckAll.setVisibility(checking ? View.VISIBLE : View.GONE);
        mFmReviewPart.setVisibility(checking ? View.VISIBLE : View.GONE);
        mTvStartSelect.setVisibility(checking ? View.GONE : View.VISIBLE); //正在选择时此按钮不可见
        mFmReviewAll.setVisibility(checking ? View.GONE : View.VISIBLE);
        // The count comes from the adapter's full section list. For example, 5 sections in
        // selection mode give 共收藏了 5 节课程视频.
        mTvHeader.setText(String.format(checking ? "共收藏了 %d 节课程视频" :
                        "共 %d 节课程视频，你可将重点的课程进行收藏哦~", //从选中跳转到取消 恢复了原样
                adapter.getAllCourseSections().size()));
    }

    private void updateCheckState(Integer checkNum, Boolean isAllCheck) {
        // The icon is blue when all are checked, empty at zero and partial otherwise. For example,
        // 3 of 5 checked gives the partial icon, 复习已选课程（3） and the blue background.
        mTvCheckAll.setCompoundDrawablesRelativeWithIntrinsicBounds(isAllCheck ? R.mipmap.ic_check_blue :
                checkNum == 0 ? R.mipmap.ic_check_no : R.mipmap.ic_check_part, 0, 0, 0);
        mTvCheckAll.setText(isAllCheck ? "取消全选" : "全选");
        mTvReviewPart.setText(String.format("复习已选课程（%d）", checkNum));
        mFmReviewPart.setBackgroundResource(checkNum > 0 ? R.drawable.ripple_tvbutton_blue_r22_deprecated :
                R.drawable.shape_solid_gray_r22);
    }

    /**
     * 跳转去看视频
     *
     * @param map : 视频目录选择数据
     */
    private void startCoursePlayer(HashMap map) {
        // Opens the player with the map the adapter supplies, using the same final flag as the
        // review-all button.
        CoursePlayerActivity.start(getActivity(), courseId, subjectId, map, true);
    }

    /**
     * 展示取消收藏课程弹弹框
     *
     * @param sectionsBean :收藏的单节课
     * @param pos          ：列表中的position
     */
    private void showCancelCollectDialog(CollectBean.ChaptersBean.SectionsBean.CourseSectionsBean sectionsBean,
                                         Integer pos) {
        new CommonDialog.Builder(getContext())
                .setMessage("确定取消收藏当前视频吗？")
                .setConfirm("取消收藏")
                .setCancel("我再想想")
                .setListener(new CommonDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        // The body carries the section's identifying fields, and direction is sent
                        // as an empty string when it is empty or missing.
                        CollectBody body = new CollectBody();
                        body.course = sectionsBean.getCourse();
                        body.chapter = sectionsBean.getChapter();
                        body.section = sectionsBean.getSection();
                        body.course_section = sectionsBean.getCourse_section();
                        body.subject = sectionsBean.getSubject();
                        body.school = sectionsBean.getSchool();
                        body.direction = TextUtils.isEmpty(sectionsBean.getDirection()) ? "" : sectionsBean.getDirection();
                        // false asks the presenter to cancel the collection, and pos is passed
                        // back through returnReqCollectVideo.
                        mPresenter.reqCollectVideo(body, false, pos);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                    }
                }).show();
    }

    /**
     * 无收藏背景图后面的去上课按钮点击事件
     */
    @SensorsDataInstrumented
    private void onGoToLessonClick(View view) {
        // Posts EVENT_BACK_POLITICS_BRUSH with the value 0 on the fragment's RxManager event bus.
        mRxManager.post(AppConstant.EVENT_BACK_POLITICS_BRUSH, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showLoading(String title) {
        // During a pull refresh the refresh header already shows progress, so the base loading
        // indicator is skipped.
        if (mSmartRefresh.getState() == RefreshState.Refreshing) {
            return;
        }
        super.showLoading(title);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Ends the refresh animation whenever loading stops, including loads started by
        // autoRefresh.
        mSmartRefresh.finishRefresh();
    }

    /**
     * These fields are filled by the view binding class and set to null again by its unbind.
     */
    @BindView(R.id.tv_header)
    TextView mTvHeader;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.tv_check_all)
    TextView mTvCheckAll;
    @BindView(R.id.tv_start_select)
    TextView mTvStartSelect;
    @BindView(R.id.fm_review_all)
    FrameLayout mFmReviewAll;
    @BindView(R.id.tv_review_part)
    TextView mTvReviewPart;
    @BindView(R.id.fm_review_part)
    FrameLayout mFmReviewPart;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.lin_footer)
    LinearLayout mLinFooter;
}
