package com.alvevex.common.http;

import com.alvevex.common.base.arch.data.BaseResponse;
import com.alvevex.common.baserx.ServerException;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.Dns;
import okhttp3.Interceptor;

/**
 * Provider for tests: one base URL, a token header, no encryption, and server error codes turned
 * into ServerException as the app's provider does.
 */
public class TestApiProvider implements IApiProvider {
    private final String baseUrl;

    public TestApiProvider(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Makes the stand-in backend answer GET path from folder with json.
     */
    public static void answer(File folder, String path, String json) throws IOException {
        File file = new File(folder, "GET/" + path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A local URL on a port that nothing listens on.
     */
    public static String deadUrl() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    @Override
    public String baseUrl(Class service) {
        return baseUrl;
    }

    @Override
    public Interceptor headerInterceptor(Class service) {
        return chain -> chain.proceed(chain.request().newBuilder().header("token", "t-1").build());
    }

    @Override
    public Dns dns() {
        return null;
    }

    @Override
    public Interceptor requestEncryptInterceptor() {
        return chain -> chain.proceed(chain.request());
    }

    @Override
    public Interceptor loggerInterceptor(boolean afterEncrypt) {
        return chain -> chain.proceed(chain.request());
    }

    @Override
    public void intercept(Object response) {
        if (response instanceof BaseResponse && !((BaseResponse<?>) response).isSuccess()) {
            BaseResponse<?> body = (BaseResponse<?>) response;
            throw new ServerException(body.getResponseCode(), body.getResponseMsg());
        }
    }
}
