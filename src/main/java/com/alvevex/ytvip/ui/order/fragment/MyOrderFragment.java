/*
 * Shows a paged, pull-to-refresh list of orders for one status, loaded lazily once the page
 * becomes visible. Pull-to-refresh resets the cursor to 1, load-more sends the cursor from the
 * last page, and both call the presenter's getOrderList. The result comes back in
 * returnGetOrderList, which clears or extends the shared orderList and builds the adapter on the
 * first result. Taps reported by the adapter open order detail, transfer-account screens, or a
 * popup with refund, express, contract, course-change and ticket actions. An order-status-changed
 * event from the RxManager triggers a fresh refresh.
 */
package com.alvevex.ytvip.ui.order.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppLazyFragment;
import com.alvevex.ytvip.bean.OrderBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.course.activity.MyPostAddressActivity;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.ui.order.activity.ChangeCourseActivity;
import com.alvevex.ytvip.ui.order.activity.OrderDetailActivity;
import com.alvevex.ytvip.ui.order.activity.SeeRefundActivity;
import com.alvevex.ytvip.ui.order.activity.TransferResultAccountActivity;
import com.alvevex.ytvip.ui.order.activity.UpdateTransferAccountActivity;
import com.alvevex.ytvip.ui.order.adapter.MyOrderRcvAdapter;
import com.alvevex.ytvip.ui.order.contract.MyOrderFContract;
import com.alvevex.ytvip.ui.order.model.MyOrderFModel;
import com.alvevex.ytvip.ui.order.presenter.MyOrderFPresenter;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.adapter.EmptyRcvAdapter;
import com.alvevex.ytvip.widget.dialog.RefundAndExpressPopup;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.functions.Action1;

public class MyOrderFragment extends BaseAppLazyFragment<MyOrderFPresenter, MyOrderFModel> implements MyOrderFContract.View {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    /**
     * status comes from the arguments and is sent with every list request; nextCursor starts at 1
     * and is overwritten by each response.
     */
    private String status = "";
    private int nextCursor = 1;

    /**
     * The same list object is handed to the adapter; returnGetOrderList clears and appends to it
     * in place and then notifies the adapter.
     */
    private List<OrderBean> orderList = new ArrayList<>();
    private MyOrderRcvAdapter orderAdapter;
    /**
     * Defaults to false when the one-argument newInstance was used, since getBoolean returns false
     * for an absent key.
     */
    public boolean mAllOrderFragment;

    /**
     * Called from returnGetOrderList only while orderAdapter is still null, so it runs once per
     * view.
     */
    private void setupRecyclerView() {
        mRcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets 15dp bottom and side insets but only position 0 gets a top
                // inset, so cards end up 15dp apart rather than 30dp; the empty-state view gets no
                // insets.
                int offset1 = EmptyRcvAdapter.isEmptyView(view) ? 0 : DisplayUtil.dip2px(15);
                outRect.bottom = offset1;
                outRect.top = (parent.getChildAdapterPosition(view) == 0) ? offset1 : 0;
                outRect.left = offset1;
                outRect.right = offset1;
            }
        });
        orderAdapter = new MyOrderRcvAdapter(this, orderList, new ICallBack2<Integer, OrderBean>() {
            @Override
            public void todo(Integer type, OrderBean o) {
                // Type 0 opens detail with the extra true flag when there is no transfer, the
                // transfer result screen when the transfer has no current audit, and the transfer
                // update screen otherwise.
                if (type == 0) {
                    if (o.getTransfer() == null) {
                        OrderDetailActivity.startAction(getContext(), o.getNumber(), true);
                    } else if (o.getTransfer().getCurrent_audit() == null) {
                        TransferResultAccountActivity.start(getActivity(), o.getNumber(), o.getTransfer());
                    } else {
                        UpdateTransferAccountActivity.start(getActivity(), o.getNumber(), o.getTransfer());
                    }
                } else if (type == 1) {
                    OrderDetailActivity.startAction(getContext(), o.getNumber());
                } else if (type == 2) {
                    // Popup flags come from the order: has_express equal to 1, the raw has_refund
                    // value, contract_status equal to 1, a non-null course_exchange, and
                    // MyUtils.isShowTicket on price and status.
                    BasePopupWindow rep = new RefundAndExpressPopup(getActivity(), o.getHas_express() == 1,
                            o.getHas_refund(), o.getContract_status() == 1, o.getCourse_exchange() != null,
                            MyUtils.isShowTicket(o.getPrice_need_pay(), o.getStatus()), new ICallBack1() {
                        @Override
                        public void todo(Object object) {
                            // The popup passes the clicked view as an Object; a null value
                            // triggers nothing.
                            View v = (View) object;
                            if (v != null) {
                                if (v.getId() == R.id.tv_see_refund) {
                                    SeeRefundActivity.goSeeRefundActivity(getActivity(), o.getNumber());
                                } else if (v.getId() == R.id.tv_see_express) {
                                    MyPostAddressActivity.startForce(getActivity(), o.getMycourse_uuid());
                                } else if (v.getId() == R.id.tv_see_agreement) {
                                    if (!TextUtils.isEmpty(o.getContract_url())) {
                                        // Contracts whose URL ends in ".pdf" open as an online PDF
                                        // file, others open in the WebView; a null contract name
                                        // is passed as "".
                                        if (o.getContract_url().endsWith(".pdf")) {
                                            MyUtils.openOnlineFile(getActivity(),
                                                    o.getContract_name() == null ? "" : o.getContract_name(),
                                                    o.getContract_url(), "pdf");
                                        } else {
                                            WebViewActivity.goWebViewActivity2(getActivity(), o.getContract_url(),
                                                    o.getContract_name() == null ? "" : o.getContract_name(), true);
                                        }
                                    }

                                }else if (v.getId() == R.id.tv_see_change_course) {
                                    ChangeCourseActivity.goChangeCourseDetailActivity(getActivity(), o.getCourse_exchange().getId(), false);
                                }else if (v.getId() == R.id.tv_apply_for_ticket) {
                                    MyUtils.toApplyforTicket(getActivity());
                                }
                            }
                        }
                    });
                    rep.showPopupWindow();
                }
            }
        });
        mRcvContent.setAdapter(orderAdapter);
    }

    /**
     * Leaves "allOrderFragment" out of the arguments, so initView reads it as false.
     */
    public static MyOrderFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putSerializable("status", status);
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static MyOrderFragment newInstance(String status, boolean allOrderFragment) {
        Bundle args = new Bundle();
        args.putSerializable("status", status);
        args.putSerializable("allOrderFragment",allOrderFragment);
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void _lazyLoad(boolean isVisibleToUser) {
        if(isVisibleToUser){
            mSmartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Left empty; progress is shown by the refresh layout, which stopLoading ends.
     */
    @Override
    public void showLoading(String title) {
    }

    @Override
    public void onDestroyView() {
        // Stops the adapter's countdown before the view goes away; the adapter can still be null
        // here because it is only created after the first result.
        if (mRcvContent != null && mRcvContent.getAdapter() != null) {
            ((MyOrderRcvAdapter) mRcvContent.getAdapter()).cancelCountDown();
        }
        super.onDestroyView();
    }

    @Override
    public PageName initPageName() {
        return PageName.ORDER;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // getString can read the value stored with putSerializable because the status is a String.
        status = getArguments().getString("status");
        mAllOrderFragment = getArguments().getBoolean("allOrderFragment");
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Requests the page after the last one received, using the cursor stored by
                // returnGetOrderList.
                mPresenter.getOrderList(status, nextCursor);
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the request fetch the first page again.
                nextCursor = 1;
                mPresenter.getOrderList(status, nextCursor);
            }
        });
        // Any order-status change posted under this event refreshes the list from page one.
        mRxManager.on(AppConstant.EVENT_ORDER_STATUS_CHANGED, new Action1<Object>() {
            @Override
            public void call(Object o) {
                mSmartRefreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void returnGetOrderList(PageBean<OrderBean> bean) {
        // has_next turns load-more on or off, and next_cursor is kept for the next load-more
        // request.
        mSmartRefreshLayout.setEnableLoadMore(bean.isHas_next());
        nextCursor = bean.getNext_cursor();

        // A page with no previous page is the first one and replaces the list; e.g. a refresh
        // reply with has_previous false clears the old orders, while a later load-more reply with
        // has_previous true appends.
        if (!bean.isHas_previous()) {
            orderList.clear();
        }
        orderList.addAll(bean.getResults());

        // The first result builds the adapter around orderList; later results only notify it.
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        } else {
            setupRecyclerView();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_my_order;
    }

    /**
     * Ends both refresh and load-more animations, whichever request was running.
     */
    @Override
    public void stopLoading() {
        super.stopLoading();

        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }
}
