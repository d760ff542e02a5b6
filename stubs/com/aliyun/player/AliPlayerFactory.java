// Stand-in for the Aliyun player: creates players that keep their state and draw nothing.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new SilentAliPlayer();
    }
}
