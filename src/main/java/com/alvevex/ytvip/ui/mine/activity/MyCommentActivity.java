/*
 * Shows a paged list of comments fetched through the presenter's getMyCommentList with an empty
 * keyword, and turns each row action reported by the adapter into a presenter call, a popup or a
 * new screen. Paging state lives in nextCursor and in the comments list that the adapter renders.
 * onGetMyCommentListSuccess replaces or appends that list depending on whether the page has a
 * previous page. Every reload (pull to refresh, a delete, or an isRefresh result back from the
 * detail or search screen) resets nextCursor to 1 before asking again.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CommentBean;
import com.alvevex.ytvip.bean.CommentReplayBean;
import com.alvevex.ytvip.bean.CommentZanBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.SpeakForbidenBean;
import com.alvevex.ytvip.ui.course.adapter.CommentRcvAdapter;
import com.alvevex.ytvip.ui.course.contract.CommentContract;
import com.alvevex.ytvip.ui.course.model.CommentModel;
import com.alvevex.ytvip.ui.course.presenter.CommentPresenter;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.MyDecoration;
import com.alvevex.ytvip.widget.dialog.CommentDeletePopup;
import com.alvevex.ytvip.widget.dialog.ShareCommentPictorialPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论
 */
public class MyCommentActivity extends BaseAppActivity<CommentPresenter, CommentModel> implements CommentContract.View {
    /**
     * Request codes let onActivityResult tell the detail screen from the search screen; the search
     * screen also uses COMMENT_REQUEST_CODE for its own detail launches.
     */
    public static final int COMMENT_REQUEST_CODE = 187;
    public static final int SEARCH_REQUEST_CODE = 204;
    LinearLayout searchLayout;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    CommentRcvAdapter adapter;
    TextView finalFooter;
    View noDataView;
    public static final Integer PAGE_SIZE = 10;
    /**
     * Cursor sent with the next load-more request; starts at 1 and is overwritten by the server's
     * next_cursor after each page, so any reload must put it back to 1.
     */
    private int nextCursor = 1;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and shown after
     * notifyDataSetChanged, never replaced.
     */
    private List<CommentBean> comments = new ArrayList<>();
    private RxSubscriber.LoadingCallBack loadingCallBack = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {

        }

        // One callback serves the first load, refresh and load-more, so hiding ends both the
        // refresh and the load-more animation.
        @Override
        public void hideLoading() {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    };

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, MyCommentActivity.class));
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_comment;
    }

    @Override
    public void initView() {
        searchLayout = (LinearLayout) findViewById(R.id.ll_search);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_comment);
        finalFooter = (TextView) findViewById(R.id.tv_final_footer);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        MyDecoration myDecoration = new MyDecoration();
        // Rows are split by a 0.5dp divider converted to pixels for the current screen.
        recyclerView.addItemDecoration(myDecoration.setColor(ContextCompat.getColor(mContext, R.color.color_rule_line)).setDividerHeight(DisplayUtil.dip2px(0.5f)));
        searchLayout.setOnClickListener(v -> {
            startCommentSearch(mContext);
        });
        // The adapter reports row actions as string tags; a tag matching none of the branches does
        // nothing.
        adapter = new CommentRcvAdapter(new ICallBack2<String, CommentBean>() {
            @Override
            public void todo(String action, CommentBean comment) {
                if (TextUtils.equals("DELETE", action)) {
                    new CommentDeletePopup(MyCommentActivity.this, new ICallBack1() {
                        @Override
                        public void todo(Object o) {
                            mPresenter.deleteComment(comment.getUuid());
                        }
                    }).showPopupWindow();
                } else if (TextUtils.equals("COMMENT", action)) {
                    startCommentDetail(mContext, comment.getUuid());
                } else if (TextUtils.equals("ZAN", action)) {
                    // Records which like was requested so onAddLike and onDeleteLike know whether
                    // to update the comment itself or its author reply.
                    isReplyZan = false;
                    // Toggles: an already liked comment gets deleteLike, otherwise addLike.
                    if (comment.isHas_like()) {
                        mPresenter.deleteLike(comment.getUuid());
                    } else {
                        mPresenter.addLike(comment.getUuid());
                    }
                } else if (TextUtils.equals("SHARE", action)) {
                    new ShareCommentPictorialPopup(mContext, comment, new ICallBack2() {
                        @Override
                        public void todo(Object o, Object o2) {

                        }
                    }).showPopupWindow();
                } else if (TextUtils.equals("REPLYZAN", action)) {
                    isReplyZan = true;
                    // REPLYZAN only ever adds a like, using the uuid of the comment's
                    // author_comment, never removes one.
                    mPresenter.addLike(comment.getAuthor_comment().getUuid());
                } else if (TextUtils.equals("ITEMCLICK", action)) {
                    startCommentDetail(mContext, comment.getUuid());
                } else if (TextUtils.equals("TOPLAYER", action)) {
                    MyUtils.toCoursePlayer(MyCommentActivity.this, comment, false);
                }
            }
        }, comments, true);
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Load more keeps the stored cursor and passes an empty keyword, unlike the search
            // screen, which passes the typed text.
            mPresenter.getMyCommentList("", nextCursor, PAGE_SIZE, loadingCallBack);
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Assigning 1 inside the argument keeps the stored cursor and the requested page in
            // step.
            mPresenter.getMyCommentList("", nextCursor = 1, PAGE_SIZE, loadingCallBack);
        });
        // Requests the first page as soon as the view is set up.
        mPresenter.getMyCommentList("", nextCursor, PAGE_SIZE, loadingCallBack);
    }

    boolean isReplyZan = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the returning screen set isRefresh true; the search screen sets it
        // after any row interaction.
        if (resultCode == Activity.RESULT_OK && (requestCode == COMMENT_REQUEST_CODE || requestCode == SEARCH_REQUEST_CODE) && data != null) {
            Boolean isRefresh = data.getBooleanExtra("isRefresh", false);
            if (isRefresh) {
                mPresenter.getMyCommentList("", nextCursor = 1, PAGE_SIZE, loadingCallBack);
            }
        }
    }

    @Override
    public void onGetVideoCommentListSuccess(PageBean<CommentBean> basePageRespose) {

    }

    @Override
    public void onGetCommentDetailSuccess(CommentBean commentBean) {

    }

    @Override
    public void onGetCommentDetailReplyListSuccess(PageBean<CommentReplayBean> basePageRespose) {

    }

    /**
     * Example: a first page of 10 with has_next true enables load-more, hides the footer, clears
     * the list because has_previous is false and shows 10 rows. A later last page of 4 with
     * has_next false appends them and shows the footer. A page with zero results hides the footer
     * and sets the no-data view.
     */
    @Override
    public void onGetMyCommentListSuccess(PageBean<CommentBean> commentBeanBasePageRespose) {
        refreshLayout.setEnableLoadMore(commentBeanBasePageRespose.isHas_next());
        finalFooter.setVisibility(commentBeanBasePageRespose != null && commentBeanBasePageRespose.getResults().size() > 0 && !commentBeanBasePageRespose.isHas_next() ? View.VISIBLE : View.GONE);
        // Stores the cursor for the next load-more before the list is updated.
        nextCursor = commentBeanBasePageRespose.getNext_cursor();
        if (!commentBeanBasePageRespose.isHas_previous()) {
            comments.clear();
        }
        comments.addAll(commentBeanBasePageRespose.getResults());
        // The adapter is attached only on the first response, so later pages just notify it.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        if (CollectionUtils.isEmpty(commentBeanBasePageRespose.getResults())) {
            // The no-data view is inflated once and reused on later empty pages.
            if (noDataView == null) {
                noDataView = LayoutInflater.from(mContext).inflate(R.layout.my_comment_no_data_layout, null);
            }
            adapter.setEmptyView(noDataView);
        }
    }

    /**
     * Updates the comment's or the author reply's like state, according to the branch that made
     * the request.
     */
    @Override
    public void onAddLike(CommentZanBean commentZanBean) {
        if (isReplyZan) {
            adapter.setReplyZanState(true);
        } else {
            adapter.setZanState(true);
        }
    }

    /**
     * deleteLike is only requested for the comment itself, so an author reply's state is left
     * untouched.
     */
    @Override
    public void onDeleteLike(BaseBean baseBean) {
        if (!isReplyZan) {
            adapter.setZanState(false);
        }
    }

    @Override
    public void onGetSpeakState(SpeakForbidenBean baseBean) {

    }

    @Override
    public void onAddComment(BaseBean commentDetailBean) {

    }

    /**
     * After a delete, the list is reloaded from the first page.
     */
    @Override
    public void onDeleteComment(BaseBean baseBean) {
        mPresenter.getMyCommentList("", nextCursor = 1, PAGE_SIZE, loadingCallBack);
    }

    /**
     * Launched for a result so the detail screen's isRefresh flag can trigger a reload here.
     */
    public void startCommentDetail(Context mContext, String uuid) {
        Intent intent = new Intent(mContext, CommentDetailActivity.class);
        intent.putExtra("comment_uuid", uuid);
        startActivityForResult(intent, COMMENT_REQUEST_CODE);
    }

    public void startCommentSearch(Context mContext) {
        Intent intent = new Intent(mContext, MyCommentSearchActivity.class);
        startActivityForResult(intent, SEARCH_REQUEST_CODE);
    }
}
