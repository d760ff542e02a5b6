/*
 * Lets an application supply base URLs, interceptors, an optional DNS resolver and the converter
 * pre-handler that Api uses.
 */
package com.alvevex.common.http;

import okhttp3.Dns;
import okhttp3.Interceptor;

public interface IApiProvider extends GsonConverterFactory.IPreHandler {
    String baseUrl(Class service);

    Interceptor headerInterceptor(Class service);

    Dns dns();

    Interceptor requestEncryptInterceptor();

    Interceptor loggerInterceptor(boolean afterEncrypt);
}
