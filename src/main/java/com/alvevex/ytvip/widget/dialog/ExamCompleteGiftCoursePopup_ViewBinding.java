/*
 * Binds the title and list views of an ExamCompleteGiftCoursePopup and sends taps on tv_cancel to
 * its onViewClicked through a debounced listener; unbind clears the fields and removes that
 * listener.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

/**
 * 考试结束礼券、课程
 */
public class ExamCompleteGiftCoursePopup_ViewBinding implements Unbinder {
    private ExamCompleteGiftCoursePopup target;

    @UiThread
    public ExamCompleteGiftCoursePopup_ViewBinding(ExamCompleteGiftCoursePopup target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        // Kept so that unbind can detach the listener set on this view.
        viewRequiredIdCancel = view;
        // The debouncing listener ignores repeat taps that arrive in quick succession, so a double
        // tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamCompleteGiftCoursePopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mListView = null;

        // Removing the listener drops its reference to the popup before the view field itself is
        // cleared.
        viewRequiredIdCancel.setOnClickListener(null);
        viewRequiredIdCancel = null;
    }

    private View viewRequiredIdCancel;
}
