// Stand-in for the Aliyun player: a player fed by URL, and the callback that answers a source refresh.
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface UrlPlayer extends IPlayer {

    interface SourceRefreshCallback<T> {
        void onSuccess(T newSource);

        void onError(String errorMsg);
    }

    void setDataSource(UrlSource source);
}
