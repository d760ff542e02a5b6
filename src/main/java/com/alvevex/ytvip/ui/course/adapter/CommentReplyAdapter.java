/*
 * Renders the replies under a comment: time, avatar, name, badges, like count and a delete control
 * for the current user's own replies. Taps are forwarded to a callback as string codes, and the
 * tapped reply is stored in selectedReply first. setReplyZanState then adjusts that stored reply's
 * like count and flag and redraws the list.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CommentReplayBean;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.ValidateUtil;

import java.util.Arrays;
import java.util.List;

public class CommentReplyAdapter extends BaseQuickAdapter<CommentReplayBean, BaseViewHolder> {

    public CommentReplyAdapter(ICallBack2<String, CommentReplayBean> callBack2,
                               @Nullable List<CommentReplayBean> data) {
        super(R.layout.item_comment_reply, data);
        // Each view id is sent with its own code. For rows bound by convert, only the like view
        // and the delete view are registered, so their codes REPLYZAN and REPLYDELETE are the ones
        // raised.
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A fast double tap is ignored before selectedReply changes.
                if (ValidateUtil.isFastDoubleClick()) return;
                // The reply is stored before dispatch so that setReplyZanState can act on it after
                // the callback's work ends.
                selectedReply = (CommentReplayBean) adapter.getData().get(position);
                if (view.getId() == R.id.iv_comment_menu) {
                    callBack2.todo("DELETE", selectedReply);
                } else if (view.getId() == R.id.tv_comment_comment) {
                    callBack2.todo("COMMENT", selectedReply);
                } else if (view.getId() == R.id.tv_commnet_zan) {
                    callBack2.todo("ZAN", selectedReply);
                } else if (view.getId() == R.id.tv_commnet_zan) {
                    callBack2.todo("SHARE", selectedReply);
                } else if (view.getId() == R.id.tv_reply_zan) {
                    callBack2.todo("REPLYZAN", selectedReply);
                } else if (view.getId() == R.id.tv_reply_delete) {
                    callBack2.todo("REPLYDELETE", selectedReply);
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentReplayBean item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView ivReplyHead = helper.getView(R.id.iv_reply_head);
        TextView tvReplyName = helper.getView(R.id.tv_reply_name);
        ImageView ivReplyAuthor = helper.getView(R.id.iv_reply_author);
        ImageView ivReplayGroup = helper.getView(R.id.iv_reply_group);
        TextView tvReplyZan = helper.getView(R.id.tv_reply_zan);
        TextView tvReplyComment = helper.getView(R.id.tv_reply_comment);
        TextView tvReplyReply = helper.getView(R.id.tv_reply_delete);

        // These two ids must be registered on every bind for taps on them to reach the child-click
        // listener.
        helper.addOnClickListener(tvReplyZan.getId());
        helper.addOnClickListener(tvReplyReply.getId());

        tvTime.setText(TextUtils.isEmpty(item.getPublish_time()) ? "" : item.getPublish_time());
        //回复
        ImageLoaderUtils.displayRound(mContext, ivReplyHead, item.getFace());
        tvReplyName.setText(item.getNickname());
        // A like count of 0 shows the plain "like" label; any other count is formatted by
        // MyUtils.parseCashSpecOne.
        tvReplyZan.setText(item.getLikes() == 0 ? "点赞" : MyUtils.parseCashSpecOne(item.getLikes()));
        tvReplyComment.setText(TextUtils.isEmpty(item.getComment()) ? "" : item.getComment());
        // The badge rule matches the comment adapter: an empty array shows none, a single 1 shows
        // the author badge, any other single value shows the group badge, and two or more values
        // show both.
        if (item.getAuthor_type() == null || item.getAuthor_type().length <= 0) {
            ivReplyAuthor.setVisibility(View.GONE);
            ivReplayGroup.setVisibility(View.GONE);
        } else if (item.getAuthor_type().length == 1) {
            if (Arrays.asList(item.getAuthor_type()).contains(1)) {
                ivReplyAuthor.setVisibility(View.VISIBLE);
                ivReplayGroup.setVisibility(View.GONE);
            } else {
                ivReplyAuthor.setVisibility(View.GONE);
                ivReplayGroup.setVisibility(View.VISIBLE);
            }
        } else {
            ivReplyAuthor.setVisibility(View.VISIBLE);
            ivReplayGroup.setVisibility(View.VISIBLE);
        }
        if (item.isHas_like()) {
            setIsSelect(tvReplyZan, true);
        } else {
            setIsSelect(tvReplyZan, false);
        }
        // The delete control shows only when the reply is flagged as the current user's.
        tvReplyReply.setVisibility(item.isIs_current_user() ? View.VISIBLE : View.GONE);
    }

    /**
     * The reply of the last accepted tap; it stays null until the first one.
     */
    CommentReplayBean selectedReply;

    /**
     * For example, 3 likes become 4 on a like and 2 on an unlike. The whole list is then rebound.
     */
    public void setReplyZanState(boolean isReplyZan) {
        if (isReplyZan) {
            selectedReply.setLikes(selectedReply.getLikes() + 1);
        } else {
            selectedReply.setLikes(selectedReply.getLikes() - 1);
        }
        selectedReply.setHas_like(isReplyZan);
        notifyDataSetChanged();
    }

    /**
     * Uses the same icon, colour and 4dp padding as the comment adapter. Bounds must be set before
     * setCompoundDrawables so the icon has a size.
     */
    public void setIsSelect(TextView tvState, boolean isShow) {
        if (isShow) {
            Drawable bsel = mContext.getResources().getDrawable(R.mipmap.icon_zan_select);
            bsel.setBounds(0, 0, bsel
                            .getMinimumWidth(),
                    bsel.getMinimumHeight());
            tvState.setCompoundDrawables(bsel, null, null, null);
            tvState.setCompoundDrawablePadding(DisplayUtil.dip2px(4));
            tvState.setTextColor(mContext.getResources().getColor(R.color.color_forbidden));
        } else {
            Drawable bsel = mContext.getResources().getDrawable(R.mipmap.icon_commnet_zan);
            bsel.setBounds(0, 0, bsel
                            .getMinimumWidth(),
                    bsel.getMinimumHeight());
            tvState.setCompoundDrawables(bsel, null, null, null);
            tvState.setCompoundDrawablePadding(DisplayUtil.dip2px(4));
            tvState.setTextColor(mContext.getResources().getColor(R.color.color_hint));
        }
    }


}
