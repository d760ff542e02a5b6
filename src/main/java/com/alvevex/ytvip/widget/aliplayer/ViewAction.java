package com.alvevex.ytvip.widget.aliplayer;

public interface ViewAction {

    /**
     * Normal hides until the next show; End hides for good once playback has ended.
     */
    enum HideType {
        Normal, End
    }
}
