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
    void onSelectCollection();

    //展示章节目录
    void onSelectSectionList();

    //点击添加错题本
    void onWrongQuestionOperation();

    //点击弹幕评论
    void onAddComment();

    /**
     * Used by the more popup, which receives this listener.
     */
    void onSwitchRoute();

    void onSrtErrReport();

    /**
     * 刷题/测试
     */
    void onShuaTi();

    /**
     * The defaults helper returns null for this, so callers must handle a null status.
     */
    SrtStatus returnSrtStatus();

    /**
     * May be null, as with returnSrtStatus.
     */
    SrtStatus returnAiStudyStatus();

    /**
     * 脱水模式
     */
    void onSwitchCleanMode();

    void onAIStudyErrReport();

}
