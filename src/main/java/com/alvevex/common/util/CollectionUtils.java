package com.alvevex.common.util;

import java.util.Collection;

/**
 * Older name of commonutils.CollectionUtils.
 */
public class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return com.alvevex.common.commonutils.CollectionUtils.isNullOrEmpty(collection);
    }
}
