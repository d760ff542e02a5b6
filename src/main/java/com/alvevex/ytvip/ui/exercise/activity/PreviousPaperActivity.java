/*
 * Lists past exam papers filtered by a major and a school, with pull-to-refresh and paged loading.
 * initView reads the target major and schools from the intent and calls getData, which fills the
 * two header labels and asks the presenter for the lock state. onReturnState stores that state and
 * requests page 1, and onReturnPaperList merges each page into papers, which the adapter shares.
 * The major and school pickers return through onActivityResult, which updates the filter and calls
 * getData again. needReload decides whether onResume repeats that chain.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BusinessMajorBean;
import com.alvevex.ytvip.bean.CodeBean;
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.PaperIsLockBean;
import com.alvevex.ytvip.bean.PreviousPaperBean;
import com.alvevex.ytvip.bean.TargetMajorSchoolBean;
import com.alvevex.ytvip.ui.mine.activity.MajorSelectorActivity;
import com.alvevex.ytvip.ui.mine.activity.SchoolSort1Activity;
import com.alvevex.ytvip.ui.mine.contract.PreviousPaperContract;
import com.alvevex.ytvip.ui.mine.model.PreviousPaperModel;
import com.alvevex.ytvip.ui.mine.presenter.PreviousPaperPresenter;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.util.ArrayList;
import java.util.List;

public class PreviousPaperActivity extends BaseAppActivity<PreviousPaperPresenter, PreviousPaperModel>
        implements PreviousPaperContract.View {
    @BindView(R.id.ll_subject)
    LinearLayout ll_subject;
    @BindView(R.id.ll_school)
    LinearLayout ll_school;
    /**
     * The major's second-level code, sent as the subject filter in every paper request.
     */
    private String secondLevel;
    /**
     * Null means no school is chosen: the header shows a prompt and requests send an empty code.
     */
    private CodeBean selectedSchool;
    private BusinessMajorBean major;
    private List<CodeBean> schools;
    @BindView(R.id.tv_subject)
    TextView tv_subject;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.rcv_book)
    RecyclerView rcv_book;
    List<PreviousPaperBean> papers = new ArrayList<>();
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    /**
     * Cursor of the next page as returned by the server; refresh and each lock-state response
     * reset it to 1.
     */
    private int nextCursor = 1;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.nl_title)
    NormalTitleBar nl_title;
    TargetMajorSchoolBean targetMajorSchool;
    /**
     * Index into the target school list that picks the initially selected school; defaults to 0.
     */
    private int schoolPos;
    private static final int schoolRequestCode = 8;
    private static final int majorRequestCode = 7;

    public static void start(Context context, TargetMajorSchoolBean targetMajorSchool, int schoolPos) {
        Intent intent = new Intent(context, PreviousPaperActivity.class);
        intent.putExtra("target_major_school", targetMajorSchool);
        intent.putExtra("schoolPos", schoolPos);
        context.startActivity(intent);
    }

    public void getData() {
        // Needs major to be set: initView sets it only when the intent carries a target, and the
        // major picker result replaces it. Example: name "Law" and code "0301" show as
        // "Law(0301)".
        tv_subject.setText(major.getSecond_level_name() + "(" + major.getSecond_level() + ")");
        tv_school.setText(selectedSchool == null ? "请选择院校" : selectedSchool.getName() + "(" + selectedSchool.getCode() + ")");
        // The list is not fetched here; onReturnState issues the first-page request once the lock
        // state arrives.
        mPresenter.getLockState();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_previous_paper;
    }

    @Override
    public void initView() {
        nl_title.setTransparentBg();
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).fitsSystemWindows(false).init();
        targetMajorSchool = (TargetMajorSchoolBean) getIntent().getSerializableExtra("target_major_school");
        schoolPos = getIntent().getIntExtra("schoolPos", 0);
        if (targetMajorSchool != null) {
            major = targetMajorSchool.getTarget_major();
            schools = targetMajorSchool.getTarget_school();
            secondLevel = major.getSecond_level();
            // schoolPos must be a valid index into the target school list, or get throws.
            selectedSchool = schools.get(schoolPos);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rcv_book.setLayoutManager(linearLayoutManager);
        // The adapter holds the same papers list that onReturnPaperList clears and fills, so a
        // notify is enough to show changes.
        rcv_book.setAdapter(adapter = new BaseQuickAdapter<PreviousPaperBean, BaseViewHolder>(R.layout.item_school_paper, papers) {
            {
                setOnItemClickListener((adapter, view, position) -> openPaperDetail(adapter, view, position));
            }

            private void openPaperDetail(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                needReload = false;
                // Inside this anonymous adapter, an unqualified getData() resolves to the
                // adapter's item list, not to the activity's getData.
                PreviousPaperBean data = (PreviousPaperBean) getData().get(position);
                PaperDetailActivity.startAction(mContext, data.getUuid());
            }

            @Override
            protected void convert(@NonNull BaseViewHolder holder, PreviousPaperBean item) {
                TextView tv_go_study = holder.getView(R.id.tv_go_study);
                ImageView iv_cover = holder.getView(R.id.iv_cover);
                holder.setText(R.id.tv_title, item.getName());
                holder.setText(R.id.tv_school_and_subject, item.getSchool_name() + "-" + item.getDepartment_name());
                holder.setText(R.id.tv_study_count, item.getClick_times() + "人学过");
                holder.setText(R.id.tv_year, item.getYear());
                // Covers alternate by absolute position: even positions get cover 2 and odd
                // positions get cover 1.
                iv_cover.setImageResource(holder.getAbsoluteAdapterPosition() % 2 == 0 ? R.mipmap.icon_school_paper_cover_2 : R.mipmap.icon_school_paper_cover_1);
                // The locked look applies only when lockState exists, isIs_add_group is true and
                // isUser_add_group_state is false; before onReturnState has run, lockState is null
                // and every item shows the plain look.
                if (lockState != null && lockState.isIs_add_group()
                        && !lockState.isUser_add_group_state()) {
                    tv_go_study.setText("加群解锁");
                    tv_go_study.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
                    tv_go_study.setBackgroundResource(R.drawable.shape_solid_theme_trans6_r20);
                    tv_go_study.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_paper_lock), null, null, null);
                    // Horizontal padding is 12dp beside the lock icon versus 26dp in the plain
                    // state.
                    tv_go_study.setPadding(DensityUtil.dpToPx(mContext, 12), 0, DensityUtil.dpToPx(mContext, 12), 0);
                } else {
                    tv_go_study.setText("去查看");
                    tv_go_study.setTextColor(ContextCompat.getColor(mContext, R.color.color_title));
                    tv_go_study.setBackgroundResource(R.drawable.shape_solid_bg_r20);
                    // Because holders are recycled, each branch sets text, colour, background,
                    // icon and padding so nothing from the other state carries over.
                    tv_go_study.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    tv_go_study.setPadding(DensityUtil.dpToPx(mContext, 26), 0, DensityUtil.dpToPx(mContext, 26), 0);
                }
            }
        });
        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more continues from the cursor saved by the last response, 10 items per
                // page.
                mPresenter.getPaperList(nextCursor, 10, secondLevel, selectedSchool == null ? "" : selectedSchool.getCode(), loadingCallback);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at cursor 1 and keeps the lock state already held; it does not
                // ask for the lock state again.
                mPresenter.getPaperList(nextCursor = 1, 10, secondLevel, selectedSchool == null ? "" : selectedSchool.getCode(), loadingCallback);
            }
        });
        getData();
    }

    @OnClick({R.id.ll_subject, R.id.ll_school})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_subject:
                // Setting true means the onResume after the picker closes skips reloading;
                // onActivityResult, which runs before that onResume, calls getData when a choice
                // comes back.
                needReload = true;
                MajorSelectorActivity.startAction(this, major, majorRequestCode);
                break;
            case R.id.ll_school:
                needReload = true;
                // These three raw lists are index-aligned: entry i of each comes from the same
                // CodeBean. They are built from targetMajorSchool, so targetMajorSchool must be
                // non-null here, and they do not reflect a school list replaced by an earlier
                // pick.
                ArrayList courses = new ArrayList<>();
                ArrayList schools = new ArrayList<>();
                ArrayList full_times = new ArrayList<>();
                if (!CollectionUtils.isEmpty(targetMajorSchool.getTarget_school())) {
                    for (CodeBean code : targetMajorSchool.getTarget_school()) {
                        courses.add(code.getCode());
                        schools.add(code.getName());
                        full_times.add(code.getIs_full_time());
                    }
                }
                // Request code 8 routes the result to the school branch of onActivityResult.
                SchoolSort1Activity.startAction(this, schoolRequestCode, 1, courses, schools, full_times, 6, "" + secondLevel);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // When false, the next onResume reloads the data (set after opening a paper detail page)
    private boolean needReload = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == majorRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                major = (BusinessMajorBean) data.getSerializableExtra("key_major_selected");
                secondLevel = major.getSecond_level();
                // A new major clears the school choice, so the header shows the prompt and
                // requests send an empty school code.
                selectedSchool = null;
                getData();
            }
        } else if (requestCode == schoolRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<CodeBean> codeResult = new ArrayList<>();
                // Only the first returned choice becomes the selection; a null or empty result
                // leaves the selection unchanged and triggers no reload.
                List<CustomBean> customBeans = (List<CustomBean>) data.getSerializableExtra("key_choice_selected");
                if (!CollectionUtils.isEmpty(customBeans)) {
                    for (CustomBean customBean : customBeans) {
                        codeResult.add(new CodeBean(customBean.getName(), customBean.getCode()));
                    }
                    selectedSchool = codeResult.get(0);
                    this.schools = codeResult;
                    getData();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        needReload = true;
    }

    BaseQuickAdapter adapter = null;

    @Override
    protected void onResume() {
        super.onResume();
        // needReload starts true, so the first onResume after initView does not load the data a
        // second time.
        if (!needReload) {
            getData();
        }
        // Reset after each resume, so only a return from the paper detail page triggers a reload.
        needReload = false;
    }

    @Override
    public void onReturnPaperList(PageBean<PreviousPaperBean> response) {
        smart_refresh.finishRefresh();
        // Load-more stays enabled only while the server reports another page.
        smart_refresh.setEnableLoadMore(response.isHas_next());
        nextCursor = response.getNext_cursor();
        // A response with no previous page is the first page, so it replaces the list; later pages
        // are appended. Example: a refresh with cursor 1 clears the old items before adding the
        // new ones.
        if (!response.isHas_previous()) {
            papers.clear();
        }
        papers.addAll(response.getResults());
        // With no papers, the adapter is notified and the empty view is shown.
        if (papers.size() == 0) {
            adapter.notifyDataSetChanged();
            ll_empty_view.setVisibility(View.VISIBLE);
            return;
        }
        ll_empty_view.setVisibility(View.GONE);
        // The list is shown again whenever at least one paper exists.
        rcv_book.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    PaperIsLockBean lockState;

    @Override
    public void onReturnState(PaperIsLockBean response) {
        lockState = response;
        // Every lock-state response restarts paging at cursor 1, so each getData call ends in a
        // full list reload.
        mPresenter.getPaperList(nextCursor = 1, 10, secondLevel, selectedSchool == null ? "" : selectedSchool.getCode(), loadingCallback);
    }

    /**
     * Passed with every list request; hideLoading stops both the refresh and the load-more
     * indicators, whichever one started the request. showLoading does nothing.
     */
    private RxSubscriber.LoadingCallBack loadingCallback = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
            smart_refresh.finishLoadMore();
            smart_refresh.finishRefresh();
        }
    };
}
