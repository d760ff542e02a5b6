/*
 * Binds each cost entry of a course change to a row showing its label and its fee with a currency
 * prefix.
 */
package com.alvevex.ytvip.ui.order.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.baidu.ocr.ui.util.DimensionUtil;
import com.alvevex.ytvip.bean.ChangeCourseDetailBean;
import com.alvevex.ytvip.utils.MyUtils;

import java.util.List;

public class ChangeCourseCostListAdapter extends BaseRecyclerAdapter {

    /**
     * Same list passed to the base adapter; positions index into it directly.
     */
    private List<ChangeCourseDetailBean.CostBean> costs;

    public ChangeCourseCostListAdapter(Context context, List<ChangeCourseDetailBean.CostBean> datas, int layoutId) {
        super(context, datas, layoutId);
        costs = datas;
    }
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ChangeCourseDetailBean.CostBean bean = costs.get(position);


        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvName.getLayoutParams();
        // The first row gets no top margin and every later row 18 dp, so spacing appears only
        // between rows.
        if (position == 0) {
            params.topMargin = 0;
        } else {
            params.topMargin = DimensionUtil.dpToPx(18);
        }
        tvName.setLayoutParams(params);

        holder.setText(R.id.tv_name, bean.getLabel());
        holder.setText(R.id.tv_price, getFeePrefix(bean.getFee()) + MyUtils.parseCashSpec(bean.getFee() + ""));



    }

    /**
     * A fee of 0 gets the plain "¥" prefix; any other value, for example 500, is shown as a
     * deduction with "- ¥".
     */
    private String getFeePrefix(int fee) {
        if (fee == 0) {
            return "¥";
        }
        return "- ¥";
    }

}
