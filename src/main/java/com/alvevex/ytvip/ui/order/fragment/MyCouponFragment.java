/*
 * Shows one coupon list in a RecyclerView inside a NestedScrollView and turns coupon taps into
 * navigation. The CouponListBean given to newInstance is read back in initView and handed to
 * CouponListRcvAdapter together with two callbacks. A "use" action asks the presenter for the
 * coupon's scope, and the presenter's answer in returnReqCouponScope picks the screen to open. The
 * host activity must implement OnScrollListener, because onAttach casts the context to it; it
 * receives the scroll show/hide signal and the adapter's time-over notice.
 */
package com.alvevex.ytvip.ui.order.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.base.BaseFragment;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CouponListBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.ui.course.activity.CouponScopeActivity;
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity;
import com.alvevex.ytvip.ui.course.activity.CourseListActivity;
import com.alvevex.ytvip.ui.mine.activity.CouponCenterActivity;
import com.alvevex.ytvip.ui.order.adapter.CouponListRcvAdapter;
import com.alvevex.ytvip.ui.order.contract.MyCouponFContract;
import com.alvevex.ytvip.ui.order.model.MyCouponFModel;
import com.alvevex.ytvip.ui.order.presenter.MyCouponFPresenter;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.adapter.EmptyRcvAdapter;

public class MyCouponFragment extends BaseFragment<MyCouponFPresenter, MyCouponFModel> implements MyCouponFContract.View {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.ns_coupon)
    NestedScrollView ns_coupon;

    OnScrollListener scrollListener;
    CouponListRcvAdapter couponAdapter;

    /**
     * Only the "use" action is acted on, and isFastDoubleClick drops rapid repeat taps so one tap
     * sends one scope request; the reply arrives later in returnReqCouponScope.
     */
    private void onCouponUse(String action, DiscountBean bean) {
        if (TextUtils.equals(action, "use") && !ValidateUtil.isFastDoubleClick()) {
            mPresenter.reqCouponScope(bean.getUuid());
        }
    }

    /**
     * Relays the adapter's time-over callback to the host; the null check skips it when no
     * listener has been stored yet.
     */
    private void notifyTimeOver() {
        if (scrollListener != null)
            scrollListener.onTimeOver();
    }

    /**
     * Called on every scroll change, not only when the threshold is crossed, so the host always
     * gets the current scrollY; e.g. if dip2px(75) gave 225, scrollY 300 reports true and 200
     * reports false.
     */
    private void dispatchScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > DisplayUtil.dip2px(75)) {
            scrollListener.onShowOrHide(true, scrollY);
        } else {
            scrollListener.onShowOrHide(false, scrollY);
        }
    }

    /**
     * The bean is stored under key "a" as a Serializable, and initView reads the same key back, so
     * both places must use the same key.
     */
    public static MyCouponFragment newInstance(@NonNull CouponListBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("a", bean);
        MyCouponFragment fragment = new MyCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // getArguments() is non-null only when the fragment was built through newInstance.
        CouponListBean bean = (CouponListBean) getArguments().getSerializable("a");

        mRcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        if (mRcvContent.getItemDecorationCount() == 0) {  // 可能重复执行，添加会导致重复显示
            // Items get 16dp left and right insets and a 12dp top gap; the empty-state view gets
            // no side inset so it spans the full width.
            mRcvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int offset2 = EmptyRcvAdapter.isEmptyView(view) ? 0 : DisplayUtil.dip2px(16);
                    outRect.right = offset2;
                    outRect.left = offset2;
                    outRect.top = DisplayUtil.dip2px(12);
                }
            });
        }
        // The first lambda routes item actions to onCouponUse and the second forwards the
        // adapter's time-over event to the host.
        couponAdapter = new CouponListRcvAdapter(getContext(), bean, (action, bean1) -> onCouponUse(action, bean1), () -> notifyTimeOver());
        mRcvContent.setAdapter(couponAdapter);

        // The cast picks NestedScrollView's own scroll listener type, whose callback passes the
        // NestedScrollView itself.
        ns_coupon.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            dispatchScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_recyclerview;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement OnScrollListener.
        scrollListener = (OnScrollListener) context;
    }

    /**
     * Opens the coupon centre for the "more" row; the trackViewOnClick call records the click for
     * Sensors analytics after it is handled.
     */
    @OnClick({R.id.cl_coupon_more})
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.cl_coupon_more) {
            CouponCenterActivity.startAction(getContext());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * scope_tp 1 or 3 opens the coupon's scope list by its uuid, and 2 opens the single course in
     * scope_product; any other value opens nothing.
     */
    @Override
    public void returnReqCouponScope(CouponScopeBean bean) {
        if (bean.getScope_tp() == 0) { // 不限制
            CourseListActivity.startAction(getActivity());
        } else if (bean.getScope_tp() == 1 || bean.getScope_tp() == 3) {
            CouponScopeActivity.startAction(getActivity(), bean.getUuid());
        } else if (bean.getScope_tp() == 2) {  //课程
            CourseDetailActivity.startAction(getActivity(), bean.getScope_product(), 4, false);
        }
    }

    /**
     * Implemented by the host activity; add reports whether the 75dp scroll threshold is exceeded,
     * and y is the raw scroll offset.
     */
    public interface OnScrollListener {
        void onShowOrHide(boolean add, float y);
        void onTimeOver();
    }
}
