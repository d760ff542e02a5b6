package com.alvevex.ytvip.ui.course.activity.player.torlevo;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.alvevex.ytvip.R;
import com.easefun.polyvsdk.video.TorlevoVideoView;

/**
 * 播放线路选择：列出可用线路，选中后切换到该线路
 */
public class TorlevoPlayerLinePopupView {

    private static final int[] ROUTE_NAMES = {
            R.string.plv_media_player_route_1,
            R.string.plv_media_player_route_2,
            R.string.plv_media_player_route_3
    };

    private final Context context;

    public TorlevoPlayerLinePopupView(Context context) {
        this.context = context;
    }

    /**
     * Routes are numbered from 1. When the player cannot switch in place, the video is loaded
     * again at the same bit rate.
     */
    public void show(TorlevoVideoView videoView, String vid, int bitRate) {
        int count = Math.min(videoView.getRouteCount(), ROUTE_NAMES.length);
        if (count <= 0) {
            return;
        }
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = context.getString(ROUTE_NAMES[i]);
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(names, videoView.getCurrentRoute() - 1, (dialog, which) -> {
                    dialog.dismiss();
                    int route = which + 1;
                    if (route != videoView.getCurrentRoute() && !videoView.changeRoute(route)) {
                        videoView.setVid(vid, bitRate);
                    }
                })
                .show();
    }
}
