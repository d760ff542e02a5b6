/*
 * Shows at most four entries of a PieceGroupDetailBean member list in a RecyclerView. Entries are
 * either members, with an avatar, a name and a role badge, or invite slots, which are entries
 * whose role is -1. The view type is chosen per entry from its role. onBindViewHolder branches on
 * that type to fill the member views or to wire the invite click to the listener set through
 * setOnItemClickListener. Every shown entry except the last gets a right gap.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.PieceGroupDetailBean;
import com.alvevex.ytvip.utils.DensityUtil;

import java.util.List;

public class PieceGroupAdapter extends BaseRecyclerAdapter {

    public static final int  MEMBER_ITEM = 0;
    public static final int  INVITE_ITEM = 1;

    /**
     * Field initializers run after the super constructor returns, so mContext here is whatever
     * BaseRecyclerAdapter set. The 25dp value becomes the gap between entries.
     */
    private int spacing = DensityUtil.dpToPx(mContext,25);
    private List<PieceGroupDetailBean.MembersBean> members;
    private int count;
    private OnItemClickListener itemClickListener;

    public PieceGroupAdapter(Context context, List<PieceGroupDetailBean.MembersBean> datas, List items, int count) {
        super(context,datas,items);
        this.members = datas;
        this.count = count;
    }

    private void setItemPadding(int position,View view){
        // Only the last visible entry drops its right gap. With six members that entry is at
        // position 3, not the list's final element.
        if (getItemCount()-1 == position){
            view.setPadding(0,0,0,0);
        }else{
            view.setPadding(0,0,spacing,0);
        }
    }

    @Override
    public int getItemCount() {
        // The list is capped at four entries: six entries show four, and two show two.
        return members.size() < 4?members.size(): 4;
    }


    @Override
    public int getItemViewType(int position) {
        // Role -1 marks an invite slot; any other role counts as a member, including roles that
        // get no badge.
        if (members.get(position).getRole() != -1){
            return MEMBER_ITEM;
        }else{
            return INVITE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == MEMBER_ITEM){
            setItemPadding(position,holder.getView(R.id.item_root));
            PieceGroupDetailBean.MembersBean member = members.get(position);
            holder.setText(R.id.tv_member_name,member.getName());
            ImageView ivHead = (ImageView) holder.getView(R.id.iv_head);
            if (!TextUtils.isEmpty(member.getFace())){
                ImageLoaderUtils.displayRound(mContext,ivHead,member.getFace());
            }else{
                // Clearing the image keeps a recycled view from showing the previous member's
                // avatar.
                ivHead.setImageDrawable(null);
            }
            // Role 0 gets the leader badge and role 1 the member badge; other roles set no badge
            // here.
            if (member.getRole() == 0){
                holder.setImageResource(R.id.iv_member_leader,R.mipmap.ic_member_leader);
            }else{
                if (1 == member.getRole()){
                    holder.setImageResource(R.id.iv_member_leader,R.mipmap.ic_member);
                }
            }
            holder.setText(R.id.tv_member_name,member.getName());
        }else{
            if (INVITE_ITEM == getItemViewType(position)){
                setItemPadding(position,holder.getView(R.id.con_invite));
                // position is captured at bind time, while itemClickListener is read at click
                // time, so the listener can be set after binding.
                holder.setOnClickListener(R.id.con_invite, new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (itemClickListener != null){
                            itemClickListener.onItemClick(view,position);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        itemClickListener = listener;
    }
}
