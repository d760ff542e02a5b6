/*
 * Shows a pull-to-refresh list of practice items for one course, subject and practice type, which
 * it reads back from the fragment arguments. A refresh starts on the first visible lazy load and
 * again on each resume once an adapter exists. Each refresh asks the presenter for data, and the
 * presenter answers through one of two callbacks. One callback fills a flat list of mock exams;
 * the other fills a three-level chapter, section and item tree held in ExerciseTreeAdapter. Both
 * paths reuse their adapter after the first result and share bindExerciseItem for title, progress
 * and live-class buttons, while loadingCallback stops the refresh animation.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.BaseAppLazyFragment;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.PracticeInfoBean;
import com.alvevex.ytvip.bean.PracticeInfoExerciseBean;
import com.alvevex.ytvip.bean.Subject2Bean;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity;
import com.alvevex.ytvip.ui.course.activity.ExerciseListActivity;
import com.alvevex.ytvip.ui.course.contract.ExerciseListFContract;
import com.alvevex.ytvip.ui.course.model.ExerciseListFModel;
import com.alvevex.ytvip.ui.course.presenter.ExerciseListFPresenter;
import com.alvevex.ytvip.utils.ExamRouter;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.widget.adapter.AbsTree3RcvAdapter;

import java.util.HashMap;
import java.util.List;

public class ExerciseListFragment extends BaseAppLazyFragment<ExerciseListFPresenter, ExerciseListFModel>
        implements ExerciseListFContract.View {
    /**
     * Bundle keys written by newInstance and read back by initView; the two must stay in step.
     */
    private static final String SUBJECT_KEY = "subject";
    private static final String COURSE_ID_KEY = "course_id";
    private static final String PT_KEY = "pt";

    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Filled only in initView from the arguments; they keep null and 0 when no arguments were set.
     */
    private Subject2Bean subject;
    private String courseId;
    private int practiceType;

    /**
     * Only hideLoading does work: when the subscriber reports that loading is over, it closes the
     * SmartRefreshLayout header that autoRefresh opened.
     */
    private final RxSubscriber.LoadingCallBack loadingCallback = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
            smartRefresh.finishRefresh();
        }
    };

    /**
     * The subject goes in as a Serializable, so Subject2Bean must stay serializable for the
     * arguments to survive fragment re-creation.
     */
    public static ExerciseListFragment newInstance(String courseId, int pt, Subject2Bean subject) {
        ExerciseListFragment fragment = new ExerciseListFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(SUBJECT_KEY, subject);
        bundle.putString(COURSE_ID_KEY, courseId);
        bundle.putInt(PT_KEY, pt);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_exercise_list;
    }

    /**
     * autoRefresh fires the listener registered in initView, so initView must already have run;
     * the request itself starts in loadExerciseList.
     */
    @Override
    protected void _lazyLoad(boolean isViewVisible) {
        if (isViewVisible) {
            smartRefresh.autoRefresh();
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        if (null != getArguments()) {
            subject = (Subject2Bean) getArguments().getSerializable(SUBJECT_KEY);
            courseId = getArguments().getString(COURSE_ID_KEY);
            practiceType = getArguments().getInt(PT_KEY);
        }
        // The refresh listener is the only path that issues a request; the whole list comes in one
        // response, so load-more is switched off.
        smartRefresh.setOnRefreshListener(this::loadExerciseList);
        smartRefresh.setEnableLoadMore(false);
    }

    /**
     * The adapter exists only after a first result, so this reloads progress when the user comes
     * back to the page and leaves the very first load to _lazyLoad.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 列表已加载过时重新刷新
        if (rcvContent.getAdapter() != null) {
            smartRefresh.autoRefresh();
        }
    }

    /**
     * The RefreshLayout argument is ignored; the stored ids and loadingCallback go to the
     * presenter, which replies via one of the two return methods below.
     */
    private void loadExerciseList(RefreshLayout refreshLayout) {
        mPresenter.reqExerciseList(courseId, subject.getSubject_id(), practiceType, loadingCallback);
    }

    /**
     * On the first result this builds the layout manager and a flat adapter; later results only
     * replace its data. Status 4 shows the start button and status 5 the report button, and a row
     * with any other status shows neither.
     */
    @Override
    public void returnReqExerciseChapterList(List<PracticeInfoExerciseBean> infoBeanList) {
        if (rcvContent.getAdapter() != null) {
            ((BaseQuickAdapter<PracticeInfoExerciseBean, BaseViewHolder>) rcvContent.getAdapter()).setNewData(infoBeanList);
        } else {
            rcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
            rcvContent.setAdapter(new BaseQuickAdapter<PracticeInfoExerciseBean, BaseViewHolder>(
                    R.layout.item_exercise_chapter, infoBeanList) {

                @Override
                protected void convert(@NonNull BaseViewHolder holder, PracticeInfoExerciseBean bean) {
                    // The adapter itself is passed so that a successful live booking can ask it to
                    // redraw this row.
                    bindExerciseItem(ExerciseListFragment.this.getContext(), holder, bean, mRxManager, this, practiceType);

                    holder.setGone(R.id.tv_qcs, bean.getPractice_status() == 4);
                    holder.setOnClickListener(R.id.tv_qcs, v -> startSectionMockExam(bean, v));
                    holder.setGone(R.id.tv_ckbg, bean.getPractice_status() == 5);
                    holder.setOnClickListener(R.id.tv_ckbg, v -> reviewSectionMockExam(bean, v));
                }

                // Opens ExamRouter.JIE_DUAN_MO_KAO for the item's paper and uuid, then reports the
                // click to Sensors analytics.
                @SensorsDataInstrumented
                private void startSectionMockExam(PracticeInfoExerciseBean bean, View view) {
                    ExamRouter.JIE_DUAN_MO_KAO.start(mContext, courseId, bean.getPaper_id(),
                            subject.getSubject_id(), bean.getUuid());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                // Same as the start case, but it adds the item's answer id so that the existing
                // attempt is opened.
                @SensorsDataInstrumented
                private void reviewSectionMockExam(PracticeInfoExerciseBean bean, View view) {
                    ExamRouter.JIE_DUAN_MO_KAO.review(mContext, courseId, bean.getPaper_id(),
                            subject.getSubject_id(), bean.getUuid(), bean.getAnswer_id());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // Runs after both the first build and later reloads, so an empty response shows the
        // placeholder.
        showEmptyView();
    }

    /**
     * Tree variant: the first result creates ExerciseTreeAdapter with the stored ids, and later
     * results go through _setNewData. Positions 0 and 1 are passed to expand after every load,
     * whether the adapter is new or reused.
     */
    @Override
    public void returnReqExerciseList(List<PracticeInfoBean> infoBeanList) {
        if (rcvContent.getAdapter() != null) {
            ((ExerciseTreeAdapter) rcvContent.getAdapter())._setNewData(infoBeanList);
        } else {
            rcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
            ExerciseTreeAdapter adapter = new ExerciseTreeAdapter(infoBeanList, courseId, subject.getSubject_id(),
                    practiceType, mRxManager);
            rcvContent.setAdapter(adapter);
        }

        ((ExerciseTreeAdapter) rcvContent.getAdapter()).expand(0, false, false);
        ((ExerciseTreeAdapter) rcvContent.getAdapter()).expand(1, false, true);
        showEmptyView();
    }

    /**
     * Acts only when the adapter is a BaseQuickAdapter with null or empty data. It inflates the
     * placeholder without a parent, sets its text, makes its background transparent and hands it
     * to the adapter.
     */
    private void showEmptyView() {
        if (rcvContent.getAdapter() instanceof BaseQuickAdapter<?, ?>) {
            BaseQuickAdapter<?, ?> quickAdapter = (BaseQuickAdapter<?, ?>) rcvContent.getAdapter();
            if (CollectionUtils.isEmpty(quickAdapter.getData())) {
                View empty = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_layout, null);
                TextView tvEmpty = empty.findViewById(R.id.tv_content);
                tvEmpty.setText("暂无测试，耐心等待哦~");
                empty.setBackgroundResource(R.color.transparent);
                quickAdapter.setEmptyView(empty);
            }
        }
    }

    /**
     * Shared row binding for both adapters. The progress text is built from answered and total
     * counts, and the answered number is coloured with the theme colour only when it is above
     * zero. For example, 3 of 10 gives "题量：3/10" with the 3 highlighted, and the bar shows 3 out
     * of a max of 10.
     */
    private static void bindExerciseItem(Context context, BaseViewHolder holder, PracticeInfoExerciseBean bean,
                                         RxManager rxManager, BaseQuickAdapter<?, ?> adapter, int practiceType) {
        holder.setText(R.id.tv_title, bean.getTitle());
        // 做题进度
        SpanUtils.with(holder.getView(R.id.tv_progress_desc))
                .append("题量：")
                .append(String.valueOf(bean.getAnswered_question_count()))
                .setForegroundColor(ContextCompat.getColor(context, bean.getAnswered_question_count() > 0
                        ? R.color.color_theme : R.color.color_text))
                .append("/" + bean.getTotal_question_count())
                .create();
        holder.setProgress(R.id.progress_bar, bean.getAnswered_question_count(), bean.getTotal_question_count());

        // Live controls appear only for a video with a non-empty classroom. Status 2 shows the
        // ongoing-live entry, 3 shows playback and 1 shows booking.
        PracticeInfoExerciseBean.Video video = bean.getVideo();
        if (null != video && !TextUtils.isEmpty(video.getClassroom())) {
            // practiceType is used as an index into PAGE_TITLES, so it must fall within that
            // array.
            String customDescription = String.format("课程学习页%s列表页", ExerciseListActivity.PAGE_TITLES[practiceType]);
            holder.setGone(R.id.tv_live_tag, true);
            // 正在直播
            holder.setGone(R.id.lin_live_ongoing, video.getStatus() == 2);
            holder.setOnClickListener(R.id.lin_live_ongoing, new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // 埋点：观看直播
                    SensorsDataUtil.WatchLive(video.getName(), customDescription, "直播");
                    // The top activity is used as the launch context instead of the holder's
                    // context.
                    CourseRtcActivity.startAction(ActivityUtils.getTopActivity(), video.getClassroom(), 3);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // 直播回放
            holder.setGone(R.id.tv_live_playback, video.getStatus() == 3);
            holder.setOnClickListener(R.id.tv_live_playback, new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    SensorsDataUtil.WatchLive(video.getName(), customDescription, "回放");
                    CourseRtcPlaybackActivity.startAction(ActivityUtils.getTopActivity(),
                            video.getClassroom(), video.getName());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // 直播预约
            if (video.getStatus() == 1) {
                holder.setGone(R.id.tv_live_order, true);
                holder.setText(R.id.tv_live_order, video.isBooking_state() ? "已预约" : "直播预约");
                holder.setOnClickListener(R.id.tv_live_order, (view) -> {
                    if (!video.isBooking_state()) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("classroom", video.getClassroom());
                        params.put("name", video.getName());
                        params.put("living_tp", "2");
                        // The subscription is registered with the fragment's RxManager, and a
                        // server error is shown as a toast carrying its message.
                        rxManager.add(Api.getService(ApiService.class)
                                .reqLiveBooking(params, SensorsDataUtil.getServiceHeaderPreset(),
                                        SensorsDataUtil.getServiceHeaderCustom())
                                .compose(RxSchedulers.io_main())
                                .subscribe(new RxSubscriber<BaseBean>(null) {
                                    @Override
                                    protected void _onError(int code, String msg) {
                                        ToastUtils.showShort(msg);
                                    }

                                    @Override
                                    protected void _onNext(BaseBean baseBean) {
                                        video.setBooking_state(true);
                                        adapter.notifyItemChanged(holder.getAdapterPosition());
                                        ToastUtils.showShort("已预约成功");
                                    }
                                }));
                    }
                    // The click is tracked whether or not a request was sent.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                holder.setGone(R.id.tv_live_order, false);
            }
        } else {
            holder.setGone(R.id.tv_live_tag, false);
            holder.setGone(R.id.lin_live_ongoing, false);
            holder.setGone(R.id.tv_live_order, false);
            holder.setGone(R.id.tv_live_playback, false);
        }
    }

    /**
     * Three-level tree of chapters (PracticeInfoBean), their sections and each section's course
     * items. getLvl1Items and getLvl2Items supply the children, and the stored ids are passed to
     * each ExamRouter call.
     */
    private static class ExerciseTreeAdapter extends AbsTree3RcvAdapter<PracticeInfoBean, PracticeInfoBean.Sections,
            PracticeInfoBean.Sections.CourseSections> {
        private String courseId;
        private String subjectId;
        private int practiceType;
        private RxManager rxManager;

        public ExerciseTreeAdapter(List<PracticeInfoBean> lvl0Items, String courseId, String subjectId,
                                   int practiceType, RxManager rxManager) {
            super(lvl0Items, R.layout.item_exercise_tree_lvl0, R.layout.item_exercise_tree_lvl1,
                    R.layout.item_exercise_tree_lvl2);
            this.courseId = courseId;
            this.subjectId = subjectId;
            this.practiceType = practiceType;
            this.rxManager = rxManager;
        }

        @Override
        protected void convertLvl0(BaseViewHolder holder, Lvl0Holder tHolder) {
            holder.setText(R.id.tv_title, tHolder.t.getTitle());
            // Chapter order is shown one-based and zero-padded below 10: subIndex 0 gives "01", 8
            // gives "09" and 9 gives "10".
            holder.setText(R.id.tv_order, (tHolder.subIndex < 9 ? "0" : "") + (tHolder.subIndex + 1));
            // An expanded chapter uses a top-rounded card with the divider shown, so its sections
            // visually continue the card. A collapsed chapter is fully rounded with its arrow
            // turned 180°.
            if (tHolder.isExpanded()) {
                holder.getView(R.id.iv_arrow).setRotation(0);
                holder.setBackgroundRes(R.id.fm_root, R.drawable.shape_solid_white_top_r10);
                holder.setGone(R.id.rule_line, true);
            } else {
                holder.getView(R.id.iv_arrow).setRotation(180);
                holder.setBackgroundRes(R.id.fm_root, R.drawable.shape_solid_white_r10);
                holder.setGone(R.id.rule_line, false);
            }
        }

        @Override
        protected void convertLvl1(BaseViewHolder holder, Lvl1Holder tkHolder) {
            holder.setText(R.id.tv_title, tkHolder.k.getTitle());
            holder.getView(R.id.iv_arrow).setRotation(tkHolder.isExpanded() ? 0 : 180);
            // For example, with subCount 3, subIndex 2 is the last section. If that section is
            // collapsed it has no divider and a bottom-rounded background that closes the chapter
            // card; in every other case it is plain white.
            boolean isLast = (tkHolder.subIndex == tkHolder.subCount - 1);
            holder.setGone(R.id.rule_line, !(isLast || tkHolder.isExpanded()));
            holder.setBackgroundRes(R.id.fm_root, isLast && !tkHolder.isExpanded() ?
                    R.drawable.shape_solid_white_bottom_r10 : R.color.color_white);
        }

        @Override
        protected void convertLvl2(BaseViewHolder holder, Lvl2Holder tksItemHolder) {
            // Only the last item of the last section gets the rounded bottom, since that row ends
            // the chapter card.
            if (tksItemHolder.subIndex == tksItemHolder.subCount - 1
                    && tksItemHolder.parent.subIndex == tksItemHolder.parent.subCount - 1) {
                holder.setBackgroundRes(R.id.fm_root, R.drawable.shape_solid_white_bottom_r10);
            } else {
                holder.setBackgroundRes(R.id.fm_root, R.color.color_white);
            }

            ExerciseListFragment.bindExerciseItem(mContext, holder, tksItemHolder.e, rxManager, this, practiceType);

            PracticeInfoBean.Sections.CourseSections item = tksItemHolder.e;
            // practice_status chooses the buttons: 1 shows start, 2 shows continue, 3 shows both
            // review and redo, 4 shows the chapter test and 5 shows its report. Any other value
            // shows none.
            holder.setGone(R.id.tv_qlx, item.getPractice_status() == 1);
            holder.setOnClickListener(R.id.tv_qlx, v -> startPracticeFromStart(item, v));
            holder.setGone(R.id.tv_jxlx, item.getPractice_status() == 2);
            holder.setOnClickListener(R.id.tv_jxlx, v -> continuePractice(item, v));
            holder.setGone(R.id.tv_ckjx, item.getPractice_status() == 3);
            holder.setOnClickListener(R.id.tv_ckjx, v -> reviewPracticeAnswer(item, v));
            holder.setGone(R.id.tv_zclx, item.getPractice_status() == 3);
            holder.setOnClickListener(R.id.tv_zclx, v -> restartPractice(item, v));
            holder.setGone(R.id.tv_qcs, item.getPractice_status() == 4);
            holder.setOnClickListener(R.id.tv_qcs, v -> startChapterTest(item, v));
            holder.setGone(R.id.tv_ckbg, item.getPractice_status() == 5);
            holder.setOnClickListener(R.id.tv_ckbg, v -> reviewChapterTest(item, v));
        }

        /**
         * An empty answer id makes this a fresh attempt; continuePractice and reviewPracticeAnswer
         * pass the saved answer id, so those two make identical calls.
         */
        @SensorsDataInstrumented
        private void startPracticeFromStart(PracticeInfoBean.Sections.CourseSections item, View view) {
            ExamRouter.SUI_TANG_LIAN_XI.start(mContext, courseId, item.getPaper_id(),
                    subjectId, item.getCourse_section_uuid(), "");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void continuePractice(PracticeInfoBean.Sections.CourseSections item, View view) {
            ExamRouter.SUI_TANG_LIAN_XI.start(mContext, courseId, item.getPaper_id(),
                    subjectId, item.getCourse_section_uuid(), item.getAnswer_id());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void reviewPracticeAnswer(PracticeInfoBean.Sections.CourseSections item, View view) {
            ExamRouter.SUI_TANG_LIAN_XI.start(mContext, courseId, item.getPaper_id(),
                    subjectId, item.getCourse_section_uuid(), item.getAnswer_id());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Uses the router's restart entry, which takes no answer id.
         */
        @SensorsDataInstrumented
        private void restartPractice(PracticeInfoBean.Sections.CourseSections item, View view) {
            ExamRouter.SUI_TANG_LIAN_XI.restart(mContext, courseId, item.getPaper_id(),
                    subjectId, item.getCourse_section_uuid());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void startChapterTest(PracticeInfoBean.Sections.CourseSections item, View view) {
            // The route opens only when practiceType is 1; with any other type the click is just
            // tracked.
            if (practiceType == 1) {
                ExamRouter.ZHANG_JIE_CE_SHI.start(mContext, courseId, item.getPaper_id(),
                        subjectId, item.getCourse_section_uuid());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void reviewChapterTest(PracticeInfoBean.Sections.CourseSections item, View view) {
            if (practiceType == 1) {
                ExamRouter.ZHANG_JIE_CE_SHI.review(mContext, courseId, item.getPaper_id(),
                        subjectId, item.getCourse_section_uuid(), item.getAnswer_id());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        protected boolean onLvl1ItemClick(PracticeInfoBean.Sections k, int tkPosition) {
            return false;
        }

        @Override
        protected void onLvl2ItemClick(PracticeInfoBean.Sections.CourseSections courseSections, int itemPosition) {

        }

        @Override
        protected List<PracticeInfoBean.Sections> getLvl1Items(PracticeInfoBean t) {
            return t.getSections();
        }

        @Override
        protected List<PracticeInfoBean.Sections.CourseSections> getLvl2Items(PracticeInfoBean.Sections k) {
            return k.getCourse_sections();
        }
    }
}
