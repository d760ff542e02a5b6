package com.alvevex.ytvip.app;

import com.easefun.polyvsdk.PolyvSDKClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The served player SDK loads its Android native module when the class loads; the JVM has none. */
@Implements(PolyvSDKClient.class)
public class ShadowPolyvSDKClient {

    @Implementation
    protected static void __staticInitializer__() {
    }
}
