/*
 * intercept reads the print level once per call. It writes one record before sending and one after
 * the reply arrives, or one failure line if the call fails. The reply is returned unchanged, so
 * the caller still reads its body. isText and charset decide which bodies are read as text and how
 * they are decoded.
 */
package com.ws.universal.tools.network;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs each request and its reply through java.util.logging under the given tag, at the level
 * set by setColorLevel. The print level decides how much is written; binary bodies are only
 * counted.
 */
public class HttpLogInterceptor implements Interceptor {

    /**
     * Each level adds to the one before it: HEADERS also logs the request and status lines, and
     * BODY also logs the headers.
     */
    public enum Level {
        NONE,       // nothing
        BASIC,      // request and status lines
        HEADERS,    // and the headers
        BODY        // and the text bodies
    }

    private final Logger logger;
    /**
     * volatile because setPrintLevel may run on a different thread from the calls; it starts at
     * NONE, so nothing is logged until a level is set.
     */
    private volatile Level printLevel = Level.NONE;
    /**
     * Every record is written at this java.util.logging level, and it is only output if the logger
     * and its handlers accept that level.
     */
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLogInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Copied into a local once, so a concurrent setPrintLevel cannot change the level halfway
        // through one call.
        Level level = printLevel;
        if (level == Level.NONE) {
            // At NONE nothing is read or timed, and the call passes straight on.
            return chain.proceed(request);
        }
        boolean logHeaders = level == Level.HEADERS || level == Level.BODY;
        boolean logBody = level == Level.BODY;

        StringBuilder out = new StringBuilder();
        out.append("--> ").append(request.method()).append(' ').append(request.url());
        RequestBody requestBody = request.body();
        if (logHeaders) {
            appendHeaders(out, request.headers());
        }
        if (logBody && requestBody != null) {
            MediaType type = requestBody.contentType();
            if (isText(type)) {
                Buffer buffer = new Buffer();
                // writeTo writes the whole body into memory here and again when the call is sent,
                // so the body must be writable twice.
                requestBody.writeTo(buffer);
                // Decoded with the charset named in the content type, or UTF-8 when none is named;
                // e.g. application/json; charset=ISO-8859-1 is read as ISO-8859-1.
                out.append('\n').append(buffer.readString(charset(type)));
            } else {
                // contentLength is -1 when the length is unknown, which prints as (binary -1-byte
                // body).
                out.append("\n(binary ").append(requestBody.contentLength()).append("-byte body)");
            }
        }
        log(out.toString());

        // Timing starts after the request record is written, so the logging itself is not counted.
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // The failure is logged and then rethrown unchanged, so outer interceptors and the
            // caller still get the original IOException.
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        // E.g. 250,000,000 ns elapsed gives 250ms; toMillis truncates, so 999,999 ns shows as 0ms.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        out = new StringBuilder();
        // response.request() is the request that produced this reply, so after a redirect followed
        // further down the chain this URL can differ from the one on the --> line.
        out.append("<-- ").append(response.code()).append(' ').append(response.message())
                .append(' ').append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (logHeaders) {
            appendHeaders(out, response.headers());
        }
        ResponseBody responseBody = response.body();
        if (logBody && responseBody != null) {
            MediaType type = responseBody.contentType();
            // A reply with no content type counts as text, because isText returns true for null.
            if (isText(type)) {
                // A peeked copy, so the caller can still read the body.
                out.append('\n').append(response.peekBody(Long.MAX_VALUE).string());
            } else {
                // -1 when the reply's length is not known in advance, e.g. for a chunked reply.
                out.append("\n(binary ").append(responseBody.contentLength()).append("-byte body)");
            }
        }
        log(out.toString());
        return response;
    }

    private void log(String message) {
        // Every record goes out at colorLevel whatever the print level; printLevel only decides
        // how much text a record holds.
        logger.log(colorLevel, message);
    }

    private static void appendHeaders(StringBuilder out, Headers headers) {
        // Headers are listed in order and repeats are kept, so two Set-Cookie headers give two
        // lines, each written in full.
        for (int i = 0; i < headers.size(); i++) {
            out.append('\n').append(headers.name(i)).append(": ").append(headers.value(i));
        }
    }

    private static boolean isText(MediaType type) {
        // A body with no content type is read as text, on the request side as well as the reply
        // side.
        if (type == null) {
            return true;
        }
        // Matches by substring, so application/json, application/problem+json and
        // application/xhtml+xml all count as text, while image/png and application/octet-stream do
        // not.
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }

    private static Charset charset(MediaType type) {
        // charset(UTF_8) falls back to UTF-8 when the type names no charset.
        return type == null ? StandardCharsets.UTF_8 : type.charset(StandardCharsets.UTF_8);
    }
}
