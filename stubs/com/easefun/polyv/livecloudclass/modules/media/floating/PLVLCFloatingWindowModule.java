// Stand-in for the Polyv live-scenes floating-window module registered with PLVDependManager; it provides nothing.
package com.easefun.polyv.livecloudclass.modules.media.floating;

public class PLVLCFloatingWindowModule {

    public static final PLVLCFloatingWindowModule instance = new PLVLCFloatingWindowModule();

    private PLVLCFloatingWindowModule() {
    }
}
