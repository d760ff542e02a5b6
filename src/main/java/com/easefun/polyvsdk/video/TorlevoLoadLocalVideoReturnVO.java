/*
 * Holds the immutable result of loading a local video: a return type meant to be one of the three
 * RETURN_TYPE constants, an optional message, and a source type that defaults to 1 when the
 * two-argument constructor is used.
 */
package com.easefun.polyvsdk.video;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

class TorlevoLoadLocalVideoReturnVO {

    /**
     * 加载本地视频的返回值类型。
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RETURN_TYPE_FIRST, RETURN_TYPE_SECOND, RETURN_TYPE_THIRD})
    @interface LoadLocalVideoReturnType {
    }

    static final int RETURN_TYPE_FIRST = 1;
    static final int RETURN_TYPE_SECOND = 2;
    static final int RETURN_TYPE_THIRD = 3;

    /**
     * The IntDef has SOURCE retention, so the three-value range is only checked by lint at build
     * time; any int is accepted at runtime.
     */
    private final int returnType;
    private final String message;
    private final int sourceType;


    /**
     * Delegates with sourceType 1 for callers that do not give one.
     */
    TorlevoLoadLocalVideoReturnVO(@TorlevoLoadLocalVideoReturnVO.LoadLocalVideoReturnType int returnType, @Nullable String message) {
        this(returnType, message, 1);
    }

    TorlevoLoadLocalVideoReturnVO(@TorlevoLoadLocalVideoReturnVO.LoadLocalVideoReturnType int returnType, @Nullable String message, int sourceType) {
        this.returnType = returnType;
        this.message = message;
        this.sourceType = sourceType;
    }

    @TorlevoLoadLocalVideoReturnVO.LoadLocalVideoReturnType
    public int getReturnType() {
        return returnType;
    }

    public String getMessage() {
        return message;
    }

    int getSourceType() {
        return sourceType;
    }
}
