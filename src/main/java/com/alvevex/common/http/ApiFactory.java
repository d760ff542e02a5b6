package com.alvevex.common.http;

/**
 * Older entry to the Retrofit services; same instances as Api.getService.
 */
public class ApiFactory {

    private ApiFactory() {
    }

    public static <T> T create(Class<T> service) {
        return Api.getService(service);
    }
}
