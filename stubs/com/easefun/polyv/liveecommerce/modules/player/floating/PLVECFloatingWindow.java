// Stand-in for the Polyv live-scenes live-commerce floating window: no live player runs behind the app on this build,
// so it never needs showing and a show request shows nothing.
package com.easefun.polyv.liveecommerce.modules.player.floating;

import com.easefun.polyv.livecommon.module.modules.player.floating.IPLVFloatingWindow;

public class PLVECFloatingWindow implements IPLVFloatingWindow {

    private boolean muted;

    public boolean isNeedShow() {
        return false;
    }

    public void showByCommodityPage(boolean show) {
    }

    @Override
    public void close() {
    }

    @Override
    public void mutePlayer(boolean mute) {
        this.muted = mute;
    }

    public boolean isMuted() {
        return muted;
    }
}
