/*
 * Renders comment rows, each with an optional linked-course block and one optional author reply,
 * and forwards child-view clicks to a callback as string action codes. The click listener stores
 * the tapped item in selectedComment before calling back. setZanState and setReplyZanState later
 * change that stored item's like count and flag and redraw the list, so they depend on a click
 * having set it first. The manageable flag decides whether the delete menu and the course block
 * can appear at all.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.CommentBean;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.ValidateUtil;

import java.util.Arrays;
import java.util.List;

public class CommentRcvAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    /**
     * When false, the menu icon and the course block are hidden on every row, whatever the item
     * holds.
     */
    boolean manageable;

    public CommentRcvAdapter(ICallBack2<String, CommentBean> callBack2,
                             @Nullable List<CommentBean> data, boolean manageable) {
        super(R.layout.item_comment_player, data);
        this.manageable = manageable;
        // Registered once for the adapter, but only the child views passed to addOnClickListener
        // during initView reach it.
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A second tap that counts as a fast double click is dropped before
                // selectedComment changes, so no action fires.
                if (ValidateUtil.isFastDoubleClick()) return;
                // The item is stored before dispatch so that the callback's handler can later call
                // setZanState or setReplyZanState on the same item.
                selectedComment = (CommentBean) adapter.getData().get(position);
                // View ids map to the codes DELETE, COMMENT, ZAN, SHARE, REPLYZAN, ITEMCLICK and
                // TOPLAYER. Any other id still updates selectedComment but sends nothing.
                if (view.getId() == R.id.iv_comment_menu) {
                    callBack2.todo("DELETE", selectedComment);
                } else if (view.getId() == R.id.tv_comment_comment) {
                    callBack2.todo("COMMENT", selectedComment);
                } else if (view.getId() == R.id.tv_commnet_zan) {
                    callBack2.todo("ZAN", selectedComment);
                } else if (view.getId() == R.id.tv_commnet_share) {
                    callBack2.todo("SHARE", selectedComment);
                } else if (view.getId() == R.id.tv_reply_zan) {
                    callBack2.todo("REPLYZAN", selectedComment);
                } else if (view.getId() == R.id.ll_comment_item) {
                    callBack2.todo("ITEMCLICK", selectedComment);
                } else if (view.getId() == R.id.rl_comment_course) {
                    callBack2.todo("TOPLAYER", selectedComment);
                }

            }
        });
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommentBean item) {
        // A null item skips binding entirely, so the row keeps the values from its previous use.
        if (item != null)
            initView(helper, item);
    }

    public void initView(BaseViewHolder helper, CommentBean item) {

        LinearLayout ll_item = helper.getView(R.id.ll_comment_item);

        ImageView ivHeader = helper.getView(R.id.iv_header);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView ivChoice = helper.getView(R.id.iv_choice);
        ImageView ivMenu = helper.getView(R.id.iv_comment_menu);
        TextView tvComment = helper.getView(R.id.tv_comment);

        RelativeLayout rlCourse = helper.getView(R.id.rl_comment_course);
        ImageView ivCover = helper.getView(R.id.iv_course_cover);
        TextView tvCourseTitle = helper.getView(R.id.tv_course_title);
        TextView tvCourseTitleSecond = helper.getView(R.id.tv_course_title_second);
        TextView tvCourseTitleSecond1 = helper.getView(R.id.tv_course_title_second_1);

        View viewLine = helper.getView(R.id.view_line);

        TextView tvShare = helper.getView(R.id.tv_commnet_share);
        TextView tvComentComment = helper.getView(R.id.tv_comment_comment);
        TextView tvZan = helper.getView(R.id.tv_commnet_zan);

        RelativeLayout llReplay = helper.getView(R.id.ll_rl_reply);
        ImageView ivReplyHead = helper.getView(R.id.iv_reply_head);
        TextView tvReplyName = helper.getView(R.id.tv_reply_name);
        ImageView ivReplyAuthor = helper.getView(R.id.iv_reply_author);
        ImageView ivReplayGroup = helper.getView(R.id.iv_reply_group);
        TextView tvReplyZan = helper.getView(R.id.tv_reply_zan);
        TextView tvReplyComment = helper.getView(R.id.tv_reply_comment);

        // Each bind registers these ids so that taps on them reach the adapter's child-click
        // listener.
        helper.addOnClickListener(ivMenu.getId());
        helper.addOnClickListener(tvShare.getId());
        helper.addOnClickListener(tvComentComment.getId());
        helper.addOnClickListener(tvZan.getId());
        helper.addOnClickListener(tvReplyZan.getId());
        helper.addOnClickListener(ll_item.getId());
        helper.addOnClickListener(rlCourse.getId());
        //基本信息
        ImageLoaderUtils.displayRound(mContext, ivHeader, item.getFace());
        tvName.setText(TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname());
        tvTime.setText(TextUtils.isEmpty(item.getPublish_time()) ? "" : item.getPublish_time());
        ivChoice.setVisibility(item.isTop_status() ? View.VISIBLE : View.GONE);
        // The menu shows only when the list is manageable and the comment's user id equals the
        // cached user's uuid.
        if (!manageable) {
            ivMenu.setVisibility(View.GONE);
        } else {
            ivMenu.setVisibility(item.getUser_id().equals(AppCache.getInstance().getUuid()) ? View.VISIBLE : View.GONE);
        }
        tvComment.setText(TextUtils.isEmpty(item.getComment()) ? "" : item.getComment());
        //课程信息
        if (!manageable) {
            rlCourse.setVisibility(View.GONE);
        } else {
            // The course block appears when either the section name or the chapter name is
            // non-empty. For example, chapter "A" with empty section names gives the second line
            // "A-", and the divider stays hidden.
            if (!TextUtils.isEmpty(item.getCourse_section_name()) || !TextUtils.isEmpty(item.getChapter_name())) {
                rlCourse.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayRoundCorners(mContext, ivCover, item.getImage_cover(), DisplayUtil.dip2px(4));
                tvCourseTitle.setText(TextUtils.isEmpty(item.getProduct_name()) ? "" : item.getProduct_name());
                tvCourseTitleSecond.setText(TextUtils.isEmpty(item.getCourse_section_name()) ? "" : item.getCourse_section_name());
                viewLine.setVisibility(TextUtils.isEmpty(item.getCourse_section_name()) ? View.GONE : View.VISIBLE);
                tvCourseTitleSecond1.setText((TextUtils.isEmpty(item.getChapter_name()) ? "" : item.getChapter_name()) + "-" + (TextUtils.isEmpty(item.getSection_name()) ? "" : item.getSection_name()));
            } else {
                rlCourse.setVisibility(View.GONE);
            }
        }
        //评论数 点赞数
        tvComentComment.setText(item.getReply_count() == null || item.getReply_count() == 0 ? "评论" : MyUtils.parseCashSpecOne(item.getReply_count()));
        tvZan.setText(item.getLikes() == null || item.getLikes() == 0 ? "点赞" : MyUtils.parseCashSpecOne(item.getLikes()));
        // The like style is set on every bind, in both directions, so a recycled row never keeps
        // another item's liked look.
        if (item.isHas_like()) {
            setIsSelect(tvZan, true);
        } else {
            setIsSelect(tvZan, false);
        }
        //是否有回复信息
        if (item == null || item.getAuthor_comment() == null || TextUtils.isEmpty(item.getAuthor_comment().getAuthor_id())) {
            llReplay.setVisibility(View.GONE);
        } else {
            CommentBean.AuthorComment authorComment = item.getAuthor_comment();
            llReplay.setVisibility(View.VISIBLE);
            ImageLoaderUtils.displayRound(mContext, ivReplyHead, authorComment.getAuthor_face());
            tvReplyName.setText(authorComment.getAuthor_nickname());
            tvReplyZan.setText(authorComment.getLikes() == null || authorComment.getLikes() == 0 ? "点赞" : MyUtils.parseCashSpecOne(authorComment.getLikes()));
            tvReplyComment.setText(TextUtils.isEmpty(authorComment.getComment()) ? "" : authorComment.getComment());
            // Badge rule: a null or empty type array shows no badge. A single element equal to 1
            // shows the author badge, and any other single value shows the group badge. Two or
            // more elements show both, whatever their values.
            if (authorComment.getAuthor_type() == null || authorComment.getAuthor_type().length <= 0) {
                ivReplyAuthor.setVisibility(View.GONE);
                ivReplayGroup.setVisibility(View.GONE);
            } else if (authorComment.getAuthor_type().length == 1) {
                if (Arrays.asList(authorComment.getAuthor_type()).contains(1)) {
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
            // The like style of the reply button is reset on each bind for the same recycling
            // reason as the comment's own like button.
            if (authorComment.isHas_like()) {
                setIsSelect(tvReplyZan, true);
            } else {
                setIsSelect(tvReplyZan, false);
            }
        }

    }

    /**
     * The item of the last accepted child click; it stays null until the first one.
     */
    CommentBean selectedComment;

    /**
     * A null like count is treated as 0, so liking a comment at 5 gives 6 and unliking gives 4.
     * notifyDataSetChanged then rebinds every row, so the new count and style appear.
     */
    public void setZanState(boolean isCommentZan) {
        if (isCommentZan) {
            selectedComment.setLikes((selectedComment.getLikes() == null ? 0 : selectedComment.getLikes()) + 1);
        } else {
            selectedComment.setLikes((selectedComment.getLikes() == null ? 0 : selectedComment.getLikes()) - 1);
        }
        selectedComment.setHas_like(isCommentZan);
        notifyDataSetChanged();
    }

    /**
     * Works like setZanState, but on the author reply of the stored comment, which therefore has
     * to exist.
     */
    public void setReplyZanState(boolean isReplyZan) {
        if (isReplyZan) {
            selectedComment.getAuthor_comment().setLikes((selectedComment.getAuthor_comment().getLikes() == null ? 0 : selectedComment.getAuthor_comment().getLikes()) + 1);
        } else {
            selectedComment.getAuthor_comment().setLikes((selectedComment.getAuthor_comment().getLikes() == null ? 0 : selectedComment.getAuthor_comment().getLikes()) - 1);
        }
        selectedComment.getAuthor_comment().setHas_like(isReplyZan);
        notifyDataSetChanged();
    }


    /**
     * Picks the selected or unselected like icon and colour. Bounds are set from the drawable's
     * minimum size because setCompoundDrawables draws with the bounds it is given. The icon sits
     * at the start of the text with 4dp of padding.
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
