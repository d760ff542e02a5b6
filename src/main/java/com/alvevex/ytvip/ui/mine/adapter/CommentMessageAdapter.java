/*
 * Binds each comment or like notification to one list row: avatar, nickname, certification badges,
 * time, a title that goes into either the comment or the like view, optional comment text and
 * cover image, and the discussion text. The bean list is given to BaseRecyclerAdapter and also
 * kept here, so a row's position indexes both. Tapping the row's container passes that row's bean
 * to the listener registered through setOnItemClickListener.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CommentMessageBean;
import com.alvevex.ytvip.utils.DensityUtil;

import java.util.List;

/**
 * Description:评论消息列表适配器
 */

public class CommentMessageAdapter extends BaseRecyclerAdapter {
  /**
   * Row-click callback; each setOnItemClickListener call replaces the one held before.
   */
  private OnItemClickListener onItemClickListener;

  public interface OnItemClickListener {
    void onItemClick(CommentMessageBean.ResultsBean commentResultsBean);
  }

  /**
   * The same list reference handed to the base adapter, so positions from onBindViewHolder index
   * this list directly.
   */
  private List<CommentMessageBean.ResultsBean> results;

  public CommentMessageAdapter(Context context,
                               List<CommentMessageBean.ResultsBean> results, int layoutId) {
    super(context, results, layoutId);
    this.results = results;
  }

  @Override
  public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
    // 设置评论内容
    final CommentMessageBean.ResultsBean bean = results.get(position);
    // The avatar is drawn with rounded clipping from the bean's face URL.
    ImageView circleImage = holder.getView(R.id.iv_comment_message_head);
    ImageLoaderUtils.displayRound(mContext, circleImage,
        bean.getFace());

    holder.setText(R.id.tv_message_name, bean.getNickname());//评论者名字

    ImageView tag1 = holder.getView(R.id.iv_message_tag1);//V认证图片
    ImageView tag2 = holder.getView(R.id.iv_message_tag2);//机构认证图片
    // Badge rules: an empty array hides both; a single entry shows tag1 when it is 1 and tag2 for
    // any other value; two or more entries show both whatever they hold. For example, [2] shows
    // only tag2 and [1, 2] shows both.
    if (bean.getAuthor_type().length > 0) {
      if (bean.getAuthor_type().length == 1) {
        if (bean.getAuthor_type()[0] == 1) {//1-V认证
          tag1.setVisibility(View.VISIBLE);
          tag2.setVisibility(View.GONE);
        } else {
          tag1.setVisibility(View.GONE);
          tag2.setVisibility(View.VISIBLE);
        }
      } else {
        tag1.setVisibility(View.VISIBLE);
        tag2.setVisibility(View.VISIBLE);
      }
    } else {
      tag1.setVisibility(View.GONE);
      tag2.setVisibility(View.GONE);
    }

    holder.setText(R.id.tv_message_time, bean.getPublish_time());//评论时间
    TextView tvMessageComment = holder.getView(R.id.tv_message_comment);
    TextView tvMessageZan = holder.getView(R.id.tv_message_zan);

    // Each branch sets the visibility of both views, so a recycled row never keeps the title view
    // of its previous item.
    if (bean.getInter_type() == 1) {//1-评论
      tvMessageComment.setVisibility(View.VISIBLE);
      tvMessageZan.setVisibility(View.GONE);
      tvMessageComment.setText(bean.getTitle_text()); //评论或者点赞标题

    } else if (bean.getInter_type() == 2) {//2-赞
      tvMessageComment.setVisibility(View.GONE);
      tvMessageZan.setVisibility(View.VISIBLE);
      tvMessageZan.setText(bean.getTitle_text());//评论或者点赞标题

    }


    TextView tvMessageCommentContent = holder.getView(R.id.tv_message_comment_content);
    // TextUtils.isEmpty treats null and "" alike, so a missing comment hides the view instead of
    // showing blank space.
    if (TextUtils.isEmpty(bean.getComment())) {
      tvMessageCommentContent.setVisibility(View.GONE);//评论内容
    } else {
      tvMessageCommentContent.setVisibility(View.VISIBLE);
      tvMessageCommentContent.setText(bean.getComment());
    }

    ImageView imageView = holder.getView(R.id.iv_cover);//评论图片
    if (TextUtils.isEmpty(bean.getImage())) {
      imageView.setVisibility(View.GONE);
    } else {
      imageView.setVisibility(View.VISIBLE);
      // A 4dp corner radius is converted to pixels for the device density before rounding the
      // image.
      ImageLoaderUtils.displayRoundCorners(mContext, imageView, bean.getImage(), DensityUtil.dpToPx(mContext, 4));
    }

    TextView tvCommentMessageDiscuss = holder.getView(R.id.tv_message_discuss);//评论内容
    tvCommentMessageDiscuss.setText(bean.getDiscussion());//评论内容
    LinearLayout llMessageDiscuss = holder.getView(R.id.ll_comment_message);
    // A new listener is set on every bind so the captured bean is the one now shown, not the one a
    // recycled row held earlier.
    llMessageDiscuss.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View view) {
        onItemClickListener.onItemClick(bean);
        // Click tracking for the analytics SDK runs after the item callback.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });

  }

  /**
   * item的点击事件
   */
  public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
    this.onItemClickListener = mOnItemClickListener;
  }

}
