package com.alvevex.ytvip.ui.course.activity.player.widget;

import com.alvevex.ytvip.widget.newplayer.SrtStatus;

/**
 * Static no-op defaults for PlayerToolbarListener methods that implementers can delegate to.
 */
public final class PlayerToolbarListenerDefaults {
    /**
     * Each takes the listener only to match the method it stands in for and ignores it.
     */
    public static void $default$onAIStudyErrReport(PlayerToolbarListener listener) {
    }

    public static void $default$onAddComment(PlayerToolbarListener listener) {
    }

    public static void $default$onSelectCollection(PlayerToolbarListener listener) {
    }

    public static void $default$onSelectSectionList(PlayerToolbarListener listener) {
    }

    public static void $default$onShuaTi(PlayerToolbarListener listener) {
    }

    public static void $default$onSrtErrReport(PlayerToolbarListener listener) {
    }

    public static void $default$onSwitchCleanMode(PlayerToolbarListener listener) {
    }

    public static void $default$onSwitchRoute(PlayerToolbarListener listener) {
    }

    public static void $default$onWrongQuestionOperation(PlayerToolbarListener listener) {
    }

    /**
     * Both status defaults return null, so callers of returnAiStudyStatus and returnSrtStatus must
     * handle null.
     */
    public static SrtStatus $default$returnAiStudyStatus(PlayerToolbarListener listener) {
        return null;
    }

    public static SrtStatus $default$returnSrtStatus(PlayerToolbarListener listener) {
        return null;
    }
}
