/*
 * Shows one order's details and drives the actions on it: paying, cancelling, opening logistics,
 * refund or contract entries, going to the purchased content, and bank-transfer entries. initView
 * reads the order number from extra "a" and asks the presenter for the detail.
 * returnGetOrderDetail stores the result in orderDetail and calls renderOrderDetail. That method
 * sorts the status into failed, unfinished or successful, shows one of three lazily inflated price
 * panels, sets texts and buttons, and may start a one-second countdown. Payment runs choosePayType
 * → pay-type popup → onPayTypeSelected → returnCheckPaymentByOrderNum, and results come back as
 * PayResultEvent into onPayResult. Most handlers read orderDetail, so they rely on a detail having
 * loaded.
 */
package com.alvevex.ytvip.ui.order.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.AppConstant.ORDER_STATUS;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.CancelReansonBean;
import com.alvevex.ytvip.bean.CheckPaymentBean;
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.bean.InstallmentSetBean;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.bean.OrderDetailBean;
import com.alvevex.ytvip.bean.OrderSuccessBean;
import com.alvevex.ytvip.bean.PayBean;
import com.alvevex.ytvip.bean.SubOrderBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.event.PayResultEvent;
import com.alvevex.ytvip.pay.AliPayReqest;
import com.alvevex.ytvip.pay.JDPayRequest;
import com.alvevex.ytvip.pay.JDPayResult;
import com.alvevex.ytvip.pay.WxPayRequest;
import com.alvevex.ytvip.ui.course.activity.MyPostAddressActivity;
import com.alvevex.ytvip.ui.course.activity.PayForMeActivity;
import com.alvevex.ytvip.ui.course.activity.PieceGroupDetailActivity;
import com.alvevex.ytvip.ui.english.activity.EnChapterListActivity;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.ui.order.adapter.OrderDetailGoodsAdapter;
import com.alvevex.ytvip.ui.order.adapter.OrderDetailInstallmenRcvAdapter;
import com.alvevex.ytvip.ui.order.adapter.OrderDetailJointAdapter;
import com.alvevex.ytvip.ui.order.contract.OrderDetailAContract;
import com.alvevex.ytvip.ui.order.model.OrderDetailAModel;
import com.alvevex.ytvip.ui.order.presenter.OrderDetailAPresenter;
import com.alvevex.ytvip.ui.order.widget.SubOrderWidget;
import com.alvevex.ytvip.utils.CourseRouterUtil;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.countdown.CountdownView;
import com.alvevex.ytvip.widget.countdown.TextConfigDeposit;
import com.alvevex.ytvip.widget.dialog.CancelOrderPopup;
import com.alvevex.ytvip.widget.dialog.CommonDialog;
import com.alvevex.ytvip.widget.dialog.PaymentModesPopup;
import com.alvevex.ytvip.widget.dialog.RefundAndExpressPopup;
import com.alvevex.ytvip.widget.treeview.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

import static com.alvevex.ytvip.app.AppConstant.ORDER_STATUS.CANCEL;
import static com.alvevex.ytvip.app.AppConstant.ORDER_STATUS.CHANGE_COURSE;
import static com.alvevex.ytvip.app.AppConstant.ORDER_STATUS.CHANGE_COURSE_SUCCESS;
import static com.alvevex.ytvip.app.AppConstant.ORDER_STATUS.CLOSE;
import static com.alvevex.ytvip.app.AppConstant.ORDER_STATUS.INSTALLMENT_STEP_1;
import static com.alvevex.ytvip.app.AppConstant.ORDER_STATUS.INSTALLMENT_STEP_2;
import static com.alvevex.ytvip.app.AppConstant.ORDER_STATUS.INSTALLMENT_STEP_3;

/**
 * @desc 订单详情
 */
public class OrderDetailActivity extends BaseAppActivity<OrderDetailAPresenter, OrderDetailAModel> implements OrderDetailAContract.View {

    /**
     * Request code for opening the change-course screen for a result. onActivityResult finishes
     * this page when a result with this code comes back carrying data.
     */
    public static int INTENT_CHANGE_COURSE_REQUEST_CODE = 16;
    @BindView(R.id.nl_title)
    NormalTitleBar nl_title;
    @BindView(R.id.recy_joint)
    RecyclerView mJointRecycler;
    @BindView(R.id.tv_action_cancel)
    TextView mTvActionCancel;
    @BindView(R.id.tv_action_confirm)
    TextView mTvActionConfirm;
    @BindView(R.id.rcv_goods)
    RecyclerView mRcvGoods;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R.id.tv_pay_way)
    TextView mTvPayWay;
    @BindView(R.id.cl_bottom)
    ConstraintLayout cl_bottom;
    /**
     * Not bound by annotation. initView looks it up by hand, and it must be set before
     * renderTransferEntry runs.
     */
    TextView transferAccountView;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_address_name)
    TextView mAddressName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.viewstub_price)
    ViewStub mViewstubPrice;
    @BindView(R.id.viewstub_installment)
    ViewStub mViewstubInstallment;
    @BindView(R.id.viewstub_price_done)
    ViewStub mViewstubPriceDone;
    /**
     * Inflated at most once into loanView, and only when an order has a non-empty loan url.
     */
    @BindView(R.id.dxm_fq)
    @SuppressLint("NonConstantResourceId")
    ViewStub mDXMFq;//分期贷款入口
    /**
     * Null until the loan stub is first inflated. It is kept so a later render reuses it, because
     * a ViewStub removes itself on inflate and cannot be inflated again.
     */
    View loanView;

    @BindView(R.id.tv_time_count)
    CountdownView tv_time_count;
    @BindView(R.id.tv_time_tip)
    TextView tv_time_tip;
    @BindView(R.id.ll_deposit_time_count)
    LinearLayout ll_deposit_time_count;
    @BindView(R.id.tv_service_for)
    TextView tv_service_for;

    @BindView(R.id.tv_see_express)
    TextView mTvSeeExpress;

    @BindView(R.id.iv_bg)
    ImageView mIvBg;

    @BindView(R.id.ll_address)
    ViewGroup mAddressViewGroup;

    @BindView(R.id.widget_sub_order)
    SubOrderWidget widget_sub_order;

    /**
     * Latest detail from the presenter, null until the first returnGetOrderDetail. onViewClicked
     * and the ticker check for null; the other handlers assume it is set.
     */
    private OrderDetailBean orderDetail;
    private int payType;
    /**
     * Order number from extra "a". Reloads use it, so they work even before orderDetail exists.
     */
    private String orderNumber;
    /**
     * Each panel holder is created on the first render that needs it, because its constructor
     * inflates a ViewStub, which works only once. After that the holder is only shown or hidden.
     */
    private PriceViewHolder priceHolder;
    private InstallmentViewHolder installmentHolder;
    /**
     * 已完成价格面板
     */
    private PriceDoneViewHolder priceDoneHolder;
    /**
     * The current one-second ticker. cancelCountdown stops it before each render and in onDestroy,
     * so at most one ticker writes to mTvDesc.
     */
    private Subscription countdownSubscription;
    /**
     * Format with one %s that the ticker fills with the remaining time. renderOrderDetail sets it
     * for each kind of unfinished order.
     */
    private String countdownFormat = "";
    /**
     * Payment deadline in epoch seconds, multiplied by 1000 before it is compared with
     * System.currentTimeMillis(). Zero counts as expired, so no ticker starts for it.
     */
    private long deadlineSeconds = 0;
    /**
     * Starts true so that orders without an installment agreement can pay. Only the installment
     * checkbox listener changes it, and choosePayType refuses to go on while it is false.
     */
    private boolean agreementChecked = true;

    @Override
    public int getLayoutId() {
        return R.layout.act_order_detail;
    }

    @Override
    public PageName initPageName() {
        return PageName.ORDER_DETAIL;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        transferAccountView = findViewById(R.id.tv_transfer_account);
        mTvActionCancel.getPaint().setFakeBoldText(true);
        transferAccountView.getPaint().setFakeBoldText(true);
        mTvActionConfirm.getPaint().setFakeBoldText(true);

        nl_title.mTvRight.setVisibility(View.GONE);
        // The order number arrives in extra "a" (see startAction). The detail request goes out at
        // once, and its response fills the bound views.
        orderNumber = getIntent().getStringExtra("a");
        mPresenter.getOrderDetail(orderNumber);
        nl_title.mTvRight.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Reached only after renderOrderDetail has shown this button, so orderDetail is
                // set. With no sub orders, the product id is sent (an empty string when null).
                // Otherwise the sku id of the first sub order of type "course" is sent, and
                // nothing is requested if there is none. The answer arrives in returnKstUrl.
                if (CollectionUtils.isNullOrEmpty(orderDetail.getSub_orders())) {
                    mPresenter.getKstUrl(orderDetail.getProduct_id() == null ? "" : orderDetail.getProduct_id());
                } else {
                    List<SubOrderBean> courseList = CollectionUtils.filter(orderDetail.getSub_orders(), new CollectionUtils.Hook<SubOrderBean>() {
                        @Override
                        public boolean test(SubOrderBean subOrderBean) {
                            return subOrderBean.getProduct_type().equals("course");
                        }
                    });
                    if (!CollectionUtils.isNullOrEmpty(courseList)) {
                        String sub_order_id = courseList.get(0).getSku_id();
                        mPresenter.getKstUrl(sub_order_id);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // On a network-error event, and only while this activity is the current one, the error
        // view's retry reloads the same order number.
        mRxManager.on(AppConstant.EVENT_NETWORK_ERROR, new Action1<Object>() {
            @SensorsDataInstrumented
            private void retry(View v) {
                mPresenter.getOrderDetail(orderNumber);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            @Override
            public void call(Object o) {
                if (isCurrentActivity(OrderDetailActivity.this)) {
                    mNetworkErrorView.tryAgain(v -> retry(v));
                }
            }
        });

        // Any screen can post this event to make this page reload its detail.
        mRxManager.on(AppConstant.EVENT_REFRESH_ORDER_DETAIL, o -> {
            mPresenter.getOrderDetail(orderNumber);
        });
        // Payment results are observed for this activity's lifecycle and all pass through
        // onPayResult. This includes the result onActivityResult re-posts.
        LiveEventBus.get(PayResultEvent.class).observe(this, event -> handlePayResultEvent(event));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Result code 1024 carries the payment result as JSON in the extra read below. Only
            // payStatus is copied into a result object and posted on the same bus as other payment
            // results, so onPayResult handles it like the rest.
            if (1024 == resultCode) {
                String result_data = data.getStringExtra("jdpay_Result");
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result_data);
                    JDPayResult jdPayResult = new JDPayResult();
                    jdPayResult.setPayStatus(jsonObject.optString("payStatus"));
                    PayResultEvent event = new PayResultEvent(jdPayResult);
                    LiveEventBus.get(PayResultEvent.class).post(event);
                } catch (JSONException e) {
                    // A string that does not parse is only logged, and no result event is posted.
                    e.printStackTrace();
                }
            }
            // Coming back from a change-course screen opened with this request code closes the
            // order page. Both checks run only when data is non-null.
            if (INTENT_CHANGE_COURSE_REQUEST_CODE == requestCode) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the ticker before the activity is torn down, so it no longer touches the views or
        // the presenter.
        cancelCountdown();
        super.onDestroy();
    }

    public void onPayResult(PayResultEvent event) {
        // Code 0 means success and opens the result screen for the loaded order. Any other code
        // only shows the event's message.
        if (event.code == 0) {
            goPayResult(orderDetail.getNumber());
        } else {
            showShortToast(event.message);
        }
    }

    @OnClick({R.id.tv_action_cancel, R.id.tv_action_confirm, R.id.tv_see_express, R.id.tv_service_for})
    public void onViewClicked(View view) {
        // Clicks that arrive before the first detail loads are ignored, because every branch reads
        // orderDetail.
        if (orderDetail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_action_cancel://取消订单
                mPresenter.getOrderCancelReasons(orderDetail.getNumber());
                break;
            case R.id.tv_action_confirm://支付或者选择其他支付方式
                // The branches follow renderOrderDetail's status groups. A failed order posts the
                // back-to-main event, an unfinished one starts payment, and any other status opens
                // what was bought. binarySearch gives correct answers only if the status arrays
                // are sorted.
                if (Arrays.binarySearch(ORDER_STATUS.getFailedStatus(), orderDetail.getStatus()) > -1) {//订单失败，更多推荐
                    mRxManager.post(AppConstant.EVENT_BACK_MAIN_PAGE, 0);
                } else if (Arrays.binarySearch(ORDER_STATUS.getUndoneStatus(), orderDetail.getStatus()) > -1) {//待付待分期订单
                    choosePayType();
                } else {//成功付款
                    // A non-zero configuration id wins over the deposit and change-course checks
                    // below.
                    if (orderDetail.getConfiguration_id() != 0) {
                        EnChapterListActivity.startAction(this, orderDetail.getConfiguration_id());
                    } else if (MyUtils.isDeposit(orderDetail.getProduct_type())) {
                        MyCouponActivity.startAction(mContext);
                    } else {
                        //换课完成
                        if (orderDetail.getStatus() == CHANGE_COURSE_SUCCESS.status) {
                            if (orderDetail.getCourse_exchange() != null) {
                                // Change-course success opens the detail for a result, so coming
                                // back finishes this page. An exchange still in progress opens it
                                // without a result.
                                ChangeCourseActivity.goChangeCourseDetailActivityForesult(OrderDetailActivity.this, orderDetail.getCourse_exchange().getId(), false, INTENT_CHANGE_COURSE_REQUEST_CODE);
                            }
                        } else if (orderDetail.getStatus() == CHANGE_COURSE.status) {
                            if (orderDetail.getCourse_exchange() != null) {
                                ChangeCourseActivity.goChangeCourseDetailActivity(OrderDetailActivity.this, orderDetail.getCourse_exchange().getId(), false);
                            }
                        } else {
                            //我的课程
                            mRxManager.post(AppConstant.Event_Refresh_My_Course, 1);
                            // For any other completed order, the course list is refreshed, the
                            // chapter page for the course uuid opens, and a study event is
                            // recorded.
                            CourseRouterUtil.toChapterDetail(orderDetail.getMycourse_uuid());
                            SensorsDataUtil.ToStudy(orderDetail.getMycourse_uuid(), "订单详情页", "", 0);
                        }
                    }
                }
                break;
            case R.id.tv_see_express://查看物流
                // The flags choose which popup entries appear: express when has_express is 1,
                // refund when present, agreement when contract status is 1, and the ticket entry
                // per isShowTicket. renderOrderDetail uses the same four conditions to decide
                // whether this button is visible at all.
                BasePopupWindow popupWindow = new RefundAndExpressPopup(this, orderDetail.getHas_express() == 1, orderDetail.isHas_refund(), orderDetail.getContract_status() != null && orderDetail.getContract_status().intValue() == 1, false, MyUtils.isShowTicket(orderDetail.getPrice_need_pay(), orderDetail.getStatus()), new ICallBack1() {
                    @Override
                    public void todo(Object object) {
                        View view = (View) object;
                        if (view != null) {
                            if (view.getId() == R.id.tv_see_refund) {//查看退款
                                SeeRefundActivity.goSeeRefundActivity(OrderDetailActivity.this, orderDetail.getNumber());
                            } else if (view.getId() == R.id.tv_see_express) {//查看发货
                                MyPostAddressActivity.startForce(OrderDetailActivity.this, orderDetail.getMycourse_uuid());
                            } else if (view.getId() == R.id.tv_see_agreement) {
                                if (!TextUtils.isEmpty(orderDetail.getContract_url())) {
                                    // Urls ending in ".pdf" open as an online file. Any other url
                                    // opens in the web view, titled with the contract name or an
                                    // empty string when that name is null.
                                    if (orderDetail.getContract_url().endsWith(".pdf")) {
                                        MyUtils.openOnlineFile(OrderDetailActivity.this, orderDetail.getContract_name() != null ? orderDetail.getContract_name() : "", orderDetail.getContract_url(), "pdf");
                                    } else {
                                        WebViewActivity.goWebViewActivity2(mContext, orderDetail.getContract_url(), orderDetail.getContract_name() != null ? orderDetail.getContract_name() : "", true);
                                    }
                                }
                            } else if (view.getId() == R.id.tv_see_change_course) {
                                ChangeCourseActivity.goChangeCourseDetailActivityForesult(OrderDetailActivity.this, orderDetail.getCourse_exchange().getId(), false, INTENT_CHANGE_COURSE_REQUEST_CODE);
                            } else if (view.getId() == R.id.tv_apply_for_ticket) {
                                MyUtils.toApplyforTicket(mContext);
                            }
                        }
                    }
                });
                popupWindow.showPopupWindow();
                break;
            case R.id.tv_service_for:
                // Opens another instance of this screen for the main order this one serves. It
                // does nothing when the main order or its number is missing.
                if (orderDetail.getMain_order() != null && !TextUtils.isEmpty(orderDetail.getMain_order().getOrder_number())) {
                    startAction(this, orderDetail.getMain_order().getOrder_number());
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void returnCancelOrder() {
        // After a cancel succeeds, the detail is reloaded so the page re-renders as failed, and
        // other screens are told an order status changed.
        showShortToast("订单已取消");
        mPresenter.getOrderDetail(orderDetail.getNumber());
        mRxManager.post(AppConstant.EVENT_ORDER_STATUS_CHANGED, null);
    }

    @Override
    public void returnCheckPaymentByOrderNum(CheckPaymentBean checkPaymentBean, int payType) {
        this.payType = payType;
        // Empty params mean no separate payment step is needed, so the result screen opens
        // directly.
        if (TextUtils.isEmpty(checkPaymentBean.getParams())) {
            goPayResult(checkPaymentBean.getOrder_no());
            return;
        }
        if (!TextUtils.isEmpty(checkPaymentBean.getParams())) {
            // Pay types 0 and 9 share one payment helper, while 1, 5 and 6 each start their own.
            // Any other type does nothing.
            switch (payType) {
                case 0:
                case 9:
                    AliPayReqest.start(this, checkPaymentBean.getParams());
                    break;
                case 1:
                    WxPayRequest.start(this, checkPaymentBean.getParams());
                    break;
                case 5://京东支付
                    JDPayRequest.start(OrderDetailActivity.this, checkPaymentBean.getParams());
                    break;
                case 6://招商银行支付
                    CMBApiEntryActivity.goCMBApiEntryActivity(OrderDetailActivity.this, checkPaymentBean.getParams());
                    break;
                default:
                    break;
            }
        } else {
            showShortToast("支付信息为空");
        }
    }

    @Override
    public void returnCheckPaymentByOrderNumErr(int code, String message) {
        // Error handling is handed to MyUtils.redirectError with the product id and the fixed
        // value 2.
        MyUtils.redirectError(OrderDetailActivity.this, code, message, orderDetail.getProduct_id(), 2);
    }

    @Override
    public void returnGetOrderCancelReasons(List<CancelReansonBean> cancelReansonBeans) {
        // The popup returns the chosen reason and any typed text. The reason uuid is always sent,
        // and the free text only when the reason's category is 1.
        new CancelOrderPopup(OrderDetailActivity.this, cancelReansonBeans, new ICallBack2<CancelReansonBean, String>() {
            @Override
            public void todo(CancelReansonBean bean, String content) {
                HashMap<String, String> map = new HashMap<>();
                map.put("cancel_reason", bean.getUuid() + "");
                if (bean.getCategory() == 1) {
                    map.put("cancel_reason_detail", content);
                }
                mPresenter.cancelOrder(orderDetail.getNumber(), map);
            }
        }).showPopupWindow();
    }

    @Override
    public void returnGetOrderDetail(OrderDetailBean orderDetailBean) {
        hideNetworkView();
        // The old ticker stops before rendering, so a fresh one can start. The bean is stored in
        // orderDetail first, because renderOrderDetail and the panels read the field as well as
        // the parameter.
        cancelCountdown();
        orderDetail = orderDetailBean;
        renderOrderDetail(orderDetailBean);
        // A first-installment order opens the agreement dialog on every load. By then rendering
        // has created the installment holder the dialog updates. Other unfinished orders go
        // straight to payment only when extra "b" is true.
        if (orderDetailBean.getStatus() == INSTALLMENT_STEP_1.status) {
            //等待阅读分期协议
            showInstallmentAgreementDialog();
        } else if (Arrays.binarySearch(ORDER_STATUS.getUndoneStatus(), orderDetailBean.getStatus()) > -1) {
            if (getIntent().getBooleanExtra("b", false)) {
                //直接去支付
                choosePayType();
            }
        }
    }

    @Override
    public void returnGetOrderFailInfo(int code, String message) {
        showShortToast("支付失败");
    }

    @Override
    public void returnGetOrderSuccessInfo(OrderSuccessBean orderSuccessBean) {
        // Uses the number of the loaded order, not anything inside the success bean.
        goPayResult(orderDetail.getNumber());
    }

    @Override
    public void returnKstUrl(KstBean kstBean) {
        // Nothing happens unless redirect args are present. Type 1 opens the url in the web view
        // with a click id appended and records a consult event. Type 11 opens a mini program with
        // the args, and any other type is ignored.
        if (kstBean != null && !TextUtils.isEmpty(kstBean.getRedirect_args())) {
            if (kstBean.getRedirect_tp() == 1) {
                // The click id is ValidateUtil.Md5 of the analytics anonymous id joined with the
                // current millis. The opened page and the recorded event therefore carry the same
                // id, and each tap gets a new one.
                String click_id = ValidateUtil.Md5(SensorsDataAPI.sharedInstance().getAnonymousId() + System.currentTimeMillis());
                WebViewActivity.goWebViewActivity(mContext, MyUtils.addParam(kstBean.getRedirect_args(), click_id), "");
                sendPoint(orderDetail, kstBean.getRedirect_args(), click_id);
            } else if (kstBean.getRedirect_tp() == 11) {
                MyUtils.goToHuiTuoKeMiniProgram(mContext, kstBean.getRedirect_args());
            }
        }
    }

    public void sendPoint(OrderDetailBean bean, String str, String click_id) {
        CourseDetailBean courseDetailBean = new CourseDetailBean();
        courseDetailBean.setUuid(bean.getProduct_id());
        courseDetailBean.setName(bean.getName());
        courseDetailBean.setCourse_number(bean.getCourse_number());
        courseDetailBean.setClick_id(click_id);
        // Only failed and unfinished orders produce an event, each with its own page label. Other
        // statuses send nothing. The url is sent with the click id appended, the same form the web
        // view received.
        if (Arrays.binarySearch(ORDER_STATUS.getFailedStatus(), bean.getStatus()) > -1) {
            SensorsDataUtil.clickConsult(courseDetailBean, "取消订单页咨询", "", 0, "IB", MyUtils.addParam(str, click_id));
        } else if (Arrays.binarySearch(ORDER_STATUS.getUndoneStatus(), bean.getStatus()) > -1) {
            SensorsDataUtil.clickConsult(courseDetailBean, "待付款页咨询", "", 0, "IB", MyUtils.addParam(str, click_id));
        }
    }

    //按订单编号打开
    public static void startAction(Context context, String orderNumber) {
        startAction(context, orderNumber, false);
    }

    /**
     * Extras "a" (order number) and "b" (pay at once) are read back in initView and
     * returnGetOrderDetail, so the keys must stay in step there.
     */
    public static void startAction(Context context, String orderNumber, boolean payImmediately) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("a", orderNumber);
        intent.putExtra("b", payImmediately);
        context.startActivity(intent);
    }

    /**
     * Payable-price panel, used for unfinished orders and for completed installment orders.
     * Building it inflates mViewstubPrice, so renderPricePanel builds it only once and keeps that
     * instance.
     */
    class PriceViewHolder {
        @BindView(R.id.tv_before_total_price)
        TextView mTvBeforeTotalPrice;
        @BindView(R.id.tv_total_price)
        TextView mTvTotalPrice;
        @BindView(R.id.tv_before_discount)
        TextView mTvBeforeDiscount;
        @BindView(R.id.tv_discount)
        TextView mTvDiscount;
        @BindView(R.id.tv_before_deposit_discount)
        TextView tv_before_deposit_discount;
        @BindView(R.id.tv_deposit_discount)
        TextView tv_deposit_discount;
        @BindView(R.id.tv_butie_discount)
        TextView tv_butie_discount;
        @BindView(R.id.tv_coupon_discount)
        TextView mTvCouponDiscount;
        @BindView(R.id.tv_before_cur_price)
        TextView mTvBeforeCurPrice;
        @BindView(R.id.tv_cur_price)
        TextView mTvCurPrice;
        @BindView(R.id.tv_price_remain)
        TextView mTvPriceRemain;
        @BindView(R.id.tv_joint_discount_tip)
        TextView mTvJointDiscountTip;
        @BindView(R.id.tv_joint_discount_price)
        TextView mTvJointDiscountPrice;
        @BindView(R.id.tv_before_coupon_discount)
        TextView tv_before_coupon_discount;

        @BindView(R.id.tv_association_discount)
        TextView tv_association_discount;
        @BindView(R.id.tv_association_price)
        TextView tv_association_price;

        View rootView;

        PriceViewHolder() {
            rootView = mViewstubPrice.inflate();
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Panel for failed orders and completed non-installment orders. The fl_ views are whole rows
     * that are shown or hidden, while the TextViews hold the amounts.
     */
    class PriceDoneViewHolder {
        @BindView(R.id.tv_total_price)
        TextView mTvTotalPrice;
        @BindView(R.id.tv_discount)
        TextView mTvDiscount;
        @BindView(R.id.tv_coupon_discount)
        TextView mTvCouponDiscount;
        @BindView(R.id.tv_before_cur_pirce)
        TextView mTvBeforeCurPirce;
        @BindView(R.id.tv_cur_price)
        TextView mTvCurPrice;
        View rootView;
        @BindView(R.id.fl_joint_root_view)
        View mJointRootView;
        @BindView(R.id.fl_coupon)
        View fl_coupon;
        @BindView(R.id.fl_deposit)
        View fl_deposit;
        @BindView(R.id.fl_butie)
        View fl_butie;
        @BindView(R.id.fl_association_discount)
        View fl_association_discount;
        @BindView(R.id.fl_event_discount)
        View fl_event_discount;
        @BindView(R.id.tv_joint_discount_price)
        TextView mTvJointDiscountPrice;
        @BindView(R.id.tv_deposit_discount)
        TextView tv_deposit_discount;
        @BindView(R.id.tv_butie_discount)
        TextView tv_butie_discount;
        @BindView(R.id.tv_association_discount)
        TextView tv_association_discount;

        PriceDoneViewHolder() {
            rootView = mViewstubPriceDone.inflate();
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Shows the installment list, the current and remaining amounts, and the agreement checkbox.
     * Tapping the agreement text opens the agreement dialog. Toggling the checkbox updates
     * agreementChecked and the confirm button's look.
     */
    class InstallmentViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        @BindView(R.id.rcv_installment)
        RecyclerView mRcvInstallment;
        @BindView(R.id.tv_cur_price)
        TextView mTvCurPrice;
        @BindView(R.id.tv_price_remain)
        TextView mTvPriceRemain;
        @BindView(R.id.cb_select)
        CheckBox mCbSelect;
        @BindView(R.id.tv_agreement)
        TextView mTvAgreement;
        @BindView(R.id.lin_agreement_wrapper)
        LinearLayout mAgreementRoot;
        @BindView(R.id.cons_price_wrapper)
        ConstraintLayout mPriceRoot;

        View rootView;

        /**
         * This list is handed to the adapter once. renderInstallmentPanel refills it in place and
         * notifies, so the adapter keeps seeing the same instance.
         */
        private List<InstallmentSetBean> installmentList = new ArrayList<>();

        InstallmentViewHolder() {
            rootView = mViewstubInstallment.inflate();
            ButterKnife.bind(this, rootView);

            RecyclerView.Adapter adapter = new OrderDetailInstallmenRcvAdapter(OrderDetailActivity.this, installmentList);
            mRcvInstallment.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this));
            mRcvInstallment.setAdapter(adapter);

            //同意协议
            mTvAgreement.setOnClickListener(this);
            // setFlags replaces every paint flag with underline alone, which clears anti-aliasing,
            // so the next line turns it back on.
            mTvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mTvAgreement.getPaint().setAntiAlias(true);
            mCbSelect.setOnCheckedChangeListener(this);
        }


        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            showInstallmentAgreementDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // This is the only place agreementChecked changes after its initial true. The confirm
            // background follows it: blue selector when checked, border shape when not.
            agreementChecked = isChecked;
            mTvActionConfirm.setBackgroundResource(agreementChecked ? R.drawable.selector_tvbutton_blue_r17 : R.drawable.shape_solid_border_r17);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }
    }

    private String getDiscountPrefix(int amount) {
        // Zero gets a plain "¥ " and any other amount, negatives included, gets "-¥ ". For
        // example, a coupon concession of 0 renders without a minus, and 500 renders with one.
        if (amount == 0) {
            return "¥ ";
        } else {
            return "-¥ ";
        }
    }

    //渲染订单详情 
    private void renderOrderDetail(OrderDetailBean orderDetailBean) {
        // With no sub orders, a new goods adapter is set on every render. Otherwise the sub-order
        // widget shows the orders and the goods list is hidden.
        if (CollectionUtils.isNullOrEmpty(orderDetailBean.getSub_orders())) {
            widget_sub_order.setVisibility(View.GONE);
            //渲染商品
            mRcvGoods.setVisibility(View.VISIBLE);
            mRcvGoods.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this));
            mRcvGoods.setAdapter(new OrderDetailGoodsAdapter(orderDetailBean.getGoodsList()));
        } else {
            widget_sub_order.setVisibility(View.VISIBLE);
            mRcvGoods.setVisibility(View.GONE);
            widget_sub_order.setOrders(orderDetailBean.getSub_orders());
        }

        mTvNumber.setText("订单编号:     " + orderDetailBean.getNumber());
        mTvTime.setText("下单时间:     " + orderDetailBean.getAdd_time());

        // Hidden first; only the success branch shows it again, for deposit orders whose usage
        // display flag is set.
        ll_deposit_time_count.setVisibility(View.GONE);

        // Visible when any popup entry would exist, using the same four conditions onViewClicked
        // passes to RefundAndExpressPopup.
        mTvSeeExpress.setVisibility(MyUtils.isShowTicket(orderDetail.getPrice_need_pay(), orderDetail.getStatus()) || orderDetail.getHas_express() == 1 || orderDetail.isHas_refund() || (orderDetail.getContract_status() != null && orderDetail.getContract_status().intValue() == 1) ? View.VISIBLE : View.GONE);

        // Status groups are tested as failed, then unfinished, then success. A status in none of
        // them leaves the status, description and panels as the previous render set them.
        if (Arrays.binarySearch(ORDER_STATUS.getFailedStatus(), orderDetailBean.getStatus()) > -1) {//已失败
            //支付方式和支付时间不显示
            mTvPayWay.setVisibility(View.GONE);
            mTvPayTime.setVisibility(View.GONE);

            nl_title.mTvRight.setVisibility(View.VISIBLE);

            mIvBg.setImageResource(R.mipmap.ic_order_paper);

            mTvStatus.setText("已取消");
            // Description priority: deposit refund from the "DEPOSIT" source, then refund, then
            // is_pgb_fail, then user cancel, then system close (worded differently for deposits).
            // A failed order that matches none keeps its previous description.
            if (orderDetailBean.isIs_deposit_order() && orderDetailBean.getRefund_source_type() != null && orderDetailBean.getRefund_source_type().equals("DEPOSIT")) {
                mTvDesc.setText("该订单在有效期内未续报\n正式课程，已自动退款成功");
            } else if (orderDetailBean.isHas_refund()) {
                mTvDesc.setText("您已主动退款该订单");
            } else if (orderDetailBean.isIs_pgb_fail()) {
                mTvDesc.setText("拼团失败");
            } else if (orderDetailBean.getStatus() == CANCEL.status) {
                mTvDesc.setText("你已主动关闭了该订单");
            } else if (orderDetailBean.getStatus() == CLOSE.status) {
                if (MyUtils.isDeposit(orderDetailBean.getProduct_type())) {
                    mTvDesc.setText("定金券超时未使用\n已自动退回至原账户");
                } else {
                    mTvDesc.setText("系统超时自动关闭了订单");
                }
            }
            // Failed orders keep only the relabelled confirm button, which onViewClicked turns
            // into the back-to-main event.
            mTvActionConfirm.setVisibility(View.VISIBLE);
            mTvActionConfirm.setText("看看其他");
            mTvActionCancel.setVisibility(View.GONE);
            // Exactly one price panel stays visible. Passing null hides a panel only if it was
            // ever created, so panels never built are not inflated just to be hidden.
            renderPricePanel(null);
            renderInstallmentPanel(null);
            renderPriceDonePanel(orderDetailBean);
        } else if (Arrays.binarySearch(ORDER_STATUS.getUndoneStatus(), orderDetailBean.getStatus()) > -1) {//待付款
            mTvPayWay.setVisibility(View.GONE);
            mTvPayTime.setVisibility(View.GONE);

            nl_title.mTvRight.setVisibility(View.VISIBLE);

            mIvBg.setImageResource(R.mipmap.ic_order_wallet);

            // Unpaid orders swap the done panel for the payable panel.
            renderPriceDonePanel(null);
            //应付款面板
            renderPricePanel(orderDetailBean);
            if (orderDetailBean.isIs_installment()) {//分期订单
                // Cancel starts hidden and is shown again only for the first installment.
                mTvActionCancel.setVisibility(View.GONE);//仅第一期有取消按钮

                // index maps the step status to a position in installment_set: step 1 → 0, step 2
                // → 1, step 3 → 2. Any other status leaves -1.
                int index = -1;

                if (orderDetailBean.getStatus() == INSTALLMENT_STEP_1.status) {
                    index = 0;
                    mTvActionCancel.setVisibility(View.VISIBLE);
                } else if (orderDetailBean.getStatus() == INSTALLMENT_STEP_2.status) {
                    index = 1;
                } else if (orderDetailBean.getStatus() == INSTALLMENT_STEP_3.status) {
                    index = 2;
                }
                // The position must exist. For example, step 3 with only two entries, an empty
                // set, or index -1 all fall to the placeholder branch.
                if (index >= 0 && !CollectionUtils.isNullOrEmpty(orderDetailBean.getInstallment_set()) && orderDetailBean.getInstallment_set().size() > index) {
                    InstallmentSetBean bean = orderDetailBean.getInstallment_set().get(index);
                    // The shown number comes from the entry's own number field, not from index +
                    // 1.
                    mTvStatus.setText(String.format("待支付第%d笔学费", bean.getNumber()));
                    mTvActionConfirm.setVisibility(View.VISIBLE);
                    mTvActionConfirm.setText(String.format("支付第%d笔", bean.getNumber()));
                    deadlineSeconds = bean.getDeadline_stamp();
                    if (index == 0) {//是首期
                        countdownFormat = "请在%s内完成支付\n超时订单将自动取消哦";
                    } else {//非首期，截止时间已过则改用冻结时间
                        countdownFormat = "请在%s内完成支付\n超时课程将被冻结哦";
                        // For later installments, a passed deadline is replaced by the freeze
                        // time. If that has passed too, the description says the course is frozen
                        // and no ticker starts. For example, a deadline in the past and a freeze
                        // time two days ahead makes the ticker count down to the freeze time.
                        if (isExpired(deadlineSeconds)) {
                            deadlineSeconds = bean.getFreeze_stamp();
                        }
                        if (isExpired(deadlineSeconds)) {
                            //课程已冻结
                            mTvDesc.setText("课程已冻结\n赶快付款解冻课程吧");
                        }
                    }
                } else {
                    mTvStatus.setText("****");
                    mTvActionConfirm.setText("****");
                    // Placeholder case: a deadline of 0 counts as expired, so no ticker overwrites
                    // the texts.
                    deadlineSeconds = 0;
                    countdownFormat = "***";
                }
                renderInstallmentPanel(orderDetailBean);
            } else {//非分期订单
                mTvStatus.setText("待付款");
                renderInstallmentPanel(null);
                mTvActionCancel.setVisibility(View.VISIBLE);

                // Without a transfer record, the order expiry drives the ticker and the pay button
                // shows. With one, deadline 0 stops the ticker from starting, the fixed transfer
                // notice becomes the description, and the confirm button is hidden.
                if (orderDetailBean.getTransfer() == null) {
                    deadlineSeconds = orderDetailBean.getExpiry();
                    countdownFormat = "请在%s内完成支付\n超时订单将自动取消哦";
                    mTvActionConfirm.setVisibility(View.VISIBLE);
                    mTvActionConfirm.setText("立即付款");
                } else {
                    //对公转账
                    deadlineSeconds = 0;
                    countdownFormat = "请尽快按要求完成对公转账，以免影响开课，如有问题请上传凭证，将由专人为你处理。";
                    mTvDesc.setText(countdownFormat);
                    mTvActionConfirm.setVisibility(View.GONE);
                }
            }
            //启动倒计时
            if (!isExpired(deadlineSeconds)) {
                // Started only for a deadline still in the future. returnGetOrderDetail has
                // already cancelled any earlier ticker.
                startCountdown();
            }
        } else if (Arrays.binarySearch(ORDER_STATUS.getSuccessStatus(), orderDetailBean.getStatus()) > -1) {//已完成(已完成、退款中、 待换课、换课中、换课成功、退款成功)
            // Hiding the right title button here means the consult request is reachable only for
            // failed and unfinished orders.
            nl_title.mTvRight.setVisibility(View.GONE);
            mIvBg.setImageResource(R.mipmap.ic_order_box);

            //定金订单显示剩余使用时间
            if (MyUtils.isDeposit(orderDetailBean.getProduct_type())) {
                long begin_deposit_time = TimeUtil.getDatelongMills("yyyy-MM-dd HH:mm:ss", (orderDetailBean.getDeposit_scheduled_refund_time()));
                long cur_time = System.currentTimeMillis();
                // Only deposit orders with the usage display flag show the deposit countdown. It
                // counts to the scheduled refund time, parsed with the pattern shown. The
                // valid-days count is highlighted inside the tip text.
                if (orderDetailBean.isUsage_status_display()) {//只做剩余领取时间押金展示
                    ll_deposit_time_count.setVisibility(View.VISIBLE);

                    SpanUtils.with(tv_time_tip)
                            .append("请在付款后")
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_subtitle))
                            .append(orderDetailBean.getValid_days() + "日内")
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_forbidden))
                            .append("使用优惠券，逾期将自动退费")
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_subtitle))
                            .create();

                    TextConfigDeposit textConfigDeposit = new TextConfigDeposit();
                    tv_time_count.init(textConfigDeposit);
                    // When the deposit countdown finishes, the detail is reloaded so the page
                    // shows the status after the automatic refund.
                    tv_time_count.start(TimeUtil.getDatelongMills("yyyy-MM-dd HH:mm:ss", (orderDetailBean.getDeposit_scheduled_refund_time())), () -> {
                        refreshOrderDetail();
                        return null;
                    });
                } else {
                    ll_deposit_time_count.setVisibility(View.GONE);
                }
            }

            if (orderDetailBean.getStatus() == AppConstant.ORDER_STATUS.CHANGE_COURSE_SUCCESS.status) {
                mTvStatus.setText("换课完成");
            } else if (orderDetailBean.getStatus() == ORDER_STATUS.CHANGE_COURSE.status) {
                mTvStatus.setText("换课中");
            } else {//成功状态显示
                if (MyUtils.isDeposit(orderDetailBean.getProduct_type())) {
                    // Deposit orders pin the status text to the parent top with a 37 dp margin,
                    // converted to pixels for the screen density.
                    ConstraintLayout.LayoutParams tvStatusLayoutParams = (ConstraintLayout.LayoutParams) mTvStatus.getLayoutParams();
                    tvStatusLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                    tvStatusLayoutParams.topMargin = DensityUtil.dpToPx(mContext, 37);
                    mTvStatus.setLayoutParams(tvStatusLayoutParams);
                }
                mTvStatus.setText("已完成");
            }


            // The description follows the same order as the status text above, then splits the
            // remaining success cases into deposit-order, deposit-product and plain purchase
            // wording.
            if (orderDetailBean.getStatus() == AppConstant.ORDER_STATUS.CHANGE_COURSE_SUCCESS.status) {
                mTvDesc.setText("订单已完成换课，快去学习新课程吧！");
            } else if (orderDetailBean.getStatus() == ORDER_STATUS.CHANGE_COURSE.status) {
                mTvDesc.setText("订单正在申请换课，请耐心等待");
            } else if (orderDetailBean.isIs_deposit_order()) {
                mTvDesc.setText("请在有效期内完成后续课程购买，\n到期将取消订单自动退款哦。");
            } else if (MyUtils.isDeposit(orderDetailBean.getProduct_type())) {
                mTvDesc.setText("");
            } else {
                mTvDesc.setText("恭喜你完成课程购买\n快去学习吧！");
            }
            // Change-course success shows the button only with exchange data, because the click
            // handler needs its id. An exchange in progress shows it only when the exchange asks
            // the user to confirm.
            if (orderDetailBean.getStatus() == AppConstant.ORDER_STATUS.CHANGE_COURSE_SUCCESS.status) {
                mTvActionConfirm.setText("查看换课");
                if (orderDetailBean.getCourse_exchange() == null) {
                    mTvActionConfirm.setVisibility(View.GONE);
                } else {
                    mTvActionConfirm.setVisibility(View.VISIBLE);
                }
            } else if (orderDetailBean.getStatus() == ORDER_STATUS.CHANGE_COURSE.status) {
                mTvActionConfirm.setVisibility(View.GONE);
                if (orderDetailBean.getCourse_exchange() != null && orderDetailBean.getCourse_exchange().isNeed_user_confirm()) {
                    mTvActionConfirm.setText("查看换课");
                    mTvActionConfirm.setVisibility(View.VISIBLE);
                } else {
                    mTvActionConfirm.setVisibility(View.GONE);
                }
            } else {
                if (MyUtils.isDeposit(orderDetail.getProduct_type())) {
                    mTvActionConfirm.setText("去使用");
                } else {
                    mTvActionConfirm.setText("去学习");
                }
                mTvActionConfirm.setVisibility(View.VISIBLE);
            }

            // No completed status offers cancelling.
            mTvActionCancel.setVisibility(View.GONE);

            // Completed installment orders keep the payable and installment panels, where the
            // installment panel hides its price and agreement rows. Other completed orders show
            // payment way and time with the done panel.
            if (orderDetailBean.isIs_installment()) {
                mTvPayWay.setVisibility(View.GONE);
                mTvPayTime.setVisibility(View.GONE);
                renderPriceDonePanel(null);
                //应付款面板
                renderPricePanel(orderDetailBean);
                renderInstallmentPanel(orderDetailBean);
            } else {
                mTvPayWay.setText("支付方式:     " + orderDetailBean.getPay_type_display());
                mTvPayTime.setText("付款时间:     " + orderDetailBean.getPay_time());
                mTvPayWay.setVisibility(View.VISIBLE);
                // The trailing icon appears only when the transfer has a current audit. That is
                // the same case in which the click listener below opens the update screen.
                mTvPayWay.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, orderDetailBean.getTransfer() != null && orderDetailBean.getTransfer().getCurrent_audit() != null ? R.drawable.ic_look_transfer_detail : 0, 0);
                //更新转账信息
                mTvPayWay.setOnClickListener(v -> onUpdateTransferAccountClick(orderDetailBean, v));
                // Payment time is hidden when the server sends none.
                mTvPayTime.setVisibility(TextUtils.isEmpty(orderDetailBean.getPay_time()) ? View.GONE : View.VISIBLE);
                renderPricePanel(null);
                renderInstallmentPanel(null);
                renderPriceDonePanel(orderDetailBean);
            }
        }

        if (orderDetailBean.getOrderaddress() != null) {
            mAddressViewGroup.setVisibility(View.VISIBLE);
            // Name and mobile are separated by spaces. The address line joins province, city, area
            // and location with no separator.
            mAddressName.setText(orderDetailBean.getOrderaddress().getName() + "      " + orderDetailBean.getOrderaddress().getMobile());
            mTvAddress.setText(orderDetailBean.getOrderaddress().getProvince() + orderDetailBean.getOrderaddress().getCity() + orderDetailBean.getOrderaddress().getArea() + orderDetailBean.getOrderaddress().getLocation());
        } else {
            mAddressViewGroup.setVisibility(View.GONE);
        }

        // The loan stub is inflated on the first render that has a url and reused afterwards. When
        // the url is empty, the entry is left untouched, so one shown by an earlier render stays.
        if (!TextUtils.isEmpty(orderDetailBean.getDxm_loan_url())) {
            if (loanView == null) {
                loanView = mDXMFq.inflate();
            }
            loanView.setOnClickListener(this::onLoanClick);
        }
        // Order matters. The transfer entry and joint list change visibility before
        // updateBottomVisibility checks the bar's children, and the benefit block below may then
        // override that result.
        renderTransferEntry(orderDetailBean);
        //渲染用户拼团信息
        renderJointCourses(orderDetailBean);
        updateBottomVisibility();


        // For "benefit" products in a success status, the bottom bar is hidden unless there is a
        // change-course button to show or a refund. Any other benefit status, and every
        // non-benefit order, forces the bar visible, which replaces what updateBottomVisibility
        // decided.
        if (orderDetailBean.getProduct_type() != null && orderDetailBean.getProduct_type().equals("benefit")) {
            boolean isShowActionConfirm = (orderDetailBean.getStatus() == CHANGE_COURSE.status || orderDetailBean.getStatus() == CHANGE_COURSE_SUCCESS.status) && orderDetailBean.getCourse_exchange() != null;
            //成功状态
            if (Arrays.binarySearch(ORDER_STATUS.getSuccessStatus(), orderDetailBean.getStatus()) > -1) {
                if (!isShowActionConfirm && !orderDetailBean.isHas_refund()) {
                    cl_bottom.setVisibility(View.GONE);
                } else {
                    cl_bottom.setVisibility(View.VISIBLE);
                    mTvActionConfirm.setVisibility(isShowActionConfirm ? View.VISIBLE : View.GONE);
                }
            } else {
                cl_bottom.setVisibility(View.VISIBLE);
            }

            if (orderDetailBean.getMain_order() != null) {
                // Shown only for benefit orders with a main order. Tapping it opens that main
                // order (see onViewClicked). Non-benefit orders leave it as it was.
                tv_service_for.setVisibility(View.VISIBLE);
                tv_service_for.setText("服务对象：" + orderDetailBean.getMain_order().getSku_name());
            } else {
                tv_service_for.setVisibility(View.GONE);
            }
        } else {
            cl_bottom.setVisibility(View.VISIBLE);
        }
    }

    @SensorsDataInstrumented
    private void onLoanClick(View view) {

        // Tapping the loan entry requests camera, audio-recording and storage-read permissions. If
        // they are denied, a toast asks the user to allow them.
        PermissionUtils.permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied() {
                        ToastUitl.showShort("需要以上权限，请同意后再试");
                    }
                })
                .request();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private boolean isExpired(long deadlineSeconds) {
        // The argument is epoch seconds. A deadline 90 s ahead gives 90 000 ms minus elapsed time
        // and is not expired. A deadline equal to now gives 0 and is not expired either, while 0
        // is always expired.
        return deadlineSeconds * 1000 - System.currentTimeMillis() < 0;
    }

    private void choosePayType() {
        // Blocked while the installment agreement is unchecked. Otherwise the presenter fetches
        // the pay types and hands the list to showPaymentModes.
        if (agreementChecked) {
            mPresenter.getPayTypeList(orderDetail.getNumber(), this::showPaymentModes);
        } else {
            showShortToast("请先同意协议");
        }
    }

    //去支付页面
    private void goPayResult(String number) {
        // Order type 4 opens PieceGroupDetailActivity, deposit products open the deposit result
        // screen, and anything else opens the generic result screen. Then the status-changed event
        // is posted and this page closes.
        if (orderDetail.getOrder_type() == 4) {//拼团订单
            PieceGroupDetailActivity.goPieceGroupDetailActivity(OrderDetailActivity.this, "", "", number, true);
        } else if (MyUtils.isDeposit(orderDetail.getProduct_type())) {
            DepositPayResultActivity.start(mContext, number);
        } else {
            PayResultActivity.goPayResultActivity(OrderDetailActivity.this, number);
        }
        mRxManager.post(AppConstant.EVENT_ORDER_STATUS_CHANGED, null);
        finish();
    }

    private void onPayTypeSelected(PayBean bean) {
        // Pay type 100 hands the order to PayForMeActivity by this screen's order number. Every
        // other type goes to the presenter with a JSON body holding pay_type. hb_inst_num is added
        // only when type 9 arrives with a selected option.
        if (bean.payType == 100) {//帮他人支付
            PayForMeActivity.start(mContext, orderNumber);
        } else {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("pay_type", bean.payType);
            //判断是否选了花呗分期
            if (bean.payType == 9 && bean.select != null) {
                jsonObject.addProperty("hb_inst_num", bean.select.inst_num);
            }
            mPresenter.checkPaymentByOrderNum(orderDetail.getNumber(), bean.payType, jsonObject);
        }
    }

    private void showPaymentModes(ArrayList list) {
        // onPayTypeSelected receives whichever entry the user picks in the popup.
        new PaymentModesPopup(this, list, this::onPayTypeSelected).showPopupWindow();
    }

    @SensorsDataInstrumented
    private void onUpdateTransferAccountClick(OrderDetailBean bean, View v) {
        // Opens the update screen only when a current audit exists. Otherwise the tap is only
        // tracked.
        if (bean.getTransfer() != null && bean.getTransfer().getCurrent_audit() != null) {
            UpdateTransferAccountActivity.start(OrderDetailActivity.this, orderNumber, bean.getTransfer());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showInstallmentAgreementDialog() {
        // Cancel unchecks and confirm checks the installment checkbox. Its listener then updates
        // agreementChecked and the button look. Without a holder, cancel only closes the dialog
        // and confirm changes nothing.
        new CommonDialog.Builder(this)
                .setListener(new CommonDialog.OnListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        if (installmentHolder != null) {
                            //取消阅读协议取消选中事件
                            installmentHolder.mCbSelect.setChecked(false);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        if (installmentHolder != null) {
                            //阅读协议
                            installmentHolder.mCbSelect.setChecked(true);
                        }
                    }
                })
                .show();
    }

    private void updateBottomVisibility() {
        //子视图全部不可见时隐藏底栏
        ConstraintLayout cl_bottom = findViewById(R.id.cl_bottom);
        // The bar is hidden when no direct child is VISIBLE, since INVISIBLE and GONE both count
        // as hidden. For example, confirm, cancel and transfer all GONE hides the bar.
        boolean allInvisible = true;
        for (int i = 0; i < cl_bottom.getChildCount(); i++) {
            View v = cl_bottom.getChildAt(i);
            if (v.getVisibility() == View.VISIBLE) {
                allInvisible = false;
            }
        }
        cl_bottom.setVisibility(allInvisible ? View.GONE : View.VISIBLE);
    }

    private void renderTransferEntry(OrderDetailBean bean) {
        // The transfer record, possibly null, is posted to other listeners on every render.
        mRxManager.post(AppConstant.EVENT_TRANSFER_RESULT, bean.getTransfer());

        //已完成、已失败的订单不显示对公转账入口
        if (Arrays.binarySearch(ORDER_STATUS.getSuccessStatus(), bean.getStatus()) <= -1 && Arrays.binarySearch(ORDER_STATUS.getFailedStatus(), bean.getStatus()) <= -1) {
            // Shown only for orders neither succeeded nor failed that have a transfer
            // (binarySearch ≤ -1 means not found). Without a current audit it reads "对公转账" and
            // opens TransferResultAccountActivity. With one it reads "转账结果" and opens the update
            // screen.
            if (bean.getTransfer() != null) {
                transferAccountView.setVisibility(View.VISIBLE);
                if (bean.getTransfer().getCurrent_audit() == null) {
                    transferAccountView.setText("对公转账");
                    //去对公转账
                    transferAccountView.setOnClickListener(v -> onTransferResultClick(bean, v));
                } else {
                    transferAccountView.setText("转账结果");
                    //去对公转账信息
                    transferAccountView.setOnClickListener(v -> onTransferAccountClick(bean, v));
                }
            } else {
                transferAccountView.setVisibility(View.GONE);
            }
        } else {
            transferAccountView.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onTransferAccountClick(OrderDetailBean bean, View v) {
        UpdateTransferAccountActivity.start(OrderDetailActivity.this, orderNumber, bean.getTransfer());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTransferResultClick(OrderDetailBean bean, View v) {
        TransferResultAccountActivity.start(OrderDetailActivity.this, orderNumber, bean.getTransfer());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void handlePayResultEvent(PayResultEvent event) {
        onPayResult(event);
    }

    // 渲染分期信息
    private void renderInstallmentPanel(OrderDetailBean bean) {
        // A null bean hides the panel if it exists, and a non-null bean creates it on first use.
        // For success statuses only the list area stays, and the list is not refilled.
        if (installmentHolder == null && bean != null) {
            installmentHolder = new InstallmentViewHolder();
        }
        if (bean != null) {
            if (Arrays.binarySearch(ORDER_STATUS.getSuccessStatus(), bean.getStatus()) > -1) {
                //如果是已完成，隐藏勾选同意分期协议
                installmentHolder.mAgreementRoot.setVisibility(View.GONE);
                installmentHolder.mPriceRoot.setVisibility(View.GONE);
            } else {
                installmentHolder.mPriceRoot.setVisibility(View.VISIBLE);
                //分期信息
                int curFirstInt = getFirstUnpaidAmount(bean.getInstallment_set());
                installmentHolder.mTvCurPrice.setText("¥ " + MyUtils.parseCashSpec("" + curFirstInt));
                installmentHolder.mTvPriceRemain.setText("¥ " + MyUtils.parseCashSpec("" + (getRemainingAmount(bean.getInstallment_set()) - curFirstInt)));
                installmentHolder.installmentList.clear();
                // installment_set was just sorted in place by getFirstUnpaidAmount, so the list
                // shows installments in number order.
                installmentHolder.installmentList.addAll(bean.getInstallment_set());
                installmentHolder.mRcvInstallment.getAdapter().notifyDataSetChanged();

                //显示勾选阅读协议
                installmentHolder.mAgreementRoot.setVisibility(View.VISIBLE);
                // A first-step order is reset to unchecked on each render. If the box was checked,
                // the listener also sets agreementChecked to false, so the agreement must be
                // confirmed again before paying.
                if (bean.getStatus() == INSTALLMENT_STEP_1.status) {//如果是第一期待付款
                    //取消默认勾选
                    installmentHolder.mCbSelect.setChecked(false);
                }
            }
            installmentHolder.rootView.setVisibility(View.VISIBLE);
        } else {
            if (installmentHolder != null) {
                installmentHolder.rootView.setVisibility(View.GONE);
            }
        }
    }

    private int getFirstUnpaidAmount(List<InstallmentSetBean> list) {
        // Sorts the caller's list in place by number, then takes the amount of the first unpaid
        // entry whose amount is not zero. All paid or an empty list gives 0. For example, unpaid
        // entries of 0 then 500 give 500.
        Collections.sort(list, new Comparator<InstallmentSetBean>() {
            @Override
            public int compare(InstallmentSetBean o1, InstallmentSetBean o2) {
                //按期数升序
                return o1.getNumber() - o2.getNumber();
            }
        });

        //当前待还款总订单中第一笔未支付的账单即为第一期
        int result = 0;
        for (InstallmentSetBean bean : list) {
            if (!bean.isIs_paid()) {
                if (result == 0) {
                    result = bean.getAmount();
                }
            }
        }

        return result;
    }

    private void renderPricePanel(OrderDetailBean bean) {
        if (priceHolder == null && null != bean) {
            priceHolder = new PriceViewHolder();
        }
        // A local copy shadows the field. When bean is null and the panel was never built, it
        // stays null and only the null branch below runs.
        OrderDetailActivity.PriceViewHolder priceHolder = this.priceHolder;
        if (bean != null) {
            priceHolder.mTvTotalPrice.setText("¥ " + MyUtils.parseCashSpec("" + bean.getPrice()));
            // Amounts are integers turned into strings for parseCashSpec. Discount rows take their
            // sign from getDiscountPrefix, so a zero concession shows without a minus.
            priceHolder.mTvDiscount.setText(getDiscountPrefix(bean.getConcession()) + MyUtils.parseCashSpec("" + bean.getConcession()));
            priceHolder.mTvCouponDiscount.setText(getDiscountPrefix(bean.getCoupon_concession()) + MyUtils.parseCashSpec("" + bean.getCoupon_concession()));
            priceHolder.mTvCurPrice.setText("¥ " + MyUtils.parseCashSpec("" + bean.getPrice_need_pay()));

            priceHolder.tv_deposit_discount.setText(getDiscountPrefix(bean.getDeposit_concession()) + MyUtils.parseCashSpec("" + bean.getDeposit_concession()));
            priceHolder.tv_butie_discount.setText(getDiscountPrefix(bean.getWelfare_concession()) + MyUtils.parseCashSpec("" + bean.getWelfare_concession()));

            priceHolder.tv_association_price.setText(getDiscountPrefix(bean.getAdjusted_price()) + MyUtils.parseCashSpec("" + bean.getAdjusted_price()));

            // Completed orders label the bottom amount as the total; the others label it as the
            // amount due.
            if (Arrays.binarySearch(ORDER_STATUS.getSuccessStatus(), bean.getStatus()) > -1) {//已完成显示总金额
                priceHolder.mTvBeforeCurPrice.setText("总金额:");
            } else {
                priceHolder.mTvBeforeCurPrice.setText("应付金额:");
            }

            if (bean.isIs_installment()) {
                // Sum of all unpaid installments. For example, unpaid 2000 and 3000 shows 5000
                // here, while the installment panel splits that into 2000 now and 3000 remaining.
                priceHolder.mTvPriceRemain.setText("剩余应付金额¥ " + MyUtils.parseCashSpec("" + getRemainingAmount(bean.getInstallment_set())));
                priceHolder.mTvPriceRemain.setVisibility(View.VISIBLE);
            } else {
                priceHolder.mTvPriceRemain.setVisibility(View.GONE);
            }

            // Order type 7 shows the joint discount from join_info, whose nested objects are read
            // without null checks, so type 7 data must include them.
            if (7 == bean.getOrder_type()) {

                priceHolder.mTvJointDiscountTip.setVisibility(View.VISIBLE);
                priceHolder.mTvJointDiscountPrice.setVisibility(View.VISIBLE);
                priceHolder.mTvJointDiscountPrice.setText(getDiscountPrefix(bean.getJoin_info().getJoin_discount_info().getAmount()) + MyUtils.parseCashSpec("" + bean.getJoin_info().getJoin_discount_info().getAmount()));

            } else {
                priceHolder.mTvJointDiscountTip.setVisibility(View.GONE);
                priceHolder.mTvJointDiscountPrice.setVisibility(View.GONE);
            }
            // Only "course" products show the discount rows. The association rows also need a
            // positive adjusted price, read from orderDetail, which holds the same bean.
            if (!bean.getProduct_type().equals("course")) {
                priceHolder.tv_before_coupon_discount.setVisibility(View.GONE);
                priceHolder.mTvCouponDiscount.setVisibility(View.GONE);
                priceHolder.mTvBeforeDiscount.setVisibility(View.GONE);
                priceHolder.mTvDiscount.setVisibility(View.GONE);

                priceHolder.tv_before_deposit_discount.setVisibility(View.GONE);
                priceHolder.tv_deposit_discount.setVisibility(View.GONE);
                priceHolder.tv_butie_discount.setVisibility(View.GONE);
                priceHolder.tv_association_discount.setVisibility(View.GONE);
                priceHolder.tv_association_price.setVisibility(View.GONE);

            } else {
                priceHolder.tv_before_coupon_discount.setVisibility(View.VISIBLE);
                priceHolder.mTvCouponDiscount.setVisibility(View.VISIBLE);
                priceHolder.mTvBeforeDiscount.setVisibility(View.VISIBLE);
                priceHolder.mTvDiscount.setVisibility(View.VISIBLE);

                priceHolder.tv_before_deposit_discount.setVisibility(View.VISIBLE);
                priceHolder.tv_deposit_discount.setVisibility(View.VISIBLE);
                priceHolder.tv_butie_discount.setVisibility(View.VISIBLE);
                priceHolder.tv_association_discount.setVisibility(orderDetail.getAdjusted_price() > 0 ? View.VISIBLE : View.GONE);
                priceHolder.tv_association_price.setVisibility(orderDetail.getAdjusted_price() > 0 ? View.VISIBLE : View.GONE);
            }
            priceHolder.rootView.setVisibility(View.VISIBLE);

        } else {
            if (priceHolder != null) {
                priceHolder.rootView.setVisibility(View.GONE);
            }
        }
    }

    private void renderPriceDonePanel(OrderDetailBean bean) {
        if (priceDoneHolder == null && bean != null) {
            priceDoneHolder = new PriceDoneViewHolder();
        }
        // Same lazy pattern as the payable panel. Unlike that panel, the deposit, butie and
        // association rows always get a plain "¥ ", and the joint discount always gets "-¥ ".
        PriceDoneViewHolder priceDoneHolder = this.priceDoneHolder;
        if (bean != null) {
            priceDoneHolder.mTvTotalPrice.setText("¥ " + MyUtils.parseCashSpec("" + bean.getPrice()));
            priceDoneHolder.mTvDiscount.setText(getDiscountPrefix(bean.getConcession()) + MyUtils.parseCashSpec("" + bean.getConcession()));
            priceDoneHolder.mTvCouponDiscount.setText(getDiscountPrefix(bean.getCoupon_concession()) + MyUtils.parseCashSpec("" + bean.getCoupon_concession()));
            priceDoneHolder.mTvCurPrice.setText("¥ " + MyUtils.parseCashSpec("" + bean.getPrice_need_pay()));
            priceDoneHolder.tv_deposit_discount.setText("¥ " + MyUtils.parseCashSpec("" + bean.getDeposit_concession()));
            priceDoneHolder.tv_butie_discount.setText("¥ " + MyUtils.parseCashSpec("" + bean.getWelfare_concession()));
            priceDoneHolder.tv_association_discount.setText("¥ " + MyUtils.parseCashSpec("" + bean.getAdjusted_price()));
            // Completed orders label the amount as actually paid; the others label it as the
            // amount due.
            if (Arrays.binarySearch(ORDER_STATUS.getSuccessStatus(), bean.getStatus()) > -1) {
                priceDoneHolder.mTvBeforeCurPirce.setText("实付金额");
            } else {
                priceDoneHolder.mTvBeforeCurPirce.setText("应付金额");
            }
            //重置拼团显示
            if (7 == bean.getOrder_type()) {
                priceDoneHolder.mJointRootView.setVisibility(View.VISIBLE);
                priceDoneHolder.mTvJointDiscountPrice.setText("-¥ " + MyUtils.parseCashSpec("" + bean.getJoin_info().getJoin_discount_info().getAmount()));
            } else {
                priceDoneHolder.mJointRootView.setVisibility(View.GONE);
            }
            // Non-course products hide every discount row. Course products show them, with the
            // association row kept only for a positive adjusted price.
            if (!bean.getProduct_type().equals("course")) {
                priceDoneHolder.fl_coupon.setVisibility(View.GONE);
                priceDoneHolder.fl_association_discount.setVisibility(View.GONE);
                priceDoneHolder.fl_deposit.setVisibility(View.GONE);
                priceDoneHolder.fl_butie.setVisibility(View.GONE);
                priceDoneHolder.fl_event_discount.setVisibility(View.GONE);
            } else {
                priceDoneHolder.fl_coupon.setVisibility(View.VISIBLE);

                priceDoneHolder.fl_deposit.setVisibility(View.VISIBLE);
                priceDoneHolder.fl_butie.setVisibility(View.VISIBLE);

                priceDoneHolder.fl_event_discount.setVisibility(View.VISIBLE);
                priceDoneHolder.fl_association_discount.setVisibility(orderDetail.getAdjusted_price() > 0 ? View.VISIBLE : View.GONE);

            }
            priceDoneHolder.rootView.setVisibility(View.VISIBLE);
        } else {
            if (priceDoneHolder != null) {
                priceDoneHolder.rootView.setVisibility(View.GONE);
            }
        }
    }

    // 获取未支付的总金额
    private int getRemainingAmount(List<InstallmentSetBean> installmentSetBeans) {
        // Adds every unpaid amount regardless of order. For example, 1000 paid, 2000 and 3000
        // unpaid gives 5000, and an empty list gives 0.
        int result = 0;
        for (InstallmentSetBean bean : installmentSetBeans) {
            if (!bean.isIs_paid()) {
                result += bean.getAmount();
            }
        }
        return result;
    }

    private void refreshOrderDetail() {
        // Used as the deposit countdown's finish callback.
        mPresenter.getOrderDetail(orderNumber);
    }

    private void startCountdown() {
        // interval(1, SECONDS) first fires after one second, so mTvDesc keeps its earlier text
        // until then. Each tick works out the remaining time from deadlineSeconds instead of
        // counting ticks, so a new deadline takes effect on the next tick.
        countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (orderDetail == null) {
                            return;
                        }
                        long remaining = deadlineSeconds * 1000 - System.currentTimeMillis();
                        // Once past the deadline, the ticker stops itself and reloads the detail,
                        // and the new status decides the next display.
                        if (remaining < 0) {//倒计时结束
                            cancelCountdown();
                            mPresenter.getOrderDetail(orderNumber);
                            return;
                        }
                        // The "00天" part is removed when there are zero days. An empty result
                        // shows "0s", and countdownFormat supplies the surrounding text.
                        String time = TimeUtil.getFriendlyDuration3(remaining).replace("00天", "");
                        mTvDesc.setText(String.format(countdownFormat, TextUtils.isEmpty(time) ? "0s" : time));

                    }
                });
    }

    private void cancelCountdown() {
        // Does nothing when no ticker was started or it has already stopped.
        if (countdownSubscription != null && !countdownSubscription.isUnsubscribed()) {
            countdownSubscription.unsubscribe();
        }
    }


    private void renderJointCourses(OrderDetailBean bean) {
        // Runs only for order type 7 with at least one combined course. It builds a one-level tree
        // whose header "0-" (parent -1) shows the course count, with a child "0-j" for each course
        // carrying that course object. The outer loop runs once, so 2 courses give nodes 0-, 0-0
        // and 0-1.
        if (7 == bean.getOrder_type()) {
            if (bean.getJoin_info() != null && bean.getJoin_info().getJoin_comb_info().size() > 0) {
                List<Node> nodes = new ArrayList<>();
                for (int i = 0; i < 1; i++) {
                    nodes.add(new Node(i + "-", -1, "已选课程  （" + bean.getJoin_info().getJoin_comb_info().size() + "）", null));
                    for (int j = 0; j < bean.getJoin_info().getJoin_comb_info().size(); j++) {
                        nodes.add(new Node(i + "-" + j, i + "-", bean.getJoin_info().getJoin_comb_info().get(j).getProduct_name(), bean.getJoin_info().getJoin_comb_info().get(j)));
                    }
                }

                mJointRecycler.setVisibility(View.VISIBLE);
                mJointRecycler.setLayoutManager(new LinearLayoutManager(this));
                OrderDetailJointAdapter orderDetailJointAdapter = new OrderDetailJointAdapter(mJointRecycler, this, nodes, 0, 0, 0);
                mJointRecycler.setAdapter(orderDetailJointAdapter);
            }
        }
    }
}
