/*
 * Lists questions as cards, with an empty-state layout given to EmptyRcvAdapter through
 * getEmptyLayout and bindEmptyLayout. Real rows are created, bound and counted through the
 * underscore hooks. Each holder keeps the QuestionBean it last bound, so its click handler can
 * open QuestionDetailActivity by uuid and clear the new-answer dot. The questions list is held by
 * reference, so the caller owns it and must refresh the adapter after changing it. Each card shows
 * its images in a three-column grid backed by a per-holder list.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.common.util.CollectionUtils;
import com.alvevex.common.imagePager.BigImagePagerActivity;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.QuestionBean;
import com.alvevex.ytvip.util.FileSizeUtils;
import com.alvevex.ytvip.util.ItemActionListener;
import com.alvevex.ytvip.ui.course.activity.QuestionDetailActivity;
import com.alvevex.ytvip.widget.adapter.EmptyRcvAdapter;
import com.alvevex.ytvip.widget.aliplayer.VideoNodeFormatter;

import java.util.ArrayList;
import java.util.List;

public class QuestionListRcvAdapter extends EmptyRcvAdapter<QuestionListRcvAdapter.ViewHolder> {
    /**
     * Held by reference, never copied; _getItemCount and _onBindViewHolder read it directly, so it
     * must not be null.
     */
    private List<QuestionBean> questions;

    /**
     * Attached to the tv_action view of the empty layout.
     */
    private View.OnClickListener clickListener;
    private Context context;
    private String label;

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.view_dot)
        View mViewDot;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.rcv_images)
        RecyclerView mRcvImages;
        @BindView(R.id.tv_question_closely_count)
        TextView mTvQuestionCloselyCount;
        @BindView(R.id.tv_reply_count)
        TextView mTvReplyCount;
        @BindView(R.id.tv_video_title)
        TextView mTvVideoTitle;
        @BindView(R.id.lin_video_info)
        LinearLayout mLinVideoInfo;
        @BindView(R.id.tv_video_node)
        TextView mTvVideoNode;

        /**
         * Set by bindQuestion; the item click reads it, so a tap always uses the bean from the
         * latest bind.
         */
        private QuestionBean question;
        private List<String> images = new ArrayList<>();

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mRcvImages.setLayoutManager(new GridLayoutManager(context, 3));
            // The pos string becomes the pager's start index, e.g. "0" opens the first image; the
            // pager opens only from an Activity context.
            mRcvImages.setAdapter(new QuestionListImagesRcvAdapter(context, images, false, new ItemActionListener<QuestionListImagesRcvAdapter, String, String>() {
                @Override
                public void onItemAction(QuestionListImagesRcvAdapter adapter, String action, String pos) {
                    if (TextUtils.equals("view_image", action) && context instanceof Activity) {
                        BigImagePagerActivity.start((Activity) context, images, Integer.valueOf(pos));
                    }
                }
            }));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QuestionDetailActivity.startQuestionDetail(context, question.getUuid());
                    // Clearing the flag on the bean as well as hiding the dot keeps the dot hidden
                    // when this row is bound again, since bindQuestion derives its visibility from
                    // that flag.
                    if (question.getIs_new_answer() == 1) {
                        question.setIs_new_answer(0);
                        mViewDot.setVisibility(View.GONE);
                    }
                }
            });
        }

        void bindQuestion(QuestionBean bean) {
            question = bean;
            mTvTime.setText(bean.getAdd_time_format());
            // Status picks label, color and leading icon: a status matched among 3 and 4 gets the
            // first label with color_ff9300 and the person icon, 5 gets the second with
            // color_ff3b30 and the warn icon, and any other value gets the third with the clock
            // icon. The 3 or 4 check runs before the 5 check.
            if (FileSizeUtils.contains(bean.getStatus(), new Integer[]{3, 4})) {
                mTvStatus.setText("已回答");
                mTvStatus.setTextColor(context.getResources().getColor(R.color.color_ff9300));
                mTvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_question_person, 0, 0, 0);
            } else if (bean.getStatus() == 5) {
                mTvStatus.setText("异议");
                mTvStatus.setTextColor(context.getResources().getColor(R.color.color_ff3b30));
                mTvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_question_warn, 0, 0, 0);
            } else {
                mTvStatus.setText("未回答");
                mTvStatus.setTextColor(context.getResources().getColor(R.color.color_949494));
                mTvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_question_clock, 0, 0, 0);
            }
            mViewDot.setVisibility(bean.getIs_new_answer() == 1 ? View.VISIBLE : View.GONE);

            // Video info shows only when a course section with a non-empty uuid exists; its name
            // and the video node formatted by VideoNodeFormatter then fill the two labels.
            if (bean.getCourse_section() == null || TextUtils.isEmpty(bean.getCourse_section().getUuid())) {
                mLinVideoInfo.setVisibility(View.GONE);
            } else {
                mTvVideoTitle.setText(bean.getCourse_section().getName());
                mTvVideoNode.setText(VideoNodeFormatter.format(bean.getVideo_node()));
                mLinVideoInfo.setVisibility(View.VISIBLE);
            }
            mTvTitle.setText(bean.getContent());
            mTvQuestionCloselyCount.setText(String.format("%d个追问", bean.getAddition_num()));
            mTvReplyCount.setText(String.format("%d个回复", bean.getAddition_answer_num()));
            // On null or empty images the grid is hidden and images keeps its old entries; the
            // grid adapter is notified in both branches.
            if (CollectionUtils.isEmpty(bean.getImages())) {
                mRcvImages.setVisibility(View.GONE);
            } else {
                mRcvImages.setVisibility(View.VISIBLE);
                images.clear();
                images.addAll(bean.getImages());
            }
            mRcvImages.getAdapter().notifyDataSetChanged();
        }
    }

    public QuestionListRcvAdapter(Context context, List<QuestionBean> questions, View.OnClickListener clickListener, String label) {
        this.context = context;
        this.questions = questions;
        this.clickListener = clickListener;
        this.label = label;
    }

    @Override
    protected int getEmptyLayout(){
        return R.layout.item_empty_layout_action;
    }

    @Override
    protected ViewHolder _onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_question_list, parent, false));
    }

    @Override
    protected void _onBindViewHolder(ViewHolder holder, int position) {
        // Positions map one to one onto questions.
        holder.bindQuestion(questions.get(position));
    }

    @Override
    protected void bindEmptyLayout(View emptyView) {
        super.bindEmptyLayout(emptyView);
        // The empty layout's action view runs the caller's clickListener.
        emptyView.findViewById(R.id.tv_action).setOnClickListener(clickListener);
    }

    @Override
    protected int _getItemCount() {
        return questions.size();
    }



}
