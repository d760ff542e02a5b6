package com.easefun.polyvsdk.video;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.easefun.polyvsdk.net.a;
import com.easefun.polyvsdk.vo.PolyvTokenVO;

import java.util.ArrayList;

public class TorlevoVideoUtil extends PolyvVideoUtil {

    /**
     * Asks the token service for a play token through the SDK's own request; the log lines of each try go into
     * {@code logs}, the failed hosts into {@code failedHosts}.
     */
    @WorkerThread
    public static TokenRequestResult requestToken(Context context, String videoId, String viewerId, String viewerName,
                                                  String extraParams, long timestamp, ArrayList<String> logs,
                                                  ArrayList<String> failedHosts) {
        a result = h.a(context, videoId, viewerId, viewerName, extraParams, timestamp, logs, failedHosts);
        return new TokenRequestResult(result.a(), result.b());
    }

    public static class TokenRequestResult {
        private final int resultType;
        private final PolyvTokenVO tokenVO;

        public TokenRequestResult(int resultType, PolyvTokenVO tokenVO) {
            this.resultType = resultType;
            this.tokenVO = tokenVO;
        }

        public int getResultType() {
            return resultType;
        }

        public PolyvTokenVO getTokenVO() {
            return tokenVO;
        }
    }
}
