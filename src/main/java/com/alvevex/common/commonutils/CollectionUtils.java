/*
 * Small collection helpers: a null-or-empty check and a filter driven by a Hook predicate.
 */
package com.alvevex.common.commonutils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtils {

    public interface Hook<T> {
        public boolean test(T t);
    }

    public static boolean isNullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Builds a new list of the items for which hook.test is true, in the original order and
     * trimmed to size; the input list is left unchanged.
     */
    public static <T> List<T> filter(List<T> list, Hook<T> hook) {
        ArrayList<T> arrs = new ArrayList<>();
        for (T t : list) {
            if (hook.test(t)) {
                arrs.add(t);
            }
        }
        arrs.trimToSize();
        return arrs;
    }
}
