/*
 * Shows the paged comment list for the video playing in the hosting CoursePlayerActivity, sorted
 * by likes or by add time, and handles liking, sharing, opening a comment's detail screen and
 * posting a new comment. The lazy first load and refreshData copy course, chapter and section ids
 * into fields, and every list request to the presenter is built from those fields, the current
 * sortOrder and nextCursor. The presenter answers through onGetVideoCommentListSuccess, which
 * appends pages to or replaces the comments list that the adapter was built over. Before a popup
 * or the detail screen covers the video, isPlaying stores whether the player was running, and each
 * close path starts or keeps the player paused to match. initView must run before any request
 * completes, because loadingCallback and the success handler use the views it looks up.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.base.BaseLazyFragment;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CommentBean;
import com.alvevex.ytvip.bean.CommentReplayBean;
import com.alvevex.ytvip.bean.CommentZanBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.SpeakForbidenBean;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerActivity;
import com.alvevex.ytvip.ui.course.adapter.CommentRcvAdapter;
import com.alvevex.ytvip.ui.course.contract.CommentContract;
import com.alvevex.ytvip.ui.course.model.CommentModel;
import com.alvevex.ytvip.ui.course.presenter.CommentPresenter;
import com.alvevex.ytvip.ui.mine.activity.CommentDetailActivity;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.widget.MyDecoration;
import com.alvevex.ytvip.widget.dialog.BottomAddCommentPopup;
import com.alvevex.ytvip.widget.dialog.ShareCommentPictorialPopup;
import com.alvevex.ytvip.widget.newplayer.PlayerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentFragment extends BaseLazyFragment<CommentPresenter, CommentModel> implements CommentContract.View, View.OnClickListener {
    /**
     * Request code for the detail screen started in startCommentDetail; onActivityResult ignores
     * results with any other code.
     */
    public static final int TO_COMMENT_REQUEST_CODE = 170;
    public static final Integer PAGE_SIZE = 10;
    View emptyView;
    TextView finalFooterView;
    TextView hotTabView;
    LinearLayout addCommentLayout;
    CommentRcvAdapter commentAdapter;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView newTabView;
    /**
     * Cursor sent by load-more. It is reset to 1 before each first-page request and replaced by
     * the server's next cursor after each successful load.
     */
    private int nextCursor = 1;
    /**
     * The same list instance is passed to the adapter, so it is only changed in place through
     * clear and addAll; reassigning it would leave the adapter showing the old list.
     */
    private List<CommentBean> comments = new ArrayList();
    /**
     * Sort key sent with every list request. setHotOrNew sets it to "likes" for the hot tab and
     * "add_time" for the new tab.
     */
    String sortOrder = "likes";
    PlayerConfig playerConfig;
    String courseId;
    String subjectId;
    String chapterId;
    String chapterName;
    String sectionId;
    String sectionName;
    String courseSectionUuid;
    String courseSectionName;
    String videoId;
    public PageBean<CommentBean> pageBean;
    String orderIdx;
    BottomAddCommentPopup commentPopup;
    /**
     * Passed unchanged to the popup's setAdjustInputMode each time showPop runs.
     */
    int inputAdjustMode = 655360;
    /**
     * Tells the like callbacks which adapter state to update. Each like action sets it just before
     * its request: false for a top-level comment, true for an author reply.
     */
    boolean isReplyZan = false;
    /**
     * Whether the player was running before the share popup, the comment popup or the detail
     * screen paused it. Each restore path starts the player when this is true and keeps it paused
     * otherwise.
     */
    public boolean isPlaying = true;
    /**
     * Passed to every list request. hideLoading ends both the refresh and the load-more
     * animations, so either gesture finishes no matter which one triggered the load. showLoading
     * does nothing, so no extra indicator appears.
     */
    private RxSubscriber.LoadingCallBack loadingCallback = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
            CommentFragment.this.refreshLayout.finishRefresh();
            CommentFragment.this.refreshLayout.finishLoadMore();
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_comment;
    }

    public static CommentFragment newInstance() {
        return new CommentFragment();
    }

    @Override
    protected void _lazyLoad(boolean isFirst) {
        if (isFirst) {
            PlayerConfig playerConfig = ((CoursePlayerActivity) getActivity()).mPlayerConfig;
            this.playerConfig = playerConfig;
            this.courseId = playerConfig.paramsInfoBean.getCourseId();
            this.subjectId = this.playerConfig.paramsInfoBean.getSubjectId();
            this.chapterId = this.playerConfig.paramsInfoBean.getChapterId();
            this.chapterName = this.playerConfig.paramsInfoBean.getChapterName();
            this.sectionId = this.playerConfig.paramsInfoBean.getSectionId();
            this.sectionName = this.playerConfig.paramsInfoBean.getSectionName();
            this.courseSectionUuid = this.playerConfig.getCourseSectionsBean().getUuid();
            this.courseSectionName = this.playerConfig.getCourseSectionsBean().getName();
            this.videoId = this.playerConfig.videoInfoBean.getVideo_id();
            this.orderIdx = this.playerConfig.paramsInfoBean.getCourseSectionsBean().getOrder_idx();
            this.nextCursor = 1;
            this.mPresenter.getVideoCommentList(1, PAGE_SIZE.intValue(), this.courseId, this.subjectId, this.chapterId, this.sectionId, this.courseSectionUuid, this.videoId, this.sortOrder, this.loadingCallback);
        }
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and model; presenter results come back through the
        // on... callbacks below.
        this.mPresenter.setVM(this, this.mModel);
    }

    @Override
    protected void initView() {
        this.refreshLayout = (SmartRefreshLayout) this.rootView.findViewById(R.id.smart_refresh);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.rcv_content);
        this.finalFooterView = (TextView) this.rootView.findViewById(R.id.tv_final_footer);
        this.hotTabView = (TextView) this.rootView.findViewById(R.id.tv_hot);
        this.newTabView = (TextView) this.rootView.findViewById(R.id.tv_new);
        this.addCommentLayout = (LinearLayout) this.rootView.findViewById(R.id.ll_add_comment);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The divider height is 0.5dp converted to pixels for the current screen density.
        this.recyclerView.addItemDecoration(new MyDecoration().setColor(ContextCompat.getColor(getContext(), R.color.color_rule_line)).setDividerHeight(DisplayUtil.dip2px(0.5f)));
        // Routes row events by action string. "COMMENT" and "ITEMCLICK" both open the detail
        // screen, "DELETE" is ignored, and unknown actions do nothing.
        this.commentAdapter = new CommentRcvAdapter(new ICallBack2<String, CommentBean>() {
            @Override
            public void todo(String action, CommentBean commentBean) {
                if (TextUtils.equals("DELETE", action)) {
                    return;
                }
                if (TextUtils.equals("COMMENT", action)) {
                    CommentFragment.this.startCommentDetail(CommentFragment.this.getActivity(), commentBean.getUuid());
                } else if (TextUtils.equals("ZAN", action)) {
                    CommentFragment.this.isReplyZan = false;
                    // Likes toggle. A comment already liked gets deleteLike, otherwise addLike.
                    // Because isReplyZan is false, the result updates the top-level comment state.
                    if (commentBean.isHas_like()) {
                        CommentFragment.this.mPresenter.deleteLike(commentBean.getUuid());
                    } else {
                        CommentFragment.this.mPresenter.addLike(commentBean.getUuid());
                    }
                } else if (TextUtils.equals("SHARE", action)) {
                    // Saves the playback state before pausing so the share popup's close callback
                    // can restore it.
                    CommentFragment.this.isPlaying = ((CoursePlayerActivity) CommentFragment.this.getActivity()).mTorlevoPlayerView.isPlaying();
                    ((CoursePlayerActivity) CommentFragment.this.getActivity()).mTorlevoPlayerView.pause();
                    new ShareCommentPictorialPopup(CommentFragment.this.getContext(), commentBean, new ICallBack2() {
                        @Override
                        public void todo(Object obj, Object obj2) {
                            if (CommentFragment.this.isPlaying) {
                                ((CoursePlayerActivity) CommentFragment.this.getActivity()).mTorlevoPlayerView.start();
                            } else {
                                ((CoursePlayerActivity) CommentFragment.this.getActivity()).mTorlevoPlayerView.pause();
                            }
                        }
                    }).showPopupWindow();
                } else if (TextUtils.equals("REPLYZAN", action)) {
                    // Reply likes are only added here, and the uuid sent is the author comment's,
                    // not the row comment's.
                    CommentFragment.this.isReplyZan = true;
                    CommentFragment.this.mPresenter.addLike(commentBean.getAuthor_comment().getUuid());
                } else if (TextUtils.equals("ITEMCLICK", action)) {
                    CommentFragment.this.startCommentDetail(CommentFragment.this.getActivity(), commentBean.getUuid());
                }
            }
        }, this.comments, false);
        this.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more uses the cursor from the last successful response and keeps the
                // current sort and ids.
                CommentFragment.this.mPresenter.getVideoCommentList(CommentFragment.this.nextCursor, CommentFragment.PAGE_SIZE.intValue(), CommentFragment.this.courseId, CommentFragment.this.subjectId, CommentFragment.this.chapterId, CommentFragment.this.sectionId, CommentFragment.this.courseSectionUuid, CommentFragment.this.videoId, CommentFragment.this.sortOrder, CommentFragment.this.loadingCallback);
            }
        });
        this.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from the first page. When the response reports no
                // previous page, the success handler clears the list before adding the results.
                CommentFragment.this.nextCursor = 1;
                CommentFragment.this.mPresenter.getVideoCommentList(CommentFragment.this.nextCursor, CommentFragment.PAGE_SIZE.intValue(), CommentFragment.this.courseId, CommentFragment.this.subjectId, CommentFragment.this.chapterId, CommentFragment.this.sectionId, CommentFragment.this.courseSectionUuid, CommentFragment.this.videoId, CommentFragment.this.sortOrder, CommentFragment.this.loadingCallback);
            }
        });
        this.hotTabView.setOnClickListener(this);
        this.newTabView.setOnClickListener(this);
        this.addCommentLayout.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Other results leave playback paused.
        if (resultCode == Activity.RESULT_OK && requestCode == TO_COMMENT_REQUEST_CODE && intent != null) {
            // The flag defaults to false, so a result without the extra only restores playback and
            // does not reload the list.
            boolean isRefresh = intent.getBooleanExtra("isRefresh", false);
            if (this.isPlaying) {
                ((CoursePlayerActivity) getActivity()).mTorlevoPlayerView.start();
            } else {
                ((CoursePlayerActivity) getActivity()).mTorlevoPlayerView.pause();
            }
            if (isRefresh) {
                this.nextCursor = 1;
                this.mPresenter.getVideoCommentList(1, PAGE_SIZE.intValue(), this.courseId, this.subjectId, this.chapterId, this.sectionId, this.courseSectionUuid, this.videoId, this.sortOrder, this.loadingCallback);
            }
        }
    }

    @Override
    public void onDeleteComment(BaseBean baseBean) {
    }

    @Override
    public void onGetCommentDetailReplyListSuccess(PageBean<CommentReplayBean> pageBean) {
    }

    @Override
    public void onGetCommentDetailSuccess(CommentBean commentBean) {
    }

    @Override
    public void onGetMyCommentListSuccess(PageBean<CommentBean> pageBean) {
    }

    @Override
    public void onAddComment(BaseBean baseBean) {
        // Only a response code of 20000 counts as success. For any other code the popup stays open
        // with its text and the list is not reloaded.
        if (baseBean.getCode() == 20000) {
            ToastUitl.showShort("发布成功，我们筛选后将进行公开展示！");
            this.commentPopup.dismiss();
            // The popup instance is kept and reused by showPop, so its text is cleared to make the
            // next opening start empty.
            this.commentPopup.getEditText().setText("");
            this.nextCursor = 1;
            this.mPresenter.getVideoCommentList(1, PAGE_SIZE.intValue(), this.courseId, this.subjectId, this.chapterId, this.sectionId, this.courseSectionUuid, this.videoId, this.sortOrder, this.loadingCallback);
            if (this.isPlaying) {
                ((CoursePlayerActivity) getActivity()).mTorlevoPlayerView.start();
            } else {
                ((CoursePlayerActivity) getActivity()).mTorlevoPlayerView.pause();
            }
        }
    }

    @Override
    public void onAddLike(CommentZanBean commentZanBean) {
        // The state that gets updated depends on isReplyZan as the most recent like action left
        // it.
        if (this.isReplyZan) {
            this.commentAdapter.setReplyZanState(true);
        } else {
            this.commentAdapter.setZanState(true);
        }
    }

    @Override
    public void onDeleteLike(BaseBean baseBean) {
        // Only the top-level comment state is cleared; when isReplyZan is true this callback
        // changes nothing.
        if (!this.isReplyZan) {
            this.commentAdapter.setZanState(false);
        }
    }

    @Override
    public void onGetSpeakState(SpeakForbidenBean speakForbidenBean) {
        // A null result opens nothing. A muted user gets a toast and no popup.
        if (speakForbidenBean != null) {
            if (speakForbidenBean.isSpeak_forbidden()) {
                ToastUitl.showShort("您已被禁言，无法发布");
                return;
            }
            // Saves the playback state before pausing so the popup's close callback can restore
            // it.
            this.isPlaying = ((CoursePlayerActivity) getActivity()).mTorlevoPlayerView.isPlaying();
            ((CoursePlayerActivity) getActivity()).mTorlevoPlayerView.pause();
            showPop();
        }
    }

    @Override
    public void onGetVideoCommentListSuccess(PageBean<CommentBean> pageBean) {
        this.pageBean = pageBean;
        // Updates the label of tab 1 with the total count, capped for display. For example, 42
        // shows "(42)", 1500 shows "(999+)", and 0 shows the label without a count. The instanceof
        // check skips this when the host is a different activity.
        if (pageBean.getCount() > 0) {
            if (getActivity() instanceof CoursePlayerActivity) {
                ((CoursePlayerActivity) getActivity()).updateTabText(1, pageBean.getCount() > 999 ? "互动讨论区(999+)" : "互动讨论区(" + pageBean.getCount() + ")");
            }
        } else if (getActivity() instanceof CoursePlayerActivity) {
            ((CoursePlayerActivity) getActivity()).updateTabText(1, "互动讨论区");
        }
        // Load-more is enabled only while the server reports a next page.
        this.refreshLayout.setEnableLoadMore(pageBean.isHas_next());
        TextView textView = this.finalFooterView;
        // The end-of-list footer shows only on a last page that has results. Its null check comes
        // after pageBean has already been used.
        int footerVisibility = View.GONE;
        if (pageBean != null && pageBean.getResults().size() > 0 && !pageBean.isHas_next()) {
            footerVisibility = View.VISIBLE;
        }
        textView.setVisibility(footerVisibility);
        // Stores the server's cursor so the next load-more continues after this page.
        this.nextCursor = pageBean.getNext_cursor();
        // A page with no previous page replaces the list; later pages are appended. For example,
        // after a refresh the first 10 results replace the list, and a load-more that reports a
        // previous page adds its 10 results after them.
        if (!pageBean.isHas_previous()) {
            this.comments.clear();
        }
        this.comments.addAll(pageBean.getResults());
        // The adapter is attached on the first successful load; after that, a full data-change
        // notification redraws the list.
        if (this.recyclerView.getAdapter() == null) {
            this.recyclerView.setAdapter(this.commentAdapter);
        } else {
            this.recyclerView.getAdapter().notifyDataSetChanged();
        }
        // The empty view is set only when this page's results are empty.
        if (!CollectionUtils.isEmpty(pageBean.getResults())) {
            return;
        }
        // Inflated once and reused for later empty results.
        if (this.emptyView == null) {
            this.emptyView = LayoutInflater.from(getContext()).inflate(R.layout.video_no_comment_layout, null);
        }
        this.commentAdapter.setEmptyView(this.emptyView);
    }

    public void refreshData(PlayerConfig playerConfig, String videoId) {
        ParamsInfoBean paramsInfoBean;
        // A null config or null params leaves every field unchanged and sends no request.
        if (playerConfig == null || (paramsInfoBean = playerConfig.paramsInfoBean) == null) {
            return;
        }
        this.courseId = paramsInfoBean.getCourseId();
        this.subjectId = playerConfig.paramsInfoBean.getSubjectId();
        this.chapterId = playerConfig.paramsInfoBean.getChapterId();
        this.chapterName = playerConfig.paramsInfoBean.getChapterName();
        this.sectionId = playerConfig.paramsInfoBean.getSectionId();
        this.sectionName = playerConfig.paramsInfoBean.getSectionName();
        this.courseSectionUuid = playerConfig.getCourseSectionsBean().getUuid();
        this.courseSectionName = playerConfig.getCourseSectionsBean().getName();
        // The video id comes from the argument here, while _lazyLoad reads it from the config's
        // video info.
        this.videoId = videoId;
        this.orderIdx = playerConfig.paramsInfoBean.getCourseSectionsBean().getOrder_idx();
        // initParam reads the id fields when the comment is submitted, so a popup left open would
        // post the comment under the newly loaded video.
        BottomAddCommentPopup bottomAddCommentPopup = this.commentPopup;
        if (bottomAddCommentPopup != null && bottomAddCommentPopup.isShowing()) {
            this.commentPopup.dismiss();
        }
        this.nextCursor = 1;
        this.mPresenter.getVideoCommentList(1, PAGE_SIZE.intValue(), this.courseId, this.subjectId, this.chapterId, this.sectionId, this.courseSectionUuid, this.videoId, this.sortOrder, this.loadingCallback);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The add-comment button does not open the popup directly; it first asks for the user's
        // speak state, and onGetSpeakState opens the popup. The tracking call runs for every
        // click.
        int id = view.getId();
        if (id != R.id.ll_add_comment) {
            if (id == R.id.tv_hot) {
                setHotOrNew(true);
            } else if (id == R.id.tv_new) {
                setHotOrNew(false);
            }
        } else {
            this.mPresenter.getSpeakState(AppCache.getInstance().getUuid());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Changes the sort key and the tab styling, then reloads from the first page so the new order
     * replaces the current list.
     */
    public void setHotOrNew(boolean isHot) {
        if (isHot) {
            this.sortOrder = "likes";
            this.hotTabView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_title));
            this.newTabView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text));
            this.hotTabView.setTypeface(null, Typeface.BOLD);
            this.newTabView.setTypeface(null, Typeface.NORMAL);
        } else {
            this.sortOrder = "add_time";
            this.hotTabView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text));
            this.newTabView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_title));
            this.hotTabView.setTypeface(null, Typeface.NORMAL);
            this.newTabView.setTypeface(null, Typeface.BOLD);
        }
        this.nextCursor = 1;
        this.mPresenter.getVideoCommentList(1, PAGE_SIZE.intValue(), this.courseId, this.subjectId, this.chapterId, this.sectionId, this.courseSectionUuid, this.videoId, this.sortOrder, this.loadingCallback);
    }

    public void showPop() {
        // The popup is created once and reused. The "tvComment" event submits the text; any other
        // event restores playback.
        if (this.commentPopup == null) {
            this.commentPopup = new BottomAddCommentPopup(getActivity(), "", new ICallBack2() {
                @Override
                public void todo(Object event, Object text) {
                    if (event.toString().equals("tvComment")) {
                        CommentFragment.this.mPresenter.addComment(CommentFragment.this.initParam(text.toString()));
                    } else if (CommentFragment.this.isPlaying) {
                        ((CoursePlayerActivity) CommentFragment.this.getActivity()).mTorlevoPlayerView.start();
                    } else {
                        ((CoursePlayerActivity) CommentFragment.this.getActivity()).mTorlevoPlayerView.pause();
                    }
                }
            });
        }
        // These input settings are applied again each time the popup is shown.
        this.commentPopup.setAdjustInputMethod(true);
        this.commentPopup.setAdjustInputMode(this.inputAdjustMode);
        this.commentPopup.setAutoShowInputMethod(true);
        this.commentPopup.showPopupWindow();
    }

    /**
     * Builds the request body from the fields as they are at submit time. "commentator_type" is
     * always 2, and "order_idx" is omitted when orderIdx is null or empty.
     */
    public HashMap<String, Object> initParam(String comment) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("mycourse", this.courseId);
        hashMap.put("subject", this.subjectId);
        hashMap.put("chapter_uuid", this.chapterId);
        hashMap.put("chapter_name", this.chapterName);
        hashMap.put("section_uuid", this.sectionId);
        hashMap.put("section_name", this.sectionName);
        hashMap.put("course_section_uuid", this.courseSectionUuid);
        hashMap.put("course_section_name", this.courseSectionName);
        hashMap.put("video_id", this.videoId);
        hashMap.put("comment", comment);
        hashMap.put("commentator_type", 2);
        if (!TextUtils.isEmpty(this.orderIdx)) {
            hashMap.put("order_idx", this.orderIdx);
        }
        return hashMap;
    }

    /**
     * Pauses the video and opens the detail screen with TO_COMMENT_REQUEST_CODE; onActivityResult
     * restores playback and may reload the list.
     */
    public void startCommentDetail(Context context, String commentUuid) {
        this.isPlaying = ((CoursePlayerActivity) getActivity()).mTorlevoPlayerView.isPlaying();
        ((CoursePlayerActivity) getActivity()).mTorlevoPlayerView.pause();
        Intent intent = new Intent(context, CommentDetailActivity.class);
        intent.putExtra("comment_uuid", commentUuid);
        // The activity is started from the fragment, so its result comes back to this fragment's
        // onActivityResult.
        startActivityForResult(intent, TO_COMMENT_REQUEST_CODE);
    }
}
