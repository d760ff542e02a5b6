package com.pelrinex.foundationsdk.sign;

public class PLVSignCreator {

    /**
     * The query part that marks a web page request with the time it was made, led by {@code prefix} ("?" or "&").
     */
    public static String getSecurePath(String prefix) {
        return prefix + "timestamp=" + System.currentTimeMillis();
    }
}
