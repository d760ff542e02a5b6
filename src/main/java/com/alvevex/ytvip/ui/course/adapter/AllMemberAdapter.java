/*
 * Binds one row per member of a group purchase, choosing the badge, time text and visibility from
 * each member's role. onBindViewHolder runs the base binding first and then applies the
 * role-specific changes. Rows for real members go through showMemberInfo, which turns back on the
 * views that an open-slot row turns off. Because rows are recycled, every branch that shows a
 * member must undo the open-slot state.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.PieceGroupDetailBean;

import java.util.List;

public class AllMemberAdapter extends BaseRecyclerAdapter {

    /**
     * The same list that was passed to the base adapter, so the row at a given position and
     * members.get(position) refer to the same entry.
     */
    List<PieceGroupDetailBean.MembersBean> members;


    public AllMemberAdapter(Context context, List<PieceGroupDetailBean.MembersBean> datas, int layoutId) {
        super(context, datas, layoutId);
        members = datas;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The base binding runs before the role-specific changes, so anything it sets on these
        // views is overridden below.
        super.onBindViewHolder(holder, position);
        PieceGroupDetailBean.MembersBean bean = members.get(position);
        holder.setText(R.id.tv_name, bean.getName());
        // Role 1 is a joined member with the member badge and the "joined" suffix. Role 0 is the
        // leader with the leader badge and the "started" suffix. Role -1 is an open invite slot.
        switch (bean.getRole()) {
            case 1:
                holder.setImageResource(R.id.iv_member_type, R.mipmap.ic_member);
                holder.setText(R.id.tv_time, bean.getAdd_time_local() + "参与拼团");
                showMemberInfo(holder, bean);
                break;
            case 0:
                holder.setImageResource(R.id.iv_member_type, R.mipmap.ic_member_leader);
                holder.setText(R.id.tv_time, bean.getAdd_time_local() + "发起拼团");
                showMemberInfo(holder, bean);
                break;
            case -1:
                // For an open slot, the right-hand column and the type badge are hidden, and the
                // placeholder head and the waiting label are shown.
                holder.setVisible(R.id.ll_right, false);
                holder.setVisible(R.id.tv_wait_invite, true);
                holder.setImageResource(R.id.iv_head, R.mipmap.ic_wait_to_invite);
                holder.setVisible(R.id.iv_member_type, false);
                holder.setImageResource(R.id.iv_head, R.mipmap.ic_wait_to_invite);
                break;
            // Any other role changes nothing here, so the row keeps whatever a previous bind left
            // on it.
            default:
                break;
        }
    }

    /**
     * Undoes the open-slot state a recycled row may carry. The face loads only when a URL is
     * present; otherwise the head image is cleared.
     */
    private void showMemberInfo(RecyclerViewHolder holder, PieceGroupDetailBean.MembersBean bean) {
        holder.setVisible(R.id.ll_right, true);
        holder.setVisible(R.id.tv_wait_invite, false);
        holder.setVisible(R.id.iv_member_type, true);

        if (!TextUtils.isEmpty(bean.getFace())) {
            ImageLoaderUtils.displayRound(mContext, (ImageView) holder.getView(R.id.iv_head), bean.getFace());
        } else {
            ((ImageView) holder.getView(R.id.iv_head)).setImageDrawable(null);
        }
    }
}
