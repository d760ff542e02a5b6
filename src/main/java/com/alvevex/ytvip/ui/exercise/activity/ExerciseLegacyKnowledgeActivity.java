/*
 * Shows one subject's knowledge-point collection as tabs over a collapsible tree list. initView
 * calls reloadNavData, which asks the presenter for the tab titles. returnReqExeCollectionNavList
 * builds the tabs and loads the selected one through onTabSelectedLoad, and
 * returnReqExeCollectionList fills the list for that tab. Two pieces of state tie these together:
 * the expanded node ids kept per tab id in tabExpandIds, and the selected tab id stored in a
 * SPUtils store named by the AppCache uuid.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BannerBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.ExerciseLiveBean;
import com.alvevex.ytvip.bean.LinkArgBean;
import com.alvevex.ytvip.bean.OpenCourseWrapper;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.collection.LeafBean;
import com.alvevex.ytvip.bean.collection.TitleBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.exercise.adapter.CollectionRcvAdapter;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.ui.main.adapter.FloorRcvAdapter;
import com.alvevex.ytvip.ui.main.contract.ExerciseSubjFContract;
import com.alvevex.ytvip.ui.main.model.ExerciseSubjFModel;
import com.alvevex.ytvip.ui.main.presenter.ExerciseSubjFPresenter;
import com.alvevex.ytvip.ui.main.widget.ExerciseSettingPop;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.TabLayoutHelper;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public class ExerciseLegacyKnowledgeActivity extends BaseAppActivity<ExerciseSubjFPresenter, ExerciseSubjFModel> implements ExerciseSubjFContract.View {
    /**
     * Intent keys written by start; initView reads the subject id back under the same key.
     */
    private static final String SUBJECT_ID_EXTRA = "ext_biz_subject_id";
    private static final String SUBJECT_NAME_EXTRA = "ext_subject_name";
    @BindView(R.id.fl_legacy_empty)
    FrameLayout flLegacyEmpty;

    private NormalTitleBar titleBar;
    private String subjectId;
    private CollectionRcvAdapter adapter;
    /**
     * Kept in memory only. An entry is written when a tab is unselected or before a pull refresh,
     * and read when that tab's list comes back. A present but empty list means nothing is
     * expanded, so the default expansion is skipped.
     */
    private final HashMap<String, List<String>> tabExpandIds = new HashMap<>();

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.lin_exercise_free_wrapper)
    LinearLayout linExerciseFreeWrapper;

    @BindView(R.id.tab_exercise_free)
    TabLayout tabExerciseFree;

    @BindView(R.id.rcv_exercise_free)
    RecyclerView rcvExerciseFree;

    public ExerciseLegacyKnowledgeActivity() {
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
        mModel.setPracticeKnowledgeVersion(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_legacy_knowledge;
    }

    @Override
    public PageName initPageName() {
        return PageName.EXERCISE;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.title_bar);
        // If the activity is started without this extra the id is null, and reloadNavData then
        // shows the empty view instead of sending a request.
        subjectId = getIntent().getStringExtra(SUBJECT_ID_EXTRA);

        titleBar.mTvBack.setOnClickListener(this::onBackClick);

        titleBar.setRightTxtVisibility(true);
        titleBar.setRightClick(this::onRightClick);

        // The adapter and the tab listener must exist before reloadNavData, because its responses
        // call both.
        initRecyclerView();

        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The open nodes of the current tab are recorded before the reload, so the
                // refreshed list reopens them instead of falling back to the default expansion.
                TabLayout.Tab selectedTab = tabExerciseFree.getTabAt(tabExerciseFree.getSelectedTabPosition());
                saveExpandState(selectedTab);
                reloadNavData();
            }
        });

        reloadNavData();
    }

    /**
     * The contract is shared with other screens. This screen acts only on the two collection
     * callbacks below, so these stay empty.
     */
    @Override
    public void returnFloorInfo(List<FloorRcvAdapter.FloorMultiItemEntity> data) {

    }

    @Override
    public void returnGetOpenCourses(List<OpenCourseWrapper> data) {

    }

    @Override
    public void returnGetBanner(List<BannerBean> data) {

    }

    @Override
    public void returnReqServiceLink(LinkArgBean data) {

    }

    @Override
    public void returnGetRecommendCourses(PageBean<CourseBean> data) {

    }

    @Override
    public void returnGetRecommendCoursesForRefreshItem(int pos, CourseBean courseBean) {

    }

    @Override
    public void returnReqLiveBooking(TeacherLiveBean bean) {

    }

    @Override
    public void returnCancelBooking() {

    }

    @Override
    public void onReturnFlashBooking() {

    }

    @Override
    public void returnGetLiveInfo(ExerciseLiveBean data) {

    }

    @Override
    public void returnShowEmpty(boolean showLayout) {

    }

    @Override
    public void returnReqExeCollectionList(String id, List<LeafBean<LeafBean<LeafBean<LeafBean<Object>>>>> data) {
        // A response is used only if its id matches the tag of the tab selected now. A slow reply
        // for a tab the user has already left is dropped.
        TabLayout.Tab selectedTab = tabExerciseFree.getTabAt(tabExerciseFree.getSelectedTabPosition());
        if (selectedTab != null
                && selectedTab.getTag() instanceof TitleBean
                && Objects.equals(((TitleBean) selectedTab.getTag()).getId(), id)) {

            List<BaseNode> newData = CollectionRcvAdapter.Companion.newData(data);
            // Saved ids win. Otherwise the first root node is opened with expandFirst(firstNode,
            // 3), and an empty result opens nothing.
            List<String> expandIds = tabExpandIds.get(id);
            if (expandIds != null) {
                CollectionRcvAdapter.Companion.expandNodes(newData, expandIds);
            } else if (!CollectionUtils.isEmpty(newData)) {
                BaseNode firstNode = newData.get(0);
                CollectionRcvAdapter.Companion.expandFirst(firstNode, 3);
            }
            // The new data is posted to the RecyclerView's message queue, so it is applied after
            // the current message instead of inside this callback.
            rcvExerciseFree.post(() -> refreshList(newData));
        }
    }

    @Override
    public void returnReqExeCollectionNavList(List<TitleBean> data) {
        // The refresh spinner is stopped on every response, including an empty one.
        smartRefresh.finishRefresh();
        if (CollectionUtils.isEmpty(data)) {
            updateEmptyView(true);
            return;
        }
        updateEmptyView(false);

        // The tab to preselect comes from the stored selection, or index 0 when none matches.
        TabLayoutHelper.INSTANCE.addTabs(tabExerciseFree, data, findCachedTagIndex(data), (i, titleBean) -> titleBean.getName());
        TabLayout.Tab selectedTab = tabExerciseFree.getTabAt(tabExerciseFree.getSelectedTabPosition());
        if (selectedTab == null && tabExerciseFree.getTabCount() > 0) {
            selectedTab = tabExerciseFree.getTabAt(0);
        }

        // The list request is started here directly for the chosen tab, so the first page is
        // filled without waiting for a tab tap.
        if (selectedTab != null) {
            onTabSelectedLoad(selectedTab);
        }
    }

    private void refreshList(List<BaseNode> data) {
        adapter.setNewInstance(data);
    }

    /**
     * Callback from ExerciseSettingPop. The tab titles are reloaded only when it reports true.
     */
    private Unit onSettingResult(Boolean needReload) {
        if (needReload) {
            reloadNavData();
        }
        return null;
    }

    private void reloadNavData() {
        // With no subject id no request is made. The refresh is still finished so the spinner does
        // not hang.
        if (TextUtils.isEmpty(subjectId)) {
            smartRefresh.finishRefresh();
            updateEmptyView(true);
            return;
        }

        mPresenter.reqRefreshExerciseFreeNav(subjectId, ExamYearUtils.getSelectYear());
    }

    private void showSettingPop() {
        // Users who are not logged in get an EVENT_RELOGIN event with false posted instead of the
        // popup.
        if (!MyUtils.isLogin()) {
            new RxManager().post(AppConstant.EVENT_RELOGIN, false);
            return;
        }
        new ExerciseSettingPop(
                ExerciseLegacyKnowledgeActivity.this,
                subjectId,
                "",
                1,
                this::onSettingResult
        ).showPopupWindow();
    }

    /**
     * Exactly one of the empty view and the content wrapper is visible at any time.
     */
    private void updateEmptyView(boolean showEmpty) {
        flLegacyEmpty.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
        linExerciseFreeWrapper.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * A null tab or a tag that is not a TitleBean is ignored. A new save for the same tab id
     * replaces the old list.
     */
    private void saveExpandState(TabLayout.Tab tab) {
        if (tab != null) {
            if (tab.getTag() instanceof TitleBean) {
                TitleBean titleBean = (TitleBean) tab.getTag();
                tabExpandIds.put(titleBean.getId(), adapter.getExpandIds());
            }
        }
    }

    /**
     * The key holds the selected year and the subject id; for example year 7 and subject "a" give
     * "sp_key_cached_exercise_free_tag_legacy_7_a". Exceptions are swallowed, so a storage failure
     * never stops a tab from loading.
     */
    private void cacheSelectedTag(TitleBean titleBean) {
        try {
            SPUtils.getInstance(AppCache.getInstance().getUuid())
                    .put(String.format("sp_key_cached_exercise_free_tag_legacy_%d_%s", ExamYearUtils.getSelectYear(), subjectId),
                            titleBean.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the same key as cacheSelectedTag and returns the position of the stored id. For
     * example, stored "b" and ids [a, b, c] give 1. It returns 0 when nothing is stored, no tab
     * matches, or an exception occurs.
     */
    private int findCachedTagIndex(List<TitleBean> data) {
        try {
            String cachedId = SPUtils.getInstance(AppCache.getInstance().getUuid())
                    .getString(String.format("sp_key_cached_exercise_free_tag_legacy_%d_%s", ExamYearUtils.getSelectYear(), subjectId), "");
            if (!TextUtils.isEmpty(cachedId)) {
                TitleBean targetTagBean = CollectionUtils.find(data, bean -> TextUtils.equals(bean.getId(), cachedId));
                if (targetTagBean != null) {
                    return data.indexOf(targetTagBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Entry point for other screens. The subject id passed here is what every request on this
     * screen uses.
     */
    public static void start(Context ctx, String subjectId, String subjectName) {
        Intent i = new Intent(ctx, ExerciseLegacyKnowledgeActivity.class);
        i.putExtra(SUBJECT_ID_EXTRA, subjectId);
        i.putExtra(SUBJECT_NAME_EXTRA, subjectName);
        ctx.startActivity(i);
    }

    /**
     * Boolean.TRUE.equals turns a null is_unlocked into false for the request. Old footers are
     * removed before the new list arrives.
     */
    private void onTabSelectedLoad(TabLayout.Tab tab) {
        if (tab != null && tab.getTag() instanceof TitleBean) {
            TitleBean titleBean = (TitleBean) tab.getTag();
            mPresenter.reqExeCollectionList(subjectId, ExamYearUtils.getSelectYear(), titleBean.getId(), Boolean.TRUE.equals(titleBean.is_unlocked()));
            cacheSelectedTag(titleBean);
            adapter.removeAllFooterView();
            // The lock footer is added only when state is true and is_unlocked is explicitly
            // FALSE; a null is_unlocked adds no footer.
            if (titleBean.getState() != null
                    && titleBean.getState()
                    && Boolean.FALSE.equals(titleBean.is_unlocked())) {
                adapter.addFooterView(createLockFooter(titleBean));
                adapter.notifyDataSetChanged();
            }
        }
    }

    private View createLockFooter(TitleBean titleBean) {
        View footer = LayoutInflater.from(this).inflate(R.layout.layout_flush_question_bottom_lock, null);
        TextView tvNeedHelpCount = footer.findViewById(R.id.tv_need_help_count);
        // The invitation text shows unlock_num, and tapping the footer goes to onLockedTagClick
        // for this tab.
        tvNeedHelpCount.setText("邀请" + (TextUtils.isEmpty(String.valueOf(titleBean.getUnlock_num())) ? 0 : String.valueOf(titleBean.getUnlock_num()))
                + "位好友为你助力");
        footer.setOnClickListener(v -> onLockedTagClick(titleBean, v));
        return footer;
    }

    private void initRecyclerView() {

        rcvExerciseFree.setLayoutManager(new LinearLayoutManager(this));
        rcvExerciseFree.setNestedScrollingEnabled(false);
        // The adapter starts with no data; each tab's response replaces the whole list through
        // setNewInstance.
        adapter = new CollectionRcvAdapter(null, true, CollectionRcvAdapter.Theme.NORMAL);
        rcvExerciseFree.setAdapter(adapter);

        TabLayoutHelper.INSTANCE.handleTablayout(tabExerciseFree);
        // TabLayout calls onTabUnselected for the old tab before onTabSelected for the new one. So
        // the outgoing tab's expansion is saved before the incoming tab's list is requested.
        // Reselecting a tab does nothing.
        tabExerciseFree.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                onTabSelectedLoad(tab);

            }

            public void onTabUnselected(TabLayout.Tab tab) {
                saveExpandState(tab);
            }

            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Users who are not logged in are sent to re-login. Others get the tab's redirect_url opened
     * in WebViewActivity.
     */
    private void onLockedTagClick(TitleBean titleBean, View view) {
        if (!MyUtils.isLogin()) {
            new RxManager().post(AppConstant.EVENT_RELOGIN, false);
        } else {
            WebViewActivity.goWebViewActivity(ExerciseLegacyKnowledgeActivity.this, titleBean.getRedirect_url(), "");
        }
    }

    /**
     * The right title button opens the settings popup, which may trigger a reload.
     */
    private void onRightClick(View view) {
        showSettingPop();
    }

    /**
     * The back button only finishes the activity; nothing is saved.
     */
    private void onBackClick(View view) {
        finish();
    }
}
