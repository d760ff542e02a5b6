/*
 * Shows the payment methods as a single-choice list whose chosen row is tracked by index in
 * selectedPosition. A row with payType 9 replaces its check icon with a nested horizontal list of
 * installment options (HBFQAdapter). Tapping one of those options stores it on the row's select
 * field and makes that row current. Tapping any other row clears select on every payType 9 row.
 * Both paths report to the optional OnItemClickListener, and getSelectItem plus the row's select
 * field give the caller the final choice.
 */
package com.alvevex.ytvip.ui.order.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.HBFQBean;
import com.alvevex.ytvip.bean.PayBean;

import java.util.List;

public class PayAdapter extends BaseRecyclerAdapter<PayBean> {

    /**
     * Integer.MAX_VALUE leaves the list uncapped, because getItemCount only shortens it when the
     * data has more rows than limit.
     */
    public static final int DEFAULT_LIMIT_COUNT = Integer.MAX_VALUE;

    private Context context;
    /**
     * Index into mData of the chosen row. It starts at the first row and changes on row taps,
     * installment taps or setPosition.
     */
    private int selectedPosition = 0;
    private OnItemClickListener onItemClickListener;
    /**
     * When true, every row shows the arrow icon centred, whether or not it is selected, instead of
     * the selected and unselected check marks.
     */
    private boolean centerScale;

    public int limit = DEFAULT_LIMIT_COUNT;

    public PayAdapter(Context context, List<PayBean> datas, int mLayoutId, boolean centerScale) {
        super(context, datas, mLayoutId);
        this.centerScale = centerScale;
        setDataSource(datas);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Caps the bound rows. With 5 methods and a limit of 3, only the first 3 are shown.
        if(mData.size() > limit) {
            return limit;
        }
        return super.getItemCount();
    }

    public PayBean getSelectItem() {
        // Returns null when the index is past the data, for example on an empty list, so callers
        // must check the result.
        if(mData.size() > selectedPosition) {
            return mData.get(selectedPosition);
        }
        return null;
    }

    /**
     * Use this setter to change the cap: it redraws the list, while writing the public field
     * directly does not.
     */
    public void setLimit(int limit) {
        this.limit = limit;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only stores the index. The check marks change at the next redraw of the list.
     */
    public void setPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        PayBean data = mData.get(position);
        ImageView ivPay = holder.getView(R.id.ic_pay);
        RecyclerView rvSubPayType = holder.getView(R.id.rv_sub_pay_type);

        ImageView ivCheck = holder.getView(R.id.iv_check);
        ivCheck.setScaleType(centerScale ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);

        TextView tvDesc = holder.getView(R.id.tv_desc);
        TextView tvTips = holder.getView(R.id.tv_tips);
        holder.setVisible(R.id.tv_desc, !TextUtils.isEmpty(data.desc));

        holder.setVisible(R.id.tv_tips, null != data.tags && !data.tags.isEmpty());
        tvDesc.setText(data.desc);
        if (null != data.tags && !data.tags.isEmpty()) {
            tvTips.setText(data.tags.get(0));
        }

        HBFQAdapter subRvAdapter = null;
        // payType 9 rows show the nested sub-list in place of the check icon. Every other row
        // hides the sub-list.
        holder.setVisible(R.id.rv_sub_pay_type, data.payType == 9);
        holder.setVisible(R.id.iv_check, data.payType == 9 ? false : true);
        if(data.payType == 9) {
            // The sub adapter, its spacing decoration and its horizontal layout manager are
            // created once for each nested RecyclerView. Later binds of a recycled holder reuse
            // the adapter found on it, so the decoration is not stacked again.
            if(null == rvSubPayType.getAdapter()) {
                // The lambda reads the holder's current position at tap time, so it stays
                // correct when the holder is recycled.
                subRvAdapter = new HBFQAdapter(R.layout.item_hbfq, bean -> {
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        selectHbfqItem(currentPosition, holder, bean);
                    }
                });
                rvSubPayType.setAdapter(subRvAdapter);
                HBFQAdapter finalSubRvAdapter = subRvAdapter;
                rvSubPayType.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // First child gets 12dp left and 10dp right, the last gets 12dp right, and
                        // the others get 10dp right. Three options give 12|a|10 b 10 c 12, and a
                        // single option takes the first-child case.
                        if(parent.getChildAdapterPosition(view) == 0) {
                            outRect.left = DisplayUtil.dip2px(12);
                            outRect.right = DisplayUtil.dip2px(10);
                        } else if(parent.getChildAdapterPosition(view) ==
                                finalSubRvAdapter.getItemCount() - 1) {
                            outRect.left = 0;
                            outRect.right = DisplayUtil.dip2px(12);
                        } else {
                            outRect.left = 0;
                            outRect.right = DisplayUtil.dip2px(10);
                        }
                    }
                });
                rvSubPayType.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL,
                        false));
            } else {
                subRvAdapter = (HBFQAdapter) rvSubPayType.getAdapter();
            }
            if(null != subRvAdapter) {
                // 条目没有选中的花呗分期时，重置子列表的选中状态
                if(null == data.select) {
                    // Clears a highlight left in the reused sub adapter by an earlier choice or an
                    // earlier row when this row holds no chosen option.
                    subRvAdapter.setSelect(null);
                }
                subRvAdapter.setNewData(data.hbfq);
            }
        }
        if (!TextUtils.isEmpty(data.icon)) {
            Glide.with(context).load(data.icon).into(ivPay);
        } else {
            Glide.with(context).load(R.drawable.ic_glide_default).into(ivPay);
        }
        holder.setText(R.id.tv_name, data.name);
        if (selectedPosition == position) {
            holder.setImageResource(R.id.iv_check, centerScale ? R.mipmap.ic_arrow_right :
                    R.mipmap.ic_agree_select_red);
        } else {
            holder.setImageResource(R.id.iv_check, centerScale ? R.mipmap.ic_arrow_right :
                    R.mipmap.ic_agree_unselect);
        }
        holder.setOnClickListener(R.id.con_root, view -> {
            selectedPosition = position;
            // Choosing the installment row with no stored option taps its first option, which runs
            // selectHbfqItem and stores that option. Choosing any other row drops the stored
            // option from all payType 9 rows, so only one choice survives.
            if(getSelectItem().payType == 9) {
                if(null == getSelectItem().select && rvSubPayType.getChildCount() > 0) {
                    rvSubPayType.getChildAt(0).performClick();
                }
            } else {
                // 清空花呗选择数据
                for(int i=0; i<mData.size(); i++) {
                    if(mData.get(i).payType == 9) {
                        getItem(i).select = null;
                    }
                }
            }
            if (null != onItemClickListener) {
                onItemClickListener.onItemClick(holder.itemView, position);
                notifyDataSetChanged();
            }

        });
    }

    /**
     * Runs on an installment tap with the outer row's current adapter position. It selects that
     * row, stores the option on it, informs the listener and redraws every row so the check icons
     * and sub-lists follow.
     */
    private void selectHbfqItem(int position, RecyclerViewHolder holder, HBFQBean bean) {
        selectedPosition = position;
        if(null != getItem(selectedPosition)) {
            getItem(selectedPosition).select = bean;
        }
        if (null != onItemClickListener) {
            onItemClickListener.onItemClick(holder.itemView, position);
        }
        notifyDataSetChanged();
    }
}
