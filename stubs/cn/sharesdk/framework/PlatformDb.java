// Stand-in for ShareSDK (MobTech): a platform's stored account; nothing is ever authorized here, so it is empty.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getUserId() {
        return null;
    }

    public String exportData() {
        return "{}";
    }

    public void removeAccount() {
    }
}
