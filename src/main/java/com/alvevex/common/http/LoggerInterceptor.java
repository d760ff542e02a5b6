/*
 * Logs each OkHttp request and response through java.util.logging when LogUtils.DEBUG_ENABLE is on
 * and the print level is not NONE, and otherwise passes the chain through untouched. intercept
 * times the call, logRequest writes the request line, headers and readable body, and logResponse
 * writes the status, headers and readable body. isPrintableType decides whether a body is text,
 * charsetOf picks its decoding charset and formatBody pretty-prints JSON. Reading a response body
 * consumes it, so logResponse returns a rebuilt response carrying the bytes it read.
 */
package com.alvevex.common.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.alvevex.common.commonutils.IOUtils;
import com.alvevex.common.commonutils.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;

public class LoggerInterceptor implements Interceptor {

    private final static Charset utf8Charset = Charset.forName("UTF-8");
    /**
     * Pretty printing makes formatBody output indented, with one JSON member per line.
     */
    private final static Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private Logger logger;
    private java.util.logging.Level logLevel;
    /**
     * Volatile so a level set from one thread is seen by requests running on others; it starts at
     * NONE, so nothing is logged until setPrintLevel is called.
     */
    private volatile Level printLevel;

    public LoggerInterceptor(String tag) {
        printLevel = Level.NONE;
        logger = Logger.getLogger(tag);
    }

    private static Charset charsetOf(MediaType contentType) {
        // Falls back to UTF-8 both when there is no content type and when the content type names
        // no charset.
        Charset charset = contentType != null ? contentType.charset(utf8Charset) : utf8Charset;
        if (charset == null) charset = utf8Charset;
        return charset;
    }

    /**
     * A body counts as readable for any text type or a subtype containing x-www-form-urlencoded,
     * json, xml or html in any case; for example application/json; charset=utf-8 is printable,
     * while image/png and a missing content type are not.
     */
    private static boolean isPrintableType(MediaType contentType) {
        if (contentType == null) return false;
        if (contentType.type() != null)
            if (contentType.type().equals("text")) return true;
        String subType = contentType.subtype();
        if (subType == null) return false;
        subType = subType.toLowerCase();
        if (subType.contains("x-www-form-urlencoded") || subType.contains("json") || subType.contains("xml")
                || subType.contains("html"))
            return true;
        return false;
    }

    private void logLine(String log) {
        if (LogUtils.DEBUG_ENABLE) {
            // Every log line goes through this one call at the level set by setColorLevel.
            logger.log(logLevel, log);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }

        if (!LogUtils.DEBUG_ENABLE) {
            return chain.proceed(request);
        }

        // Request logging happens before the timer starts, so the reported time covers only
        // proceeding down the chain.
        logRequest(request, chain.connection());

        long startNs = System.nanoTime();
        Response originalResponse;
        try {
            originalResponse = chain.proceed(request);
        } catch (Exception e) {
            // A failed call is logged and rethrown unchanged, so callers see the same exception.
            logLine("<-- HTTP FAILED: " + e);
            throw e;
        }

        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        return logResponse(originalResponse, tookMs);

    }

    public void setColorLevel(java.util.logging.Level logLevel) {
        this.logLevel = logLevel;
    }

    public void setPrintLevel(Level level) {
        // Rejects null with a NullPointerException; NONE is the way to switch logging off.
        Objects.requireNonNull(level, "level == null. Use Level.NONE instead.");
        printLevel = level;
    }

    public enum Level {
        /** No logs. */
        NONE, /** Logs request and response lines. */
        BASIC,
        /** Logs request and response lines and their respective headers. */
        HEADERS,
        /** Logs request and response lines and their respective headers and bodies (if present). */
        BODY
    }

    private void logRequest(Request request, Connection connection) throws IOException {
        boolean logBody = (printLevel == Level.BODY);
        // BODY implies headers too; BASIC logs only the request line and the END line.
        boolean logHeaders = (printLevel == Level.BODY || printLevel == Level.HEADERS);

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        // Application interceptors get no connection, so in that case the line shows HTTP/1.1 by
        // default.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        try {
            logLine("--> " + request.method() + ' ' + request.url() + ' ' + protocol);
            if (logHeaders) {
                if (hasRequestBody) {
                    if (requestBody.contentType() != null)
                        logLine("\tContent-Type: " + requestBody.contentType());
                    if (requestBody.contentLength() != -1)
                        logLine("\tContent-Length: " + requestBody.contentLength());
                }

                Headers headers = request.headers();
                for (int i = 0, count = headers.size(); i < count; i++) {
                    String name = headers.name(i);
                    // Content-Type and Content-Length were already printed from the body above, so
                    // they are skipped here to avoid printing them twice.
                    if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(
                            name))
                        logLine("\t" + name + ": " + headers.value(i));
                }

                logLine(" ");

                if (logBody && hasRequestBody) {
                    if (isPrintableType(requestBody.contentType()))
                        logRequestBody(request);
                    else
                        logLine("\tbody: maybe [binary body], omitted!");
                }
            }
        } catch (Exception e) {
            // Logging errors never fail the request, and the finally line marks the end even after
            // an exception.
            logError(e);
        } finally {
            logLine("--> END " + request.method());
        }
    }

    private Response logResponse(Response response, long tookMs) {
        Response.Builder builder = response.newBuilder();
        // The built copy shares the same body object as response, so reading its body below also
        // consumes the original.
        Response clone = builder.build();

        ResponseBody responseBody = clone.body();
        boolean logBody = (printLevel == Level.BODY);
        boolean logHeaders = (printLevel == Level.BODY || printLevel == Level.HEADERS);

        try {
            logLine("<-- "
                            + clone.code()
                            + ' '
                            + clone.message()
                            + ' '
                            + clone.request()
                            .url()
                            + " (" + tookMs + "ms）");

            if (logHeaders) {
                Headers headers = clone.headers();
                for (int i = 0, count = headers.size(); i < count; i++) {
                    logLine("\t" + headers.name(i) + ": " + headers.value(i));
                }

                logLine(" ");
                if (logBody && HttpHeaders.hasBody(clone)) {
                    // These early returns hand back the original response unread, and the finally
                    // block still writes the END line.
                    if (responseBody == null) return response;

                    if (!isPrintableType(responseBody.contentType())) {
                        logLine("\tbody: maybe [binary body], omitted!");
                        return response;
                    }

                    // 读取后响应体已被消费，需用读出的字节重建响应体
                    byte[] bytes = IOUtils.toByteArray(
                            responseBody.byteStream());
                    MediaType contentType = responseBody.contentType();
                    String body = new String(bytes, charsetOf(contentType));
                    logLine("\tbody:\n"
                            + formatBody(body));

                    // The new body carries the same content type and the bytes already read, so
                    // code further up the chain can still read it.
                    responseBody = ResponseBody.create(responseBody.contentType(), bytes);
                    return response.newBuilder()
                            .body(responseBody)
                            .build();
                }
            }
        } catch (Exception e) {
            logError(e);
        } finally {
            logLine("<-- END HTTP");
        }
        return response;
    }

    private void logError(Throwable t) {
        if (LogUtils.DEBUG_ENABLE && t != null) {
            t.printStackTrace();
        }
    }

    private void logRequestBody(Request request) {
        try {
            // Writing the body into a Buffer produces its bytes without sending anything; the copy
            // from newBuilder holds the same body object.
            Request copy = request.newBuilder().build();
            RequestBody body = copy.body();
            if (body == null) return;
            Buffer buffer = new Buffer();
            body.writeTo(buffer);

            logLine("\tbody:\n"
                    + formatBody(
                    buffer.readString(charsetOf(body.contentType()))));
        } catch (Exception e) {
            logError(e);
        }
    }

    private String formatBody(String body) {
        // Null or empty bodies are returned as they are.
        if (TextUtils.isEmpty(body)) return body;

        String trimmed = body.trim();
        // Trimmed text shorter than two characters cannot be a JSON object or array, so it is
        // returned without parsing.
        if (trimmed.length() < 2) return body;

        // For example {"a":1} starts with a brace, parses, and comes back indented over three
        // lines; text that is not valid JSON is returned unchanged because the parse error is
        // ignored.
        if ((trimmed.startsWith("{") || trimmed.startsWith("["))) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(trimmed);
                body = gson.toJson(element);
            } catch (Exception ignore) {}
        }
        return body;
    }

}
