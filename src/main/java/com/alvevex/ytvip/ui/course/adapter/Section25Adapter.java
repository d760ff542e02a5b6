/*
 * Lists course sections by name and highlights the one row whose index equals the stored position
 * in the forbidden color with a red background; every other row gets white text and a white
 * background. Row clicks pass the root view and index to the registered listener.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.CourseSection;

import java.util.List;

public class Section25Adapter extends BaseRecyclerAdapter {

    private List<CourseSection> sections;
    private OnItemClickListener itemClickListener;
    /**
     * Indexes start at 0, so the initial -1 leaves no row highlighted.
     */
    private int position = -1;
    private Context context2;
    private Boolean flagB;
    private Boolean flagA;

    public  Section25Adapter(Context context, List<CourseSection> datas, int layoutId,int position,boolean flagA,boolean flagB){
        super(context, datas, layoutId);
        this.context2 = context;
        this.sections = datas;
        this.position = position;
        this.flagB = flagB;
        this.flagA = flagA;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int index) {
        // The base adapter binds first; the name, colors and background set here then override it
        // for this row.
        super.onBindViewHolder(holder, index);
        CourseSection section25 = sections.get(index);
        TextView txList = (TextView) holder.getView(R.id.tv_speed);
        TextView txTest = (TextView) holder.getView(R.id.tv_type);

        txList.setText(section25.getName());

        // Colors and background are set in both branches, because a recycled row may carry the
        // other state.
        if (position == index) {
            txList.setTextColor(ContextCompat.getColor(context2, R.color.color_forbidden));
            txTest.setTextColor(ContextCompat.getColor(context2, R.color.color_forbidden));
            txTest.setBackground(ContextCompat.getDrawable(context2, R.drawable.shape_red_2));
        } else {
            txList.setTextColor(ContextCompat.getColor(context2, R.color.white));
            txTest.setTextColor(ContextCompat.getColor(context2, R.color.white));
            txTest.setBackground(ContextCompat.getDrawable(context2, R.drawable.shape_white_2));
        }

        // The listener is attached again on every bind and keeps the index that was current at
        // that bind.
        holder.setOnClickListener(R.id.root, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Without a listener, a click is only tracked.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getView(R.id.root), index);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Only stores the index; rows show the new highlight once they are bound again, for example
     * after a notify call.
     */
    public void setPosition(int position) {
        this.position = position;
    }


}
