package cn.jalsavel.util;

/**
 * SDK常量：集团初始化的环境标识
 */
public class KSConstant {
    public static final String DKF = "dkf";
    public static final String TKF = "tkf";
    public static final String TEST = "test";
    public static final String ONLINE = "online";
}
