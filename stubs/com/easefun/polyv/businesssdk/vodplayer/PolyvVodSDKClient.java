// Stand-in for the Polyv live-scenes VOD client: keeps the viewer id; the account config is accepted as given
// (nothing is decrypted and no Polyv service is contacted).
package com.easefun.polyv.businesssdk.vodplayer;

public class PolyvVodSDKClient {

    private static final PolyvVodSDKClient INSTANCE = new PolyvVodSDKClient();

    private String viewerId;

    public static PolyvVodSDKClient getInstance() {
        return INSTANCE;
    }

    public void setViewerId(String viewerId) {
        this.viewerId = viewerId;
    }

    public String getViewerId() {
        return viewerId;
    }

    public void setConfig(String config, String aesKey, String iv) {
    }
}
