/*
 * Shows one question thread as a list: row 0 is the question itself and each later row is one
 * addition, all drawn with the same item layout. setQuestionDetail stores the bean and refreshes;
 * getItemCount and onBindViewHolder both read it, so row p > 0 maps to additions index p - 1. Each
 * holder owns two image grids whose adapters share the holder's string lists, so new images are
 * copied into those lists before notifying. Tapping an image opens a full-screen pager over the
 * same list when the context is an Activity.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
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
import com.alvevex.ytvip.bean.QuestionDetailBean;
import com.alvevex.ytvip.util.FileSizeUtils;
import com.alvevex.ytvip.util.ItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class QuestionDetailRcvAdapter extends RecyclerView.Adapter<QuestionDetailRcvAdapter.ViewHolder> {
    /**
     * Null until setQuestionDetail runs; while null the list has no rows.
     */
    private QuestionDetailBean questionDetail;

    /**
     * Used for inflation and drawable lookup and as the launch context for the image pager; the
     * inner holders read it too.
     */
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_question_time)
        TextView mTvQuestionTime;
        @BindView(R.id.tv_question_content)
        TextView mTvQuestionContent;
        @BindView(R.id.rcv_question_content)
        RecyclerView mRcvQuestionContent;
        @BindView(R.id.lin_answer)
        LinearLayout mLinAnswer;
        @BindView(R.id.tv_answer_time)
        TextView mTvAnswerTime;
        @BindView(R.id.tv_answer_content)
        TextView mTvAnswerContent;
        @BindView(R.id.rcv_answer_content)
        RecyclerView mRcvAnswerContent;

        /**
         * Passed by reference to the image adapters built in the constructor and filled in place,
         * never replaced, so those adapters always see the current data.
         */
        private List<String> questionImages = new ArrayList<>();
        private List<String> answerImages = new ArrayList<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Three images per grid row.
            mRcvQuestionContent.setLayoutManager(new GridLayoutManager(context, 3));
            mRcvQuestionContent.setAdapter(new QuestionListImagesRcvAdapter(context, questionImages, false, new ItemActionListener<QuestionListImagesRcvAdapter, String, String>() {
                @Override
                public void onItemAction(QuestionListImagesRcvAdapter adapter, String action, String pos) {
                    // The pos string is parsed into the pager's start index, e.g. "2" opens the
                    // third image; the pager is started only when context is an Activity.
                    if (TextUtils.equals("view_image", action) && context instanceof Activity) {
                        BigImagePagerActivity.start((Activity) context, questionImages, Integer.valueOf(pos));
                    }
                }
            }));
            mRcvAnswerContent.setLayoutManager(new GridLayoutManager(context, 3));
            mRcvAnswerContent.setAdapter(new QuestionListImagesRcvAdapter(context, answerImages, false, new ItemActionListener<QuestionListImagesRcvAdapter, String, String>() {
                @Override
                public void onItemAction(QuestionListImagesRcvAdapter adapter, String action, String pos) {
                    if (TextUtils.equals("view_image", action) && context instanceof Activity) {
                        BigImagePagerActivity.start((Activity) context, answerImages, Integer.valueOf(pos));
                    }
                }
            }));
        }

        /**
         * Fills row 0 from the main question; which answer area appears depends on its status.
         */
        void bindQuestion(QuestionDetailBean bean) {
            mTvQuestionTime.setText(bean.getAdd_time_format());
            mTvQuestionContent.setText(buildIconText(R.mipmap.ic_question_ask, bean.getContent()));
            updateImages(mRcvQuestionContent, questionImages, bean.getImages());
            // Status 5 is checked first and shows the dissent time plus text formed as display
            // type, a colon, then dissent content, with the answer grid hidden; a status that
            // FileSizeUtils.contains matches among 3 and 4 shows the answer text and images; any
            // other value hides the whole answer block.
            if (bean.getStatus() == 5) {
                mTvAnswerTime.setText(bean.getDissent_time_format());
                mTvAnswerContent.setText(buildIconText(R.mipmap.ic_question_doubt, bean.getGet_dissent_type_display() + ":" + bean.getDissent_content()));
                mRcvAnswerContent.setVisibility(View.GONE);
                mLinAnswer.setVisibility(View.VISIBLE);
            } else if (FileSizeUtils.contains(bean.getStatus(), new Integer[]{3, 4})) {
                mTvAnswerTime.setText(bean.getAnswer_time_format());
                mTvAnswerContent.setText(buildIconText(R.mipmap.ic_question_answer, bean.getAnswer()));
                updateImages(mRcvAnswerContent, answerImages, bean.getAnswer_images());
                mLinAnswer.setVisibility(View.VISIBLE);
            } else {
                mLinAnswer.setVisibility(View.GONE);
            }
        }

        /**
         * Same layout for an addition row, with the add-question icon; only status 2 reveals the
         * answer block with its text and images, and other values hide it.
         */
        void bindAddition(QuestionDetailBean.AdditionsBean bean) {
            mTvQuestionTime.setText(bean.getAdd_time_format());
            mTvQuestionContent.setText(buildIconText(R.mipmap.ic_question_ask_add, bean.getContent()));
            updateImages(mRcvQuestionContent, questionImages, bean.getImages());
            if (bean.getStatus() == 2) {
                mTvAnswerTime.setText(bean.getAnswer_time_format());
                mTvAnswerContent.setText(buildIconText(R.mipmap.ic_question_answer, bean.getAnswer()));
                updateImages(mRcvAnswerContent, answerImages, bean.getAnswer_images());
                mLinAnswer.setVisibility(View.VISIBLE);
            } else {
                mLinAnswer.setVisibility(View.GONE);
            }
        }

        /**
         * Shows the grid only when data has items, then copies them into the shared container; on
         * null or empty data the grid is hidden and container keeps its old entries. The grid
         * adapter is notified in both branches.
         */
        private void updateImages(RecyclerView rcvImages, List<String> container, List<String> data) {
            if (CollectionUtils.isEmpty(data)) {
                rcvImages.setVisibility(View.GONE);
            } else {
                rcvImages.setVisibility(View.VISIBLE);
                container.clear();
                container.addAll(data);
            }
            rcvImages.getAdapter().notifyDataSetChanged();
        }

        /**
         * Prefixes text with the drawable res through FileSizeUtils.createDrawableText, resolving
         * the drawable from context resources.
         */
        private SpannableStringBuilder buildIconText(@DrawableRes int res, String text) {
            Drawable drawable = context.getResources().getDrawable(res);
            return FileSizeUtils.createDrawableText(drawable, text);
        }
    }

    public QuestionDetailRcvAdapter(Context context) {
        this.context = context;
    }

    public void setQuestionDetail(QuestionDetailBean questionDetail) {
        this.questionDetail = questionDetail;
        // Full refresh, because both the row count and every row's content may change.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuestionDetailRcvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_question_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        if (position == 0) {
            viewHolder.bindQuestion(this.questionDetail);
        } else {
            // Row p > 0 shows addition p - 1; e.g. with 2 additions the rows are 0, 1 and 2, and
            // row 2 reads getAdditions().get(1).
            QuestionDetailBean.AdditionsBean addition = this.questionDetail.getAdditions().get(position - 1);
            viewHolder.bindAddition(addition);
        }
    }

    @Override
    public int getItemCount() {
        // Row count: 0 with no detail, 1 when additions are null or empty, otherwise 1 plus the
        // additions size, e.g. 3 additions give 4 rows.
        if (questionDetail == null) return 0;
        if (CollectionUtils.isEmpty(questionDetail.getAdditions())) {
            return 1;
        }
        return 1 + questionDetail.getAdditions().size();
    }
}
