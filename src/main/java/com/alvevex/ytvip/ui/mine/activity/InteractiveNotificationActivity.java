/*
 * Shows a paged list of comment messages, requested from the presenter with category "3", with
 * pull-to-refresh and load-more. mPage and mIsLoadingMore are shared state: refresh resets the
 * page to 1 and replaces the list, load-more appends to it, and each success advances mPage.
 * mResults is the same list object given to the adapter, so updates change it in place and notify.
 * A network-error event offers a retry of the current page, and tapping an item opens its
 * discussion only when its del_state is 1.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.CommentMessageBean;
import com.alvevex.ytvip.bean.MessageBean;
import com.alvevex.ytvip.bean.MessageDetailBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.mine.adapter.CommentMessageAdapter;
import com.alvevex.ytvip.ui.mine.contract.MessageContract;
import com.alvevex.ytvip.ui.mine.model.MessageModel;
import com.alvevex.ytvip.ui.mine.presenter.MessagePresenter;
import com.alvevex.ytvip.widget.MyDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class InteractiveNotificationActivity extends BaseAppActivity<MessagePresenter, MessageModel> implements MessageContract.View, CommentMessageAdapter.OnItemClickListener {

	@BindView(R.id.smart_refresh)
	SmartRefreshLayout mSmartRefreshLayout;
	@BindView(R.id.recyclerView)
	RecyclerView mRecyclerView;
	@BindView(R.id.no_result)
	View mNoResult;

	private CommentMessageAdapter mAdapter;

	/**
	 * Holds the next page to request; it starts at 1 and is incremented on every successful load.
	 */
	private int mPage = 1;
	/**
	 * Decides whether the next success appends to mResults (true) or replaces it (false).
	 */
	private boolean mIsLoadingMore = false;
	public static final Integer PAGE_SIZE = 10;

	/**
	 * Shared with the adapter by reference, so it is never reassigned, only cleared and refilled.
	 */
	private List<CommentMessageBean.ResultsBean> mResults = new ArrayList<>();

	public static void goInteractiveNotificationActivity(Activity activity) {
		Intent intent = new Intent(activity, InteractiveNotificationActivity.class);
		activity.startActivity(intent);
	}

	@Override
	public PageName initPageName() {
		return PageName.LIVING_MESSAGE;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_comment_notify_layout;
	}

	@Override
	public void initPresenter() {
		mPresenter.setVM(this, mModel);
	}

	@Override
	public void initView() {
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		mRecyclerView.addItemDecoration(new MyDecoration().setColor(ContextCompat.getColor(mContext, R.color.color_rule_line)));
		// The first load passes a null callback, so hideLoading is not called for it.
		mPresenter.getCommentMessage("3", mPage, PAGE_SIZE, null);
		mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				mIsLoadingMore = false;
				mPage = 1;
				mPresenter.getCommentMessage("3", mPage, PAGE_SIZE, mLoadingCallback);
			}
		});

		mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				mIsLoadingMore = true;
				// mPage already points past the last loaded page, because each success increments
				// it.
				mPresenter.getCommentMessage("3", mPage, PAGE_SIZE, mLoadingCallback);
			}
		});
		mRxManager.on(AppConstant.EVENT_NETWORK_ERROR, new Action1<Object>() {
			@Override
			public void call(Object o) {
				/*
				 * 网络错误
				 * */
				if (isCurrentActivity(InteractiveNotificationActivity.this)) {
					mNetworkErrorView.tryAgain(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
												// The retry uses whatever mPage and mode were last
												// set, so a failed load-more is retried as a
												// load-more.
												mPresenter.getCommentMessage("3", mPage, PAGE_SIZE, mLoadingCallback);
						}
					});
				}
			}
		});
	}

	/**
	 * hideLoading finishes both the refresh and the load-more animations, whichever one was
	 * running.
	 */
	private RxSubscriber.LoadingCallBack mLoadingCallback = new RxSubscriber.LoadingCallBack() {

		@Override
		public void showLoading() {

		}

		@Override
		public void hideLoading() {
			mSmartRefreshLayout.finishLoadMore();
			mSmartRefreshLayout.finishRefresh();
		}
	};

	@Override
	public void onItemClick(CommentMessageBean.ResultsBean pResultsBean) {
		// Only del_state 1 opens the discussion; any other value shows a "discussion does not
		// exist" toast.
		if (pResultsBean.getDel_state() == 1) {
			CommentDetailActivity.startAction(mContext, pResultsBean.getDiscussion_uuid());
		} else {
			ToastUitl.showShort("讨论不存在");
		}
	}


	@Override
	public void onGetMessageSuccess(List<MessageBean> pData) {
	}

	@Override
	public void onGetMessageDetailSuccess(MessageDetailBean pMessageDetailBean) {
	}

	@Override
	public void onGetCommentMessageSuccess(CommentMessageBean pCommentMessageBean) {
		hideNetworkView();

		mPage++;
		//没有下一页
		mSmartRefreshLayout.setEnableLoadMore(pCommentMessageBean.nextPage() != 0);
		if (mIsLoadingMore) {
			mResults.addAll(pCommentMessageBean.getResults());
		} else {
			mResults.clear();
			mResults.addAll(pCommentMessageBean.getResults());
		}

		// When a refresh returns nothing, the no-result view is shown and an existing adapter is
		// still notified, so old rows disappear.
		if (mResults.size() == 0) {
			mNoResult.setVisibility(View.VISIBLE);
			if (mAdapter != null) {
				mAdapter.notifyDataSetChanged();
			}
		} else {
			mNoResult.setVisibility(View.GONE);
			// The adapter is created on the first non-empty result and then reused.
			if (mAdapter == null) {
				mAdapter = new CommentMessageAdapter(this, mResults, R.layout.item_comment_message);
				mAdapter.setOnItemClickListener(this);
				mRecyclerView.setAdapter(mAdapter);
			}else {
				mAdapter.notifyDataSetChanged();
			}
		}

	}
}
