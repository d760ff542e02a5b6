/*
 * Binds PolExamActivity's question, answer-analysis and navigation views to layout ids and routes
 * nine clickable views to its single onClick(View), which must tell them apart by id. Views that
 * only need a field are looked up with a type check. Views that also take clicks are found once,
 * cast to the field type, given a debouncing listener and kept in a private field. Two of the
 * clickable views, iv_back and fm_analyze_video, have no field and are kept only for their
 * listener. unbind() clears every field, then detaches and forgets each listener view, and it may
 * run only once.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.markview.SelectableTextView;

public class PolExamActivity_ViewBinding implements Unbinder {
    private PolExamActivity target;

    /**
     * Each of these views holds a listener that points back at target; they are kept so unbind()
     * can detach it.
     */
    private View collectView;
    private View removeWrongView;
    private View feedbackView;
    private View analyzeVideoView;
    private View submitView;
    private View previousView;
    private View nextView;
    private View completeView;
    private View backView;

    @UiThread
    public PolExamActivity_ViewBinding(PolExamActivity target) {
        // The decor view covers the whole window, so any id in the activity layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PolExamActivity_ViewBinding(final PolExamActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type makes these lookups throw, so a layout change must
        // keep each id and its class.
        target.mRbAnswer = Utils.findRequiredViewAsType(source, R.id.rb_answer, "field 'mRbAnswer'", RadioButton.class);
        target.mRbBrowse = Utils.findRequiredViewAsType(source, R.id.rb_browse, "field 'mRbBrowse'", RadioButton.class);
        target.mRgMode = Utils.findRequiredViewAsType(source, R.id.rg_mode, "field 'mRgMode'", RadioGroup.class);
        // The collect box is both a field and a click source; a CheckBox toggles its checked state
        // before the listener runs, so onClick sees the new state.
        view = Utils.findRequiredView(source, R.id.cb_collect, "field 'mCbCollect' and method 'onClick'");
        target.mCbCollect = Utils.castView(view, R.id.cb_collect, "field 'mCbCollect'", CheckBox.class);
        collectView = view;
        // Debouncing drops a click that arrives before the previous one has been dispatched, so a
        // double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        target.mTvTagSingleChoice = Utils.findRequiredViewAsType(source, R.id.tv_tag_single_choice, "field 'mTvTagSingleChoice'", TextView.class);
        target.mTvTagMultipleChoice = Utils.findRequiredViewAsType(source, R.id.tv_tag_multiple_choice, "field 'mTvTagMultipleChoice'", TextView.class);
        target.mTvTagMaterial = Utils.findRequiredViewAsType(source, R.id.tv_tag_material, "field 'mTvTagMaterial'", TextView.class);
        target.mTvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mTvSource'", TextView.class);
        // The remove-wrong text uses the same steps as the collect box: find it, cast it, keep the
        // view and attach a listener.
        view = Utils.findRequiredView(source, R.id.tv_remove_wrong, "field 'mTvRemoveWrong' and method 'onClick'");
        target.mTvRemoveWrong = Utils.castView(view, R.id.tv_remove_wrong, "field 'mTvRemoveWrong'", TextView.class);
        removeWrongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
        target.mRcvChoice = Utils.findRequiredViewAsType(source, R.id.rcv_choice, "field 'mRcvChoice'", RecyclerView.class);
        // The feedback text is bound the same way, both as a field and as a click source for the
        // shared onClick.
        view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'mTvFeedback' and method 'onClick'");
        target.mTvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'mTvFeedback'", TextView.class);
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Answer, video and text analysis each get a container and a content view, with
        // lin_analyze as the outer container.
        target.mTvAnalyzeAnswer = Utils.findRequiredViewAsType(source, R.id.tv_analyze_answer, "field 'mTvAnalyzeAnswer'", TextView.class);
        target.mLinAnalyzeAnswer = Utils.findRequiredViewAsType(source, R.id.lin_analyze_answer, "field 'mLinAnalyzeAnswer'", LinearLayout.class);
        // iv_analyze_video is bound only as a field; taps for the video are taken by
        // fm_analyze_video further down.
        target.mIvAnalyzeVideo = Utils.findRequiredViewAsType(source, R.id.iv_analyze_video, "field 'mIvAnalyzeVideo'", ShapeableImageView.class);
        target.mLinAnalyzeVideo = Utils.findRequiredViewAsType(source, R.id.lin_analyze_video, "field 'mLinAnalyzeVideo'", LinearLayout.class);
        // The analysis text must be a SelectableTextView; a plain TextView under this id in the
        // layout would fail the type check.
        target.mTvAnalyzeText = Utils.findRequiredViewAsType(source, R.id.tv_analyze_text, "field 'mTvAnalyzeText'", SelectableTextView.class);
        target.mLinAnalyzeText = Utils.findRequiredViewAsType(source, R.id.lin_analyze_text, "field 'mLinAnalyzeText'", LinearLayout.class);
        target.mLinAnalyze = Utils.findRequiredViewAsType(source, R.id.lin_analyze, "field 'mLinAnalyze'", LinearLayout.class);
        // These views serve the subjective question: header image, order and title text, picture
        // list and answer container.
        target.mIvSubjHeader = Utils.findRequiredViewAsType(source, R.id.iv_subj_header, "field 'mIvSubjHeader'", ImageView.class);
        target.mTvSubjTitleOrder = Utils.findRequiredViewAsType(source, R.id.tv_subj_title_order, "field 'mTvSubjTitleOrder'", TextView.class);
        target.mTvSubjTitle = Utils.findRequiredViewAsType(source, R.id.tv_subj_title, "field 'mTvSubjTitle'", TextView.class);
        target.mRcvSubjPic = Utils.findRequiredViewAsType(source, R.id.rcv_subj_pic, "field 'mRcvSubjPic'", RecyclerView.class);
        target.mLinSubjAnswer = Utils.findRequiredViewAsType(source, R.id.lin_subj_answer, "field 'mLinSubjAnswer'", LinearLayout.class);
        // Submit, previous, next and complete all call the same onClick, so each of their ids must
        // be handled there.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_previous, "field 'mTvPrevious' and method 'onClick'");
        target.mTvPrevious = Utils.castView(view, R.id.tv_previous, "field 'mTvPrevious'", TextView.class);
        previousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
        target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onClick'");
        target.mTvComplete = Utils.castView(view, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
        completeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The scroll view is bound as a field only, with no click handler.
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
        // The back button has no field; only its listener is bound, and its view is kept in
        // backView for unbind().
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // fm_analyze_video, not iv_analyze_video, receives the video click, so a tap anywhere on
        // that frame reaches onClick.
        view = Utils.findRequiredView(source, R.id.fm_analyze_video, "method 'onClick'");
        analyzeVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PolExamActivity target = this.target;
        // The target is nulled first, so a repeated unbind() throws instead of touching state that
        // is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the activity no longer holds its views after unbinding.
        target.mRbAnswer = null;
        target.mRbBrowse = null;
        target.mRgMode = null;
        target.mCbCollect = null;
        target.mProgressbar = null;
        target.mTvProgress = null;
        target.mTvTagSingleChoice = null;
        target.mTvTagMultipleChoice = null;
        target.mTvTagMaterial = null;
        target.mTvSource = null;
        target.mTvRemoveWrong = null;
        target.mTvQuestion = null;
        target.mRcvChoice = null;
        target.mTvFeedback = null;
        target.mTvAnalyzeAnswer = null;
        target.mLinAnalyzeAnswer = null;
        target.mIvAnalyzeVideo = null;
        target.mLinAnalyzeVideo = null;
        target.mTvAnalyzeText = null;
        target.mLinAnalyzeText = null;
        target.mLinAnalyze = null;
        target.mIvSubjHeader = null;
        target.mTvSubjTitleOrder = null;
        target.mTvSubjTitle = null;
        target.mRcvSubjPic = null;
        target.mLinSubjAnswer = null;
        target.mTvSubmit = null;
        target.mTvPrevious = null;
        target.mTvNext = null;
        target.mTvComplete = null;
        target.mNestedScrollView = null;

        // Each listener view is detached and then dropped; these nine views match the nine
        // listeners set in the constructor.
        collectView.setOnClickListener(null);
        collectView = null;
        removeWrongView.setOnClickListener(null);
        removeWrongView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        previousView.setOnClickListener(null);
        previousView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        completeView.setOnClickListener(null);
        completeView = null;
        backView.setOnClickListener(null);
        backView = null;
        analyzeVideoView.setOnClickListener(null);
        analyzeVideoView = null;
    }
}
