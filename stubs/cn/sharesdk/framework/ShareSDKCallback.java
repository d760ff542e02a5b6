// Stand-in for ShareSDK (MobTech): an asynchronous answer, such as whether a platform's client app is usable.
package cn.sharesdk.framework;

public interface ShareSDKCallback<T> {
    void onCallback(T result);
}
