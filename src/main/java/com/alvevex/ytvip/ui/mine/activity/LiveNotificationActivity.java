/*
 * Shows a paged list of live-stream notifications for the category passed in as "index", loaded
 * through MessagePresenter. initView requests the first page and wires pull to refresh, load more
 * and the retry event to the same getMessageDetail call, with page and loadingMore deciding what
 * is fetched. onGetMessageDetailSuccess advances page, replaces or extends the shared messages
 * list, toggles the empty view and creates the adapter on the first non-empty result. Tapping an
 * item marks that message read and records analytics. requestCallback ends the refresh and
 * load-more animations when a request finishes.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alvevex.common.adapter.ItemClickListener;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConfig;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.CommentMessageBean;
import com.alvevex.ytvip.bean.MessageBean;
import com.alvevex.ytvip.bean.MessageDetailBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.mine.adapter.LiveNotifyAdapter;
import com.alvevex.ytvip.ui.mine.contract.MessageContract;
import com.alvevex.ytvip.ui.mine.model.MessageModel;
import com.alvevex.ytvip.ui.mine.presenter.MessagePresenter;
import com.alvevex.ytvip.utils.Analytics;
import com.alvevex.ytvip.utils.AnalyticsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveNotificationActivity extends BaseAppActivity<MessagePresenter, MessageModel>
        implements ItemClickListener, MessageContract.View {

    /**
     * The category string travels as the "index" extra and is read back in initView.
     */
    public static void start(Activity activity, String index) {
        Intent intent = new Intent(activity, LiveNotificationActivity.class);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.no_result)
    View mNoResult;

    /**
     * The page number to request next: it starts at 1 and each successful load adds one, so after
     * loading page 1 a load more asks for page 2.
     */
    private int page = 1;

    /**
     * Chooses append (true) or replace (false) when a page arrives.
     */
    private boolean loadingMore = false;

    private LiveNotifyAdapter adapter;
    private String index = "";
    /**
     * The same list instance is given to the adapter, so it is changed in place and never
     * reassigned; notifyDataSetChanged then shows the new contents.
     */
    private List<MessageDetailBean.ResultsBean> messages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_notify_layout;
    }

    @Override
    public PageName initPageName() {
        return PageName.LIVING_MESSAGE;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // getStringExtra gives null if the extra is missing, replacing the "" default; start
        // always sets it.
        index = getIntent().getStringExtra("index");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The first load passes no loading callback, since no refresh or load-more animation is
        // running yet.
        mPresenter.getMessageDetail(page, index, null);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 in replace mode, so older pages are dropped when the
                // result arrives.
                loadingMore = false;
                page = 1;
                mPresenter.getMessageDetail(page, index, requestCallback);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is left unchanged because it already holds the next page number.
                loadingMore = true;
                mPresenter.getMessageDetail(page, index, requestCallback);
            }
        });
        // Reload the first page when a retry is requested while this screen is active.
        mRxManager.on(AppConfig.EVENT_TRY_AGAIN, o -> {
            if (isCurrentActivity(LiveNotificationActivity.this))
                mNetworkErrorView.tryAgain(view1 -> {
                    loadingMore = false;
                    page = 1;
                    mPresenter.getMessageDetail(page, index, requestCallback);
                });
        });
    }

    /**
     * Sends one analytics event whose property map holds a single label-to-value entry.
     */
    public void trackEvent(String topic, String action, String label, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(label, value);
        Analytics.track(topic, action, map);
    }

    @Override
    public void onGetMessageDetailSuccess(MessageDetailBean bean) {
        stopLoading();
        page++;
        // Load more stays enabled only while the response reports a nonzero next page; nextPage()
        // of 0 turns it off.
        mSmartRefreshLayout.setEnableLoadMore(bean.nextPage() != 0);
        // On refresh or retry the list is cleared first, so it holds only page 1; on load more the
        // new page is added after the existing items.
        if (loadingMore) {
            messages.addAll(bean.getResults());
        } else {
            messages.clear();
            messages.addAll(bean.getResults());
        }

        // An empty list after merging shows the no-result view, notifies any existing adapter and
        // returns.
        if (messages.size() == 0) {
            mNoResult.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        } else {
            mNoResult.setVisibility(View.GONE);
        }

        // The adapter is created on the first non-empty result and then reused; an empty first
        // result returns above, so the adapter is still null there.
        if (adapter == null) {
            adapter = new LiveNotifyAdapter(this, messages, R.layout.item_live_message);
            adapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        AnalyticsUtils.onEvent(this, "living_msg_select", "直播通知-选择查看通知");
        MessageDetailBean.ResultsBean bean = messages.get(position);
        // The read request sends the message id as a string.
        mPresenter.readMessage(bean.getId() + "");
        if (bean != null) {
            trackEvent(PageName.LIVING_MESSAGE.topic, "view", "uuid", bean.getId() + "");
        }
    }

    /**
     * These MessageContract.View callbacks are left empty because this screen only requests
     * message details.
     */
    @Override
    public void onGetCommentMessageSuccess(CommentMessageBean data) {

    }

    @Override
    public void onGetMessageSuccess(List<MessageBean> results) {

    }

    /**
     * Shared by refresh, load more and retry, so hideLoading finishes both animations rather than
     * tracking which one started.
     */
    private RxSubscriber.LoadingCallBack requestCallback = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }
    };
}
