// Stand-in for the Polyv live-scenes streamer module registered with PLVDependManager; it provides nothing.
package com.easefun.polyv.livestreamer.modules.streamer.di;

public class PLVLSStreamerModule {

    public static final PLVLSStreamerModule instance = new PLVLSStreamerModule();

    private PLVLSStreamerModule() {
    }
}
