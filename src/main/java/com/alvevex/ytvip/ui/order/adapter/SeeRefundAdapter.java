/*
 * Shows a list of refund records and keeps a live countdown on every row whose review status is 1
 * and whose expiry time is still ahead. The constructor scans the list once into expiringRefunds,
 * keyed by row position, and starts a one-second Timer only if that map has entries. Each tick,
 * MyTask posts one message per tracked row to a main-looper Handler, which calls notifyItemChanged
 * so onBindViewHolder recomputes the remaining time. destroy() stops the timer and drops queued
 * refresh messages; the owner has to call it when the list goes away, or the timer thread keeps
 * running.
 */
package com.alvevex.ytvip.ui.order.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.RefundBean;
import com.alvevex.ytvip.utils.MyUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SeeRefundAdapter extends BaseRecyclerAdapter {

    private OnItemClickListener itemClickListener;
    private final int itemType = 1;
    /**
     * Maps row position to refund for the rows still counting down; the constructor fills it and
     * the timer thread removes entries once they expire.
     */
    private HashMap<Integer, RefundBean> expiringRefunds = new HashMap<>();
    private Handler refreshHandler;
    private Timer countdownTimer;
    private List<RefundBean> refunds;

    public SeeRefundAdapter(Context context, List<RefundBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.refunds = datas;

        // The Timer runs MyTask on its own thread, so refresh requests are passed as message 1,
        // with the row position in arg1, to this main-looper handler, which does the adapter
        // update on the UI thread.
        refreshHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    notifyItemChanged(msg.arg1, "payload");
                }
            }
        };

        // countdownTimer is still null here, so this call only clears message 1 from the handler
        // before the timer is started.
        destroy();
        startExpiryTimer();
    }


    @SensorsDataInstrumented
    private void onItemRootClick(RecyclerViewHolder holder, int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(holder.getView(R.id.con_root), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void startExpiryTimer() {
        expiringRefunds.clear();
        // Keys are list indexes at construction time, and MyTask sends them back as the rows to
        // refresh.
        for (int i = 0; i < refunds.size(); i++) {
            RefundBean bean = refunds.get(i);
            if (1 == bean.getRefund_review_status() &&
                    bean.getExpired_time() > 0) {
                expiringRefunds.put(i, bean);
            }
        }
        // A timer is created only if at least one row needs a countdown and none is already
        // running; ticks start at once and repeat every 1000 ms.
        if (expiringRefunds.size() > 0 && countdownTimer == null) {
            countdownTimer = new Timer();
            MyTask mTask = new MyTask();
            countdownTimer.schedule(mTask, 0, 1000);
        }

    }

    public void destroy() {
        refreshHandler.removeMessages(1);
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge();
            countdownTimer = null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        RefundBean bean = refunds.get(position);

        TextView tvExpire = holder.getView(R.id.tv_expire);
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvActionDes = holder.getView(R.id.tv_action_des);
        LinearLayout linAction = holder.getView(R.id.lin_action);

        holder.setText(R.id.tv_title, bean.getProduct_name());
        holder.setText(R.id.tv_price, MyUtils.parseCashSpec("" + bean.getRefund_price()));
        if (bean.getValid_type() == 0) {
            tvExpire.setText("有效期： 购买之日起" + bean.getValid_days() + "天有效");
        } else if (1 == bean.getValid_type()) {
            tvExpire.setText("有效期： " + bean.getValid_end_time());
        }

        // Hidden first, so a recycled row that showed a countdown does not keep the action area
        // unless status 1 still has time left.
        linAction.setVisibility(View.GONE);
        tvStatus.setText(bean.getRefund_review_status_display());
        switch (bean.getRefund_review_status()) {
            case 1:
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_forbidden));

                // show the remaining time as a countdown while it has not expired
                long expire = bean.getExpired_time() * 1000 - System.currentTimeMillis();
                // getExpired_time() is scaled by 1000 and compared with currentTimeMillis, so it
                // is treated as seconds; for example, an expiry 90 s ahead gives expire = 90000
                // and the countdown is shown, while a past expiry gives a negative value and
                // leaves the action area hidden.
                if (expire > 0) {
                    linAction.setVisibility(View.VISIBLE);
                    String time = TimeUtil.getFriendlyDuration3(expire).replace("00天", "");

                    String str = String.format("请在%s内确认\n超时退款将自动取消哦", time);
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(str);
                    // The colour span starts at index 2, just after the two-character prefix of
                    // the format string, and ends after time.length() characters, so only the
                    // inserted duration is coloured.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_forbidden)), 2, 2 + time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvActionDes.setText(spannableString);
                }
                break;
            case 3:
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                break;
            case 2:
            case 5:
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_forbidden));
                break;
            case 4:
            case 6:
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_subtitle));
                break;
        }

        //item根布局点击事件
        holder.getView(R.id.con_root).setOnClickListener(v -> onItemRootClick(holder, position, v));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    class MyTask extends TimerTask {
        @Override
        public void run() {
            // Once every tracked row has expired and been removed, the ticks keep firing but do
            // nothing.
            if (expiringRefunds.isEmpty()) {
                return;
            }
            Iterator iterator = expiringRefunds.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Integer key = (Integer) entry.getKey();
                RefundBean bean = (RefundBean) entry.getValue();
                long expire = bean.getExpired_time() * 1000 - System.currentTimeMillis();
                // An expired entry is removed but still gets one last refresh message below, so
                // its row is rebound once and drops its countdown.
                if (expire < 0) { //已经过期的时间移除
                    iterator.remove();
                }
                Message message = refreshHandler.obtainMessage(1);
                message.arg1 = key;
                refreshHandler.sendMessage(message);
            }
        }
    }
}
