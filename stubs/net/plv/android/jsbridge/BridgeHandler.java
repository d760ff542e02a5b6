// Stand-in for Polyv's JsBridge: handles a call from the page; answers through the CallBackFunction.
package net.plv.android.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
