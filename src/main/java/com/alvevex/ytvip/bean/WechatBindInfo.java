/*
 * Wraps one is_subscribe flag, read through getIs_subscribe; there is no setter.
 */
package com.alvevex.ytvip.bean;

public class WechatBindInfo {

    private boolean is_subscribe;

    public boolean getIs_subscribe() {
        return is_subscribe;
    }


}
