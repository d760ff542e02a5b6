/*
 * Searches comments by keyword: the trimmed text is sent to getMyCommentList when Enter is
 * released, and the pages are merged into the shared comments list the same way as on
 * MyCommentActivity. Row actions from the adapter lead to the same presenter calls, popups and
 * screens as there, and each one sets needRefresh. Leaving through back or the cancel text returns
 * RESULT_OK with isRefresh set to needRefresh, which MyCommentActivity reads to reload its own
 * list. keyword and nextCursor are shared by the search, refresh, load-more, delete and
 * detail-result paths, so every reload uses the last submitted keyword.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.KeyBordUtil;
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
 * 搜索我的评论
 */
public class MyCommentSearchActivity extends BaseAppActivity<CommentPresenter, CommentModel> implements CommentContract.View, View.OnClickListener {
    private EditText searchEdit;
    private ImageView deleteIcon;
    private TextView cancelText;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    CommentRcvAdapter adapter;
    TextView finalFooter;
    View noDataView;
    /**
     * The last submitted trimmed text; null until the first search, and unchanged while the user
     * edits until Enter is released again.
     */
    String keyword;
    public static final Integer PAGE_SIZE = 10;
    /**
     * Cursor for the next load-more; reset to 1 by each new search, refresh or reload.
     */
    private int nextCursor = 1;
    private List<CommentBean> comments = new ArrayList<>();
    /**
     * One callback serves search, refresh and load-more, so hiding ends both animations.
     */
    private RxSubscriber.LoadingCallBack loadingCallBack = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    };

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, MyCommentSearchActivity.class));
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_comment_search;
    }

    @Override
    public void initView() {
        searchEdit = (EditText) findViewById(R.id.et_search);
        deleteIcon = (ImageView) findViewById(R.id.iv_delete);
        cancelText= (TextView) findViewById(R.id.tv_cancel);
        refreshLayout= (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recyclerView= (RecyclerView) findViewById(R.id.rv_comment);
        finalFooter = (TextView) findViewById(R.id.tv_final_footer);
        // Both views go to this activity's onClick.
        deleteIcon.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only for text that is non-empty after trimming, so input of
                // only spaces hides it.
                if (editable.toString().trim().length() > 0) {
                    deleteIcon.setVisibility(View.VISIBLE);
                } else {
                    deleteIcon.setVisibility(View.GONE);
                }
            }
        });
        searchEdit.setOnKeyListener(
                new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // Only the key-up of Enter triggers a search, so one press sends one
                        // request instead of one for down and one for up.
                        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                            keyword = searchEdit.getText().toString().trim();
                            // Text that is empty after trimming sends nothing, and the keyboard
                            // stays open.
                            if (!TextUtils.isEmpty(keyword)) {
                                // A new search restarts at cursor 1; the response then has no
                                // previous page, so the old results are replaced.
                                mPresenter.getMyCommentList(keyword, nextCursor = 1, PAGE_SIZE, loadingCallBack);
                                KeyBordUtil.hideSoftKeyboard(searchEdit);
                            }
                        }
                        // Returning false leaves the key event unconsumed, so the EditText still
                        // handles it.
                        return false;
                    }
                   });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        MyDecoration myDecoration = new MyDecoration();
        // No request is made here; the list stays empty and the adapter unattached until the first
        // search returns.
        recyclerView.addItemDecoration(myDecoration.setColor(ContextCompat.getColor(mContext, R.color.color_rule_line)).setDividerHeight(DisplayUtil.dip2px(0.5f)));

        // Same action tags as the plain comment list; isReplyZan tells the like response whether
        // the comment or its author reply was liked.
        adapter = new CommentRcvAdapter(new ICallBack2<String,CommentBean>() {
            @Override
            public void todo(String action, CommentBean comment) {
                if (TextUtils.equals("DELETE", action)) {
                    new CommentDeletePopup(MyCommentSearchActivity.this, new ICallBack1() {
                        @Override
                        public void todo(Object o) {
                            mPresenter.deleteComment(comment.getUuid());
                        }
                    }).showPopupWindow();
                } else if (TextUtils.equals("COMMENT", action)) {
                    startCommentDetail(mContext, comment.getUuid());
                } else if (TextUtils.equals("ZAN", action)) {
                    isReplyZan = false;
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
                    mPresenter.addLike(comment.getAuthor_comment().getUuid());
                } else if (TextUtils.equals("ITEMCLICK", action)) {
                    startCommentDetail(mContext, comment.getUuid());
                } else if (TextUtils.equals("TOPLAYER", action)) {
                    MyUtils.toCoursePlayer(MyCommentSearchActivity.this, comment, false);
                }
                // Set after every adapter callback, whatever the tag, so any row interaction makes
                // the list screen reload when this screen is left.
                needRefresh = true;
            }
        }, comments, true);
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Load more reuses the last submitted keyword with the stored cursor.
            mPresenter.getMyCommentList(keyword, nextCursor, PAGE_SIZE, loadingCallBack);
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts from cursor 1 with the same keyword.
            mPresenter.getMyCommentList(keyword, nextCursor = 1, PAGE_SIZE, loadingCallBack);
        });

    }
    boolean needRefresh=false;
    boolean isReplyZan = false;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only detail-screen results are checked here, matched by MyCommentActivity's request
        // code.
        if (resultCode == Activity.RESULT_OK && requestCode == MyCommentActivity.COMMENT_REQUEST_CODE && data != null) {
            Boolean isRefresh = data.getBooleanExtra("isRefresh",false);
            if (isRefresh) {
                mPresenter.getMyCommentList(keyword, nextCursor = 1, PAGE_SIZE, loadingCallBack);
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
     * Example: a search with has_next true and 10 results enables load-more, hides the footer and
     * replaces the list. A final page of 3 with has_next false appends them and shows the footer.
     * A search with no results hides the footer and sets this screen's own no-data view.
     */
    @Override
    public void onGetMyCommentListSuccess(PageBean<CommentBean> commentBeanBasePageRespose) {
        refreshLayout.setEnableLoadMore(commentBeanBasePageRespose.isHas_next());
        finalFooter.setVisibility(commentBeanBasePageRespose != null && commentBeanBasePageRespose.getResults().size()>0 && !commentBeanBasePageRespose.isHas_next() ? View.VISIBLE : View.GONE);
        // Stores the cursor for the next load-more before the list is updated.
        nextCursor = commentBeanBasePageRespose.getNext_cursor();
        if (!commentBeanBasePageRespose.isHas_previous()) {
            comments.clear();
        }
        comments.addAll(commentBeanBasePageRespose.getResults());
        // The adapter is attached on the first response; later responses only notify it.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        if (CollectionUtils.isEmpty(commentBeanBasePageRespose.getResults())) {
            if (noDataView == null) {
                noDataView = LayoutInflater.from(mContext).inflate(R.layout.my_comment_search_no_data_layout, null);
            }
            adapter.setEmptyView(noDataView);
        }
    }

    /**
     * Chooses the comment or author-reply like state from isReplyZan, which the row action set
     * before the request.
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
     * deleteLike is only requested from the ZAN branch, so this always concerns the comment's own
     * like.
     */
    @Override
    public void onDeleteLike(BaseBean baseBean) {
        adapter.setZanState(false);
    }

    @Override
    public void onGetSpeakState(SpeakForbidenBean baseBean) {

    }

    @Override
    public void onAddComment(BaseBean baseBean) {

    }

    /**
     * After a delete, the current keyword is searched again from the first page.
     */
    @Override
    public void onDeleteComment(BaseBean baseBean) {
        mPresenter.getMyCommentList(keyword, nextCursor = 1, PAGE_SIZE, loadingCallBack);
    }

    /**
     * Clearing the text neither reloads nor clears the shown results, and keyword keeps the last
     * submitted value.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                searchEdit.setText("");
                deleteIcon.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                onBackPressed();
                break;
        }
    }

    /**
     * Both the system back and the cancel text pass through here; the result is set before super
     * so it is delivered when the activity finishes.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("isRefresh",needRefresh);
        setResult(Activity.RESULT_OK,intent);
        super.onBackPressed();
    }

    /**
     * Uses MyCommentActivity's request code, which the onActivityResult above checks.
     */
    public void startCommentDetail(Context mContext,String uuid) {
        Intent intent = new Intent(mContext, CommentDetailActivity.class);
        intent.putExtra("comment_uuid",uuid);
        startActivityForResult(intent,MyCommentActivity.COMMENT_REQUEST_CODE);
    }
}
