/*
 * Drives the landscape player's bottom bar: the constructor binds child views under
 * rl_toolbar_land and registers this object as their click handler, onClick forwards each tap to
 * the shared PlayerToolbarListener by view id, and the select* overrides let the player show, hide
 * or restyle individual buttons. The listener, parent view and back view are inherited fields
 * assigned in the constructor, so it must run once the activity's layout contains rl_toolbar_land.
 * Each click is reported to Sensors analytics after it is dispatched.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;

/**
 * 横屏播放器下方栏
 */

public class LandToolbar extends AbsPlayerToolbar implements View.OnClickListener {
    private LinearLayout sectionLayout;
    private LinearLayout shuatiLayout;

    private LinearLayout collectionLayout;
    private ImageView collectionIcon;
    private TextView collectionText;

    private LinearLayout wrongQuestionLayout;
    private ImageView addQuestionIcon;
    private TextView addQuestionText;

    /**
     * Returned by getCommentLL. The constructor attaches no click listener to it, so the
     * ll_add_comment branch of onClick runs only after this toolbar is set as its listener outside
     * the constructor.
     */
    private LinearLayout addCommentLayout;

    private LinearLayout moreLayout;
    private LinearLayout cleanModeLayout;

    public LandToolbar(Activity activity, PlayerToolbarListener listener) {
        this.mPlayerToolbarListener = listener;

        mParentView = activity.findViewById(R.id.rl_toolbar_land);
        sectionLayout = mParentView.findViewById(R.id.ll_section);
        sectionLayout.setOnClickListener(this);

        shuatiLayout = mParentView.findViewById(R.id.ll_shuati);
        shuatiLayout.setOnClickListener(this);

        collectionLayout = mParentView.findViewById(R.id.ll_collection);
        collectionIcon = mParentView.findViewById(R.id.iv_collection);
        collectionText = mParentView.findViewById(R.id.tv_collection);
        collectionLayout.setOnClickListener(this);

        //错题本
        wrongQuestionLayout = mParentView.findViewById(R.id.ll_wrong_question);
        //评论
        addCommentLayout = mParentView.findViewById(R.id.ll_add_comment);

        addQuestionIcon = mParentView.findViewById(R.id.iv_add_question);
        addQuestionText = mParentView.findViewById(R.id.tv_add_question);
        wrongQuestionLayout.setOnClickListener(this);

        moreLayout = mParentView.findViewById(R.id.ll_more);
        // The more button is forced visible here, and no select method in this class hides it
        // again.
        moreLayout.setVisibility(View.VISIBLE);
        moreLayout.setOnClickListener(this);

        //切换脱水模式
        cleanModeLayout = mParentView.findViewById(R.id.ll_clean_mode);
        cleanModeLayout.setOnClickListener(this);

        mBackTv = mParentView.findViewById(R.id.tv_back);
        // Back only finishes the activity and then tracks the click; unlike the portrait bar, it
        // does not call onBack on the listener first.
        mBackTv.setOnClickListener(v -> {
            activity.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public LinearLayout getCommentLL() {
        return addCommentLayout;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // An if-else chain on the clicked view's id sends each tap to exactly one listener method.
        // Any other id calls no listener method and only records tracking.
        if (view.getId() == R.id.ll_collection) {
            mPlayerToolbarListener.onSelectCollection();
        } else if (view.getId() == R.id.ll_section) {
            mPlayerToolbarListener.onSelectSectionList();
        } else if (view.getId() == R.id.ll_wrong_question) {
            mPlayerToolbarListener.onWrongQuestionOperation();
        } else if (view.getId() == R.id.ll_add_comment) {
            mPlayerToolbarListener.onAddComment();
        } else if (view.getId() == R.id.ll_shuati) {
            mPlayerToolbarListener.onShuaTi();
        } else if (view.getId() == R.id.ll_more) {
            // Passes false as isAutoHide before the popup opens. A new popup is built on every
            // tap, given the same listener, and anchored to the toolbar's parent view.
            mPlayerToolbarListener.controllerView(false);
            LandToolbarMenuMorePopup popup = new LandToolbarMenuMorePopup(mParentView.getContext(), mPlayerToolbarListener);
            popup.showPopupWindow(mParentView);
        } else if (view.getId() == R.id.ll_clean_mode) {
            mPlayerToolbarListener.onSwitchCleanMode();
        }
        // This call runs after the listener method, so if that method throws, no tracking event is
        // sent.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 是否显示添加评论
     */
    @Override
    public void selectAddComment(boolean isShow) {
        if (isShow) {
            addCommentLayout.setVisibility(View.VISIBLE);
        } else {
            addCommentLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 是否显示脱水模式
     */
    @Override
    public void selectCleanMode(boolean isShow) {
        if (cleanModeLayout != null) {
            // Maps true to VISIBLE and false to GONE, so a hidden button gives up its space in the
            // bar.
            cleanModeLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 是否显示收藏
     */
    @Override
    public void selectCollection(boolean isShow, boolean isSelect) {
        // isSelect only swaps the icon between collected and collect; collectionText is never
        // changed. When the button is hidden, the icon keeps whatever it showed before.
        if (isShow) {
            collectionLayout.setVisibility(View.VISIBLE);
            if (isSelect) {
                collectionIcon.setImageResource(R.mipmap.ic_player_toolbar_collected);
            } else {
                collectionIcon.setImageResource(R.mipmap.ic_player_toolbar_collect);
            }
        } else {
            collectionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示章节目录
     */
    @Override
    public void selectSectionList(boolean isShow) {
        if (isShow) {
            sectionLayout.setVisibility(View.VISIBLE);
        } else {
            sectionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示刷题
     */
    @Override
    public void selectShuaTi(boolean isShow, boolean isSelect) {
        // isSelect is accepted to match the shared signature but has no effect; only visibility
        // changes.
        if (isShow) {
            shuatiLayout.setVisibility(View.VISIBLE);
        } else {
            shuatiLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示错题本
     */
    @Override
    public void selectWrongQuestion(boolean isShow, boolean isSelect) {
        // When shown, isSelect sets both label and icon: true gives the remove text with the added
        // icon, and false gives the add text with the add icon. Hiding leaves both untouched, so
        // the next show call has to pass isSelect again.
        if (isShow) {
            wrongQuestionLayout.setVisibility(View.VISIBLE);
            if (isSelect) {
                addQuestionText.setText(R.string.course_player_remove_wrong_question);
                addQuestionIcon.setImageResource(R.mipmap.ic_player_toolbar_wrong_added);
            } else {
                addQuestionText.setText(R.string.course_player_add_wrong_question);
                addQuestionIcon.setImageResource(R.mipmap.ic_player_toolbar_wrong_add);
            }
        } else {
            wrongQuestionLayout.setVisibility(View.GONE);
        }
    }
}
