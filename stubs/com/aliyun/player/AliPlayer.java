// Stand-in for the Aliyun player: a player that also takes VOD sources (video id and play auth).
package com.aliyun.player;

import com.aliyun.player.source.VidAuth;

public interface AliPlayer extends UrlPlayer {

    interface OnVidAuthExpiredListener {
        void onVidAuthExpired(VidAuth source, UrlPlayer.SourceRefreshCallback<VidAuth> callback);
    }

    void setDataSource(VidAuth source);

    void setOnVidAuthExpiredListener(OnVidAuthExpiredListener listener);
}
