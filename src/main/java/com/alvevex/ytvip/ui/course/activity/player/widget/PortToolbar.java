/*
 * Drives the portrait player's bar: the constructor binds the comment, collection, clean-mode and
 * back views and wires clicks through private handlers. Each handler calls the shared
 * PlayerToolbarListener, then reports the click to Sensors analytics. The select overrides toggle
 * visibility and icons, and only collection, clean mode and back get click handlers.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;

/**
 * 竖屏播放器下方栏
 */

public class PortToolbar extends AbsPlayerToolbar {
    /**
     * 评论
     */
    private ImageView commentMenuIcon;

    /**
     * 收藏
     */
    private ImageView collectionIcon;

    /**
     * 切换脱水模式
     */
    private ImageView cleanModeIcon;


    public PortToolbar(Activity activity, PlayerToolbarListener listener) {
        this.mPlayerToolbarListener = listener;

        mParentView = activity.findViewById(R.id.rl_toolbar_port);
        // This icon is looked up on the whole activity rather than under rl_toolbar_port, so it
        // can sit outside the bar. It gets no click handler here and is controlled only through
        // selectAddComment.
        commentMenuIcon = activity.findViewById(R.id.iv_comment_menu);

        collectionIcon = mParentView.findViewById(R.id.iv_collection);

        cleanModeIcon = mParentView.findViewById(R.id.iv_clean_mode);

        collectionIcon.setOnClickListener(view -> onCollectionClick(view));
        cleanModeIcon.setOnClickListener(this::onCleanModeClick);

        mBackTv = mParentView.findViewById(R.id.tv_back);
        mBackTv.setOnClickListener(view -> onBackClick(activity, view));
    }

    @SensorsDataInstrumented
    private void onCollectionClick(View view) {
        mPlayerToolbarListener.onSelectCollection();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCleanModeClick(View view) {
        mPlayerToolbarListener.onSwitchCleanMode();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBackClick(Activity activity, View v) {
        // The listener's onBack is called before finish() is requested on the activity, and
        // tracking comes last.
        mPlayerToolbarListener.onBack();
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public View getParentView() {
        return mParentView;
    }

    @Override
    public void selectAddComment(boolean isShow) {
        if (isShow) {
            commentMenuIcon.setVisibility(View.VISIBLE);
        } else {
            commentMenuIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 脱水模式开关按钮
     * 是否显示脱水模式
     *
     * @param isShow 是否显示
     */
    @Override
    public void selectCleanMode(boolean isShow) {
        if (cleanModeIcon != null) {
            cleanModeIcon.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 是否显示收藏
     */
    @Override
    public void selectCollection(boolean isShow, boolean isSelect) {
        // Unlike the landscape bar, the icon is updated from isSelect even while hidden, so a
        // later show already displays the right state.
        if (collectionIcon != null) {
            if (isShow) {
                collectionIcon.setVisibility(View.VISIBLE);
            } else {
                collectionIcon.setVisibility(View.GONE);
            }

            collectionIcon.setImageResource(isSelect ? R.mipmap.ic_player_port_collect_select : R.mipmap.ic_player_port_collect);
        }
    }

    /**
     * 更新标题
     */
    @Override
    public void updateTitle(String title) {
        ((TextView) mParentView.findViewById(R.id.tv_por_title)).setText(title);
    }

}
