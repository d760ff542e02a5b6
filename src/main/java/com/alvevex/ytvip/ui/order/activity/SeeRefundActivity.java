/*
 * Shows a paged list of refunds for one order, with pull-to-refresh and load-more. The order
 * number arrives in the launch intent. The first load, a pull-to-refresh and an
 * EVENT_REFRESH_SEE_REFUND event each request cursor 1, while load-more requests the nextCursor
 * saved from the previous response. The presenter reports results to onGetRefundListSuccess, which
 * resets or extends refundList, and the shared loadingCallback ends the spinners. Tapping a row's
 * root view opens the refund confirm screen for that refund's uuid.
 */
package com.alvevex.ytvip.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.RefundBean;
import com.alvevex.ytvip.ui.order.adapter.SeeRefundAdapter;
import com.alvevex.ytvip.ui.order.contract.SeeRefundContract;
import com.alvevex.ytvip.ui.order.model.SeeRefundModel;
import com.alvevex.ytvip.ui.order.presenter.SeeRefundPresenter;
import com.alvevex.ytvip.utils.ValidateUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SeeRefundActivity extends BaseAppActivity<SeeRefundPresenter, SeeRefundModel> implements SeeRefundContract.View, OnItemClickListener {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_no_result)
    TextView mTvResult;

    /**
     * Starts at 1 and is replaced by next_cursor from each successful response; load-more sends it
     * back to the presenter.
     */
    private int nextCursor = 1;
    private String orderNum;
    /**
     * Accumulated across pages and passed to each new adapter, so clearing or appending here
     * changes what the adapter shows.
     */
    private List<RefundBean> refundList = new ArrayList<>();

    /**
     * The "orderNum" extra key must match the key read in initView.
     */
    public static void goSeeRefundActivity(Activity activity, String orderNum) {
        Intent intent = new Intent(activity, SeeRefundActivity.class);
        intent.putExtra("orderNum", orderNum);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_see_refund_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        orderNum = getIntent().getStringExtra("orderNum");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The first page is requested before the refresh and load-more listeners are registered.
        mPresenter.getRefundList(orderNum, 1, loadingCallback);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getRefundList(orderNum, 1, loadingCallback);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getRefundList(orderNum, nextCursor, loadingCallback);

            }
        });

        // Any part of the app posting this event makes the list reload from the first page.
        mRxManager.on(AppConstant.EVENT_REFRESH_SEE_REFUND, new Action1<Object>() {
            @Override
            public void call(Object o) {
                mPresenter.getRefundList(orderNum, 1, loadingCallback);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The adapter is cast to SeeRefundAdapter, the only adapter class this activity sets, and
        // destroyed before the activity is torn down.
        if (mRecyclerView.getAdapter() != null) {
            RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
            ((SeeRefundAdapter) adapter).destroy();
        }
        super.onDestroy();
    }

    private RxSubscriber.LoadingCallBack loadingCallback = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {
            // One callback serves refresh and load-more, so both animations are finished whichever
            // request ended.
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }
    };

    @Override
    public void onGetRefundListSuccess(PageBean<RefundBean> bean) {
        // Load-more is turned off when the server reports no further page.
        mSmartRefreshLayout.setEnableLoadMore(bean.isHas_next());
        nextCursor = bean.getNext_cursor();
        // A first page (has_previous false) replaces the list, and a later page is appended. For
        // example, with 10 rows shown, a page of 10 with has_previous true gives 20 rows, while a
        // refresh page of 5 gives 5.
        if (!bean.isHas_previous()) {
            refundList.clear();
        }
        refundList.addAll(bean.getResults());
        // When the list is empty, the existing adapter is still notified so rows from a cleared
        // earlier list disappear.
        if (refundList.size() == 0) {
            mTvResult.setVisibility(View.VISIBLE);
            if (mRecyclerView.getAdapter() != null) {
                mRecyclerView.getAdapter().notifyDataSetChanged();
            }
        } else {
            mTvResult.setVisibility(View.GONE);
            // A new adapter is built on every non-empty response, so its countdowns cover the new
            // rows; the old one's timer is stopped, and swapAdapter keeps the scroll place.
            SeeRefundAdapter adapter = new SeeRefundAdapter(this, refundList, R.layout.item_see_refund_layout);
            adapter.setOnItemClickListener(this);
            if (mRecyclerView.getAdapter() != null) {
                ((SeeRefundAdapter) mRecyclerView.getAdapter()).destroy();
            }
            mRecyclerView.swapAdapter(adapter, false);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Repeated taps in quick succession are ignored so the next screen does not open twice.
        if (ValidateUtil.isFastDoubleClick()) {
            return;
        }
        RefundBean allOrder = refundList.get(position);
        // Only taps on the row's root view (con_root) open a screen; clicks on other ids do
        // nothing.
        switch (view.getId()) {
            case R.id.con_root:
                RefundConfirmActivity.goRefundConfirmActivity(this, allOrder.getUuid());
                break;
        }
    }
}
