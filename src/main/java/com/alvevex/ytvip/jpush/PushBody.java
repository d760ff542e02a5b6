/*
 * Gson shape of a custom push: a type code plus a string msg.
 */
package com.alvevex.ytvip.jpush;

public class PushBody {

    /**
     * 推送类型：1 保利威日志开关，2 热更新
     */
    public int type;

    public String msg;

    public static final class OpenTorlevoLog {
        public boolean open;
    }
}
