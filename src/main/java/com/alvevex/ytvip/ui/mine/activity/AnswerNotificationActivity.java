/*
 * Shows a paged list of message details for one message category, which arrives as the "index"
 * extra, with pull-to-refresh and load-more. Each request goes through the presenter's
 * getMessageDetail, and results come back in onGetMessageDetailSuccess. That callback either
 * replaces or extends the messages list, depending on the loadingMore flag, and then advances
 * page. The adapter is built from that list on the first non-empty result, and after that it is
 * only notified. A BadgeHelper is loaded after each non-empty result, is told about item clicks
 * and resumes, and redraws the list through refreshAdapter.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
import com.alvevex.ytvip.bean.CommentMessageBean;
import com.alvevex.ytvip.bean.MessageBean;
import com.alvevex.ytvip.bean.MessageDetailBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.ai.FaqTab;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.ai.activity.QuestionDetailActivity;
import com.alvevex.ytvip.ui.mine.adapter.AnswerNotifyAdapter;
import com.alvevex.ytvip.ui.mine.contract.MessageContract;
import com.alvevex.ytvip.ui.mine.model.MessageModel;
import com.alvevex.ytvip.ui.mine.presenter.MessagePresenter;
import com.alvevex.ytvip.utils.BadgeHelper;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
 * Implements the MessageContract view, but only the message-detail callback does any work here;
 * the comment and message-list callbacks are left empty.
 */
public class AnswerNotificationActivity extends BaseAppActivity<MessagePresenter, MessageModel> implements
        OnItemClickListener, MessageContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.no_result)
    View mNoResult;
    @BindView(R.id.toolbar)
    NormalTitleBar titleBar;
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh or retry, and is incremented
     * after every successful response; for example, the first load fetches page 1 and leaves this
     * at 2 for the next load-more.
     */
    private int page = 1;
    /**
     * Chooses between appending (true, set by load-more) and replacing (false, set by refresh and
     * retry) when a result arrives; the first load relies on the initial false.
     */
    private boolean loadingMore = false;
    /**
     * Message category read from the launching intent; it is sent with every request and with
     * every badge load.
     */
    private String index = "";
    private AnswerNotifyAdapter adapter;
    /**
     * Handed to the adapter when it is created and mutated in place from then on, which is why
     * later results only call notifyDataSetChanged.
     */
    private List<MessageDetailBean.ResultsBean> messages = new ArrayList<>();
    private BadgeHelper badgeHelper;
    /**
     * Passed with refresh and load-more requests so the refresh layout's spinners stop when the
     * request ends; it finishes both because it cannot tell which gesture started the request.
     */
    private RxSubscriber.LoadingCallBack loadingCallBack = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() { }

        @Override
        public void hideLoading() {
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
        }
    };

    /**
     * Puts the category key under "index", where initView reads it back.
     */
    public static void goAnswerNotificationActivity(Activity activity, String index) {
        Intent intent = new Intent(activity, AnswerNotificationActivity.class);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_notify_layout;
    }

    @Override
    public PageName initPageName() {
        return PageName.ANSWER_MESSAGE;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The helper's callback redraws the whole list whenever badge data changes; the map it
        // passes in is ignored.
        badgeHelper = BadgeHelper.create(mRxManager, this::refreshAdapter);
        index = getIntent().getStringExtra("index");
        // Category "6" gets a fixed title string here and, in onItemClick, a generic redirect
        // instead of the question detail screen.
        if (index != null && index.equals("6")) {
            titleBar.mTvTitle.setText("客服反馈");
        } else {
            titleBar.mTvTitle.setText(R.string.answer_notify);
        }
        LinearLayoutManager layoutManager;
        mRecyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        // The first load passes no loading callback, so it does not trigger the refresh layout's
        // finish calls.
        mPresenter.getMessageDetail(1, index, null);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadingMore = false;
                page = 1;
                mPresenter.getMessageDetail(page, index, loadingCallBack);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadingMore = true;
                // Load-more reuses the current page, which already points one past the last page
                // received.
                mPresenter.getMessageDetail(page, index, loadingCallBack);

            }
        });
        // On a network error broadcast, only the activity currently in front offers a retry, and
        // that retry reloads from page 1 as a replace.
        mRxManager.on(AppConstant.EVENT_NETWORK_ERROR, new Action1<Object>() {
            @Override
            public void call(Object msg) {
                if (isCurrentActivity(AnswerNotificationActivity.this)) {
                    mNetworkErrorView.tryAgain(view -> {
                        loadingMore = false;
                        page = 1;
                        mPresenter.getMessageDetail(page, index, null);
                    });
                }
            }
        });
    }

    private void refreshAdapter(HashMap map) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetCommentMessageSuccess(CommentMessageBean commentMessageBean) {
    }

    @Override
    public void onGetMessageSuccess(List<MessageBean> beans) {
    }

    @Override
    public void onGetMessageDetailSuccess(MessageDetailBean bean) {
        hideNetworkView();
        // The page advances before the results are applied, on every success, including an empty
        // one.
        page++;
        // Load-more stays enabled only while the response reports a nonzero next page.
        mSmartRefreshLayout.setEnableLoadMore(bean.nextPage() != 0);
        if (loadingMore) {
            messages.addAll(bean.getResults());
        } else {
            messages.clear();
            messages.addAll(bean.getResults());
        }
        // An empty result shows the placeholder and returns early; an existing adapter is
        // notified, but none is created and badges are not loaded.
        if (messages.size() == 0) {
            mNoResult.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        } else {
            mNoResult.setVisibility(View.GONE);
        }
        // The adapter is created once, on the first non-empty result, and wired to this activity's
        // click handler and the shared badge helper.
        if (adapter == null) {
            adapter = new AnswerNotifyAdapter(this, messages, R.layout.item_answer_message);
            adapter.setOnItemClickListener(this);
            adapter.setBadgeHelper(badgeHelper);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        if (badgeHelper != null) {
            // Badges for this category are reloaded after each non-empty result.
            badgeHelper.load(null, BadgeHelper.Mold.MESSAGE_DETAIL, index, true);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes into the same list that was handed to the adapter.
        MessageDetailBean.ResultsBean messageBean = messages.get(position);
        if (messageBean != null) {
            // Navigation happens only when the item carries a redirect with args; the badge click
            // below is recorded in either case.
            if (messageBean.getRedirect() != null && messageBean.getRedirect().getArgs() != null) {
                if ("6".equals(index)) {
                    MyUtils.redirectTo(this, RedirectBean.generate(messageBean.getRedirect().getRtp()
                            , messageBean.getRedirect().getArgs()));
                } else {
                    QuestionDetailActivity.Companion.startAction(this, messageBean.getRedirect().getArgs(), false, FaqTab.Normal);
                }
            }
            if (badgeHelper != null) {
                badgeHelper.click(view.findViewById(R.id.tv_title), messageBean.getId());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded because the helper is only created in initView.
        if (badgeHelper != null) {
            badgeHelper.onResume();
        }
    }
}
