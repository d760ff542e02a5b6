package com.pelrinex.livescenes.webview;

import android.content.Context;
import android.util.AttributeSet;

import net.plv.android.jsbridge.BridgeWebView;

/**
 * A bridge web view of the live room: the subclass registers the handlers its page calls when the view is made,
 * and loads its page on {@link #loadWeb()}.
 */
public abstract class PLVSocketWebView extends BridgeWebView {

    public PLVSocketWebView(Context context) {
        this(context, null);
    }

    public PLVSocketWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVSocketWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerHandler();
    }

    public abstract void loadWeb();

    public abstract void registerHandler();
}
