/*
 * Shows a single row of subject names whose cells split the screen width equally, with one index
 * highlighted as selected. The constructor computes one fixed width and one shared LayoutParams
 * object from the list size. onBindViewHolder applies that layout to every cell, styles the cell
 * as selected or not by comparing its index with the stored position, and wires a click that
 * forwards the bound index to the listener. setPosition only records the index, so the highlight
 * moves when rows are bound again.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ReserveSubjectBean;
import com.alvevex.ytvip.utils.DensityUtil;

import java.util.List;

public class LivingStatusAdapter extends BaseRecyclerAdapter {

    private ViewGroup.LayoutParams itemLayoutParams;
    private int itemWidth;

    /**
     * Index of the highlighted item; it starts with the first item selected.
     */
    private int position = 0;


    private OnItemClickListener itemClickListener;

    public LivingStatusAdapter(Context context, List<ReserveSubjectBean> datas, int layoutId) {
        super(context, datas, layoutId);
        reserveSubjects = datas;

        // Items share the screen width minus 60dp of horizontal margins equally
        itemWidth = (DisplayUtil.getScreenWidth(context) - DensityUtil.dpToPx(mContext, 60.0F)) / reserveSubjects.size();

        // One LayoutParams instance is reused by every bound cell, so all cells share the same
        // width.
        itemLayoutParams = new ConstraintLayout.LayoutParams(itemWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT);
    }

    private List<ReserveSubjectBean> reserveSubjects;

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        String txt = reserveSubjects.get(position).getName();

        View itemView = holder.getView(R.id.con_txt_root);
        itemView.setLayoutParams(itemLayoutParams);

        TextView textView = (TextView) holder.getView(R.id.tv_txt);

        textView.setText(txt);

        // The field is compared with the bind parameter of the same name; only the cell at the
        // stored index gets the bold text, title color and rounded solid background.
        if (this.position == position){
            textView.getPaint().setFakeBoldText(true);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_title));
            Drawable solidBg = ContextCompat.getDrawable(mContext, R.drawable.shape_solid_bg_r20);
            textView.setBackground(solidBg);

        }else {
            // The bold flag is reset here, so a recycled view that was once selected drops its
            // fake-bold paint.
            textView.getPaint().setFakeBoldText(false);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_subtitle));
            // Clearing the background keeps a recycled cell from showing the selected shape.
            textView.setBackground(null);
        }

        textView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The index passed on is the one captured when this cell was bound, not the stored
                // selection.
                itemClickListener.onItemClick(textView, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    /**
     * Stores the index only and does not refresh; rows restyle on their next bind.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
