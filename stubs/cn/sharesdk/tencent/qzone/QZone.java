// Stand-in for ShareSDK (MobTech): the QQ Zone platform; like every platform here it is not available.
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {

    public static final String NAME = "QZone";

    public QZone() {
        super(NAME);
    }
}
