/*
 * Shows one comment with its replies. initView reads the comment uuid and the course context from
 * the launching Intent and asks the presenter for the detail and the first page of replies; the
 * CommentContract.View callbacks then fill the header and the reply list. Reply paging is cursor
 * based: nextCursor is reset to 1 before every full reload and replaced by the cursor each page
 * returns. Likes, replies and deletions all go through the presenter, and the shared replyLiked
 * flag tells onAddLike whether a like belonged to a reply or to the main comment.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CommentBean;
import com.alvevex.ytvip.bean.CommentReplayBean;
import com.alvevex.ytvip.bean.CommentZanBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.SpeakForbidenBean;
import com.alvevex.ytvip.ui.course.adapter.CommentReplyAdapter;
import com.alvevex.ytvip.ui.course.contract.CommentContract;
import com.alvevex.ytvip.ui.course.model.CommentModel;
import com.alvevex.ytvip.ui.course.presenter.CommentPresenter;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.MyDecoration;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.dialog.BottomAddCommentPopup;
import com.alvevex.ytvip.widget.dialog.CommentDeletePopup;
import com.alvevex.ytvip.widget.dialog.ShareCommentPictorialPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 评论详情页
 */
public class CommentDetailActivity extends BaseAppActivity<CommentPresenter, CommentModel> implements CommentContract.View, View.OnClickListener {

    /**
     * Page size sent with every reply-list request, whether it is the first load, a refresh or a
     * load-more.
     */
    public static final Integer PAGE_SIZE = 10;
    TextView tipText;
    View emptyView;
    /**
     * Course context copied from the Intent extras. It is only forwarded when a reply is opened in
     * its own detail page, so a nested page keeps the same context.
     */
    String myCourseUuid, subject, chapterUuid, chapterName, sectionUuid, sectionName, courseSectionUuid, courseSectionName, videoId;
    /**
     * Uuid of the comment on screen. It keys the detail and reply requests and is sent as
     * comment_to_dis_id when posting a reply.
     */
    private String commentUuid;

    NormalTitleBar titleBar;
    ImageView avatarView, courseCoverView, choiceView;
    TextView nameView, timeView, contentView, courseTitleView, courseSectionView, chapterSectionView, shareView, replyCountView,
            likeView, footerView;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    RelativeLayout courseLayout;
    View lineView;
    CommentReplyAdapter replyAdapter;
    LinearLayout addCommentLayout;

    BottomAddCommentPopup addCommentPopup;
    /**
     * Passed to the reply popup's setAdjustInputMode on every showPop call.
     */
    int softInputMode = 655360;

    /**
     * Cursor for the next reply page. Full reloads set it to 1, and each reply-list response
     * overwrites it with next_cursor.
     */
    private int nextCursor = 1;
    /**
     * Stays null until onGetCommentDetailSuccess stores the loaded detail. initParam, showShare
     * and the like handlers read their uuid and course fields from it.
     */
    CommentBean comment = null;
    /**
     * replyLiked is set just before each addLike call because reply likes and comment likes arrive
     * in the same onAddLike callback. resultChanged is returned to the caller as isRefresh when
     * the page is left with back.
     */
    boolean replyLiked = false, resultChanged = false;  // 回复点赞  返回时是否需要刷新

    /**
     * Puts every extra that initView reads back. The ITEMCLICK handler uses this form so the
     * reply's page gets the same course context.
     */
    public static void startAction(Context context, String commentUuid, String myCourseUuid, String subject, String chapterUuid, String chapterName, String sectionUuid, String sectionName, String courseSectionUuid, String courseSectionName, String videoId) {
        Intent intent = new Intent(context, CommentDetailActivity.class);
        intent.putExtra("comment_uuid", commentUuid);
        intent.putExtra("mycourse_uuid", myCourseUuid);
        intent.putExtra("subject", subject);
        intent.putExtra("chapter_uuid", chapterUuid);
        intent.putExtra("chapter_name", chapterName);
        intent.putExtra("section_uuid", sectionUuid);
        intent.putExtra("section_name", sectionName);
        intent.putExtra("course_section_uuid", courseSectionUuid);
        intent.putExtra("course_section_name", courseSectionName);
        intent.putExtra("video_id", videoId);
        context.startActivity(intent);
    }

    /**
     * Only the comment uuid is passed, so initView reads null for every other extra.
     */
    public static void startAction(Context context, String commentUuid) {
        Intent intent = new Intent(context, CommentDetailActivity.class);
        intent.putExtra("comment_uuid", commentUuid);
        context.startActivity(intent);
    }

    /**
     * 添加/删除喜欢之后  修改页面显示
     */
    public void addOrDeleteLike(TextView tv , boolean isAdd){
        if (isAdd) {  // 添加喜欢
            comment.setLikes((comment.getLikes() == null ? 0 : comment.getLikes()) + 1);
            tv.setText(MyUtils.parseCashSpecOne(comment.getLikes()));
        } else {  // 删除喜欢
            comment.setLikes((comment.getLikes() == null ? 0 : comment.getLikes()) - 1);
            tv.setText(MyUtils.parseCashSpecOne(comment.getLikes()));
        }
    }

    /**
     * Fills the header from the loaded detail. Each text field falls back to "" when it is empty.
     */
    public void initDetail(CommentBean bean){
        // 评论人员信息  头像、姓名、时间、是否加精
        ImageLoaderUtils.displayRound(mContext, avatarView, bean.getFace());
        nameView.setText(TextUtils.isEmpty(bean.getNickname()) ? "" : bean.getNickname());
        timeView.setText(TextUtils.isEmpty(bean.getPublish_time()) ? "" : bean.getPublish_time());
        choiceView.setVisibility(bean.isTop_status() ? View.VISIBLE : View.GONE);

        // 评论内容
        contentView.setText(TextUtils.isEmpty(bean.getComment()) ? "" : bean.getComment());

        // 评论所属课程
        if (TextUtils.isEmpty(bean.getCourse_section_name()) && TextUtils.isEmpty(bean.getChapter_name())) {
            courseLayout.setVisibility(View.GONE);
        } else {
            courseLayout.setVisibility(View.VISIBLE);
            ImageLoaderUtils.displayRoundCorners(mContext, courseCoverView, bean.getImage_cover(), DisplayUtil.dip2px(4));
            courseTitleView.setText(TextUtils.isEmpty(bean.getProduct_name()) ? "" : bean.getProduct_name());
            courseSectionView.setText(TextUtils.isEmpty(bean.getCourse_section_name()) ? "" : bean.getCourse_section_name());
            lineView.setVisibility(TextUtils.isEmpty(bean.getCourse_section_name()) ? View.GONE : View.VISIBLE);
            // Chapter and section are always joined with "-". For example, chapter "A" with an
            // empty section shows "A-".
            chapterSectionView.setText((TextUtils.isEmpty(bean.getChapter_name()) ? "" : bean.getChapter_name()) + "-" + (TextUtils.isEmpty(bean.getSection_name()) ? "" : bean.getSection_name()));
        }

        // footer  分享 评论 点赞
        replyCountView.setText(bean.getReply_count() == 0 ? "评论" : MyUtils.parseCashSpecOne(bean.getReply_count()));
        likeView.setText(bean.getLikes() == null || bean.getLikes() == 0 ? "点赞" : MyUtils.parseCashSpecOne(bean.getLikes()));
        // The like icon follows the server's has_like flag, not any local toggle.
        if(bean.isHas_like()){
            setIsSelect(likeView, true);
        }else{
            setIsSelect(likeView, false);
        }
    }

    /**
     * Builds the request body for posting a reply. The course fields come from the loaded comment
     * rather than from the Intent extras, so comment must be non-null here. comment_to_dis_id ties
     * the new text to the comment on screen, and commentator_type is always 2.
     */
    public HashMap<String, Object> initParam(String textContent) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("mycourse", comment.getMycourse());
        param.put("subject", comment.getSubject());
        param.put("chapter_uuid", comment.getChapter_uuid());
        param.put("chapter_name", comment.getChapter_name());
        param.put("section_uuid", comment.getSection_uuid());
        param.put("section_name", comment.getSection_name());
        param.put("course_section_uuid", comment.getCourse_section_uuid());
        param.put("course_section_name", comment.getCourse_section_name());
        param.put("video_id", comment.getVideo_id());
        param.put("comment_to_dis_id", commentUuid);
        param.put("comment", textContent);
        param.put("commentator_type", 2);
        return param;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // When the page was opened with the short startAction, every extra except comment_uuid is
        // null here.
        commentUuid = this.getIntent().getStringExtra("comment_uuid");
        myCourseUuid = this.getIntent().getStringExtra("mycourse_uuid");
        subject = this.getIntent().getStringExtra("subject");
        chapterUuid = this.getIntent().getStringExtra("chapter_uuid");
        chapterName = this.getIntent().getStringExtra("chapter_name");
        sectionUuid = this.getIntent().getStringExtra("section_uuid");
        sectionName = this.getIntent().getStringExtra("section_name");
        courseSectionUuid = this.getIntent().getStringExtra("course_section_uuid");
        courseSectionName = this.getIntent().getStringExtra("course_section_name");
        videoId = this.getIntent().getStringExtra("video_id");

        // Must run before the RecyclerView and refresh setup below, because it binds recyclerView
        // and refreshLayout.
        initViews();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new MyDecoration().setColor(ContextCompat.getColor(mContext, com.alvevex.ytvip.R.color.color_rule_line)).setDividerHeight(DisplayUtil.dip2px(0.5f)));

        // Only REPLYZAN, REPLYDELETE and ITEMCLICK do any work. The adapter receives the same
        // replies list instance that the reply-list callback later clears and refills.
        replyAdapter = new CommentReplyAdapter((action, reply)->{
            if (TextUtils.equals("DELETE", action)) {
            } else if (TextUtils.equals("COMMENT", action)) {
            } else if (TextUtils.equals("ZAN", action)) {
            } else if (TextUtils.equals("SHARE", action)) {
            } else if(TextUtils.equals("REPLYZAN", action)){
                // Set before addLike so that onAddLike updates the adapter instead of the header.
                replyLiked = true;
                mPresenter.addLike(reply.getUuid());
            }else if(TextUtils.equals("REPLYDELETE", action)){
                // Deleting a reply first asks for confirmation. The result arrives in
                // onDeleteComment.
                new CommentDeletePopup(CommentDetailActivity.this, object->{
                    mPresenter.deleteComment(reply.getUuid());
                }).showPopupWindow();
            }else if(TextUtils.equals("ITEMCLICK", action)){   // 进入回复详情页
                // Opens another instance of this activity for the reply, forwarding the course
                // context this page was given.
                startAction(mContext, reply.getUuid(), myCourseUuid, subject, chapterUuid, chapterName, sectionUuid, sectionName, courseSectionUuid, courseSectionName, videoId);
            }
            // Set after every adapter action, including the branches that do nothing.
            resultChanged = true;
        }, replies);
        // Load-more and pull-to-refresh call getCommentDetailReplyList; the refresh form first resets
        // the cursor to 1 inside the argument.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> mPresenter.getCommentDetailReplyList(commentUuid, nextCursor, PAGE_SIZE, loadingCallback));
        refreshLayout.setOnRefreshListener(refreshLayout1 -> mPresenter.getCommentDetailReplyList(commentUuid, nextCursor = 1, PAGE_SIZE, loadingCallback));
        // The first load fetches both the detail and page 1. Later pages use
        // getCommentDetailReplyList with loadingCallback.
        mPresenter.getDetailAndReplyList(commentUuid, nextCursor = 1, PAGE_SIZE);
    }

    public void initViews(){
        titleBar = this.findViewById(com.alvevex.ytvip.R.id.tv_title_bar);
        tipText = findViewById(com.alvevex.ytvip.R.id.tv_commnet_tip);

        avatarView = this.findViewById(R.id.iv_header);
        nameView = this.findViewById(R.id.tv_name);
        timeView = this.findViewById(R.id.tv_time);
        choiceView = this.findViewById(R.id.iv_choice);
        contentView = this.findViewById(R.id.tv_comment);

        courseLayout = this.findViewById(R.id.rl_comment_course);
        courseCoverView = this.findViewById(R.id.iv_course_cover);

        courseTitleView = this.findViewById(R.id.tv_course_title);
        courseSectionView = this.findViewById(R.id.tv_course_title_second);
        chapterSectionView = this.findViewById(R.id.tv_course_title_second_1);
        lineView = this.findViewById(R.id.view_line);

        shareView = this.findViewById(R.id.tv_commnet_share);
        replyCountView = this.findViewById(R.id.tv_comment_comment);
        likeView = this.findViewById(R.id.tv_commnet_zan);

        refreshLayout = this.findViewById(R.id.smart_refresh);
        recyclerView = this.findViewById(R.id.rcv_content);
        footerView = this.findViewById(R.id.tv_final_footer);

        addCommentLayout = this.findViewById(R.id.ll_add_comment);
        // The five clickable views share the onClick switch. The title bar's share and back
        // actions go through lambdas instead.
        addCommentLayout.setOnClickListener(this);
        shareView.setOnClickListener(this);
        replyCountView.setOnClickListener(this);
        likeView.setOnClickListener(this);
        courseLayout.setOnClickListener(this);

        titleBar.setRightClick((v)->onShareClick(v));
        titleBar.setBackClickListener((v)->onBackClick(v));
    }

    /**
     * Swaps the left compound drawable and the text colour. setBounds is required because
     * setCompoundDrawables draws with the drawable's existing bounds.
     */
    public void setIsSelect(TextView tv, boolean isSelect){
        if(isSelect){
            Drawable videoDrawable = mContext.getResources().getDrawable(R.mipmap.icon_zan_select);
            videoDrawable.setBounds(0, 0, videoDrawable.getMinimumWidth(), videoDrawable.getMinimumHeight());
            tv.setCompoundDrawables(videoDrawable, null, null, null);
            tv.setCompoundDrawablePadding(DisplayUtil.dip2px(4));
            tv.setTextColor(mContext.getResources().getColor(R.color.color_forbidden));
        }else{
            Drawable videoDrawable = mContext.getResources().getDrawable(R.mipmap.icon_commnet_zan);
            videoDrawable.setBounds(0, 0, videoDrawable.getMinimumWidth(), videoDrawable.getMinimumHeight());
            tv.setCompoundDrawables(videoDrawable, null, null, null);
            tv.setCompoundDrawablePadding(DisplayUtil.dip2px(4));
            tv.setTextColor(mContext.getResources().getColor(R.color.color_hint));
        }
    }

    /**
     * The popup is built on the first call only and reused after that, so its hint and callback
     * are fixed at creation. It posts only when the flag is tvComment.
     */
    public void showPop(String hint){
        if(addCommentPopup == null){
            addCommentPopup= new BottomAddCommentPopup(this, hint, (viewFlag, text) -> {
                if(viewFlag.toString().equals("tvComment")){
                    mPresenter.addComment(initParam(text.toString()));
                }
            });
        }
        addCommentPopup.setAdjustInputMethod(true);
        addCommentPopup.setAdjustInputMode(softInputMode);
        addCommentPopup.setAutoShowInputMethod(true);
        addCommentPopup.showPopupWindow();
    }

    /**
     * Creates a new popup from the current comment on each call. Its callback does nothing.
     */
    public void showShare(){
        new ShareCommentPictorialPopup(mContext, comment, (viewFlag, obj) -> {
        }).showPopupWindow();
    }

    /**
     * Attached only to refresh and load-more requests. hideLoading ends both animations, so it
     * works whichever gesture started the request.
     */
    private RxSubscriber.LoadingCallBack loadingCallback = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    };

    /**
     * Initialised at construction, so it already exists when initView hands it to the adapter.
     */
    private List<CommentReplayBean> replies = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return com.alvevex.ytvip.R.layout.activity_comment_detail;
    }

    /**
     * Arrives after the add-comment bar is tapped. Muted users get a toast. Otherwise the reply
     * popup opens, hinting at the author's nickname, but only once the detail has loaded.
     */
    @Override
    public void onGetSpeakState(SpeakForbidenBean response) {
        if(response != null){
            if(response.isSpeak_forbidden()){
                ToastUitl.showShort("您已被禁言，无法发布");
            }else if(comment != null){
                showPop("评论@"+comment.getNickname());
            }
        }
    }

    @Override
    public void onAddComment(BaseBean response) {
        // Only code 20000 counts as success. addCommentPopup exists at this point because the post
        // was made from it.
        if (response.getCode() == 20000 ) {
            ToastUitl.showShort("发布成功，我们筛选后将进行公开展示！");
            addCommentPopup.dismiss();

            // Clears the input so the reused popup opens empty next time.
            addCommentPopup.getEditText().setText("");
            // 重新获取评论列表
            mPresenter.getDetailAndReplyList(commentUuid, nextCursor = 1, PAGE_SIZE);
        }
    }

    @Override
    public void onGetMyCommentListSuccess(PageBean<CommentBean> response) {

    }

    @Override
    public void onGetCommentDetailSuccess(CommentBean response) {
        // Also called again after a like or unlike, which refreshes the count and has_like shown
        // in the header.
        comment = response;
        if(comment != null){
            initDetail(comment);
        }
    }

    @Override
    public void onGetCommentDetailReplyListSuccess(PageBean<CommentReplayBean> response) {
        // Load-more stays enabled only while the server reports a next page.
        refreshLayout.setEnableLoadMore(response.isHas_next());
        // The end-of-list footer shows only when this page has results and there is no next page.
        footerView.setVisibility(response != null && response.getResults().size() > 0 && !response.isHas_next() ? View.VISIBLE : View.GONE);
        nextCursor = response.getNext_cursor();

        // A page without has_previous is the first page, so it replaces the list. For example, a
        // first page of 10 leaves 10 items, and a following page of 10 with has_previous appends
        // to 20.
        if (!response.isHas_previous()) {   // 如果是刷新需要先清空
            replies.clear();
        }
        replies.addAll(response.getResults());

        // The adapter is attached on the first response, and later responses only notify it of
        // changes.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(replyAdapter);
        } else {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        // This checks only this page's results, not the accumulated list. The empty view is
        // inflated once and cached in emptyView.
        if (CollectionUtils.isEmpty(response.getResults())) {
            tipText.setVisibility(View.GONE);
            if (emptyView == null){
                emptyView = LayoutInflater.from(mContext).inflate(com.alvevex.ytvip.R.layout.comment_detail_no_data_layout, null);
            }
            replyAdapter.setEmptyView(emptyView);
        } else {
            tipText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetVideoCommentListSuccess(PageBean<CommentBean> response) {

    }

    @Override
    public void onAddLike(CommentZanBean response) {
        // The flag was set by whichever like was sent last.
        if(replyLiked){   // 回复点赞
            replyAdapter.setReplyZanState(true);
        }else{  // 评论点赞
            // The icon is selected immediately. The detail is then fetched again to get the
            // server's count and has_like.
            setIsSelect(likeView, true);
            mPresenter.getCommentDetail(comment.getUuid());
        }
    }

    @Override
    public void onDeleteLike(BaseBean response) {
        // Unlike requests are sent only from the header in onClick, so this always updates the
        // main comment.
        setIsSelect(likeView, false);
        mPresenter.getCommentDetail(comment.getUuid());
    }

    @Override
    public void onBackPressed() {
        // The result is always RESULT_OK. isRefresh is true if any like, reply action or adapter
        // event happened on this page.
        Intent result = new Intent();
        result.putExtra("isRefresh", resultChanged);
        setResult(Activity.RESULT_OK, result);
        super.onBackPressed();
    }

    @SensorsDataInstrumented
    private void onShareClick(View view) {
        showShare();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDeleteComment(BaseBean response) {
        // 删除评论操作
        mPresenter.getDetailAndReplyList(commentUuid, nextCursor = 1, PAGE_SIZE);
        // Redraws the current list right away, before the reloaded page arrives.
        replyAdapter.notifyDataSetChanged();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case com.alvevex.ytvip.R.id.ll_add_comment:
                // Posting does not open the popup directly. It first checks the current user's
                // speak state, and onGetSpeakState decides what happens.
                mPresenter.getSpeakState(AppCache.getInstance().getUuid());
                break;
            case com.alvevex.ytvip.R.id.tv_commnet_share:
                showShare();
                break;
            case com.alvevex.ytvip.R.id.tv_commnet_zan:    // 喜欢/取消喜欢
                if(comment != null){
                    // Cleared so that onAddLike treats the result as a like on the main comment.
                    replyLiked = false;
                    // has_like from the last loaded detail decides whether to unlike or like. The
                    // header icon itself changes only when the server replies.
                    if(comment.isHas_like()) {   // 取消喜欢
                        mPresenter.deleteLike(comment.getUuid());
                    } else{   // 喜欢
                        mPresenter.addLike(comment.getUuid());
                    }
                    resultChanged = true;
                }
                break;
            case com.alvevex.ytvip.R.id.rl_comment_course:
                // Opens the course player for this comment's course.
                MyUtils.toCoursePlayer(this, comment, false);
                break;
        }
        // Every click handled by the switch is reported to tracking after its action runs.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
