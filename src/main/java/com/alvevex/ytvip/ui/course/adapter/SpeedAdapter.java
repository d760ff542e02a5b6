/*
 * Binds playback speed options into a list, coloring the row at the stored position with the theme
 * color and all other rows white. Per-row top margins keep the first entry flush and space the
 * others by an amount chosen from a global layout flag. Taps go to the registered item click
 * listener with the row's root view and the index the row had when it was bound.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.SpeedBean;
import com.alvevex.ytvip.utils.DensityUtil;

import java.util.List;

public class SpeedAdapter extends BaseRecyclerAdapter {
    private Context context;
    private List<SpeedBean> speeds;
    /**
     * Selected row index; -1 or any other out-of-range value highlights nothing.
     */
    private int position = -1;

    private OnItemClickListener onItemClickListener;

    public SpeedAdapter(Context context, List<SpeedBean> speeds, int layout, int position) {
        super(context, speeds, layout);
        this.context = context;
        this.speeds = speeds;
        this.position = position;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SpeedBean bean = speeds.get(position);
        TextView view = holder.getView(R.id.tv_speed);
        view.setText(bean.getTxt());
        if (this.position == position) {
            view.setTextColor(ContextCompat.getColor(context, R.color.color_theme));
        } else {
            view.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        // The cast requires the speed text's parent to be a ConstraintLayout; any other parent
        // throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (position == 0) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            // Rows after the first get 30dp above them when the alternate layout is loaded and
            // 16dp otherwise, converted to pixels for the screen density.
            if (AppConstant.isLoadOtherLayout) {
                layoutParams.setMargins(0, DensityUtil.dpToPx(context, 30), 0, 0);
            } else {
                layoutParams.setMargins(0, DensityUtil.dpToPx(context, 16), 0, 0);
            }
        }

        // Setting the params again makes the view pick up the changed margins.
        view.setLayoutParams(layoutParams);
        holder.setOnClickListener(R.id.root, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getView(R.id.root), position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Changes the highlight index without redrawing; the caller must notify the adapter.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
