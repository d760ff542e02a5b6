/*
 * Binds the seven view fields of QuestionDetailRcvAdapter.ViewHolder to views found by id under an
 * item view, and clears them again. The constructor looks up each id in source and assigns the
 * result to the matching holder field, with the view type checked by the lookup. unbind nulls the
 * same fields and then drops the target, so each binding can be released only once.
 */
package com.alvevex.ytvip.ui.course.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class QuestionDetailRcvAdapter$ViewHolder_ViewBinding<T extends QuestionDetailRcvAdapter.ViewHolder> implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    protected T target;

    @UiThread
    public QuestionDetailRcvAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent under source
        // or its view has another type, so the item layout and these fields must stay in step.
        target.mTvQuestionTime = Utils.findRequiredViewAsType(source, R.id.tv_question_time, "field 'mTvQuestionTime'", TextView.class);
        target.mTvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'mTvQuestionContent'", TextView.class);
        target.mRcvQuestionContent = Utils.findRequiredViewAsType(source, R.id.rcv_question_content, "field 'mRcvQuestionContent'", RecyclerView.class);
        target.mLinAnswer = Utils.findRequiredViewAsType(source, R.id.lin_answer, "field 'mLinAnswer'", LinearLayout.class);
        target.mTvAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_answer_time, "field 'mTvAnswerTime'", TextView.class);
        target.mTvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'mTvAnswerContent'", TextView.class);
        target.mRcvAnswerContent = Utils.findRequiredViewAsType(source, R.id.rcv_answer_content, "field 'mRcvAnswerContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTvQuestionTime = null;
        target.mTvQuestionContent = null;
        target.mRcvQuestionContent = null;
        target.mLinAnswer = null;
        target.mTvAnswerTime = null;
        target.mTvAnswerContent = null;
        target.mRcvAnswerContent = null;

        this.target = null;
    }
}
