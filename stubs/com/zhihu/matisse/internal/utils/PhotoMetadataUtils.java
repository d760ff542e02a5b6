// Stand-in for Matisse (com.zhihu.matisse) PhotoMetadataUtils: size helpers for picked media.
package com.zhihu.matisse.internal.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class PhotoMetadataUtils {

    private PhotoMetadataUtils() {
    }

    /**
     * Bytes as megabytes with one decimal, e.g. 10485760 gives 10.0.
     */
    public static float getSizeInMB(long sizeInBytes) {
        return BigDecimal.valueOf(sizeInBytes).divide(BigDecimal.valueOf(1024L * 1024L), 1, RoundingMode.HALF_UP)
                .floatValue();
    }
}
