/*
 * Lists the user's group-buy orders. Each row shows the title, validity, price, status and action
 * buttons, and rows still in progress show a live countdown. The base FunctionalRcvAdapter calls
 * the underscore methods and shows the consult empty layout when there are no orders. Button taps
 * go to actionCallback with an "invite", "group_detail" or "order_detail" key plus the row's
 * order. A countdown that reaches zero is dropped from the base adapter's counter and reported to
 * expiredCallback with the order's list position.
 */
package com.alvevex.ytvip.ui.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.GroupOrderBean;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.OnSingleClickListener;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.widget.adapter.FunctionalRcvAdapter;
import com.alvevex.ytvip.widget.replacementspan.RoundedBackgroundSpan;

import java.util.List;

public class PieceGroupRcvAdapter extends FunctionalRcvAdapter<PieceGroupRcvAdapter.ViewHolder> {
    /**
     * 拼团订单
     */
    private List<GroupOrderBean> groupOrders;

    /**
     * 处理点击邀请好友、拼团详情、订单详情的回调操作
     *
     * @tip 参数1：用途描述
     * @tip 参数2：拼团数据
     */
    private ICallBack2<String, GroupOrderBean> actionCallback;

    /**
     * 处理拼团倒计时结束的回调操作
     *
     * @tip 参数1：数据在list中的位置
     * @tip 参数2：拼团数据
     */
    private ICallBack2<Integer, GroupOrderBean> expiredCallback;

    public PieceGroupRcvAdapter(Context context, List<GroupOrderBean> ordersBean, ICallBack2<String,
            GroupOrderBean> actionCallback, ICallBack2<Integer, GroupOrderBean> expiredCallback) {
        super(context);
        // The list is kept by reference, so changes the caller makes to it appear at the next
        // refresh.
        this.groupOrders = ordersBean;
        this.actionCallback = actionCallback;
        this.expiredCallback = expiredCallback;
    }

    @Override
    protected int _getItemCount() {
        return groupOrders.size();
    }

    @Override
    protected void bindEmptyLayout(View emptyLayout) {
        super.bindEmptyLayout(emptyLayout);
        // Both views are looked up by id and may be absent from the empty layout, so each is set
        // only when found.
        TextView tvDes = emptyLayout.findViewById(R.id.tv_des);
        TextView tvGoConsult = emptyLayout.findViewById(R.id.tv_go_consult);
        if (tvDes != null) {
            tvDes.setText("当前暂无拼团活动");
        }
        if (tvGoConsult != null) {
            tvGoConsult.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(@Nullable View v) {
                    MyUtils.openKstConsult(getContext(), AppConstant.CONSULE_LOCATION.GROUP_BUY.tp,
                            "", "", "我的拼团缺省位", new ICallBack2() {
                                @Override
                                public void todo(Object o, Object o2) {
                                    KstBean bean = (KstBean) o;
                                    // Only redirect type 1 and type 11 are tracked. For type 1, o2
                                    // is added to the redirect arguments, and its text is also
                                    // passed separately.
                                    if (bean.getRedirect_tp() == 1) {
                                        SensorsDataUtil.clickConsult("我的拼团缺省位",
                                                -1, "", "", 0,
                                                MyUtils.addParam(bean.getRedirect_args(), o2.toString()), o2.toString(), "IB");
                                    } else if (bean.getRedirect_tp() == 11) {
                                        SensorsDataUtil.ClickScanCode("我的拼团", "我的拼团缺省位");
                                    }
                                }
                            });
                }
            });
        }
    }

    @Override
    protected void _onBindViewHolder(PieceGroupRcvAdapter.ViewHolder holder, int position) {
        // The holder keeps the bound order, and its countdown and click listeners read it later.
        holder.bind(groupOrders.get(position));
    }

    @Override
    protected PieceGroupRcvAdapter.ViewHolder _onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_piece_group, parent, false));
    }

    @Override
    protected int getEmptyLayout() {
        return R.layout.layout_no_result_consult;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_deadline)
        TextView mTvDeadline;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_remain_num)
        TextView mTvRemainNum;
        @BindView(R.id.tv_counter)
        TextView mTvCounter;
        @BindView(R.id.lin_counter)
        LinearLayout mLinCounter;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_action_right)
        TextView mTvActionRight;
        @BindView(R.id.tv_action_left)
        TextView mTvActionLeft;

        private GroupOrderBean groupOrder;

        ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }

        /**
         * 绑定数据
         *
         * @param order 拼团数据
         */
        void bind(GroupOrderBean order) {
            this.groupOrder = order;
            //拼团标识
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_group_buy_symbol);
            // Prefixes the product name with the group-buy icon drawable.
            mTvTitle.setText(MyUtils.packageTitleWithImgTag(drawable, order.getProduct_name()));
            //拼团有效时间
            if (order.getValid_type() == 0) {
                mTvDeadline.setText("有效期：购买之日起" + order.getValid_days() + "天有效");
            } else if (1 == order.getValid_type()) {
                mTvDeadline.setText("有效期：" + order.getValid_end_time());
            }
            //价格
            mTvPrice.setText(MyUtils.parseCash("" + order.getGroup_price()));

            if (order.getGroup_status() == 1) {
                mTvStatus.setText("进行中");
                mTvStatus.setTextColor(getContext().getResources().getColor(R.color.color_forbidden));
                mLinCounter.setVisibility(View.VISIBLE);
                // The subtraction runs before the string join, so 5 grouped and 3 joined shows
                // "2".
                mTvRemainNum.setText(order.getGrouped_num() - order.getJoined_num() + "");
                mTvActionLeft.setVisibility(View.GONE);
                mTvActionRight.setText("邀请好友");
                mTvActionRight.setOnClickListener(inviteClickListener);
                //拼团未结束时开始倒计时
                if (groupOrder.getEnd_timestamp() * 1000L - System.currentTimeMillis() > 0) {
                    addCounterNoRepeat(countdownTask);
                }
            } else if (order.getGroup_status() == 2) {
                mLinCounter.setVisibility(View.GONE);
                // Removing the task stops a countdown left over from an earlier in-progress order
                // bound to this recycled holder.
                removeCounter(countdownTask);
                mTvStatus.setText("拼团成功");
                mTvStatus.setTextColor(getContext().getResources().getColor(R.color.color_theme));
                mTvActionLeft.setVisibility(View.VISIBLE);
                mTvActionLeft.setText("订单详情");
                mTvActionLeft.setOnClickListener(orderDetailClickListener);
                mTvActionRight.setText("拼团详情");
                mTvActionRight.setOnClickListener(groupDetailClickListener);
            } else {
                mLinCounter.setVisibility(View.GONE);
                removeCounter(countdownTask);
                mTvStatus.setText("拼团失败");
                mTvStatus.setTextColor(getContext().getResources().getColor(R.color.color_subtitle));
                mTvActionLeft.setVisibility(View.GONE);
                mTvActionRight.setText("拼团详情");
                mTvActionRight.setOnClickListener(groupDetailClickListener);
            }
        }

        /**
         * Runs whenever the base adapter's counter fires for this holder. It either redraws the
         * remaining time or, once time is up, reports expiry.
         */
        private ICallBack1 countdownTask = new ICallBack1() {
            @Override
            public void todo(Object o) {
                if (groupOrder == null) {
                    removeCounter(this);
                }
                //倒计时
                long delata = groupOrder.getEnd_timestamp() * 1000L - System.currentTimeMillis();
                if (delata > 0) {
                    String durationStr = TimeUtil.getFriendlyDuration3(delata)
                            .replace("00天", "")
                            .replace("天", ":")
                            .replace("时", ":")
                            .replace("分", ":")
                            .replace("秒", ":");
                    // Unit characters become colons and a zero-day prefix is removed. For a text
                    // like "01天02时03分04秒" this gives "01:02:03:04:", and split drops the trailing
                    // empty piece, leaving four segments.
                    String times[] = durationStr.split(":");
                    SpannableStringBuilder builder = new SpannableStringBuilder("");
                    for (int i = 0; i < times.length; i++) {
                        // Each segment is padded with spaces, and the rounded background span
                        // covers the padded text, so the numbers sit inside a rounded box.
                        String time = " " + times[i] + " ";
                        builder.append(time);
                        builder.setSpan(new RoundedBackgroundSpan(DisplayUtil.dip2px(4),
                                        getContext().getResources().getColor(R.color.color_forbidden_trans),
                                        getContext().getResources().getColor(R.color.color_forbidden)),
                                builder.length() - time.length(), builder.length(), Spannable
                                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (i < times.length - 1) {
                            builder.append(" : ");
                            // Only the colon of " : " is coloured, because the span covers
                            // length − 2 to length − 1.
                            builder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color
                                            .color_forbidden)),
                                    builder.length() - 2, builder.length() - 1, Spannable
                                            .SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    mTvCounter.setText(builder);
                } else {
                    //倒计时结束，回调通知
                    int position = getPosition();
                    if (position < 0) {
                        position = groupOrders.indexOf(groupOrder);
                    }
                    // If the order is not found, the task stays registered and checks again on the
                    // next tick.
                    if (position >= 0) {
                        removeCounter(this);
                        expiredCallback.todo(position, groupOrder);
                    }
                }
            }
        };

        /**
         * The three listeners belong to the holder and read groupOrder when tapped, so they always
         * act on the order bound most recently.
         */
        private View.OnClickListener inviteClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionCallback.todo("invite", groupOrder);
            }
        };

        private View.OnClickListener groupDetailClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionCallback.todo("group_detail", groupOrder);
            }
        };

        private View.OnClickListener orderDetailClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionCallback.todo("order_detail", groupOrder);
            }
        };
    }
}
