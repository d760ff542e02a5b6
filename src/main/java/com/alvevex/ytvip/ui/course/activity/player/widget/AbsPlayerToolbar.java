/*
 * Base for the player toolbar: show toggles the root view's visibility and updateTitle writes into
 * the back text view, so both mParentView and mBackTv must be set before either call. The select
 * methods are empty hooks a subclass overrides to reflect each toolbar state.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget;

import android.view.View;
import android.widget.TextView;

/**
 * 播放页工具栏
 */
public abstract class AbsPlayerToolbar {


    protected View mParentView;

    protected TextView mBackTv;

    public PlayerToolbarListener mPlayerToolbarListener;

    public void show(boolean v) {
        mParentView.setVisibility(v ? View.VISIBLE : View.GONE);
    }

    // 切换标题
    public void updateTitle(String v) {
        mBackTv.setText(v);
    }

    public void selectAddComment(boolean v) {
    }

    public void selectShuaTi(boolean v, boolean showShuaTi) {
    }

    public void selectWrongQuestion(boolean v, boolean showWrong) {

    }

    public void selectCollection(boolean v, boolean showCollect) {
    }

    public void selectCleanMode(boolean v) {
    }

    public void selectSectionList(boolean v) {
    }

}
