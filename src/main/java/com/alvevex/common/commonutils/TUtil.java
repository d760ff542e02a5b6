package com.alvevex.common.commonutils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the type argument at a given index of an object's generic superclass.
 */
public class TUtil {

    private TUtil() {
    }

    /**
     * Returns null when the class has no such type argument or it cannot be instantiated with a
     * no-argument constructor.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        Class<?> clazz = o.getClass();
        while (clazz != null && clazz != Object.class) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (i < args.length && args[i] instanceof Class) {
                    try {
                        return ((Class<T>) args[i]).newInstance();
                    } catch (InstantiationException | IllegalAccessException | ClassCastException e) {
                        return null;
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }
}
