/*
 * Binds MiniProduceBean items into a recycler list. Each bind sets the title, picks icon and
 * expect-label visibility from brushType, and picks a hot or new badge from tag. It also offsets
 * the divider line by position parity and wires a click only for brushType 0. Clicks go to the
 * listener from setOnItemClickListener and are then reported to the Sensors Data auto-track
 * helper.
 */
package com.alvevex.ytvip.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.MiniProduceBean;
import com.alvevex.ytvip.utils.DensityUtil;

import java.util.List;

public class BrushAdapter extends BaseRecyclerAdapter<MiniProduceBean> {
    /**
     * Read inside each click handler at click time, so a listener set or cleared after binding
     * still applies to rows already bound.
     */
    private OnItemClickListener itemClickListener;

    public BrushAdapter(Context context, List<MiniProduceBean> list, int layoutResId) {
        super(context, list, layoutResId);

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final MiniProduceBean bean = mData.get(position);
        TextView tvExpect = (TextView) holder.getView(R.id.tv_expect);
        TextView tvNew = (TextView) holder.getView(R.id.tv_new);
        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
        holder.setText(R.id.tv_title, bean.getTitle());
        View viewLine = holder.getView(R.id.view_line);
        // Each case sets both views because holders are recycled; a brushType other than 0, 1 or 2
        // changes neither, so they keep the previous item's state.
        switch (bean.getBrushType()) {
            case 2:
                tvExpect.setVisibility(View.GONE);
                ivIcon.setVisibility(View.GONE);
                break;
            case 1:
                tvExpect.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                ivIcon.setVisibility(View.INVISIBLE);
                break;
            case 0:
                tvExpect.setVisibility(View.GONE);
                ImageLoaderUtils.display(mContext, (ImageView) holder.getView(R.id.iv_icon), bean.getImage(),
                        R.mipmap.ic_brush_default);
                ivIcon.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Tag 2 shows the hot badge and tag 3 the new badge; any other value hides the badge.
        if (2 == bean.getTag()) {
            tvNew.setVisibility(View.VISIBLE);
            tvNew.setBackgroundResource(R.mipmap.ic_brush_hot);
        } else if (3 == bean.getTag()) {
            tvNew.setVisibility(View.VISIBLE);
            tvNew.setBackgroundResource(R.mipmap.ic_brush_new);
        } else {
            tvNew.setVisibility(View.GONE);
        }
        // The cast needs view_line's parent to be a ConstraintLayout, otherwise it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewLine.getLayoutParams();
        // Even positions (0, 2, 4) get a 5 dp left margin and odd positions a 5 dp right margin,
        // converted to pixels; the other sides are reset to zero on every bind.
        if (position % 2 == 0)
            layoutParams.setMargins(DensityUtil.dpToPx(mContext, 5), 0, 0, 0);
        else {
            layoutParams.setMargins(0, 0, DensityUtil.dpToPx(mContext, 5), 0);
        }
        viewLine.setLayoutParams(layoutParams);
        // setOnClickListener also makes the view clickable, so for other types clickability is
        // switched off explicitly, and a listener left from an earlier bind cannot fire.
        if (bean.getBrushType() == 0)
            holder.setOnClickListener(R.id.con_click, new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(holder.getView(R.id.con_click), position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        else
            holder.getView(R.id.con_click).setClickable(false);

    }
}
