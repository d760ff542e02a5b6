// Stand-in for Polyv's JsBridge: receives the answer to a bridge call.
package net.plv.android.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
