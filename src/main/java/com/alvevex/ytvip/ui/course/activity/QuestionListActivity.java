/*
 * Lists the questions for one course and subject, with cursor paging. initView reads both ids from
 * the intent, hooks pull-to-refresh and load-more to the presenter, and requests page 1. The
 * presenter delivers each page to showQuestions, which keeps a single growing list, records the
 * next cursor and enables load-more only while more pages exist. One listener opens the quiz
 * screen both from the action frame and from the adapter, and onFaqUpdated reloads from page 1.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alvevex.common.callback.RefreshCallbacks;
import com.alvevex.common.util.CollectionUtils;
import com.alvevex.common.base.BaseActivity;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.QuestionBean;
import com.alvevex.ytvip.bean.body.FaqPostBody;
import com.alvevex.ytvip.ui.course.contract.QuestionListContract;
import com.alvevex.ytvip.ui.course.adapter.QuestionListRcvAdapter;
import com.alvevex.ytvip.ui.course.presenter.QuestionListPresenter;
import com.alvevex.ytvip.ui.course.model.QuestionListAModel;

import java.util.ArrayList;
import java.util.List;

public class QuestionListActivity extends BaseActivity<QuestionListPresenter, QuestionListAModel> implements
        QuestionListContract.View2 {

    @BindView(R.id.rcv_content) RecyclerView mRcvContent;
    @BindView(R.id.smart_refresh) SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.fm_action) FrameLayout mFmAction;
    private String courseUuid;
    private String subjectUuid;
    private QuestionListRcvAdapter listAdapter;
    /**
     * Shared with listAdapter, so changes made here are what the list shows after
     * notifyDataSetChanged.
     */
    private List<QuestionBean> questions = new ArrayList<>();
    /**
     * Cursor of the following page as reported by the last response; onLoadMore sends it back to
     * the presenter.
     */
    private int nextCursor;
    /**
     * One callback serves both swipe gestures, so on completion it finishes both the refresh and
     * the load-more indicators.
     */
    private RefreshCallbacks.RefreshCallback refreshCallback = new RefreshCallbacks.RefreshCallback() {
        @Override
        public void onComplete() {
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }

        @Override
        public void onStart() {}
    };

    /**
     * Launch entry point; the course_uuid and subject_uuid keys must match the ones read in
     * initView.
     */
    public static void startQuestionList(Context context, String courseUuid, String courseName, String subjectUuid) {
        Intent intent = new Intent(context, QuestionListActivity.class);
        intent.putExtra("course_uuid", courseUuid);
        intent.putExtra("course_name", courseName);
        intent.putExtra("subject_uuid", subjectUuid);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_question_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.attach(this, mModel);
    }

    @Override
    public void initView() {
        courseUuid = getIntent().getStringExtra("course_uuid");
        subjectUuid = getIntent().getStringExtra("subject_uuid");
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // loads the page after the current cursor
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.requestQuestions(courseUuid, subjectUuid, nextCursor, refreshCallback);
            }

            // reloads from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.requestQuestions(courseUuid, subjectUuid, 1, refreshCallback);
            }
        });
        View.OnClickListener addFaqListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefills the new question with this course and subject and a fixed source label.
                FaqPostBody faqPostBody = new FaqPostBody();
                faqPostBody.mycourse_id = courseUuid;
                faqPostBody.subject = subjectUuid;
                faqPostBody.source = "课程页";
                QuizActivity.startAction(mContext, false, false, faqPostBody);
            }
        };
        mFmAction.setOnClickListener(addFaqListener);
        // The adapter is created now but attached only when the first page arrives in
        // showQuestions.
        listAdapter = new QuestionListRcvAdapter(this, questions, addFaqListener, courseUuid);
        // The initial load and the onFaqUpdated reload pass the presenter itself as the refresh
        // callback instead of refreshCallback.
        mPresenter.requestQuestions(courseUuid, subjectUuid, 1, mPresenter);
    }

    @Override
    public void showQuestions(PageBean<QuestionBean> pageBean) {
        mSmartRefresh.setEnableLoadMore(pageBean.isHas_next());
        nextCursor = pageBean.getNext_cursor();
        // A page with no previous page is the first one, so the list restarts. For example, a
        // refresh that returns has_previous false replaces the old rows, while a load-more page
        // with has_previous true is appended.
        if (!pageBean.isHas_previous()) questions.clear();
        questions.addAll(pageBean.getResults());
        // The first delivery attaches the layout manager and the adapter; later deliveries only
        // notify the adapter.
        if (null == mRcvContent.getAdapter()) {
            mRcvContent.setLayoutManager(new LinearLayoutManager(this));
            mRcvContent.setAdapter(listAdapter);
        } else {
            mRcvContent.getAdapter().notifyDataSetChanged();
        }
        // The action frame stays hidden while the list is empty.
        mFmAction.setVisibility(CollectionUtils.isEmpty(questions) ? View.GONE
                : View.VISIBLE);
    }

    @Override
    public void onFaqUpdated(String faqId) {
        mPresenter.requestQuestions(courseUuid, subjectUuid, 1, mPresenter);
    }
}
