package com.alvevex.ytvip.service;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The services of NetworkApiKt are built once a process, on the base URL of the test that first uses them. A test
 * that points them at its own backend, or builds them on it, puts them back as they were when it ends, so later
 * tests build them again on theirs.
 */
public final class ServiceLazies {

    private final Map<Object, Object> before = new LinkedHashMap<>();

    /**
     * Remembers every service's state.
     */
    public static ServiceLazies snapshot() {
        ServiceLazies lazies = new ServiceLazies();
        try {
            for (Field delegate : NetworkApiKt.class.getDeclaredFields()) {
                if (delegate.getName().endsWith("$delegate")) {
                    delegate.setAccessible(true);
                    Object lazy = delegate.get(null);
                    lazies.before.put(lazy, value(lazy).get(lazy));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return lazies;
    }

    /**
     * Gives the service (e.g. "streamService") a value built for this test.
     */
    public static void point(String property, Object service) {
        try {
            Field delegate = NetworkApiKt.class.getDeclaredField(property + "$delegate");
            delegate.setAccessible(true);
            Object lazy = delegate.get(null);
            value(lazy).set(lazy, service);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Puts every service back as it was at the snapshot.
     */
    public void restore() {
        try {
            for (Map.Entry<Object, Object> entry : before.entrySet()) {
                value(entry.getKey()).set(entry.getKey(), entry.getValue());
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field value(Object lazy) throws NoSuchFieldException {
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        return value;
    }
}
