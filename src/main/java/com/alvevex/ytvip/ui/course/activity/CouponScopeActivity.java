/*
 * Shows the courses a coupon applies to, as a paged list that supports pull-to-refresh and
 * load-more. The coupon id arrives as an intent extra, and every load goes through the presenter's
 * getCourseList with a page cursor. returnGetCourseList either replaces or extends the shared
 * courseList, then stores the next cursor. Adapter callbacks open course detail or trial playback,
 * or send a flash-sale booking request. onReturnFlashBooking then marks the booked course as
 * subscribed. The first page is reloaded on refresh, on a home-data refresh event and on the
 * adapter's second callback.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.course.adapter.CourseListRcvAdapter;
import com.alvevex.ytvip.ui.course.contract.CouponScopeAContract;
import com.alvevex.ytvip.ui.course.model.CouponScopeAModel;
import com.alvevex.ytvip.ui.course.presenter.CouponScopeAPresenter;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.ValidateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class CouponScopeActivity extends BaseAppActivity<CouponScopeAPresenter, CouponScopeAModel> implements CouponScopeAContract.View {
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Passed by reference to the adapter and changed in place, so a notifyDataSetChanged call
     * shows the additions and clears.
     */
    private List<CourseBean> courseList = new ArrayList<>();
    private CourseListRcvAdapter courseAdapter;
    private String couponId;
    /**
     * Holds the uuid of the course whose booking request is pending, so onReturnFlashBooking knows
     * which course to mark.
     */
    private String bookingUuid = "";
    /**
     * Starts at 1 for the first page. It is reset to 1 on every refresh and overwritten with the
     * server's next cursor after each page.
     */
    private int nextCursor = 1;

    /**
     * The same callback serves refresh and load-more, so hideLoading stops both spinners whichever
     * one started the request; showLoading does nothing.
     */
    private RxSubscriber.LoadingCallBack loadingCallBack = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }
    };

    /**
     * The extra key must match the one initView reads.
     */
    public static void startAction(Context context, String couponId) {
        Intent intent = new Intent(context, CouponScopeActivity.class);
        intent.putExtra("couponId", couponId);
        context.startActivity(intent);
    }

    @Override
    public PageName initPageName() {
        return PageName.COUPON_SCOPE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_coupon_scope;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        couponId = getIntent().getStringExtra("couponId");

        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page after the last one received, using the cursor stored by
                // returnGetCourseList.
                mPresenter.getCourseList(couponId, nextCursor, loadingCallBack);
            }
        });
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 asks for the first page; its has_previous flag is then false,
                // which makes returnGetCourseList clear the old items.
                nextCursor = 1;
                mPresenter.getCourseList(couponId, nextCursor, loadingCallBack);
            }
        });
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 12dp gap above every item, the first one included.
                outRect.top = DisplayUtil.dip2px(12);
            }
        });
        courseAdapter = new CourseListRcvAdapter(this, courseList, new ICallBack2<String, CourseBean>() {
            @Override
            public void todo(String value, CourseBean courseBean) {

                // Drops rapid repeat taps so one tap cannot open two screens or send two bookings.
                if (ValidateUtil.isFastDoubleClick()) {
                    return;
                }
                // Dispatches on the label string the adapter passes, so these texts must match the
                // adapter's exactly. The last argument of startAction is false for detail and true
                // for trial.
                if (TextUtils.equals("前往课程详情", value)) {
                    CourseDetailActivity.startAction(CouponScopeActivity.this, courseBean.getUuid(), 0, false);
                } else if (TextUtils.equals("试听课程", value)) {
                    CourseDetailActivity.startAction(CouponScopeActivity.this, courseBean.getUuid(), 0, true);
                } else if (TextUtils.equals("预约", value)) {
                    // Logged-out users get a relogin event instead of a booking, and bookingUuid
                    // stays unchanged.
                    if (!MyUtils.isLogin()) {
                        mRxManager.post(AppConstant.EVENT_RELOGIN, false);
                    } else {
                        bookingUuid = courseBean.getUuid();
                        HashMap<String, String> args = new HashMap<>();
                        args.put("mold", "1");
                        args.put("object_id", courseBean.getFlash_sale().getPro_act_uuid());
                        // The third argument is the course's position in courseList as a string,
                        // for example "2" for the third item.
                        mPresenter.flashSaleBooking(args,"优惠券适用课程", courseList.indexOf(courseBean) + "");
                    }
                }
            }
        }, new ICallBack2<Integer, CourseBean>() {
            @Override
            public void todo(Integer integer, CourseBean courseBean) {
                // Ignores both arguments and reloads page 1 with no loading callback, so the
                // refresh and load-more spinners are left alone.
                mPresenter.getCourseList(couponId, nextCursor = 1, null);
            }
        });
        mRxManager.on(AppConstant.EVENT_REFRESH_HOME_DATA, new Action1<Object>() {
            @Override
            public void call(Object event) {
                mPresenter.getCourseList(couponId, nextCursor = 1, null);
            }
        });
        // Runs the refresh listener above, which loads the first page.
        mSmartRefresh.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        // Stops the adapter's countdowns before the activity is torn down.
        courseAdapter.cancelCountDown();
        super.onDestroy();
    }

    @Override
    public void onReturnFlashBooking() {
        ToastUitl.showToastWithBook("预约成功");
        // Marks every course whose uuid equals bookingUuid, then redraws the whole list.
        for (CourseBean course : courseList) {
            if (course.getUuid().equals(bookingUuid)) {
                course.getFlash_sale().setIs_subscribe(true);
            }
        }
        if (courseAdapter != null) {
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnGetCourseList(PageBean<CourseBean> page) {
        // For example, a page with has_next false disables further load-more.
        mSmartRefresh.setEnableLoadMore(page.isHas_next());
        nextCursor = page.getNext_cursor();
        // has_previous false means this is the first page, so it replaces the list; later pages
        // are appended.
        if (!page.isHas_previous()) {
            courseList.clear();
        }
        courseList.addAll(page.getResults());
        // The adapter is attached on the first result only; after that the existing adapter is
        // notified.
        if (mRcvContent.getAdapter() != null) {
            courseAdapter.notifyDataSetChanged();
        } else {
            mRcvContent.setAdapter(courseAdapter);
        }
    }
}
