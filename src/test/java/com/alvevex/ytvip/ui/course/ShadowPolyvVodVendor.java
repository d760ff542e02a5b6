package com.alvevex.ytvip.ui.course;

import com.alvevex.ytvip.app.ShadowPolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.net.PolyvNetUrlVO;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;

/**
 * Stands in for what the served Polyv VOD player (2.15.2) reaches outside the JVM: its vendor's servers, whose
 * hosts the library names as fixed URLs, and its Android native module, which decrypts the video details those
 * servers send. The setting {@value #PROPERTY_HOST} points every vendor URL at this machine (the host becomes
 * the first path segment: {@code https://player.polyv.net/secure/VID.json} is asked as
 * {@code HOST/player.polyv.net/secure/VID.json}), and a stand-in server there sends the details unencrypted.
 */
public final class ShadowPolyvVodVendor {

    public static final String PROPERTY_HOST = "ytvip.polyvHost";

    private ShadowPolyvVodVendor() {
    }

    @Implements(PolyvNetUrlVO.class)
    public static class ShadowUrl {

        @RealObject
        private PolyvNetUrlVO url;

        @Implementation
        protected String getUrl() {
            String origin = ReflectionHelpers.getField(url, "originUrl");
            String host = System.getProperty(PROPERTY_HOST);
            if (host == null) {
                throw new IllegalStateException(PROPERTY_HOST + " is not set: the player would call its vendor");
            }
            return origin.replaceFirst("^https?://", host);
        }
    }

    /** The native module's decryption: the stand-in server sends the details as they are. */
    @Implements(PolyvSDKClient.class)
    public static class ShadowNative extends ShadowPolyvSDKClient {

        @Implementation
        protected byte[] getData(String videoId, String body) {
            return body.getBytes(StandardCharsets.UTF_8);
        }

        /** The native module's request signatures: the stand-in server checks none, so each is empty. */
        @Implementation
        protected byte[] getVideoPoolIdSign(String videoPoolId) {
            return new byte[0];
        }

        @Implementation
        protected byte[] getSign1(String data) {
            return new byte[0];
        }
    }
}
