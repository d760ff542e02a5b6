/*
 * Carries callbacks from the player toolbars back to their host. Only controllerView and onBack
 * must be implemented; every other method is a default that does nothing. The two status getters
 * return null unless overridden, so callers must handle a null SrtStatus.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget;

import com.alvevex.ytvip.widget.newplayer.SrtStatus;

/**
 * 播放器下方栏监听器
 */

public interface PlayerToolbarListener {
    //控制视图展示
    void controllerView(boolean isAutoHide);

    //返回键
    void onBack();

    //点击收藏
    default void onSelectCollection() {
    }

    //展示章节目录
    default void onSelectSectionList() {
    }

    //点击添加错题本
    default void onWrongQuestionOperation() {
    }

    //点击弹幕评论
    default void onAddComment() {
    }

    default void onSwitchRoute() {
    }

    default void onSrtErrReport() {
    }

    /**
     * 刷题/测试
     */
    default void onShuaTi() {
    }

    default SrtStatus returnSrtStatus() {
        return null;
    }

    default SrtStatus returnAiStudyStatus() {
        return null;
    }

    /**
     * 脱水模式
     */
    default void onSwitchCleanMode() {
    }

    default void onAIStudyErrReport() {
    }

}
