/*
 * Shows subjects as rows with a check image and a name on top of BaseRecyclerAdapter, marking the
 * row whose position equals selectedPosition. Rows respond to taps only when the adapter is built
 * with clickable true, and then pass the root view and position to the listener set by
 * setOnItemClickListener.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.HasStageBean;

import java.util.List;

public class SubjectAdapter extends BaseRecyclerAdapter {
    private List<HasStageBean.AllSubjectBean> subjects;
    /**
     * -1 means no row is checked. setSelectedPosition does not refresh the list, so callers must
     * notify the adapter for a change to show.
     */
    private int selectedPosition = -1;
    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * Fixed at construction; when false, no click listener is set on any row.
     */
    private boolean clickable;

    public SubjectAdapter(Context context, List<HasStageBean.AllSubjectBean> subjects, int layoutResId, boolean clickable) {
        super(context, subjects, layoutResId);
        this.context = context;
        this.subjects = subjects;
        this.clickable = clickable;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HasStageBean.AllSubjectBean subject = subjects.get(position);
        ImageView ivSubject = (ImageView) holder.getView(R.id.iv_check);
        // Both branches set the image, so a recycled row never keeps its old check state.
        if (selectedPosition == position) {
            ivSubject.setImageResource(R.mipmap.ic_checked_w30);
        } else {
            ivSubject.setImageResource(R.mipmap.ic_uncheck_w30);
        }
        holder.setText(R.id.tv_subject, subject.getName());
        if (clickable) {
            holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time is passed along with the root view; if no
                    // listener has been set, the tap does nothing.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(holder.getView(R.id.root), position);
                    }
                }
            });
        }
    }
}
