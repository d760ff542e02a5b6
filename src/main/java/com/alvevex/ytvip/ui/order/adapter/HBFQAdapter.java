/*
 * Lists installment plans, each row showing the amount per installment times the count and the fee
 * per installment. The currently selected plan is marked through the row view's selected state.
 * Tapping a row makes it the selection, reports it through selectCallback and rebinds every row.
 * setSelect changes the selection without rebinding.
 */
package com.alvevex.ytvip.ui.order.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.HBFQBean;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.aliplayer.ScreenUtils;

public class HBFQAdapter extends BaseQuickAdapter<HBFQBean, BaseViewHolder> {

    private ICallBack1<HBFQBean> selectCallback;
    private HBFQBean selectedBean;

    /**
     * The basic constructors of subclasses.
     *
     * @param layoutResId The layout resource id of each item.
     */
    public HBFQAdapter(int layoutResId, ICallBack1<HBFQBean> selectCallback) {
        super(layoutResId);
        this.selectCallback = selectCallback;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HBFQBean item) {
        // Width is (screen width − 44 or 68 dp) / 2.5, truncated, with the larger margin used once
        // anything is selected. For example, a 1080 px screen with the margin at 132 px gives
        // (1080 − 132) / 2.5 = 379 px.
        helper.itemView.getLayoutParams().width = (int) ((ScreenUtils.getWidth(helper.itemView.getContext()) - DisplayUtil.dip2px(selectedBean == null ? 44.0F : 68.0F)) / 2.5);
        helper.itemView.setOnClickListener(view -> onItemClick(item, view));
        // Selection compares references, so an equal but separate HBFQBean is not shown as
        // selected.
        helper.itemView.setSelected(item == selectedBean);
        helper.setText(R.id.tv_title, String.format("￥%sx%s期", MyUtils.parseCash(item.amount_per_inst), item.inst_num));
        helper.setText(R.id.tv_desc, String.format("含手续费￥%s/期", MyUtils.parseCash(item.tx_fee_per_inst)));
    }

    /**
     * Nothing is redrawn here, so the caller must refresh the list for the change to show.
     */
    public void setSelect(HBFQBean hbfqBean) {
        this.selectedBean = hbfqBean;
    }

    @SensorsDataInstrumented
    private void onItemClick(HBFQBean item, View view) {
        selectedBean = item;
        // selectCallback must be non-null. notifyDataSetChanged afterwards rebinds every row, so
        // the old and new selections and the row widths all update.
        selectCallback.todo(item);
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }
}
