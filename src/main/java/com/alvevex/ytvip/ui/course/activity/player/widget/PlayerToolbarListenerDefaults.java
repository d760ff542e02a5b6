/*
 * Provides static counterparts of PlayerToolbarListener's default methods, one for each default,
 * each taking the listener as an argument it never reads. The void methods do nothing, and the two
 * status getters return null, matching the interface defaults.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget;

import com.alvevex.ytvip.widget.newplayer.SrtStatus;

/**
 * The class is final and has only static members; nothing in it stores or calls the listener.
 */
public final class PlayerToolbarListenerDefaults {
    public static void onAIStudyErrReport(PlayerToolbarListener listener) {
    }

    public static void onAddComment(PlayerToolbarListener listener) {
    }

    public static void onSelectCollection(PlayerToolbarListener listener) {
    }

    public static void onSelectSectionList(PlayerToolbarListener listener) {
    }

    public static void onShuaTi(PlayerToolbarListener listener) {
    }

    public static void onSrtErrReport(PlayerToolbarListener listener) {
    }

    public static void onSwitchCleanMode(PlayerToolbarListener listener) {
    }

    public static void onSwitchRoute(PlayerToolbarListener listener) {
    }

    public static void onWrongQuestionOperation(PlayerToolbarListener listener) {
    }

    public static SrtStatus returnAiStudyStatus(PlayerToolbarListener listener) {
        return null;
    }

    public static SrtStatus returnSrtStatus(PlayerToolbarListener listener) {
        return null;
    }
}
