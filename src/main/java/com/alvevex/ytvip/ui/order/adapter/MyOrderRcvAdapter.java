/*
 * Shows a list of orders as RecyclerView rows and supplies an empty-state layout whose buttons
 * open a consult or post a back-to-home event. Each row holder's bind fills status, badge title,
 * validity text, price and action labels from one OrderBean. For unpaid orders it also sets a
 * deadline and a text format that a per-holder countdown task reads on each call to redraw the
 * remaining time. Row clicks go to the caller's callback with code 0 for the action button, 2 for
 * the express icon and 1 for the row itself.
 */
package com.alvevex.ytvip.ui.order.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.base.BaseActivity;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.InstallmentSetBean;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.bean.OrderBean;
import com.alvevex.ytvip.ui.order.activity.MyOrderActivity;
import com.alvevex.ytvip.ui.order.fragment.MyOrderFragment;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.widget.adapter.FunctionalRcvAdapter;

import java.util.Arrays;
import java.util.List;

public class MyOrderRcvAdapter extends FunctionalRcvAdapter<MyOrderRcvAdapter.ViewHolder> {
    /**
     * Item count and binding read this list directly, so it must stay in step with what the
     * adapter was last notified about.
     */
    private List<OrderBean> orders;
    MyOrderFragment fragment;
    /**
     * Receives an action code (0, 1 or 2, see onClick) and the clicked order.
     */
    private ICallBack2<Integer, OrderBean> callback;

    public MyOrderRcvAdapter(MyOrderFragment fragment, List<OrderBean> orders, ICallBack2<Integer, OrderBean> callback) {
        super(fragment.getContext());
        this.fragment = fragment;
        this.orders = orders;
        this.callback = callback;
    }

    @Override
    public int _getItemCount() {
        return orders.size();
    }


    @Override
    protected int getEmptyLayout() {
        // Inflated in place of rows when there are no orders.
        return R.layout.item_no_order_layout;
    }

    @Override
    protected void bindEmptyLayout(View emptyView) {
        super.bindEmptyLayout(emptyView);
        emptyView.findViewById(R.id.ll_gift).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The fragment must be hosted by a MyOrderActivity for this cast; the event is
                // tracked before the consult is opened.
                fragment.mRxManager.add(SensorsDataUtil.tqTrackConsult("", "全部订单缺省位",
                        ((MyOrderActivity)fragment.getActivity()).getPageName().pageName));
                MyUtils.openKstConsult(getContext(), AppConstant.CONSULE_LOCATION.ORDER_LIST_SERVICE.tp, "","","全部订单缺省位", new ICallBack2() {
                    @Override
                    public void todo(Object o, Object result) {
                        // The callback's first argument must be a KstBean; the second is used only
                        // through toString as a parameter.
                        KstBean kstBean = (KstBean) o;
                        // Only redirect types 1 and 11 are tracked; any other type records nothing
                        // here.
                        if(kstBean.getRedirect_tp() == 1) {
                            SensorsDataUtil.clickConsult("全部订单缺省位",-1,""
                                    ,"",0, MyUtils.addParam(kstBean.getRedirect_args(),result.toString()),result.toString(),"IB");
                        }
                        else if(kstBean.getRedirect_tp() == 11) {
                            SensorsDataUtil.ClickScanCode("全部订单","全部订单缺省位");
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        emptyView.findViewById(R.id.tv_go_home).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The back-to-main event is posted only when the context is a BaseActivity, since
                // its RxManager carries the event.
                if (getContext() instanceof BaseActivity)
                    ((BaseActivity)getContext()).mRxManager.post(AppConstant.EVENT_BACK_MAIN_PAGE,0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }




    @Override
    public void _onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bind(orders.get(i));
    }

    @Override
    public ViewHolder _onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout params but not attached, as RecyclerView attaches
        // rows itself.
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_my_order, viewGroup, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_expire)
        TextView mTvExpire;
        @BindView(R.id.tv_before_price)
        TextView mTvBeforePrice;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_action_des)
        TextView mTvActionDes;
        @BindView(R.id.tv_action)
        TextView mTvAction;
        @BindView(R.id.lin_action)
        LinearLayout mLinAction;
        @BindView(R.id.tv_express)
        ImageView mTvExpress;
        @BindView(R.id.tv_service_course)
        TextView tv_service_course;
        /**
         * Order currently shown by this holder; the countdown task reads it and skips work while
         * it is null.
         */
        private OrderBean order;
        private ICallBack1 countdownTask;
        /**
         * Holds one %s that receives the remaining time; some variants have no %s and are shown as
         * plain text once the deadline has passed.
         */
        private String countdownFormat = "";
        /**
         * Seconds, as each use multiplies it by 1000 before comparing with
         * System.currentTimeMillis; 0 always counts as expired.
         */
        private long deadline = 0;

        private ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mTvAction.setOnClickListener(this);
            mTvExpress.setOnClickListener(this);
            view.setOnClickListener(this);
            // Created once per holder so add and remove calls refer to the same instance; it reads
            // order, deadline and countdownFormat on each call, so a rebind changes what it shows.
            countdownTask = new ICallBack1() {
                @Override
                public void todo(Object o) {
                    if(order == null)
                        return;
                    // The difference is in milliseconds: a deadline 90 seconds ahead gives 90000.
                    long deltaSecond = deadline * 1000 - System.currentTimeMillis();
                    if (deltaSecond < 0) {
                        // Once past, the task unregisters itself and posts a status-change event
                        // so the list is reloaded with the new state.
                        removeCounter(countdownTask);
                        new RxManager().post(AppConstant.EVENT_ORDER_STATUS_CHANGED,null);//倒计时结束，刷新一次订单列表
                        return;
                    }
                    // Drops the "00天" text from the formatted duration when there are zero days.
                    String timeDes = TimeUtil.getFriendlyDuration3(deltaSecond).replace("00天","");
                    SpannableStringBuilder style=new SpannableStringBuilder(String.format(countdownFormat,timeDes));
                    // Both countdown formats start with two characters before %s, so the inserted
                    // time starts at index 2; a time text of length 8 is colored from index 2 to
                    // 10.
                    int deltaSpanIndex = 2;
                    style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_forbidden)),deltaSpanIndex,timeDes.length()+deltaSpanIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvActionDes.setVisibility(View.VISIBLE);
                    mTvActionDes.setText(style);
                }
            };
        }

        public void bind(OrderBean order) {
            this.order = order;
            // Requires a non-null product type; the service target line is shown only for benefit
            // orders that carry attached_to.
            if (order.getProduct_type().equals("benefit") && order.getAttached_to() != null) {
                //服务权益订单显示服务对象
                tv_service_course.setVisibility(View.VISIBLE);
                tv_service_course.setText("服务对象：" +order.getAttached_to().getSku_name());
            } else {
                tv_service_course.setVisibility(View.GONE);
            }

            // Badges are checked in order and only the first match applies: multi-product bundle,
            // course with benefits, order type 4, then deposit.
            if (order.isContains_multi_products()) {//大礼包
                Drawable left = getContext().getResources().getDrawable(R.mipmap.icon_contain_multi_products);
                mTvTitle.setText(MyUtils.packageTitleWithImgTag(left,order.getName()));
            } else if (order.isContains_benefits()) {//课程加权益
                Drawable left = getContext().getResources().getDrawable(R.mipmap.icon_course_with_other_right);
                mTvTitle.setText(MyUtils.packageTitleWithImgTag(left,order.getName()));
            } else if (order.getOrder_type() == 4){//拼团普通订单
                Drawable left = getContext().getResources().getDrawable(R.mipmap.ic_group_buy_symbol);
                mTvTitle.setText(MyUtils.packageTitleWithImgTag(left,order.getName()));
            }else if (MyUtils.isDeposit(order.getProduct_type())) {
                Drawable left = getContext().getResources().getDrawable(R.mipmap.icon_deposit);
                mTvTitle.setText(MyUtils.packageTitleWithImgTag(left,order.getName()));
            } else {
                mTvTitle.setText(order.getName());
            }

            // Deposit orders get a multi-colored notice; other orders use valid_type 0 for days
            // from purchase and 1 for an end time, and any other value leaves this recycled view's
            // previous text.
            if (MyUtils.isDeposit(order.getProduct_type())) {
                SpanUtils
                        .with(mTvExpire)
                        .append("有效期:")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_text))
                        .appendSpace(SizeUtils.dp2px(6))
                        .append("请于付款后")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_subtitle))
                        .append(order.getValid_days() + "日内")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_warning_dark))
                        .append("使用，逾期将自动退费")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_subtitle))
                        .create();
            } else {
                if (order.getValid_type() == 0) {
                    mTvExpire.setText("有效期：购买之日起" + order.getValid_days() + "天有效");
                } else if (1 == order.getValid_type()) {
                    mTvExpire.setText("有效期：" + order.getValid_end_time());
                }
            }
            // binarySearch returns a non-negative index only when found, and needs the status
            // array in ascending order.
            if (Arrays.binarySearch(AppConstant.ORDER_STATUS.getUndoneStatus(), order.getStatus()) > -1) {
                mTvStatus.setTextColor(getContext().getResources().getColor(R.color.color_forbidden));
                mTvStatus.setText("待付款");
                if (order.isIs_installment()) {
                    // Maps installment statuses 1, 2 and 3 to indexes 0, 1 and 2 in
                    // installment_set; any other status stays -1 and takes the placeholder branch.
                    int step = -1;
                    if (order.getStatus() == AppConstant.ORDER_STATUS.INSTALLMENT_STEP_1.status)
                        step = 0;
                    else if (order.getStatus() == AppConstant.ORDER_STATUS.INSTALLMENT_STEP_2.status)
                        step = 1;
                    else if (order.getStatus() == AppConstant.ORDER_STATUS.INSTALLMENT_STEP_3.status)
                        step = 2;
                    // Checks that the step is valid and the set is long enough, so the get below
                    // stays in range.
                    if (step >= 0 && !CollectionUtils.isNullOrEmpty(order.getInstallment_set()) && order.getInstallment_set().size() > step) {
                        //返回正确分期信息
                        InstallmentSetBean installmentSetBean = order.getInstallment_set().get(step);
                        // The installment number indexes chineseNumerals, so it must be 0 to 10;
                        // number 2 gives "第二笔金额:".
                        mTvBeforePrice.setText(String.format("第%s笔金额:", chineseNumerals[installmentSetBean.getNumber()]));
                        mTvAction.setText(String.format("支付第%d笔", installmentSetBean.getNumber()));
                        mTvPrice.setText(MyUtils.parseCashSpec(installmentSetBean.getAmount() + ""));
                        deadline = installmentSetBean.getDeadline_stamp();
                        // A missed first installment cancels the order, while a missed later
                        // installment freezes the course.
                        if (step == 0) {
                            countdownFormat = "请在%s内完成支付\n超时订单将自动取消哦";
                        } else {
                            countdownFormat = "请在%s内完成支付\n超时课程将被冻结哦";
                            // Past the payment deadline, the countdown switches to the freeze
                            // deadline; if that has passed too, the frozen message (no %s) is
                            // shown.
                            if (isExpired(deadline))
                                deadline = installmentSetBean.getFreeze_stamp();
                            if (isExpired(deadline)) {
                                countdownFormat = "课程已冻结，赶快付款解冻课程吧";
                            }
                        }
                    } else {
                        //返回错误分期信息
                        mTvBeforePrice.setText("***");
                        mTvAction.setText("****");
                        mTvPrice.setText("**");
                        // A deadline of 0 is already expired, so the row shows countdownFormat as
                        // static text and no countdown starts.
                        deadline = 0;
                        countdownFormat = "***";
                    }
                } else {
                    mTvBeforePrice.setText("应付金额:");
                    mTvAction.setText("立即付款");
                    mTvPrice.setText(MyUtils.parseCashSpec(order.getPrice_need_pay() + ""));
                    // Orders not paid in installments count down to the order's own expiry.
                    deadline = order.getExpiry();
                    countdownFormat = "请在%s内完成支付\n超时订单将自动取消哦";
                }
                //对公转账订单
                if(order.getTransfer() != null){
                    // Public-transfer orders relabel the action: without a current audit the user
                    // starts a transfer, otherwise they see its result.
                    if(order.getTransfer().getCurrent_audit() == null)
                        mTvAction.setText("对公转账");
                    else mTvAction.setText("转账结果");
                }
            } else if (Arrays.binarySearch(AppConstant.ORDER_STATUS.getFailedStatus(), order.getStatus()) > -1) {
                // Cancelled orders show the amount due; their action area is hidden further down
                // because the status is not pending.
                mTvStatus.setTextColor(getContext().getResources().getColor(R.color.color_text));
                mTvStatus.setText("已取消");
                mTvBeforePrice.setText("应付金额:");
                mTvPrice.setText(MyUtils.parseCashSpec(order.getPrice_need_pay() + ""));
            } else {
                // Every status that is neither pending nor failed is shown as done, except the two
                // course-change states.
                mTvStatus.setTextColor(getContext().getResources().getColor(R.color.color_theme));
                if(AppConstant.ORDER_STATUS.CHANGE_COURSE.status == order.getStatus())
                    mTvStatus.setText("换课中");
                else if(AppConstant.ORDER_STATUS.CHANGE_COURSE_SUCCESS.status == order.getStatus())
                    mTvStatus.setText("换课完成");
                else
                mTvStatus.setText("已完成");
                mTvBeforePrice.setText("实付金额:");
                mTvPrice.setText(MyUtils.parseCashSpec(order.getPrice_need_pay() + ""));
            }
            // contract_status is checked for null before comparing with 1; the icon appears if any
            // one condition holds.
            if (1 == order.getHas_express() || order.getHas_refund()
                    || (order.getContract_status() != null && order.getContract_status() == 1)
                    || order.getCourse_exchange() != null || MyUtils.isShowTicket(order.getPrice_need_pay(), order.getStatus())) {
                mTvExpress.setVisibility(View.VISIBLE);
            } else {
                mTvExpress.setVisibility(View.GONE);
            }
            //倒计时
            if (Arrays.binarySearch(AppConstant.ORDER_STATUS.getUndoneStatus(), order.getStatus()) > -1) {
                // Repeats the pending check because the action area and countdown depend on the
                // deadline computed above.
                mLinAction.setVisibility(View.VISIBLE);
                // An expired row shows countdownFormat as static text, unless it is a transfer
                // order, where the hint is hidden.
                if (isExpired(deadline)) {//超时
                    removeCounter(countdownTask);
                    if(order.getTransfer() == null) {
                        mTvActionDes.setVisibility(View.VISIBLE);
                        mTvActionDes.setText(countdownFormat);
                    }
                    else mTvActionDes.setVisibility(View.INVISIBLE);//转账无需提示分期倒计时
                } else { //未超时
                    //转账无需展示倒计时提示
                    if(order.getTransfer() == null && deadline * 1000 - System.currentTimeMillis() > 0) {
                        // Registers the shared task; it is removed again when it finds the
                        // deadline passed, or when a rebind finds the order expired,
                        // transfer-based or not pending.
                        addCounterNoRepeat(countdownTask);
                    } else {
                        removeCounter(countdownTask);
                        mTvActionDes.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                mLinAction.setVisibility(View.GONE);
                // Stops the countdown so a recycled holder now showing a finished order stops
                // redrawing the hint.
                removeCounter(countdownTask);
            }
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            // Action button is code 0, express icon code 2, and any other click (the row itself)
            // code 1.
            if (v == mTvAction) {
                callback.todo(0, order);
            } else if (v == mTvExpress) {
                callback.todo(2, order);
            } else {
                callback.todo(1, order);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }


        private boolean isExpired(long deadline) {
            // Takes seconds; a deadline equal to the current moment is not yet expired.
            return (deadline * 1000 - System.currentTimeMillis()) < 0;
        }
    }

    /**
     * Indexed by installment number, so only numbers 0 to 10 have a numeral.
     */
    private String[] chineseNumerals = {"零","一","二","三","四","五","六","七","八","九","十"};
}
