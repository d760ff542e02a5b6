/*
 * Shows one English book: its poster, title, answering progress, prize entry, a swipeable banner
 * of sentence questions, a related course list and a floating social-group button. Requests go out
 * through the presenter on every resume and on pull-to-refresh, and the presenter answers through
 * the return callbacks, which fill the views. The book id from the launch intent is the shared key
 * for these requests. Tapping a question opens the sentence screen directly, except for an already
 * answered one: for that one the presenter is first asked to clear the answer, and the screen
 * opens only when returnReqRemoveSentenceAnswer arrives.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.github.mmin18.widget.RealtimeBlurView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.EngBookDetailBean;
import com.alvevex.ytvip.bean.EngBookDetailBean.QuestionsDTO;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity;
import com.alvevex.ytvip.ui.course.adapter.CourseListRcvAdapter;
import com.alvevex.ytvip.ui.exercise.contract.EngBookDetailAContract;
import com.alvevex.ytvip.ui.exercise.model.EngBookDetailAModel;
import com.alvevex.ytvip.ui.exercise.presenter.EngBookDetailAPresenter;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.adapter.EmptyRcvAdapter;
import com.alvevex.ytvip.widget.dialog.EngPrizePopup;
import com.alvevex.ytvip.widget.dialog.SocialGroupPopup;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class EngBookDetailActivity extends BaseAppActivity<EngBookDetailAPresenter, EngBookDetailAModel>
        implements EngBookDetailAContract.View {

    /**
     * Intent extra key written by startAction and read back in initView.
     */
    private static final String ARG_BOOK_ID = "arg_book_id";

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;

    @BindView(R.id.iv_poster)
    ImageView mIvPoster;

    @BindView(R.id.tv_book_title)
    TextView mTvTitle;

    @BindView(R.id.tv_sub_title)
    TextView mTvSubTitle;

    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;

    @BindView(R.id.tv_progress)
    TextView mTvProgress;

    @BindView(R.id.iv_prize_receive)
    ImageView mIvPrizeReceive;

    @BindView(R.id.tv_prize_visit)
    TextView mTvPrizeVisit;

    @BindView(R.id.iv_menu)
    ImageView mIvMenu;

    @BindView(R.id.banner)
    Banner<QuestionsDTO, IBannerAdapter> mBanner;

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    @BindView(R.id.iv_floating)
    ImageView mIvFloating;

    @BindView(R.id.lin_course_list_title)
    LinearLayout mLinCourseListTitle;

    /**
     * Read in initView and passed to each presenter request and each sentence screen opened from
     * here.
     */
    private String bookId;
    private IBannerAdapter bannerAdapter;

    /**
     * Holds the latest question list from returnReqBookDetail and is null until the first reply,
     * which is why the menu checks it before opening the selector.
     */
    private List<QuestionsDTO> questions;
    private CourseListRcvAdapter courseAdapter;
    /**
     * The same list instance is handed to courseAdapter, so returnReqCourseList refills it in
     * place rather than replacing it.
     */
    private List<CourseBean> courses = new ArrayList<>();

    /**
     * Answer state 3 marks an already answered question: its old answer is cleared through the
     * presenter first, and the sentence screen opens later from returnReqRemoveSentenceAnswer. Any
     * other state opens the screen at once.
     */
    private void startQuestion(QuestionsDTO item) {
        if (item.getAnswer_state() == 3) {
            // 再次作答
            mPresenter.reqRemoveSentenceAnswer(item.getId());
            return;
        }
        EngSentenceActivity.startAction(this, bookId, item.getId());
    }

    @OnClick({R.id.iv_menu, R.id.iv_prize_receive, R.id.tv_prize_visit})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
                if (!CollectionUtils.isEmpty(questions)) {
                    new QuestionSelectorPopup(this, questions, new ICallBack1<QuestionsDTO>() {
                        @Override
                        public void todo(QuestionsDTO item) {
                            startQuestion(item);
                        }
                    }).showPopupWindow();
                }
                break;
            case R.id.iv_prize_receive:
                showPrizePopup(false);
                break;
            case R.id.tv_prize_visit:
                showPrizePopup(true);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Pull-to-refresh reloads the book details and social info, the same pair of requests that
     * onResume sends; the course list is not requested here.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.reqFetchData(bookId);
        mPresenter.reqSocialInfo(bookId);
    }

    @SensorsDataInstrumented
    private void onShareClick(View view) {
        MyUtils.shareEngSentence(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * When the prize popup closes, autoRefresh triggers onRefresh, so the prize state and progress
     * reflect whatever happened in the popup.
     */
    private void showPrizePopup(boolean visit) {
        BasePopupWindow popupWindow = new EngPrizePopup(this, bookId, visit, mRxManager, mPresenter);
        popupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mSmartRefresh.autoRefresh();
            }
        });
        popupWindow.showPopupWindow();
    }

    @SensorsDataInstrumented
    private void onSocialClick(SocialBean socialInfo, View view) {
        new SocialGroupPopup(this, socialInfo).showPopupWindow();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onQuestionClick(QuestionsDTO item) {
        startQuestion(item);
    }

    /**
     * Launching without going through this method leaves bookId null for every request.
     */
    public static void startAction(Context context, String bookId) {
        Intent intent = new Intent(context, EngBookDetailActivity.class);
        intent.putExtra(ARG_BOOK_ID, bookId);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // statusBarConfig makes the status bar transparent and not fitted, so this top margin
        // keeps the title bar below it.
        BarUtils.addMarginTopEqualStatusBarHeight(mTitleBar);
        mTitleBar.setTransparentBg();
        mTitleBar.setRightClick(this::onShareClick);

        bookId = getIntent().getStringExtra(ARG_BOOK_ID);

        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        // Every card gets 12 dp below it, and only the first real card also gets 12 dp above. This
        // gives even spacing at the top, between cards and at the bottom, while the empty
        // placeholder gets no top gap.
        mRcvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int spacing = DisplayUtil.dip2px(12f);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = spacing;
                if (!EmptyRcvAdapter.isEmptyView(view) && parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = spacing;
                } else {
                    outRect.top = 0;
                }
            }
        });
        // Turns off nested scrolling for the list, so it does not cooperate with a
        // nested-scrolling parent and scrolling is left to the enclosing layout.
        mRcvContent.setNestedScrollingEnabled(false);
        courseAdapter = new CourseListRcvAdapter(this, courses, new ICallBack2<String, CourseBean>() {
                    @Override
                    public void todo(String action, CourseBean item) {
                        // A rapid second tap is dropped before any screen is opened.
                        if (ValidateUtil.isFastDoubleClick()) {
                            return;
                        }
                        // The action text picks the mode: the detail action opens the course with
                        // the last flag false, and the trial-listening action opens it with the
                        // flag true. Any other action does nothing.
                        if (TextUtils.equals("前往课程详情", action)) {
                            CourseDetailActivity.startAction(EngBookDetailActivity.this, item.getUuid(), 0, false);
                        } else if (TextUtils.equals("试听课程", action)) {
                            CourseDetailActivity.startAction(EngBookDetailActivity.this, item.getUuid(), 0, true);
                        }
                    }
                }, new ICallBack2<Integer, CourseBean>() {
                    @Override
                    public void todo(Integer action, CourseBean item) {
                        // Any action from this second callback just reloads the course list for
                        // this book.
                        mPresenter.reqCourseList(bookId);
                    }
                });
        mSmartRefresh.setOnRefreshListener(this::onRefresh);
        // Only pull-to-refresh is used; no paging is requested anywhere here.
        mSmartRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume, not just once, brings progress and answer states up to date
        // after returning from the sentence screen. It relies on bookId having already been read
        // in initView.
        mPresenter.reqFetchData(bookId);
        mPresenter.reqSocialInfo(bookId);
    }

    @Override
    public void returnReqBookDetail(EngBookDetailBean data) {
        ImageLoaderUtils.display(EngBookDetailActivity.this, mIvPoster, data.getImage());
        mTvTitle.setText(data.getName());
        mTvSubTitle.setText(String.format("%s %s 开放", data.getNumber_issue(), data.getUnlock_date()));
        // Progress is answered * 100 / total with integer division, so 7 of 20 gives 35 and 1 of 3
        // gives 33. A book with no questions shows 100.
        int percent = 100;
        if(data.getQuestions_count() > 0){
            percent = data.getAnswered_count() * 100 / data.getQuestions_count();
        }
        mProgressbar.setProgress(percent);
        mTvProgress.setText(String.format("%d%%", percent));

        // Both prize views are hidden first so that a refreshed state never leaves a stale one
        // showing. State 2 shows the receive icon, state 3 shows the visit text, and any other
        // state shows neither.
        mTvPrizeVisit.setVisibility(View.GONE);
        mIvPrizeReceive.setVisibility(View.GONE);
        if (data.getShow_prize_state() == 2) {
            mIvPrizeReceive.setVisibility(View.VISIBLE);
        } else if (data.getShow_prize_state() == 3) {
            mTvPrizeVisit.setVisibility(View.VISIBLE);
        }

        questions = data.getQuestions();
        // The adapter and banner setup happen only on the first reply; later replies swap the new
        // data into the existing adapter.
        if (bannerAdapter == null) {
            bannerAdapter = new IBannerAdapter(data.getQuestions(), this::onQuestionClick);
            mBanner.setAdapter(bannerAdapter)
                    .setBannerGalleryEffect(24, 16, 0.95f)
                    .addBannerLifecycleObserver(this);
        } else {
            bannerAdapter.setDatas(data.getQuestions());
        }
        // Moves the banner to the first question flagged as last answered; if none is flagged, the
        // current item stays as it is.
        for (int i = 0; i < data.getQuestions().size(); i++) {
            if (data.getQuestions().get(i).isLast_answered()) {
                mBanner.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    public void returnReqCourseList(List<CourseBean> courseList) {
        // A null or empty list hides both the title row and the list. The old course items remain
        // in courses but are not shown.
        if (CollectionUtils.isEmpty(courseList)) {
            mLinCourseListTitle.setVisibility(View.GONE);
            mRcvContent.setVisibility(View.GONE);
        } else {
            mLinCourseListTitle.setVisibility(View.VISIBLE);
            mRcvContent.setVisibility(View.VISIBLE);
            courses.clear();
            courses.addAll(courseList);
            // The adapter is attached only on the first non-empty result. Afterwards the shared
            // list has already been refilled, so a data-change notification is enough.
            if (mRcvContent.getAdapter() != null) {
                courseAdapter.notifyDataSetChanged();
            } else {
                mRcvContent.setAdapter(courseAdapter);
            }
        }
    }

    @Override
    public void returnReqRemoveSentenceAnswer(String questionId) {
        EngSentenceActivity.startAction(this, bookId, questionId);
    }

    @Override
    public void returnReqSocialInfo(SocialBean socialInfo) {
        // Missing info, or a social type of zero or less, hides the floating button. Otherwise the
        // click listener captures this reply, so a later reply replaces it.
        if (socialInfo == null || socialInfo.getSocial_tp() <= 0) {
            mIvFloating.setVisibility(View.GONE);
            return;
        }
        mIvFloating.setVisibility(View.VISIBLE);
        mIvFloating.setOnClickListener(view -> onSocialClick(socialInfo, view));
    }

    @Override
    public void showLoading(String s) {
        if (mSmartRefresh.getState() == RefreshState.Refreshing) {
            return;
        }
        super.showLoading(s);
    }

    @Override
    protected ImmersionBar statusBarConfig() {
        return super.statusBarConfig()
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        mSmartRefresh.finishRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_eng_book_detail;
    }


    /**
     * Binds each question to a banner card and hands taps on unlocked cards to the callback, which
     * in this activity is onQuestionClick.
     */
    static class IBannerAdapter extends BannerAdapter<QuestionsDTO, IBannerAdapter.ViewHolder> {

        private final ICallBack1<QuestionsDTO> callBack;

        public IBannerAdapter(List<QuestionsDTO> mData,
                              ICallBack1<QuestionsDTO> callBack) {
            super(mData);
            this.callBack = callBack;
        }

        @Override
        public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_eng_book_banner, parent, false));
        }

        @Override
        public void onBindView(ViewHolder holder, QuestionsDTO data, int position, int size) {
            // The counter shows position + 1 over size in two spans. For example, position 2 of 5
            // gives a larger 3 in the subtitle colour followed by a smaller /5 in the text colour.
            holder.mTvDate.setText(String.format("%s 打卡", data.getMark_date()));
            SpanUtils.with(holder.mTvCounter)
                    .append(String.valueOf(position + 1))
                    .setForegroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_subtitle))
                    .setFontSize(14, true)
                    .append(String.format("/%d", size))
                    .setForegroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_text))
                    .setFontSize(12, true)
                    .create();

            holder.mTvContent.setText(data.getSentence());
            // Difficulty is halved and rounded up to give the stars, so 5 becomes 2.5 and then 3,
            // while 4 becomes 2. The float multiply keeps the half before ceil.
            holder.mRatingBar.setRating((float) Math.ceil(data.getDifficulty() * 1.0f / 2));
            holder.mTvSource.setText(String.format("来源: %s", data.getSource()));

            // Locked cards are blurred and show the unlock date, hide the action label, and only
            // show a not-yet-open toast when tapped.
            if (!data.isUnlock_state()) {
                holder.mViewBlur.setVisibility(View.VISIBLE);
                holder.mTvLockTip.setVisibility(View.VISIBLE);
                holder.mTvAction.setVisibility(View.GONE);
                holder.mTvLockTip.setText(data.getUnlock_date());
                holder.mTvAction.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(view -> {
                    ToastUtils.showShort("当前题本暂未开放，请耐心等待");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                holder.mViewBlur.setVisibility(View.GONE);
                holder.mTvLockTip.setVisibility(View.GONE);
                holder.mTvAction.setVisibility(View.VISIBLE);
                // Answer states 1, 2 and 3 label the action as start, continue and answer again;
                // the same codes drive startQuestion.
                if (data.getAnswer_state() == 1) {
                    holder.mTvAction.setText("开始答题");
                } else if (data.getAnswer_state() == 2) {
                    holder.mTvAction.setText("继续作答");
                } else if (data.getAnswer_state() == 3) {
                    holder.mTvAction.setText("再次作答");
                }

                // Listeners are set on every bind because card views are reused across positions,
                // so each bind must replace the previous item's listener.
                holder.itemView.setOnClickListener(view -> onItemClick(data, view));
            }
        }

        @SensorsDataInstrumented
        private void onItemClick(QuestionsDTO data, View view) {
            // A null callback skips the action, but the tap is still tracked.
            if (callBack != null) {
                callBack.todo(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_date)
            TextView mTvDate;

            @BindView(R.id.tv_counter)
            TextView mTvCounter;

            @BindView(R.id.tv_content)
            TextView mTvContent;

            @BindView(R.id.tv_source)
            TextView mTvSource;

            @BindView(R.id.tv_rating_name)
            TextView mTvRatingName;

            @BindView(R.id.rating_bar)
            RatingBar mRatingBar;

            @BindView(R.id.tv_action)
            TextView mTvAction;

            @BindView(R.id.view_blur)
            RealtimeBlurView mViewBlur;

            @BindView(R.id.tv_lock_tip)
            TextView mTvLockTip;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the fields above from itemView through the view binding class.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Bottom sheet listing every question of the book. Picking an unlocked one closes the sheet
     * and passes the question to the callback.
     */
    static class QuestionSelectorPopup extends BasePopupWindow{

        public QuestionSelectorPopup(Context context, List<QuestionsDTO> list, ICallBack1<QuestionsDTO> iCallBack1) {
            // The views looked up below come from the layout returned by onCreateContentView,
            // which must be in place once super returns.
            super(context);
            ImageView closeBtn = findViewById(R.id.iv_close);
            closeBtn.setOnClickListener(this::onCloseClick);

            RecyclerView rcvContent = findViewById(R.id.rcv_content);
            rcvContent.setLayoutManager(new LinearLayoutManager(context));
            BaseQuickAdapter adapter = new BaseQuickAdapter<QuestionsDTO, BaseViewHolder>(R.layout.item_eng_question_selector, list) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, QuestionsDTO item) {
                    // The row title is the index, a dot and the sentence, so index 3 gives "3. "
                    // followed by the sentence.
                    helper.setText(R.id.tv_title, String.format("%d. %s", item.getIndex(), item.getSentence()));
                    // In this BaseViewHolder the second setGone argument means visible. Unlocked
                    // rows therefore show the action label and hide the lock, and locked rows do
                    // the reverse.
                    if (item.isUnlock_state()) {
                        helper.setGone(R.id.iv_lock, false);
                        helper.setGone(R.id.tv_action, true);
                        if (item.getAnswer_state() == 1) {
                            helper.setText(R.id.tv_action, "开始答题");
                        } else if (item.getAnswer_state() == 2) {
                            helper.setText(R.id.tv_action, "继续作答");
                        } else if (item.getAnswer_state() == 3) {
                            helper.setText(R.id.tv_action, "再次作答");
                        }
                    } else {
                        helper.setGone(R.id.iv_lock, true);
                        helper.setGone(R.id.tv_action, false);
                    }
                }
            };
            adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemSelected(iCallBack1, quickAdapter, view, position));
            rcvContent.setAdapter(adapter);
        }

        @SensorsDataInstrumented
        private void onCloseClick(View view) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        private void onItemSelected(ICallBack1<QuestionsDTO> iCallBack1, BaseQuickAdapter quickAdapter, View view, int position) {
            // The item is read from the adapter's own data at the tapped position. Locked items
            // are ignored and the popup stays open.
            QuestionsDTO item = (QuestionsDTO) quickAdapter.getData().get(position);
            if (item.isUnlock_state()) {
                // The popup is dismissed before the callback, so it is already gone when
                // startQuestion opens the next screen or sends the remove request.
                dismiss();
                if (iCallBack1 != null) {
                    iCallBack1.todo(item);
                }
            }
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.popup_eng_question_selector);
        }

        @Override
        protected Animator onCreateShowAnimator() {
            // The popup slides in from the bottom edge.
            return AnimationHelper.asAnimator()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow();
        }

    }

}
