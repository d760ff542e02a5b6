/*
 * Shows one group's detail screen from the ids passed in the launch intent. initView asks the
 * presenter to load the detail; onGetPieceGroupDetailSuccess stores it in pieceGroupDetail and
 * then looks up whether the course is new. Only after that answer does it swap in the course
 * detail fragment, size the cover and draw the screen in renderDetail. The same user_pgb_stat
 * value picks both the layout and what the action button does: open the confirm-order screen,
 * share, or post events that return to the main page. Reloads are triggered by a refresh event, by
 * the countdown reaching zero and, with no detail loaded, are never needed for clicks, which are
 * ignored until the first detail arrives.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseIsNewBean;
import com.alvevex.ytvip.bean.PieceGroupDetailBean;
import com.alvevex.ytvip.bean.PieceGroupItemBean;
import com.alvevex.ytvip.bean.ShareBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.bean.request.Body;
import com.alvevex.ytvip.bean.request.GetCheckOrderRequestBody;
import com.alvevex.ytvip.ui.course.adapter.PieceGroupAdapter;
import com.alvevex.ytvip.ui.course.contract.PieceGroupContract;
import com.alvevex.ytvip.ui.course.fragment.CourseDetailFragment;
import com.alvevex.ytvip.ui.course.model.PieceGroupDetailModel;
import com.alvevex.ytvip.ui.course.presenter.PieceGroupDetailPresenter;
import com.alvevex.ytvip.ui.order.activity.ConfirmOrderActivity;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.SpannableTextUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.PieceGroupDoubleSubView;
import com.alvevex.ytvip.widget.PieceGroupSubView;
import com.alvevex.ytvip.widget.dialog.AllMemberPopup;
import com.alvevex.ytvip.widget.dialog.CommonPopup;
import com.alvevex.ytvip.widget.dialog.ShareCoursePopup;
import com.alvevex.ytvip.widget.dialog.SocialGroupPopup;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * The layout is bound by ButterKnife and all network work goes through the presenter and
 * mRxManager, so the bound views are only touched once getLayoutId's layout is inflated.
 */
public class PieceGroupDetailActivity extends BaseAppActivity<PieceGroupDetailPresenter, PieceGroupDetailModel>
        implements PieceGroupContract.View {

    @BindView(R.id.toolbar)
    NormalTitleBar mToolBar;
    @BindView(R.id.iv_bg)
    ImageView mIvCover;
    @BindView(R.id.tv_product_name)
    TextView mTvProductName;
    @BindView(R.id.tv_sell_num)
    TextView mTvSellNum;
    @BindView(R.id.tv_time_origin_price)
    TextView mTvOriginPrice;
    @BindView(R.id.tv_time_cur_price)
    TextView mTvGroupPrice;
    @BindView(R.id.tv_rule_content)
    TextView mTvRuleContent;
    @BindView(R.id.iv_cry)
    ImageView mIvCry;
    @BindView(R.id.tv_left_spell)
    TextView mTvLeftSell;
    @BindView(R.id.spell_content_tip)
    TextView mTvSpellTip;
    @BindView(R.id.con_line)
    View mLineRootView;
    @BindView(R.id.con_time)
    View mTimeView;
    @BindView(R.id.tv_hour)
    TextView mTvHour;
    @BindView(R.id.tv_minute)
    TextView mTvMinute;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    @BindView(R.id.tv_action)
    TextView mTvAction;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_see_member)
    ImageView mIvSeeMember;
    @BindView(R.id.tv_see_progress)
    TextView mTvSeeProgress;
    @BindView(R.id.tv_study_social)
    TextView mTvSeeStudyGroup;
    @BindView(R.id.fl_spell_success)
    View mSpellSuccessTip;
    @BindView(R.id.tv_spell_sucess)
    TextView mTvSpellSuccessTip;
    @BindView(R.id.con_other)
    View mOtherGroupView;
    @BindView(R.id.ll_other_group_root)
    ViewGroup mPieceRootView;
    @BindView(R.id.con_temp)
    View mTempView;
    @BindView(R.id.tv_start_group_time)
    TextView mTvStartGroupTime;

    /**
     * At most one timer runs at a time: startCountDown cancels the previous one before starting
     * another, and onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Read from the launch intent; the four-argument launcher never sets it, so it is false there.
     * While true, every render except stat 8 pops up a social popup.
     */
    private boolean forcePublic;
    /**
     * Null until the first load succeeds, and then replaced on every reload. It is assigned before
     * the "is new" lookup answers, so the click handlers can act on it before the screen is drawn.
     */
    private PieceGroupDetailBean pieceGroupDetail;
    /**
     * The list the member adapter and AllMemberPopup both receive; after showMembers it also holds
     * placeholder entries with role -1.
     */
    private List<PieceGroupDetailBean.MembersBean> members = new ArrayList<>();
    /**
     * Layout ids handed to PieceGroupAdapter; showMembers appends the member layout followed by
     * the invite layout.
     */
    private List<Integer> memberLayoutIds = new ArrayList<>();
    /**
     * Kept so that a popup already showing can be dismissed before a new one is opened.
     */
    private SocialGroupPopup socialGroupPopup;
    /**
     * These three intent values are reused unchanged for every reload of the detail.
     */
    private String pgbItemUuid;
    private String orderId;
    private String orderNo;

    /**
     * The lookup runs on this screen's RxManager, so it ends when the screen is destroyed. A failed
     * lookup calls back with is_new false, the value an unknown answer takes on the course detail
     * screen, so the page is still drawn.
     */
    public void getIsNewCourse(String productUuid, ICallBack1<CourseIsNewBean> callBack1) {
        mRxManager.add(Api.getService(ApiService.class).getIsNew(productUuid)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<CourseIsNewBean>(null) {
                    @Override
                    protected void _onNext(CourseIsNewBean courseIsNewBean) {
                        // A response whose data is null calls nothing back, so for that load the
                        // fragment, cover and detail views are not drawn.
                        if (null != courseIsNewBean && callBack1 != null) {
                            callBack1.todo(courseIsNewBean);
                        }
                    }

                    @Override
                    protected void _onError(int code, String error) {
                        if (callBack1 != null) {
                            callBack1.todo(new CourseIsNewBean(false));
                        }
                    }
                }));

    }

    /**
     * The extra keys, including the "pgbItemUUid" spelling, must match what initView reads, or the
     * screen loads with null ids.
     */
    public static void goPieceGroupDetailActivity(Activity activity, String itemPiece, String orderId, String orderNo, boolean forcePublic) {
        Intent intent = new Intent(activity, PieceGroupDetailActivity.class);
        intent.putExtra("pgbItemUUid", itemPiece);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("forcePublic", forcePublic);
        activity.startActivity(intent);
    }

    /**
     * Same as the overload above but without forcePublic, so initView falls back to false.
     */
    public static void goPieceGroupDetailActivity(Activity activity, String itemPiece, String orderId, String orderNo) {
        Intent intent = new Intent(activity, PieceGroupDetailActivity.class);
        intent.putExtra("pgbItemUUid", itemPiece);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderNo", orderNo);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spell_group_detail_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The detail load starts right away; everything else on screen waits for its answer.
        forcePublic = getIntent().getBooleanExtra("forcePublic", false);
        pgbItemUuid = getIntent().getStringExtra("pgbItemUUid");
        orderId = getIntent().getStringExtra("orderId");
        orderNo = getIntent().getStringExtra("orderNo");
        mPresenter.getPieceGroupDetail(pgbItemUuid, orderId, orderNo);
        // Any part of the app can post this event to reload the screen with the same three ids.
        mRxManager.on(AppConstant.EVENT_REFRESH_PIECE_DETAIL, new Action1<Object>() {
            @Override
            public void call(Object o) {
                mPresenter.getPieceGroupDetail(pgbItemUuid, orderId, orderNo);
            }
        });
        //点折扣专区回调
        mRxManager.on(AppConstant.EVENT_DISCOUNT_CLICK, new Action1<Object>() {
            @Override
            public void call(Object pgbItemUuid) {
                // A tap that comes too soon after the last one is dropped, so a double tap opens
                // only one new screen.
                if (ValidateUtil.isFastDoubleClick()) return;
                // The event payload is a PieceGroupItemBean despite the parameter's name; any
                // other payload type throws ClassCastException here.
                PieceGroupItemBean temp = (PieceGroupItemBean) pgbItemUuid;
                if (MyUtils.isLogin()) {
                    // Opens a new instance of this screen for the tapped item, with empty order id
                    // and order number and forcePublic false.
                    goPieceGroupDetailActivity(PieceGroupDetailActivity.this, temp.getPgb_item_uuid(), "", "");
                } else {
                    mRxManager.post(AppConstant.EVENT_RELOGIN, false);
                }
            }
        });

        mToolBar.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing reads the detail, so like the buttons it waits for the first one.
                if (pieceGroupDetail == null) return;
                showSharePopup();
            }
        });
    }

    @OnClick({R.id.tv_rule_content, R.id.iv_see_member, R.id.tv_see_progress, R.id.tv_study_social, R.id.tv_action})
    void onViewClick(View view) {
        // Every button below reads the detail, so taps before the first load do nothing.
        if (pieceGroupDetail == null) return;
        switch (view.getId()) {
            case R.id.tv_rule_content:
                new CommonPopup(this)
                        .layout(R.layout.popup_common_2)
                        .title("拼团规则")
                        .textContent(pieceGroupDetail.getRules())
                        .action("我知道了", null)
                        .show();
                break;
            case R.id.iv_see_member:
                new AllMemberPopup(this, members).showPopupWindow();
                break;
            case R.id.tv_see_progress:
                // The popup title depends on whether the stat is 1; the QR code and name come from
                // the detail either way.
                showSocialGroupPopup(createPublicAccountSocial(pieceGroupDetail.getUser_pgb_stat() == 1 ? "关注公众号，领取更多干货" : "关注公众号，随时查看拼团进度"));
                break;
            case R.id.tv_study_social:
                // With no social data the tap does nothing, matching updateStudyGroupView, which
                // hides this button then.
                if (pieceGroupDetail.getSocial() != null) {
                    showSocialGroupPopup(pieceGroupDetail.getSocial());
                }
                break;
            case R.id.tv_action:
                handleActionClick(pieceGroupDetail.getUser_pgb_stat());
                break;
        }
    }

    /**
     * The type 999 is what the sensor override in showSocialGroupPopup checks to send the
     * subscribe event instead of the default tracking.
     */
    private SocialBean createPublicAccountSocial(String title) {
        SocialBean publicAccount = new SocialBean();
        publicAccount.setSocial_tp(999);
        publicAccount.setTitle(title);
        publicAccount.setService_source(pieceGroupDetail.getWechat_name());
        publicAccount.setSocial_source(pieceGroupDetail.getWx_public_qrcode());
        return publicAccount;
    }

    /**
     * Used by handleActionClick for stats 5 to 8; unlike buildActivityBodyWithItem it sends no
     * pgb_item_uuid. With no detail loaded only the join flag is set.
     */
    private Body buildActivityBody() {
        Body body = new Body();
        body.set_join(true);
        if (pieceGroupDetail != null) {
            body.setActivity_uuid(pieceGroupDetail.getPgb_uuid());
        }
        return body;
    }

    /**
     * Pads single digits so the timer keeps two columns: 7 becomes "07", while 26 and 123 stay as
     * they are.
     */
    private String formatTwoDigits(int value) {
        return value < 10 ? "0" + value : value + "";
    }

    private void showSharePopup() {
        // The share content is built from the current detail each time, so after a reload it
        // reflects the new data.
        ShareBean share = ShareBean.generate(pieceGroupDetail);
        new ShareCoursePopup(this, share).showPopupWindow();
    }

    private void showCourseDetailFragment(boolean isNew) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace rather than add, so each reload swaps the fragment instead of stacking another
        // one.
        transaction.replace(R.id.fl_detail_content,
                CourseDetailFragment.newInstance(pieceGroupDetail.getProduct_uuid(), isNew));
        // The commit comes from an asynchronous network callback, and commitAllowingStateLoss lets
        // it go through even if the state was already saved instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public PageName initPageName() {
        return PageName.ME_PIECE;
    }

    /**
     * Copies the server's members, then pads with placeholders up to grouped_num. For example,
     * grouped_num 5 with 3 members adds 2 entries with role -1, giving 5 slots. With as many or
     * more members than grouped_num, nothing is added. A new adapter is set on every call.
     */
    private void showMembers(List<PieceGroupDetailBean.MembersBean> members) {
        this.members.clear();
        this.members.addAll(members);
        memberLayoutIds.add(R.layout.item_spell_member);
        memberLayoutIds.add(R.layout.item_spell_member_invite);

        // 所有人
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 设置水平滚动
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        addEmptyMembers(pieceGroupDetail.getGrouped_num() - this.members.size());

        PieceGroupAdapter readOnlyMemberAdapter = new PieceGroupAdapter(this, this.members, memberLayoutIds, pieceGroupDetail.getGrouped_num());
        mRecyclerView.setAdapter(readOnlyMemberAdapter);
        updateSeeMemberVisibility(pieceGroupDetail.getGrouped_num());

    }

    /**
     * Maps the status to the button's action. Stats 5 to 8 and stat 2 both open the confirm-order
     * screen with the same fixed activity type and source, and differ only in whether the item
     * uuid is sent. Stat 3 shares, and stats 1 and 4 only post events. Any other value does
     * nothing.
     */
    private void handleActionClick(int stat) {
        if (stat == 5 || stat == 6 || stat == 7 || stat == 8) {
            GetCheckOrderRequestBody getCheckOrderRequestBody = new GetCheckOrderRequestBody();
            getCheckOrderRequestBody.setActivityType(7);
            getCheckOrderRequestBody.setFrom(3);
            getCheckOrderRequestBody.setActivity_info(this.buildActivityBody());
            ConfirmOrderActivity.startAction(this, pieceGroupDetail.getProduct_uuid(), getCheckOrderRequestBody);
        } else if (stat == 2) {
            GetCheckOrderRequestBody getCheckOrderRequestBody = new GetCheckOrderRequestBody();
            getCheckOrderRequestBody.setActivityType(7);
            getCheckOrderRequestBody.setFrom(3);
            getCheckOrderRequestBody.setActivity_info(this.buildActivityBodyWithItem());
            ConfirmOrderActivity.startAction(this, pieceGroupDetail.getProduct_uuid(), getCheckOrderRequestBody);
        } else if (stat == 3) {
            showSharePopup();
        } else if (stat == 1) {
            mRxManager.post(AppConstant.Event_Refresh_My_Course, 1);
            mRxManager.post(AppConstant.EVENT_BACK_MAIN_PAGE, 1);
        } else if (stat == 4) {
            mRxManager.post(AppConstant.EVENT_BACK_MAIN_PAGE, 0);
        }
    }

    /**
     * The "see all" icon appears only for groups larger than four: grouped_num 5 shows it, 4 hides
     * it.
     */
    private void updateSeeMemberVisibility(int groupMemberNum) {
        mIvSeeMember.setVisibility(groupMemberNum > 4 ?
                View.VISIBLE : View.GONE);
    }

    private void showSocialGroupPopup(SocialBean socialBean) {
        // Dismissing the old popup first keeps two social popups from stacking when render and a
        // tap both open one.
        if (socialGroupPopup != null && socialGroupPopup.isShowing()) {
            socialGroupPopup.dismiss();
            socialGroupPopup = null;
        }
        socialGroupPopup = new SocialGroupPopup(this, socialBean) {
            @Override
            protected void sensor(int socialType, SocialBean socialBean, String exposeTitle) {
                // Only the type-999 popup built by createPublicAccountSocial gets the subscribe
                // event. Every other popup uses the default tracking, with the expose title passed
                // as null.
                if (socialType == 999 && pieceGroupDetail != null) {
                    SensorsDataUtil.SubscribeMessage("关注公众号", "课程拼团详情页", pieceGroupDetail.getProduct_uuid(), "");
                } else {
                    super.sensor(socialType, socialBean, null);
                }
            }
        };
        socialGroupPopup.showPopupWindow();
    }

    // 顶部状态展示
    private void showGroupStatus(String leftData, String spellTipContent,
                                 String groupTime, String actionText, int expression) {
        mLineRootView.setVisibility(View.VISIBLE);
        mTimeView.setVisibility(View.GONE);

        mTvLeftSell.setText(leftData);
        mTvSpellTip.setText(spellTipContent);
        if (!TextUtils.isEmpty(groupTime)) {
            mTvStartGroupTime.setText(groupTime);
            mTvStartGroupTime.setVisibility(View.VISIBLE);
        }

        mTvAction.setText(actionText);

        switch (expression) {
            case 0:
                mIvCry.setImageResource(R.mipmap.ic_cry_small);
                break;
            case 1:
                mIvCry.setImageResource(R.mipmap.ic_smile_small);
                break;
            case 2:
                mIvCry.setImageResource(R.mipmap.ic_clock_small);
                break;
        }
    }

    /**
     * Social types 1 and 2 share one label and type 3 has another. Any other type shows the button
     * with whatever label it already had. With no social data, only the button is hidden and the
     * temp view is left as the caller set it.
     */
    private void updateStudyGroupView() {
        if (pieceGroupDetail.getSocial() != null) {
            mTempView.setVisibility(View.VISIBLE);
            mTvSeeStudyGroup.setVisibility(View.VISIBLE);
            int socialType = pieceGroupDetail.getSocial().getSocial_tp();
            switch (socialType) {
                case 1:
                case 2:
                    mTvSeeStudyGroup.setText(getResources().getString(R.string.click_to_see_study));
                    break;
                case 3:
                    mTvSeeStudyGroup.setText(getResources().getString(R.string.click_to_see_class_leader));
                    break;
            }
        } else {
            mTvSeeStudyGroup.setVisibility(View.GONE);
        }
    }


    /**
     * The success banner appears only for stat 3, and only for a join role of 0 or 1; every other
     * case hides it.
     */
    private void updateSpellSuccessTip(int joinRole) {
        if (3 == pieceGroupDetail.getUser_pgb_stat()) {
            mSpellSuccessTip.setVisibility(View.VISIBLE);
            switch (joinRole) {
                case 0:
                    mTvSpellSuccessTip.setText(getResources().getString(R.string.success_to_spell));
                    break;
                case 1:
                    mTvSpellSuccessTip.setText(getResources().getString(R.string.success_to_join));
                    break;
                default:
                    mSpellSuccessTip.setVisibility(View.GONE);
                    break;
            }
        } else {
            mSpellSuccessTip.setVisibility(View.GONE);
        }
    }

    /**
     * Each call, for example after a refresh, cancels the running timer and starts one with the new
     * remaining time. A zero or negative remaining time starts nothing, so the timer views keep
     * whatever text they last held.
     */
    private void startCountDown(long time) {
        if (time <= 0) return;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(time, 100) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole days are folded into the hours, so 26 hours left shows as 26. For
                    // example, 3,723,400 ms shows as 01:02:03.4,
                    // where the last digit is tenths of a second. The 100 ms tick interval is what
                    // keeps that tenths digit moving.
                    int hour = (int) (millisUntilFinished / 3600000);
                    int minute = (int) ((millisUntilFinished % 86400000 % 3600000) / 60000);
                    int second = (int) (millisUntilFinished % 86400000 % 3600000 % 60000 / 1000);
                    int m = (int) ((millisUntilFinished % 1000) / 100);
                    mTvHour.setText(formatTwoDigits(hour));
                    mTvMinute.setText(formatTwoDigits(minute));
                    mTvSecond.setText(formatTwoDigits(second) + "." + m);
                }

                @Override
                public void onFinish() {
                    // Reloading redraws the screen from fresh data, which starts a new timer only
                    // if the server still reports a future end time. The posted event lets other
                    // screens refresh the course detail as well.
                    mPresenter.getPieceGroupDetail(pgbItemUuid, orderId, orderNo);
                    mRxManager.post(AppConstant.EVENT_REFRESH_COURSE_DETAIL, "");
                }
            };
        }
        countDownTimer.start();
    }

    /**
     * Fills the fields that do not depend on status first, then resets the optional views and lays
     * out the rest by user_pgb_stat. A status outside 1 to 8 matches no case, so only the common
     * fields are drawn.
     */
    private void renderDetail() {
        if (!TextUtils.isEmpty(pieceGroupDetail.getImg_cover())) {
            ImageLoaderUtils.display(this, mIvCover, pieceGroupDetail.getImg_cover());
        }
        mTvProductName.setText(pieceGroupDetail.getProduct_name());
        mTvProductName.getPaint().setFakeBoldText(true);
        mTvSellNum.setText("限售" + pieceGroupDetail.getRestricted_num() + "人 已有" + pieceGroupDetail.getSaled_num() + "人参与拼团");
        // OR-ing the strike-through flag keeps the paint's existing flags, such as anti-aliasing.
        mTvOriginPrice.getPaint().setFlags(mTvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mTvOriginPrice.setText(MyUtils.parseCash(pieceGroupDetail.getOrigin_price() + ""));
        mTvGroupPrice.setText(MyUtils.parseCash(pieceGroupDetail.getGroup_price() + ""));
        mTvRuleContent.setText(pieceGroupDetail.getRules());
        mTvLeftSell.getPaint().setFakeBoldText(true);

        updateSpellSuccessTip(pieceGroupDetail.getJoin_role());

        // This runs on every render, including refreshes and the reload after the countdown, so
        // while forcePublic is set the popup comes back after each load unless the stat is 8.
        if (forcePublic && (8 != pieceGroupDetail.getUser_pgb_stat())) {
            mRxManager.post(AppConstant.EVENT_REFRESH_COURSE_DETAIL, "");
            if (pieceGroupDetail.getSocial() != null) {
                showSocialGroupPopup(pieceGroupDetail.getSocial());
            } else {
                showSocialGroupPopup(createPublicAccountSocial("关注公众号，随时查看拼团进度"));
            }
        }

        // Hiding these before the switch means a status change on reload cannot leave views from
        // the previous status showing; each case turns back on only what it needs.
        mTvStartGroupTime.setVisibility(View.GONE);
        mOtherGroupView.setVisibility(View.GONE);
        mTvSeeProgress.setVisibility(View.GONE);
        mTvSeeStudyGroup.setVisibility(View.GONE);
        switch (pieceGroupDetail.getUser_pgb_stat()) {
            case 1:
                mLineRootView.setVisibility(View.GONE);
                mIvCry.setImageResource(R.mipmap.ic_smile_small);
                mTvLeftSell.setText(getResources().getString(R.string.success_to_group));
                mTvAction.setText(getResources().getString(R.string.go_study));
                mTempView.setVisibility(View.VISIBLE);
                mTvSeeProgress.setVisibility(View.VISIBLE);
                mTvSeeProgress.setText(getResources().getString(R.string.click_to_get));

                updateStudyGroupView();
                showMembers(pieceGroupDetail.getMembers());
                break;
            case 2:
                mLineRootView.setVisibility(View.VISIBLE);
                mTimeView.setVisibility(View.VISIBLE);

                mTvSpellTip.setText(getResources().getString(R.string.left_finish));
                // The count is clamped to 0 for display. For example, grouped_num 5 and joined_num
                // 3 shows 2.
                int lefSell = pieceGroupDetail.getGrouped_num() - pieceGroupDetail.getJoined_num();
                mTvLeftSell.setText(getResources().getString(R.string.left_success, lefSell > 0 ? lefSell : 0));
                // The colored span starts at character 2 and covers as many characters as the
                // number has digits, so with 2 left it colors the single character at index 2;
                // this relies on the number sitting at that position in the left_success string.
                new SpannableTextUtil.Builder(this, mTvLeftSell, mTvLeftSell.getText().toString())
                        .setTextColor(R.color.color_forbidden, 2, String.valueOf(lefSell).length() + 2);
                mTempView.setVisibility(View.VISIBLE);
                mTvSeeProgress.setVisibility(View.VISIBLE);
                mTvSeeProgress.setText(getResources().getString(R.string.click_to_see_progress));
                mTvAction.setText(getResources().getString(R.string.join_spell));

                // end_timestamp is in seconds and is scaled to milliseconds before subtracting the
                // current time. An end ten minutes ahead gives 600000 ms and starts the display at
                // 00:10:00.0, while an end already passed starts nothing.
                startCountDown(pieceGroupDetail.getEnd_timestamp() * 1000L - System.currentTimeMillis());
                showMembers(pieceGroupDetail.getMembers());

                break;
            case 3:
                mLineRootView.setVisibility(View.VISIBLE);
                mTimeView.setVisibility(View.VISIBLE);

                mTvSpellTip.setText(getResources().getString(R.string.left_finish));
                int lefAssitNum = pieceGroupDetail.getGrouped_num() - pieceGroupDetail.getJoined_num();
                mTvLeftSell.setText(getResources().getString(R.string.left_success, lefAssitNum > 0 ? lefAssitNum : 0));
                new SpannableTextUtil.Builder(this, mTvLeftSell, mTvLeftSell.getText().toString())
                        .setTextColor(R.color.color_forbidden, 2, String.valueOf(lefAssitNum).length() + 2);
                mTvAction.setText(getResources().getString(R.string.invite_group));

                mTempView.setVisibility(View.VISIBLE);
                mTvSeeProgress.setVisibility(View.VISIBLE);
                mTvSeeProgress.setText(getResources().getString(R.string.click_to_see_progress));

                // Same timer and member row as stat 2, but here the button invites others and the
                // study group link is offered.
                startCountDown(pieceGroupDetail.getEnd_timestamp() * 1000L - System.currentTimeMillis());
                showMembers(pieceGroupDetail.getMembers());
                updateStudyGroupView();
                break;
            case 4:
                // Members are drawn first so the member row is ready before the status row
                // replaces the timer; the clock icon (2) sets this status apart from the failure
                // cases.
                showMembers(pieceGroupDetail.getMembers());
                showGroupStatus(getResources().getString(R.string.sorry_to_down),
                        getResources().getString(R.string.auto_return_money),
                        "开团时间：" + pieceGroupDetail.getStart_time(),
                        getResources().getString(R.string.see_other_group), 2);
                mTempView.setVisibility(View.VISIBLE);
                mTvSeeProgress.setVisibility(View.GONE);
                mTvSeeStudyGroup.setVisibility(View.GONE);
                break;
            case 7:
                showMembers(pieceGroupDetail.getMembers());
                showGroupStatus(getResources().getString(R.string.sorry_to_fail),
                        getResources().getString(R.string.group_fail),
                        "开团时间：" + pieceGroupDetail.getStart_time(),
                        getResources().getString(R.string.restart_piece_group), 0);
                mTempView.setVisibility(View.VISIBLE);
                mTvSeeProgress.setVisibility(View.GONE);
                mTvSeeStudyGroup.setVisibility(View.GONE);
                break;
            // Stats 5, 6 and 8 hide the temp view and list up to two other groups; the button
            // leads to the confirm-order screen through handleActionClick.
            case 6:
                showMembers(pieceGroupDetail.getMembers());
                showGroupStatus(getResources().getString(R.string.sorry_to_fail),
                        getResources().getString(R.string.group_fail),
                        "开团时间：" + pieceGroupDetail.getStart_time(),
                        getResources().getString(R.string.i_want_group_too), 0);
                mTempView.setVisibility(View.GONE);
                showOtherGroups();
                break;
            case 5:
                showMembers(pieceGroupDetail.getMembers());
                showGroupStatus(getResources().getString(R.string.sorry_to_full),
                        getResources().getString(R.string.group_full),
                        "开团时间：" + pieceGroupDetail.getStart_time(),
                        getResources().getString(R.string.i_want_group_too), 0);
                mTvAction.setText(getResources().getString(R.string.i_want_group_too));
                mTempView.setVisibility(View.GONE);
                showOtherGroups();
                break;
            case 8:
                showMembers(pieceGroupDetail.getMembers());
                showGroupStatus(getResources().getString(R.string.sorry_to_full),
                        getResources().getString(R.string.group_full_back_money),
                        "开团时间：" + pieceGroupDetail.getStart_time(),
                        getResources().getString(R.string.i_want_group_too), 0);
                mTvAction.setText(getResources().getString(R.string.i_want_group_too));
                mTempView.setVisibility(View.GONE);
                showOtherGroups();
                break;
        }
    }

    /**
     * Used only for stat 2; it sends both the activity uuid and this item's uuid, while
     * buildActivityBody sends only the activity uuid.
     */
    private Body buildActivityBodyWithItem() {
        Body body = new Body();
        body.set_join(true);
        if (pieceGroupDetail != null) {
            body.setActivity_uuid(pieceGroupDetail.getPgb_uuid());
            body.setPgb_item_uuid(pieceGroupDetail.getPgb_item_uuid());
        }
        return body;
    }

    @Override
    public void onGetPieceGroupDetailSuccess(PieceGroupDetailBean result) {
        // Stored at once so taps work before the lookup below answers; the screen itself is drawn
        // only in that callback.
        pieceGroupDetail = result;
        // The page renders only after the second request, the "is new" lookup, answers; a failed
        // lookup renders it as not new.
        getIsNewCourse(result.getProduct_uuid(), new ICallBack1<CourseIsNewBean>() {
            @Override
            public void todo(CourseIsNewBean courseIsNewBean) {
                showCourseDetailFragment(courseIsNewBean.is_new());
                setCoverRatio(mIvCover, courseIsNewBean.is_new());
                renderDetail();
            }
        });
    }

    /**
     * Placeholders carry role -1 and no other data; zero or a negative count adds nothing.
     */
    private void addEmptyMembers(int emptyMembersNum) {
        if (emptyMembersNum <= 0) return;
        for (int i = 0; i < emptyMembersNum; i++) {
            PieceGroupDetailBean.MembersBean empty = new PieceGroupDetailBean.MembersBean();
            empty.setRole(-1);
            members.add(empty);
        }
    }

    private void showOtherGroups() {
        // Clearing first keeps reloads from piling up group views. With no other groups the
        // section stays hidden, as renderDetail left it.
        mPieceRootView.removeAllViews();
        if (pieceGroupDetail.getPgb_items().size() > 0) {
            mOtherGroupView.setVisibility(View.VISIBLE);
            // One group gets the single view; with two or more, only the first two are shown, in
            // the double view.
            if (pieceGroupDetail.getPgb_items().size() == 1) {
                PieceGroupSubView pieceGroupSubView = new PieceGroupSubView(this);
                pieceGroupSubView.initData(pieceGroupDetail.getPgb_items().get(0));
                mPieceRootView.addView(pieceGroupSubView);
            } else if (pieceGroupDetail.getPgb_items().size() > 1) {
                PieceGroupDoubleSubView pieceGroupSubView = new PieceGroupDoubleSubView(this);
                pieceGroupSubView.initData(pieceGroupDetail.getPgb_items().get(0), pieceGroupDetail.getPgb_items().get(1));
                mPieceRootView.addView(pieceGroupSubView);
            }
        }
    }

    /**
     * 根据是否为新课程设置封面宽高比
     */
    private void setCoverRatio(View view, boolean isNew) {
        // The cast needs the view's parent to be a ConstraintLayout, since dimensionRatio belongs
        // to its layout params.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (isNew) {
            params.dimensionRatio = "375:280";
        } else {
            params.dimensionRatio = "375:210";
        }
        // Setting the params again is what makes the layout pick up the new ratio.
        view.setLayoutParams(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from reloading through the presenter after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
