package com.syvonix.lib.applet.interfaces;

import android.content.Intent;

import com.syvonix.lib.applet.model.Event;

import org.json.JSONObject;

/**
 * 小程序API调用的回调：结果是返回给小程序的JSON；需要打开其它页面时经回调由宿主打开
 */
public interface ICallback {
    /**
     * 本次调用对应的事件
     */
    Event getEvent();

    void onSuccess(JSONObject result);

    void onFail(JSONObject result);

    void onFail();

    /**
     * @deprecated 取消按失败返回
     */
    @Deprecated
    void onCancel();

    /**
     * @deprecated 取消按失败返回
     */
    @Deprecated
    void onCancel(JSONObject result);

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);
}
