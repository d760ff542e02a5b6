/*
 * Lists the user's submitted feedback entries. Each row shows its text, time, type tag, reply
 * state, and an optional grid of images or a video. convert fills one row. A tap on the content
 * area, registered through addOnClickListener, reaches the child-click listener set in the
 * constructor. That listener notifies the optional badge helper and opens the detail screen for
 * the entry's uuid. When a BadgeHelper is supplied, onBindViewHolder attaches a red dot to each
 * row's reply-state label after the base binding.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.imagePager.BigImagePagerActivity;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.FeedBackListBean;
import com.alvevex.ytvip.ui.course.adapter.QuestionListImagesRcvAdapter;
import com.alvevex.ytvip.ui.mine.activity.MyFeedBackDetailActivity;
import com.alvevex.ytvip.ui.mine.activity.VideoActivity;
import com.alvevex.ytvip.utils.BadgeHelper;

import java.util.List;

public class MyFeedBackAdapter extends BaseQuickAdapter<FeedBackListBean, BaseViewHolder> {
    private BadgeHelper badgeHelper;

    public MyFeedBackAdapter(@Nullable List data) {
        super(R.layout.item_my_feedback_history, data);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The badge helper is optional; without one, the tap still opens the detail
                // screen.
                if (badgeHelper != null) {
                    FeedBackListBean item = getItem(position);
                    badgeHelper.click(view, item.getUuid());
                }
                MyFeedBackDetailActivity.start(mContext, getData().get(
                        position).getUuid());
            }
        });
    }

    public void setBadgeHelper(BadgeHelper badgeHelper) {
        this.badgeHelper = badgeHelper;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FeedBackListBean item) {
        //提交的图片
        RecyclerView rvImages = helper.getView(R.id.rv_images);
        // Touch events on the inner image grid are handed to the row view, so the row still reacts
        // to touches that land on the images.
        rvImages.setOnTouchListener(
                (v, event) -> helper.itemView.onTouchEvent(event));
        // The grid shows when there is at least one image or a non-empty video link; with neither,
        // it is hidden.
        if (!((item.getImages() == null || item.getImages().isEmpty()) && TextUtils.isEmpty(item.getVideo()))) {
            rvImages.setVisibility(View.VISIBLE);
            QuestionListImagesRcvAdapter questionListImagesRcvAdapter = new QuestionListImagesRcvAdapter(mContext, item.getVideoOrImg(), false, (rcvAdapter, action, data) -> {
                // For an entry with a video, a tap plays the video. Otherwise the image pager
                // opens at the index carried in data, which must be a numeric string for parseInt.
                if (TextUtils.equals("view_image", action)) {
                    if (!TextUtils.isEmpty(item.getVideo())) {
                        VideoActivity.start(ActivityUtils.getTopActivity(), item.getVideo());
                    } else {
                        BigImagePagerActivity.startImagePagerActivity(ActivityUtils.getTopActivity(),
                                item.getVideoOrImg(), Integer.parseInt(data));
                    }

                }
            });
            questionListImagesRcvAdapter.setVideo(!TextUtils.isEmpty(item.getVideo()));
            rvImages.setAdapter(questionListImagesRcvAdapter);
            // A recycled row keeps its inner RecyclerView, so the 3-column grid and its 8dp
            // spacing decoration are added only the first time. Adding them on every bind would
            // stack another spacing decoration each time.
            if (rvImages.getItemDecorationCount() == 0) {
                rvImages.setLayoutManager(new GridLayoutManager(mContext, 3));
                rvImages.addItemDecoration(new PLVMessageRecyclerView.GridSpacingItemDecoration(3,
                        DisplayUtil.dip2px(8), false,0));
            }
        } else {
            rvImages.setVisibility(View.GONE);
        }

        TextView tvReplyState = helper.getView(R.id.tv_reply_state);
        String reply = "";
        int tag = item.getStatus();

        // Status 2 is labelled "未回应" in the plain text colour; statuses 3 and 4 both give "已回应" in
        // the theme colour. Any other status sets an empty label and leaves the colour and
        // background as earlier binds left them.
        if (tag == 2) {
            tvReplyState.setTextColor(ContextCompat.getColor(mContext, R.color.color_text));
            reply = "未回应";
            tvReplyState.setBackgroundResource(R.drawable.shape_solid_bg_r2);
        } else if (item.getStatus() == 3) {
            tvReplyState.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
            reply = "已回应";
            tvReplyState.setBackgroundResource(R.drawable.shape_solid_1a494ff5_r2);
        } else if (item.getStatus() == 4) {
            tvReplyState.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
            reply = "已回应";
            tvReplyState.setBackgroundResource(R.drawable.shape_solid_1a494ff5_r2);
        }

        // Registers the content area so that its taps reach the child-click listener set in the
        // constructor.
        helper.addOnClickListener(R.id.cl_content);

        tvReplyState.setText(reply);
        //提交内容
        helper.setText(R.id.tv_feedback_content, TextUtils.isEmpty(item.getSuggestion()) ? "" :
                item.getSuggestion());
        //提交时间
        helper.setText(R.id.tv_feedback_time, TextUtils.isEmpty(item.getAdd_time()) ? "" :
                item.getAdd_time());

        //标签
        helper.setText(R.id.tv_tag, TextUtils.isEmpty(item.getGet_feedback_tp_display()) ?
                "" : "#" + item.getGet_feedback_tp_display());
    }

    /**
     * Runs the base binding first, then attaches the badge to the reply-state label, keyed by the
     * entry's uuid. The badge is drawn with a red dot drawable offset 3 right and 3 top.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        FeedBackListBean item = getData().get(position);
        if (badgeHelper != null)
            badgeHelper.attach(holder.getView(R.id.tv_reply_state), item.getUuid(),
                    new BadgeHelper.Config().drawable(ContextCompat.getDrawable(mContext,
                            R.drawable.shape_solid_red_8)).right(3).top(3));
    }
}
