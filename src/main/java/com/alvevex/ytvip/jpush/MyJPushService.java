/*
 * Empty JCommonService subclass, inheriting all JPush service behaviour unchanged.
 */
package com.alvevex.ytvip.jpush;

import cn.jpush.android.service.JCommonService;

public class MyJPushService extends JCommonService {
}
