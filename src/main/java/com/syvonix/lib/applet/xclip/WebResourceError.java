package com.syvonix.lib.applet.xclip;

/**
 * 网页资源加载错误：错误码和说明
 */
public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
