/*
 * Shows a paged list of flash-sale courses that can be pulled to refresh, paged onward and booked.
 * Pages come from the presenter by year or, when a floor id was passed, from the view model by
 * floor; both routes end in returnGetCourseList, which resets or extends courseList and refreshes
 * the single adapter. Booking goes through the presenter, and onReturnFlashBooking then marks the
 * course remembered in pendingCourseUuid as subscribed. The paging cursor is shared state: refresh
 * and the home-data event set it back to 1, and each arriving page replaces it with its next
 * cursor.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.course.adapter.SecKillCourseRcvAdapter;
import com.alvevex.ytvip.ui.course.contract.SecKillAContract;
import com.alvevex.ytvip.ui.course.model.SecKillAModel;
import com.alvevex.ytvip.ui.course.presenter.SecKillAPresenter;
import com.alvevex.ytvip.ui.main.vm.HomeMajorViewModel;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.ValidateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public class SecKillActivity extends BaseAppActivity<SecKillAPresenter, SecKillAModel> implements SecKillAContract.View {

    /**
     * Starts the screen with only a year, so floorId reads as 0 and the year-based list is used.
     */
    public static void startAction(Context context, int year) {
        Intent intent = new Intent(context, SecKillActivity.class);
        intent.putExtra("year", year);
        context.startActivity(intent);
    }

    /**
     * A non-zero floorId switches every load to the floor list; passing 0 behaves like the
     * year-only overload.
     */
    public static void startAction(Context context, int year, int floorId) {
        Intent intent = new Intent(context, SecKillActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("floorId", floorId);
        context.startActivity(intent);
    }

    @BindView(R.id.rcv_content)
    RecyclerView          mRcvContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout    mSmartRefresh;
    HomeMajorViewModel    viewModel   = null;
    private int           year;
    private int           floorId;
    // 秒杀课程列表
    private List<CourseBean> courseList = new ArrayList<>();
    /**
     * Page to request next, where 1 means the first page. For example, after a page with
     * next_cursor 3, load-more asks for page 3.
     */
    private int                cursor     = 1;
    SecKillCourseRcvAdapter courseAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_sec_kill;
    }

    @Override
    public PageName initPageName() {
        return PageName.FLASH_SALE;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Extras missing from the intent read as 0 for both year and floorId.
        viewModel = new ViewModelProvider(this).get(HomeMajorViewModel.class);
        year = getIntent().getIntExtra("year", 0);
        floorId = getIntent().getIntExtra("floorId", 0);

        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the current cursor, so it fetches the page named by the last
                // response.
                if (floorId != 0) {
                    loadFloorCourses();
                } else {
                    mPresenter.getCourseList(cursor, year, null);
                }
            }
        });
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (floorId != 0) {
                    cursor = 1;
                    loadFloorCourses();
                } else {
                    cursor = 1;
                    mPresenter.getCourseList(cursor, year, null);
                }
            }
        });
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));

        // The guard keeps a repeat initView from stacking a second decoration, which would double
        // the gap.
        if (mRcvContent.getItemDecorationCount() == 0) {
            mRcvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                final int offset = SizeUtils.dp2px(12);

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Every item except the first gets a 12 dp top gap, so the list starts flush
                    // and the items are spaced evenly.
                    outRect.top = parent.getChildAdapterPosition(view) == 0 ? 0 : offset;
                }
            });
        }
        // 首页数据刷新时重新加载列表
        mRxManager.on(AppConstant.EVENT_REFRESH_HOME_DATA, new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (floorId != 0) {
                    cursor = 1;
                    loadFloorCourses();
                } else {
                    cursor = 1;
                    mPresenter.getCourseList(cursor, year, null);
                }
            }
        });
        // Runs last so the refresh listener is already set; it triggers onRefresh, which loads the
        // first page.
        mSmartRefresh.autoRefresh();
    }

    /**
     * Asks the view model for ten courses of the floor at the current cursor and feeds the result
     * into the same handler as the presenter path.
     */
    private void loadFloorCourses() {
        if (viewModel != null) {
            viewModel.getFloorCourseList(floorId, cursor, 10, new Function1<PageBean<CourseBean>, Unit>() {
                @Override
                public Unit invoke(PageBean<CourseBean> courseBeanPageBean) {
                    returnGetCourseList(courseBeanPageBean);
                    return null;
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the adapter's countdowns before the activity goes away; the only adapter this
        // class sets is a SecKillCourseRcvAdapter, which the cast relies on.
        if (mRcvContent.getAdapter() != null) {
            ((SecKillCourseRcvAdapter) mRcvContent.getAdapter()).cancelCountDown();
        }
        super.onDestroy();
    }

    @Override
    public void returnGetCourseList(PageBean<CourseBean> pageBean) {
        // Both spinners are stopped first so that a null page still ends the pull or load-more
        // animation.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        // A failed floor request reports a null page.
        if (pageBean == null) return;
        mSmartRefresh.setEnableLoadMore(pageBean.isHas_next());
        cursor = pageBean.getNext_cursor();
        // A page with no previous page is a first page, so the list is replaced; later pages are
        // appended. For example, a refresh returns a page with has_previous false, which clears
        // the old items.
        if (!pageBean.isHas_previous()) courseList.clear();
        courseList.addAll(pageBean.getResults());
        // The adapter is built once around courseList itself, so later pages only need a notify.
        if (courseAdapter == null) {
            courseAdapter = new SecKillCourseRcvAdapter(this, courseList, new ICallBack2<String, CourseBean>() {
                @Override
                public void todo(String type, CourseBean courseBean) {
                    // Taps arrive as a label string, and rapid repeat taps are dropped before any
                    // branch runs.
                    if (ValidateUtil.isFastDoubleClick()) return;
                    if (TextUtils.equals("前往课程详情", type)) {
                        CourseDetailActivity.startAction(SecKillActivity.this, courseBean.getUuid(), 3, false);
                    } else if (TextUtils.equals("试听课程", type)) {
                        CourseDetailActivity.startAction(SecKillActivity.this, courseBean.getUuid(), 3, true);
                    } else if (TextUtils.equals("预约", type)) {
                        // Booking needs a login; otherwise a relogin event is posted and nothing
                        // is sent.
                        if (!MyUtils.isLogin()) {
                            mRxManager.post(AppConstant.EVENT_RELOGIN, false);
                            return;
                        }
                        // Remembered so the success callback knows which course to mark; a second
                        // booking before the reply overwrites it.
                        pendingCourseUuid = courseBean.getUuid();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("mold", "1");
                        map.put("object_id", courseBean.getFlash_sale().getPro_act_uuid());
                        // The list position is sent as a string, found by indexOf over the current
                        // list.
                        mPresenter.flashSaleBooking(map, "限时秒杀列表", String.valueOf(courseList.indexOf(courseBean)));
                    }
                }
            });
            mRcvContent.setAdapter(courseAdapter);
        } else {
            courseAdapter.notifyDataSetChanged();
        }

    }

    private String pendingCourseUuid = "";

    @Override
    public void onReturnFlashBooking() {

        ToastUitl.showToastWithBook("预约成功");

        // Every course with the pending uuid is marked, and then the whole list is redrawn.
        for (CourseBean courseBean : courseList) {
            if (courseBean.getUuid().equals(pendingCourseUuid)) {
                courseBean.getFlash_sale().setIs_subscribe(true);
            }
        }
        if (courseAdapter != null) {
            courseAdapter.notifyDataSetChanged();
        }
    }

    private RxSubscriber.LoadingCallBack loadingCallback = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }
    };

}
