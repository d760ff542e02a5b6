package com.alvevex.ytvip.bean.body;

/**
 * Adds type and type_id to the base fields.
 */
public class WechatMessageTypeBody extends WechatMessageBody {

    /**
     * type : int
     * type_id : str
     */

    public int type;
    public String type_id;
}
