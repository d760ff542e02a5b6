/*
 * Lists the user's past feedback, with pull-to-refresh and paged loading through
 * FeedBackHistoryPresenter. Every request asks for 10 items starting at nextCursor. onResume and
 * refresh reset the cursor to 1, while load-more reuses the cursor from the last page received.
 * onReturnFeedBackList clears the list when a page has no previous page, then appends the results
 * and switches between the empty view and the RecyclerView. initView creates a BadgeHelper, loads
 * it for the feedback list and shares it with the adapter; onResume relies on initView having set
 * it.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.FeedBackListBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.ui.mine.adapter.MyFeedBackAdapter;
import com.alvevex.ytvip.ui.mine.contract.FeedBackHistoryContract;
import com.alvevex.ytvip.ui.mine.model.FeedBackHistoryModel;
import com.alvevex.ytvip.ui.mine.presenter.FeedBackHistoryPresenter;
import com.alvevex.ytvip.utils.BadgeHelper;
import com.alvevex.ytvip.widget.MyDecoration;

import java.util.ArrayList;
import java.util.List;

public class FeedBackListActivity extends BaseAppActivity<FeedBackHistoryPresenter, FeedBackHistoryModel> implements FeedBackHistoryContract.View {

    @BindView(R.id.tv_no_result)
    ConstraintLayout mTvNoResult;

    @BindView(R.id.tv_result)
    TextView tv_result;

    /**
     * Found with findViewById in initView rather than bound, so this field and refreshLayout stay
     * null until initView runs.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter is given feedBackList itself, so changes to that list appear once
     * notifyDataSetChanged is called.
     */
    MyFeedBackAdapter adapter = null;

    List<FeedBackListBean> feedBackList = new ArrayList<>();

    /**
     * Cursor for the next page request. A value of 1 asks for the first page, and each response
     * replaces it with that page's next cursor.
     */
    private int nextCursor = 1;

    @Override public int getLayoutId() {
        return R.layout.activity_feed_back_list;
    }

    @Override public void initPresenter() {
        // Connects the presenter to this view and to the model; this must happen before any
        // getFeedBackList call.
        mPresenter.setVM(this, mModel);
    }

    private void showEmptyState() {
        mTvNoResult.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private BadgeHelper badgeHelper;


    @Override public void initView() {

        recyclerView = findViewById(R.id.rcv_my_feedback);
        refreshLayout = findViewById(R.id.smart_refresh);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Divider with a 16dp margin and 0.5dp height, both converted to pixels.
        recyclerView.addItemDecoration(new MyDecoration()
                .setMargin(DisplayUtil.dip2px(16))
                .setColor(ContextCompat.getColor(mContext,R.color.color_rule_line))
                .setDividerHeight(DisplayUtil.dip2px(0.5f)));

        adapter = new MyFeedBackAdapter(feedBackList);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests 10 items from the cursor left by the last response.
                mPresenter.getFeedBackList(nextCursor, 10, loadingCallBack);
            }

            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from the first page. If the response reports no previous page,
                // the list is then replaced rather than appended to.
                nextCursor = 1;
                mPresenter.getFeedBackList(nextCursor, 10, loadingCallBack);
            }
        });

        tv_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The unread callback is empty; the helper is kept for the adapter and for onResume.
        badgeHelper = BadgeHelper.create(mRxManager, unreadMap -> {

        });
        badgeHelper.load(null, BadgeHelper.Mold.FEEDBACK_LIST, "", true);
        adapter.setBadgeHelper(badgeHelper);

    }

    /**
     * Shared by all three request paths. hideLoading ends whichever refresh or load-more animation
     * is running.
     */
    private RxSubscriber.LoadingCallBack loadingCallBack = new RxSubscriber.LoadingCallBack() {
        @Override public void showLoading() {

        }

        @Override public void hideLoading() {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    };

    @Override protected void onResume() {
        super.onResume();
        badgeHelper.onResume();

        // Each return to the screen reloads from the first page, so stale entries are replaced.
        nextCursor = 1;
        mPresenter.getFeedBackList(nextCursor, 10, loadingCallBack);
    }

    @Override public void onReturnFeedBackList(PageBean<FeedBackListBean> pageBean) {
        refreshLayout.finishRefresh();

        // Load-more is turned off when the page reports no next page.
        refreshLayout.setEnableLoadMore(pageBean.isHas_next());
        nextCursor = pageBean.getNext_cursor();
        // A page with no previous page is treated as the start of the list. For example, a
        // cursor-1 request replaces every entry, while a later page is appended.
        if (!pageBean.isHas_previous()) {
            feedBackList.clear();
        }
        feedBackList.addAll(pageBean.getResults());
        // Emptiness is checked on the combined list, so an empty later page keeps the rows already
        // shown.
        if (feedBackList.size() == 0) {
            showEmptyState();
            return;
        }

        mTvNoResult.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        adapter.notifyDataSetChanged();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, FeedBackListActivity.class);
        context.startActivity(starter);
    }
}
