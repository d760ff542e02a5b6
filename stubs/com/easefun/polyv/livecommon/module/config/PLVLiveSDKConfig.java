// Stand-in for the Polyv live-scenes SDK set-up: accepts the start parameters; no Polyv service is contacted.
package com.easefun.polyv.livecommon.module.config;

import android.app.Application;

public class PLVLiveSDKConfig {

    public static void init(Parameter parameter) {
    }

    public static class Parameter {

        public Parameter(Application application) {
        }

        public Parameter isOpenDebugLog(boolean openDebugLog) {
            return this;
        }

        public Parameter isEnableHttpDns(boolean enableHttpDns) {
            return this;
        }
    }
}
