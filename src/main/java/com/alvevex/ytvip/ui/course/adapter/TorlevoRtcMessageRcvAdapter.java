/*
 * Lists chat messages in a RecyclerView, inflating one item_rtc_message row per message and
 * filling it from the message's identity, self flag, sender name and text. Each ViewHolder binds
 * its three text views through Butter Knife when created. bind then picks an identity badge, a
 * display name and a bubble background.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant.IDENTITY;
import com.alvevex.ytvip.bean.entity.TorlevoRtcMessage;

import java.util.ArrayList;
import java.util.List;

public class TorlevoRtcMessageRcvAdapter extends RecyclerView.Adapter<TorlevoRtcMessageRcvAdapter.ViewHolder> {

    private Context context;
    private List<TorlevoRtcMessage> messages = new ArrayList<>();

    public TorlevoRtcMessageRcvAdapter(Context context, List<TorlevoRtcMessage> messages) {
        this.context = context;
        // The given list is held by reference, so the rows follow whatever the caller's list
        // contains; getItemCount reads its size.
        this.messages = messages;
    }

    /**
     * This constructor keeps the initial empty list, so the adapter shows zero rows.
     */
    public TorlevoRtcMessageRcvAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(messages.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_rtc_message, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_identity)
        TextView mTvIdentity;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_message)
        TextView mTvMessage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(TorlevoRtcMessage message) {
            IDENTITY identity = message.identity;
            // The badge is shown only on other people's messages with a non-null, non-student
            // identity: red for a head teacher and blue for any other such identity. Own messages
            // and a null identity hide it with GONE.
            if (identity != null && identity != IDENTITY.STUDENT && !message.isSelf) {
                mTvIdentity.setText(identity.desc);
                if (identity == IDENTITY.HEADTEACHER) {
                    mTvIdentity.setBackgroundResource(R.drawable.shape_solid_red_r8);
                } else {
                    mTvIdentity.setBackgroundResource(R.drawable.shape_solid_blue_r8);
                }
                mTvIdentity.setVisibility(View.VISIBLE);
            } else {
                mTvIdentity.setVisibility(View.GONE);
            }

            // Own messages show 我 instead of the sender's name.
            mTvUserName.setText(message.isSelf ?
                    "我"
                    : message.userName);

            // The self check comes first, so an own message is green whatever its identity.
            // Otherwise postgraduate and teacher get purple, head teacher gets pink, and
            // everything else, including student and null, gets white.
            if (message.isSelf) {
                mTvMessage.setBackgroundResource(R.mipmap.ic_rtc_chat_bg_green);
            } else if (identity == IDENTITY.POSTGRADUATE || identity == IDENTITY.TEACHER) {
                mTvMessage.setBackgroundResource(R.mipmap.ic_rtc_chat_bg_purple);
            } else if (identity == IDENTITY.HEADTEACHER) {
                mTvMessage.setBackgroundResource(R.mipmap.ic_rtc_chat_bg_pink);
            } else {
                mTvMessage.setBackgroundResource(R.mipmap.ic_rtc_chat_bg_white);
            }

            mTvMessage.setText(message.message);
        }
    }
}
