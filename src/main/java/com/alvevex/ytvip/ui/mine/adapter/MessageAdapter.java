/*
 * Binds message categories into rows that show an icon, a name, a title and an unread count badge,
 * and forwards taps on the row root to a listener. The badge is hidden at zero and its text is
 * capped at "99+".
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;

import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseRecyclerAdapter {
    private List<MessageBean> mResults;
    private OnItemClickListener mItemClickListener;

    public MessageAdapter(Context context, List<MessageBean> data, int layoutId) {
        super(context, data, layoutId);
        mResults = data;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MessageBean item = mResults.get(position);
        holder.setImage(R.id.ic_logo, item.getIcon());
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_num, item.getCount() + "");
        holder.setText(R.id.tv_sub_title, item.getTitle());
        // Badge rule: a count of 0 hides the badge, and 1 to 99 show the number, so 7 shows "7".
        // Anything above 99, such as 150, shows "99+". Negative counts also pass the non-zero
        // check and are shown as they are.
        if (item.getCount() != 0) {
            holder.setVisible(R.id.tv_num, true);
            if (item.getCount() > 99)
                holder.setText(R.id.tv_num, "99+");
            else
                holder.setText(R.id.tv_num, item.getCount() + "");
        } else {
            holder.setVisible(R.id.tv_num, false);
        }
        holder.setOnClickListener(R.id.con_root, v -> {
                    if (mItemClickListener != null)
                        mItemClickListener.onItemClick(holder.getView(R.id.con_root), position);
                }
        );
    }

}
