/*
 * Drives a home tab that shows the user's target major and target schools, plus content for the
 * selected school: a senior panel, intro videos and past papers. It also shows a list of content
 * floors and a free VIP entry. A pull-to-refresh, or a refresh deferred until the tab is visible,
 * asks the presenter for data. The presenter answers through the return callbacks, which store
 * beans in fields and rebuild the views. The fields targetMajorSchool, targetSchool, schoolIndex
 * and paperIsLock are shared between those callbacks and the click handlers, so each handler reads
 * whatever arrived last. Actions that need a login post EVENT_RELOGIN, and the consult action also
 * parks a callback that runs once after EVENT_LOGIN_SUCCESS.
 */
package com.alvevex.ytvip.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppLazyFragment;
import com.alvevex.ytvip.bean.CodeBean;
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.bean.FreeVipTaskBean;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.bean.PaperIsLockBean;
import com.alvevex.ytvip.bean.TargetMajorSchoolBean;
import com.alvevex.ytvip.bean.TargetSchoolBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.ftapi.FinClipInitial;
import com.alvevex.ytvip.ui.course.activity.PlayTorlevoVideoLandscapeActivity;
import com.alvevex.ytvip.ui.exercise.activity.FreeVipActivity;
import com.alvevex.ytvip.ui.exercise.activity.NationallineActivity;
import com.alvevex.ytvip.ui.exercise.activity.PaperDetailActivity;
import com.alvevex.ytvip.ui.exercise.activity.PreviousPaperActivity;
import com.alvevex.ytvip.ui.exercise.activity.ReferenceBookActivity;
import com.alvevex.ytvip.ui.main.adapter.FloorRcvAdapter;
import com.alvevex.ytvip.ui.main.adapter.SchoolTargetAdapter;
import com.alvevex.ytvip.ui.main.contract.SchoolFContract;
import com.alvevex.ytvip.ui.main.model.SchoolFModel;
import com.alvevex.ytvip.ui.main.presenter.SchoolFPresenter;
import com.alvevex.ytvip.ui.main.widget.FreeVipReceiveWidget;
import com.alvevex.ytvip.ui.main.widget.SeniorWidget;
import com.alvevex.ytvip.ui.mine.activity.SchoolMajorEditActivity;
import com.alvevex.ytvip.ui.mine.activity.SchoolMajorSelectorActivity;
import com.alvevex.ytvip.ui.mine.activity.SchoolSort1Activity;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.HorizontalLinearSnapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Acts as the view half of SchoolFContract; the base class supplies mPresenter, mModel,
 * mRxManager, isVisible and the lazy-load hook.
 */
public class SchoolFragment extends BaseAppLazyFragment<SchoolFPresenter, SchoolFModel> implements SchoolFContract.View {

    /**
     * Sent with the SchoolSort1Activity launch and matched in onActivityResult to apply the chosen
     * schools.
     */
    private static final int REQUEST_CODE_SELECT_CUSTOM = 0x001;
    @BindView(R.id.ns_root)
    NestedScrollView ns_root;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.lin_senior)
    SeniorWidget linSenior;
    @BindView(R.id.widget_free_vip_receive)
    FreeVipReceiveWidget widgetFreeVipReceive;
    @BindView(R.id.iv_school_compare)
    ImageView iv_school_compare;
    @BindView(R.id.lin_school_introduce)
    LinearLayout lin_school_introduce;
    @BindView(R.id.rcv_school_target)
    RecyclerView rcv_school_target;
    @BindView(R.id.rcv_school_introduce)
    RecyclerView rcv_school_introduce;
    @BindView(R.id.rcv_school_paper)
    RecyclerView rcv_school_paper;
    @BindView(R.id.lin_paper)
    LinearLayout lin_paper;
    @BindView(R.id.rcv_floor)
    RecyclerView rcvFloor;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.const_major_empty)
    ConstraintLayout constMajorEmpty;
    @BindView(R.id.const_school)
    ConstraintLayout constSchool;
    @BindView(R.id.lin_header_subjects)
    LinearLayout linHeaderSubjects;
    @BindView(R.id.tv_header_subjects_name)
    TextView tvHeaderSubjectsName;
    @BindView(R.id.iv_header_subjects_name)
    ImageView ivHeaderSubjectsName;
    @BindView(R.id.lin_header_video)
    LinearLayout linHeaderVideo;

    @BindView(R.id.lin_header_service)
    LinearLayout linHeaderService;
    @BindView(R.id.iv_header_service)
    ImageView ivHeaderService;
    @BindView(R.id.lin_school)
    LinearLayout linSchool;
    @BindView(R.id.tv_school_manager)
    TextView tvSchoolManager;
    @BindView(R.id.rcv_senior)
    RecyclerView rcvSenior;
    @BindView(R.id.tv_paper_more)
    TextView tv_paper_more;
    @BindView(R.id.tv_school_empty_action)
    TextView tvSchoolEmptyAction;
    @BindView(R.id.const_school_empty)
    ConstraintLayout constSchoolEmpty;
    /**
     * Last bean from returnTargetSchool, or null until the first one arrives; the compare click
     * and the paper adapter guard against null.
     */
    TargetSchoolBean targetSchool = null;
    /**
     * Read by the paper adapter on every bind to choose between the locked and the open label;
     * returnIsLock replaces it and rebinds the list.
     */
    PaperIsLockBean paperIsLock = null;
    /**
     * Last bean from returnTargetMajorSchool; it is read by the click handlers, by the senior
     * panel and by the floor redirects.
     */
    private TargetMajorSchoolBean targetMajorSchool;
    /**
     * Non-null only while the free VIP widget is shown, because returnFreeVipTask sets both
     * together; the click handler ignores taps while it is null.
     */
    private FreeVipTaskBean freeVipTask;
    /**
     * Set only by onServiceClick when the user is logged out. It runs once on EVENT_LOGIN_SUCCESS
     * and is cleared there, and it is also dropped on EVENT_LOGIN_CANCEL, so a later login cannot
     * replay it.
     */
    private ICallBack1 pendingLoginCallback;
    /**
     * Records that a refresh was requested while the tab was hidden, so the next _lazyLoad
     * performs it.
     */
    private boolean pendingRefresh = false;
    /**
     * Passed only to fetchData. hideLoading ends the refresh header animation started by
     * autoRefresh or by a pull, and showLoading does nothing.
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
    SchoolTargetAdapter schoolTargetAdapter = null;
    /**
     * Index of the school currently snapped in the target carousel. It is reset to 0 with each new
     * school bean and passed to the paper and reference book screens.
     */
    private int schoolIndex;
    /**
     * Kept so that the listener from an earlier returnTargetSchool call can be removed before a
     * new one is added.
     */
    private RecyclerView.OnScrollListener schoolScrollListener;


    public static SchoolFragment newInstance() {
        return new SchoolFragment();
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fra_school;
    }

    /**
     * autoRefresh fires the refresh listener set in initView, which starts the fetch. Clearing
     * pendingRefresh makes a deferred refresh run only once.
     */
    @Override
    protected void _lazyLoad(boolean forced) {
        if (forced || pendingRefresh) {
            smartRefresh.autoRefresh();
            pendingRefresh = false;
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // A login refreshes the page and then runs the parked consult action, if there is one,
        // exactly once.
        mRxManager.on(AppConstant.EVENT_LOGIN_SUCCESS, o -> {
            refreshWhenVisible();
            if (pendingLoginCallback != null) {
                pendingLoginCallback.todo(null);
                pendingLoginCallback = null;
            }
        });
        mRxManager.on(AppConstant.EVENT_LOGIN_CANCEL, o -> pendingLoginCallback = null);
        mRxManager.on(AppConstant.EVENT_USER_INFO_CHANGED, o -> refreshWhenVisible());
        // 用户设置了目标，刷新当前页
        LiveEventBus.get(AppConstant.EVENT_HOME_MANAGER_REFRESH).observe(this, o -> refreshWhenVisible());
        // The page only supports pull-to-refresh, so load-more is turned off.
        smartRefresh.setEnableLoadMore(false);
        // Two independent requests run here. Only fetchData carries loadingCallback, so the header
        // closes when fetchData finishes, whatever the state of the free VIP request.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            mPresenter.fetchData(loadingCallback);
            mPresenter.getFreeVipTaskIndex(ExamYearUtils.getSelectYear());
        });

        initFreeVipReceive();

        // Parallax effect: the background moves up by half the scroll distance. For example,
        // scrollY 200 gives a translationY of -100.
        ns_root.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> iv_bg.setTranslationY(-scrollY * 0.5f));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies the schools returned by the sort screen. Nothing happens without data or without
        // a loaded major bean, or when the list is empty.
        if (requestCode == REQUEST_CODE_SELECT_CUSTOM && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            if (targetMajorSchool == null) {
                return;
            }
            // The extra is cast without a check; it must hold a List of CustomBean.
            List<CustomBean> customList = (List<CustomBean>) data.getSerializableExtra("key_choice_selected");
            if (!CollectionUtils.isEmpty(customList)) {
                List<CodeBean> list = new ArrayList<>();
                for (CustomBean customBean : customList) {
                    CodeBean codeBean = new CodeBean(customBean.getName(), customBean.getCode());
                    codeBean.setIs_full_time(customBean.getIs_full_time());
                    list.add(codeBean);
                }
                Map<String, Object> screenMap = new HashMap<>();
                // The key depends on default_target: 1 writes "target_school", and any other
                // value, for example 2 or 0, writes "target_school2". On success the presenter
                // calls returnModifyUserExamInfo, which refreshes the page.
                screenMap.put(targetMajorSchool.getDefault_target() == 1 ? "target_school" : "target_school2", list);
                mPresenter.modifyUserExamInfo((HashMap<String, Object>) screenMap);
            }
        }
    }

    @SensorsDataInstrumented
    @OnClick({R.id.iv_school_major_action, R.id.iv_school_compare, R.id.tv_school_manager,
            R.id.tv_paper_more, R.id.tv_school_empty_action, R.id.lin_header_subjects})
    public void onClick(View view) {
        // detail_wx_code starts empty and collects the compare path in the compare branch.
        String empty = "";
        String detail_wx_code = empty;
        switch (view.getId()) {
            case R.id.iv_school_major_action:
            case R.id.lin_header_subjects:
                // When logged out, the handler asks for login and tracks the click itself, because
                // the early return skips the tracking call at the end.
                if (!MyUtils.isLogin()) {
                    mRxManager.post(AppConstant.EVENT_RELOGIN, false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                onMajorEditClick();
                break;
            case R.id.tv_school_manager:
            case R.id.tv_school_empty_action:
                // Builds three parallel lists in the same index order (codes, names and full-time
                // flags) so the sort screen can preselect the current schools. The second-level
                // major code goes last, or an empty string when there is no major.
                if (targetMajorSchool != null) {
                    ArrayList<String> selected_school_list = new ArrayList<>();
                    ArrayList<String> selected_province_list = new ArrayList<>();
                    ArrayList<Integer> selected_school_list_is_full_time = new ArrayList<>();
                    if (!CollectionUtils.isEmpty(targetMajorSchool.getTarget_school())) {
                        for (CodeBean codeBean : targetMajorSchool.getTarget_school()) {
                            selected_school_list.add(codeBean.getCode());
                            selected_province_list.add(codeBean.getName());
                            selected_school_list_is_full_time.add(codeBean.getIs_full_time());
                        }
                    }

                    SchoolSort1Activity.startAction(this,
                            REQUEST_CODE_SELECT_CUSTOM,
                            3,
                            selected_school_list,
                            selected_province_list,
                            selected_school_list_is_full_time,
                            5,//最多5所
                            targetMajorSchool.getTarget_major() != null ? targetMajorSchool.getTarget_major().getSecond_level() : empty);
                }
                break;
            case R.id.iv_school_compare:
                // Comparing needs at least two schools; with null data or a single school the user
                // only gets a toast.
                if (targetSchool == null || targetSchool.getSchool() == null || targetSchool.getSchool().size() <= 1) {
                    ToastUtils.showShort("目标院校数量小于2个，无法对比");
                    break;
                }
                if (targetMajorSchool != null) {
                    // Joins one "code-major-fullTime" entry per school, with commas between
                    // entries and none after the last. For example, schools A (flag 1) and B (flag
                    // 0) with major code M give "A-M-1,B-M-0".
                    for (int i = 0; i < targetSchool.getSchool().size(); i++) {
                        TargetSchoolBean.School school = targetSchool.getSchool().get(i);
                        if (i == targetSchool.getSchool().size() - 1) {
                            detail_wx_code += (school.getCode() + "-" + targetMajorSchool.getTarget_major().getSecond_level() + "-" + school.getIs_full_time());
                        } else {
                            detail_wx_code += (school.getCode() + "-" + targetMajorSchool.getTarget_major().getSecond_level() + "-" + school.getIs_full_time() + ",");
                        }
                    }
                }
                // The path prefix comes first. If no major bean has arrived, the applet receives
                // only the prefix.
                detail_wx_code = targetSchool.getPk_path() + detail_wx_code;
                //跳转小程序
                FinClipInitial.startApplet(getActivity(), targetSchool.getMini_code(), detail_wx_code);
                break;
            case R.id.tv_paper_more:
                if (targetMajorSchool != null) {
                    // Opens past papers for the school currently snapped in the carousel.
                    PreviousPaperActivity.start(getContext(), targetMajorSchool, schoolIndex);
                }
                break;
            default:
                break;
        }
        // Every branch that does not return early reaches this tracking call.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void retrunGetVideoInfoSuccess(VideoInfoBean data) {
        // A null result is ignored and no player opens.
        if (data != null) {
            PlayTorlevoVideoLandscapeActivity.goPlayTorlevoVideoLandscapeActivity(getActivity(), data, true);
        }
    }

    @Override
    public void returnFreeVipTask(FreeVipTaskBean data) {
        // Returns early when the widget is not present.
        if (widgetFreeVipReceive == null) {
            return;
        }
        // The bean's shouldShow decides visibility. The stored task and the widget state change
        // together, which the click handler relies on.
        if (data != null && data.shouldShow()) {
            freeVipTask = data;
            widgetFreeVipReceive.bindData(data);
            widgetFreeVipReceive.setVisibility(View.VISIBLE);
        } else {
            freeVipTask = null;
            widgetFreeVipReceive.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnTargetMajorSchool(TargetMajorSchoolBean bean) {
        // Stored before any view work so that later clicks and the senior panel see the new major.
        targetMajorSchool = bean;
        // The header reads "first/second", with a placeholder when the second-level name is
        // missing. The icon shows "change" only when a second-level name exists and "add"
        // otherwise.
        if (bean.getTarget_major() != null && !TextUtils.isEmpty(bean.getTarget_major().getFirst_level_name())) {
            tvHeaderSubjectsName.setHint("");
            tvHeaderSubjectsName.setText(String.format("%s/%s",
                    bean.getTarget_major().getFirst_level_name(),
                    TextUtils.isEmpty(bean.getTarget_major().getSecond_level_name()) ? "暂无" : bean.getTarget_major().getSecond_level_name()));
            ivHeaderSubjectsName.setImageResource(!TextUtils.isEmpty(bean.getTarget_major().getSecond_level_name()) ?
                    R.mipmap.icon_school_major_change : R.mipmap.icon_school_add_major);
        } else {
            tvHeaderSubjectsName.setText("添加目标专业");
            ivHeaderSubjectsName.setImageResource(R.mipmap.icon_school_add_major);
        }

        // The study-abroad entry needs both the flag and a non-empty URL; otherwise it is hidden.
        if (bean.isShow_study_abroad() && !TextUtils.isEmpty(bean.getStudy_abroad_url())) {
            linHeaderVideo.setVisibility(View.VISIBLE);
            linHeaderVideo.setOnClickListener(v -> {
                MyUtils.toAbroad("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            linHeaderVideo.setVisibility(View.GONE);
        }

        // The school section is switched by the second-level code, not by the names the header
        // uses, so the header can show a major while the section still shows the empty-major
        // state.
        if (bean.getTarget_major() == null || TextUtils.isEmpty(bean.getTarget_major().getSecond_level())) {
            constMajorEmpty.setVisibility(View.VISIBLE);
            constSchool.setVisibility(View.GONE);
        } else {
            constMajorEmpty.setVisibility(View.GONE);
            constSchool.setVisibility(View.VISIBLE);
        }

        // The service entry appears only when huituoke is non-empty, and its click goes through
        // the login-aware onServiceClick.
        if (TextUtils.isEmpty(bean.getHuituoke())) {
            linHeaderService.setVisibility(View.GONE);
        } else {
            linHeaderService.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.mipmap.icon_school_service).into(ivHeaderService);
            linHeaderService.setOnClickListener(v -> {
                onServiceClick(v);
            });
        }
    }

    @Override
    public void returnTargetSchool(TargetSchoolBean bean) {
        // schoolIndex returns to 0 to match switchData(targetSchool, 0) at the end of this method,
        // since the carousel is rebuilt from its first item.
        targetSchool = bean;
        schoolIndex = 0;
        if (targetSchool.isHas_target_school()) {
            constSchoolEmpty.setVisibility(View.GONE);
            linSchool.setVisibility(View.VISIBLE);
            constSchool.setBackgroundResource(R.mipmap.icon_school_schools_bg);
            // The layout manager and the adapter are replaced on every call, but the item
            // decoration is added only once, so the 12dp right gap between cards does not stack.
            rcv_school_target.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            if (rcv_school_target.getItemDecorationCount() == 0) {
                rcv_school_target.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        outRect.right = DisplayUtil.dip2px(12);
                    }
                });
            }
            rcv_school_target.setAdapter(new SchoolTargetAdapter(targetSchool.getSchool()));
            HorizontalLinearSnapHelper snapHelper = new HorizontalLinearSnapHelper(getContext(),
                    1, -1, 40, false);
            // SnapHelper.attachToRecyclerView throws if a fling listener is already set, so the
            // listener from an earlier attach is cleared first.
            rcv_school_target.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(rcv_school_target);
            // A new scroll listener replaces the previous one on every call, and each one captures
            // the snapHelper and the current targetSchool from that call.
            if (schoolScrollListener != null) {
                rcv_school_target.removeOnScrollListener(schoolScrollListener);
            }
            schoolScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 0 is RecyclerView.SCROLL_STATE_IDLE. Once scrolling stops, the snapped
                    // card's adapter position selects the school. Position -1, from no snapped
                    // view or no adapter position, and out-of-range positions are skipped.
                    if (newState == 0) {
                        View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                        int position = snapView == null ? -1 : recyclerView.getChildAdapterPosition(snapView);
                        if (position >= 0 && targetSchool.getSchool().size() > position) {
                            switchData(targetSchool, position);
                            // schoolIndex is updated after the panels switch, so later clicks open
                            // the school that is now shown.
                            schoolIndex = position;
                        }
                    }
                }
            };
            rcv_school_target.addOnScrollListener(schoolScrollListener);

        } else {
            // Without target schools, the carousel is hidden and the empty prompt with its own
            // background is shown instead.
            constSchoolEmpty.setVisibility(View.VISIBLE);
            linSchool.setVisibility(View.GONE);
            constSchool.setBackgroundResource(R.mipmap.icon_bg_no_school_list);
        }
        // Runs in both branches, so the panels always show the first school, or the empty state
        // when the list is empty.
        switchData(targetSchool, 0);
    }

    /**
     * position must be a valid index when the school list is non-empty. An empty list passes null
     * lists and an empty tip, which hides the intro and paper sections; the senior panel follows
     * the rules in updateSeniorWidget.
     */
    public void switchData(TargetSchoolBean targetSchool, int position) {
        updateSeniorWidget(
                CollectionUtils.isEmpty(targetSchool.getSchool()) ? null : targetSchool.getSchool().get(position).getSenior(),
                CollectionUtils.isEmpty(targetSchool.getSchool()) ? "" : targetSchool.getSchool().get(position).getTip());
        updateIntroduceList(CollectionUtils.isEmpty(targetSchool.getSchool()) ? null : targetSchool.getSchool().get(position).getVideo_info());
        // The is_show flag on the bean decides whether past papers appear at all.
        if (targetSchool.isIs_show()) {
            updatePaperList(CollectionUtils.isEmpty(targetSchool.getSchool()) ? null : targetSchool.getSchool().get(position).getOver_year());
        } else {
            updatePaperList(null);
        }
    }

    /**
     * The senior panel is hidden only when both major names are filled and there is no data. In
     * every other case it is shown, even with empty data, and its callback opens the major editor.
     */
    private void updateSeniorWidget(List<TargetSchoolBean.School.Senior> data, String tip) {
        //专业已填写完整但没有数据时隐藏
        if(targetMajorSchool != null
                && targetMajorSchool.getTarget_major() != null
                && !TextUtils.isEmpty(targetMajorSchool.getTarget_major().getFirst_level_name())
                && !TextUtils.isEmpty(targetMajorSchool.getTarget_major().getSecond_level_name())
                && CollectionUtils.isEmpty(data)){
            linSenior.setVisibility(View.GONE);
        }else{
            linSenior.setVisibility(View.VISIBLE);
            linSenior.setData(data, tip, targetMajorSchool, text -> openMajorEditor(text));
        }
    }

    /**
     * The adapter is created on the first non-empty list and then reused through setNewData. An
     * empty list only hides the section and keeps the old adapter.
     */
    private void updatePaperList(List<TargetSchoolBean.School.OverYear> overYear) {
        if (CollectionUtils.isEmpty(overYear)) {
            lin_paper.setVisibility(View.GONE);
        } else {
            lin_paper.setVisibility(View.VISIBLE);
            if (rcv_school_paper.getAdapter() == null) {
                rcv_school_paper.setLayoutManager(new LinearLayoutManager(getContext()));
                rcv_school_paper.setAdapter(new BaseQuickAdapter<TargetSchoolBean.School.OverYear, BaseViewHolder>(R.layout.item_school_paper, overYear) {

                    {
                        // Clicks read the item from the adapter's current data, so they follow
                        // whatever setNewData last set.
                        setOnItemClickListener((adapter1, view, position) -> {
                            TargetSchoolBean.School.OverYear item = getData().get(position);
                            PaperDetailActivity.startAction(mContext, item.getUuid());
                        });
                    }

                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, TargetSchoolBean.School.OverYear item) {
                        TextView tv_goStudy = helper.getView(R.id.tv_go_study);
                        ImageView iv_cover = helper.getView(R.id.iv_cover);
                        helper.setText(R.id.tv_title, item.getName());
                        helper.setText(R.id.tv_school_and_subject, item.getSchool_name() + "-" + item.getDepartment_name());
                        helper.setText(R.id.tv_study_count, item.getClick_times() + "人学过");
                        helper.setText(R.id.tv_year, item.getYear());
                        // Covers alternate by adapter position: even positions get cover_2 and odd
                        // positions get cover_1.
                        iv_cover.setImageResource(helper.getAbsoluteAdapterPosition() % 2 == 0? R.mipmap.icon_school_paper_cover_2: R.mipmap.icon_school_paper_cover_1);
                        // The locked label appears only when the school requires joining a group
                        // and the lock bean says the user has not joined. Until returnIsLock
                        // arrives, paperIsLock is null and every row shows the open label.
                        if ((targetSchool != null && targetSchool.isIs_add_group() && paperIsLock != null && !paperIsLock.isUser_add_group_state())) {
                            tv_goStudy.setText("加群解锁");
                            tv_goStudy.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
                            tv_goStudy.setBackgroundResource(R.drawable.shape_solid_theme_trans6_r20);
                            tv_goStudy.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_paper_lock), null, null, null);
                            // The locked style uses 12dp side padding next to its lock icon, while
                            // the open style uses 26dp with no icon.
                            tv_goStudy.setPadding(DensityUtil.dpToPx(mContext, 12), 0, DensityUtil.dpToPx(mContext, 12), 0);
                        } else {
                            tv_goStudy.setText("去查看");
                            tv_goStudy.setTextColor(ContextCompat.getColor(mContext, R.color.color_title));
                            tv_goStudy.setBackgroundResource(R.drawable.shape_solid_bg_r20);
                            tv_goStudy.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            tv_goStudy.setPadding(DensityUtil.dpToPx(mContext, 26), 0, DensityUtil.dpToPx(mContext, 26), 0);
                        }
                    }
                });
            } else {
                ((BaseQuickAdapter) rcv_school_paper.getAdapter()).setNewData(overYear);
            }
        }
    }

    /**
     * Same create-once, then setNewData pattern as the paper list. A click asks the presenter for
     * the video details, and the player opens in retrunGetVideoInfoSuccess.
     */
    private void updateIntroduceList(List<TargetSchoolBean.School.VideoInfo> videoInfo) {
        if (CollectionUtils.isEmpty(videoInfo)) {
            lin_school_introduce.setVisibility(View.GONE);
        } else {
            lin_school_introduce.setVisibility(View.VISIBLE);
            if (rcv_school_introduce.getAdapter() == null) {
                rcv_school_introduce.setLayoutManager(new LinearLayoutManager(getContext()));
                rcv_school_introduce.setAdapter(new BaseQuickAdapter<TargetSchoolBean.School.VideoInfo, BaseViewHolder>(R.layout.item_school_introduce, videoInfo) {

                    {
                        setOnItemClickListener((adapter1, view, position) -> {
                            TargetSchoolBean.School.VideoInfo item = getData().get(position);
                            mPresenter.getVideoInfo(item.getVideo_link().getVideo_id());
                        });
                    }

                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, TargetSchoolBean.School.VideoInfo item) {
                        helper.setText(R.id.tv_title, item.getVideo_name());
                        // Without a cover URL but with a video id, the cover is loaded through
                        // showVideoCover. Otherwise the cover URL is displayed directly, even when
                        // it is empty.
                        if (TextUtils.isEmpty(item.getVideo_link().getCover()) && !TextUtils.isEmpty(item.getVideo_link().getVideo_id())) {
                            MyUtils.showVideoCover(item.getVideo_link().getVideo_id(), helper.getView(R.id.iv_cover), SchoolFragment.this.getContext());
                        } else {
                            ImageLoaderUtils.display(SchoolFragment.this.getContext(), helper.getView(R.id.iv_cover), item.getVideo_link().getCover());
                        }
                    }
                });
            } else {
                ((BaseQuickAdapter) rcv_school_introduce.getAdapter()).setNewData(videoInfo);
            }
        }
    }

    @Override
    public void returnFloorInfo(List<FloorRcvAdapter.FloorMultiItemEntity> data) {
        // The floor adapter and its interceptor are set up once; later calls only swap the data.
        if (rcvFloor.getAdapter() == null) {
            rcvFloor.setLayoutManager(new LinearLayoutManager(getContext()));
            FloorRcvAdapter adapter = new FloorRcvAdapter(data);
            rcvFloor.setAdapter(adapter);
            // Returning true marks the type as handled here. Type 28 opens reference books for the
            // current school, type 27 opens the national line for the current major, and every
            // other type returns false.
            adapter.setRedirectInterceptor(type -> {
                if (type == 28) {//真题参考书
                    ReferenceBookActivity.start(getContext(), targetMajorSchool, schoolIndex);//参考书籍
                    return true;
                }
                if (type == 27) {//国家线
                    NationallineActivity.start(getContext(), targetMajorSchool.getTarget_major());
                    return true;
                }
                return false;
            });
        } else {
            ((FloorRcvAdapter) rcvFloor.getAdapter()).setNewData(data);
        }
    }

    @Override
    public void returnModifyUserExamInfo() {
        // Saving the chosen schools triggers a refresh, either now or when the tab next becomes
        // visible.
        refreshWhenVisible();
    }

    @Override
    public void returnIsLock(PaperIsLockBean data) {
        paperIsLock = data;
        // The rebind reruns convert for every paper row so the lock labels match the new state.
        if (targetSchool != null && rcv_school_paper.getAdapter() != null) {
            rcv_school_paper.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void returnShowEmpty(boolean isShowEmpty) {

    }

    /**
     * Opens the major editor from the senior panel. default_target is passed on when it is above 0
     * and falls back to 1 otherwise, and null fields pass when no major bean exists.
     */
    private void openMajorEditor(String text) {
        if (!MyUtils.isLogin()) {
            mRxManager.post(AppConstant.EVENT_RELOGIN, false);
            return;
        }
        SchoolMajorEditActivity.startAction(getContext(), new SchoolMajorSelectorActivity.DataHolder(
                targetMajorSchool != null && targetMajorSchool.getDefault_target() > 0 ? targetMajorSchool.getDefault_target() : 1,
                targetMajorSchool != null ? targetMajorSchool.getTarget_major() : null,
                targetMajorSchool != null ? targetMajorSchool.getTarget_school() : null
        ));
    }

    /**
     * With no major or no first-level name, the user goes to the editor to add one; otherwise the
     * selector opens.
     */
    private void onMajorEditClick() {
        if (targetMajorSchool == null
                || targetMajorSchool.getTarget_major() == null
                || TextUtils.isEmpty(targetMajorSchool.getTarget_major().getFirst_level_name())) {
            SchoolMajorEditActivity.startAction(getContext(), new SchoolMajorSelectorActivity.DataHolder(
                    targetMajorSchool != null && targetMajorSchool.getDefault_target() > 0 ? targetMajorSchool.getDefault_target() : 1,
                    targetMajorSchool != null ? targetMajorSchool.getTarget_major() : null,
                    targetMajorSchool != null ? targetMajorSchool.getTarget_school() : null
            ));
        } else {
            SchoolMajorSelectorActivity.startAction(getContext());
        }
    }

    /**
     * When logged out, opening the consult is parked in pendingLoginCallback and runs after login
     * succeeds, unless the login is cancelled first.
     */
    private void onServiceClick(View view) {
        if (!MyUtils.isLogin()) {
            mRxManager.post(AppConstant.EVENT_RELOGIN, false);
            pendingLoginCallback = o -> openConsult();
        } else {
            openConsult();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * After the consult opens, the result is reported to analytics by redirect type: 1 and 11 each
     * send their own event, and other types send nothing. data2 is turned into a string or
     * compared, so it must not be null for type 1.
     */
    private void openConsult() {
        MyUtils.openKstConsult(getContext(), AppConstant.CONSULE_LOCATION.SCHOOL_SINGLENESS.tp, "", "", "专属择校顾问", new ICallBack2() {
            @Override
            public void todo(Object data1, Object data2) {
                KstBean kstBean = (KstBean) data1;
                if (kstBean.getRedirect_tp() == 1) {
                    SensorsDataUtil.clickConsult("专属择校顾问", -1, "", "", 0, MyUtils.addParam(kstBean.getRedirect_args(), data2.toString()), data2.toString(), "IB");
                } else if (kstBean.getRedirect_tp() == 11) {
                    SensorsDataUtil.ClickScanCode("择校", "专属择校顾问", "", "", 0, "", kstBean.getRedirect_args(), Objects.equals(data2, "WW_AC_LINK") ? "企微获客助手" : "常规活码");
                }
            }
        });
    }

    /**
     * Attaches an analytics property and the click handler. It returns early when the widget is
     * not present.
     */
    private void initFreeVipReceive() {
        if (widgetFreeVipReceive == null) {
            return;
        }
        SensorsDataUtil.setViewProperties(widgetFreeVipReceive, new HashMap<String, String>() {{
            put("position_content", "免费领取VIP会员");
        }});
        widgetFreeVipReceive.setOnClickListener(this::onFreeVipReceiveClick);
    }

    @SensorsDataInstrumented
    private void onFreeVipReceiveClick(View view) {
        // Fast repeated taps and taps with no task only record tracking and do nothing else.
        if (ValidateUtil.isFastDoubleClick() || freeVipTask == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (!MyUtils.isLogin()) {
            mRxManager.post(AppConstant.EVENT_RELOGIN, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        FreeVipActivity.start(getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * isVisible comes from the base fragment. A hidden tab only sets the flag, and _lazyLoad later
     * turns it into a single refresh.
     */
    private void refreshWhenVisible() {
        if (isVisible) {
            smartRefresh.autoRefresh();
        } else {
            pendingRefresh = true;
        }
    }

}
