// Stand-in for the Polyv live-scenes SDK: the common module registered with PLVDependManager; it provides nothing.
package com.easefun.polyv.livecommon.module.modules.di;

public class PLVCommonModule {

    public static final PLVCommonModule instance = new PLVCommonModule();

    private PLVCommonModule() {
    }
}
