/*
 * Binds a list of message detail results into rows, filling in title, publish time and content
 * text, and reports taps on each row's detail view to a listener set after construction. The
 * adapter keeps its own reference to the list it passes to the base class and reads items from it
 * by position.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;

import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.MessageDetailBean;

import java.util.List;

public class LiveNotifyAdapter extends BaseRecyclerAdapter {
    /**
     * Indexed by position in onBindViewHolder, so rows are read from the list given to the
     * constructor.
     */
    private List<MessageDetailBean.ResultsBean> mResults;
    private OnItemClickListener mItemClickListener;

    public LiveNotifyAdapter(Context context, List<MessageDetailBean.ResultsBean> data, int layoutId) {
        super(context, data, layoutId);
        mResults = data;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        MessageDetailBean.ResultsBean item = mResults.get(position);
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, item.getPublish_time());
        holder.setText(R.id.tv_sub_title, item.getContent());
        holder.setOnClickListener(R.id.tv_detail, v -> {
                    // The listener may be unset, and taps are then ignored. The position passed is
                    // the one captured when the row was bound.
                    if (mItemClickListener != null)
                        mItemClickListener.onItemClick(holder.getView(R.id.tv_detail), position);
                }
        );
    }

}
