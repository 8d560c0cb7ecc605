/*
 * Runs RetryWithDelayInterceptor in a plain OkHttp client against local sockets. One test counts
 * the connections a dropped connection causes, and the other counts the requests an HTTP 500 reply
 * causes.
 */
package com.ws.universal.tools.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The retry interceptor that okHttpModel puts in front of every call: a failed connection is tried
 * again up to the given number of tries; an HTTP reply, even an error, ends the call.
 */
public class RetryWithDelayInterceptorTest {

    /**
     * OkHttp's own retry is turned off, so every extra connection comes from the interceptor,
     * which is set to 3 tries with 10 as its delay.
     */
    private static OkHttpClient client() {
        return new OkHttpClient.Builder().retryOnConnectionFailure(false)
                .addInterceptor(new RetryWithDelayInterceptor(3, 10)).build();
    }

    @Test
    public void aBrokenConnectionIsTriedThreeTimesThenFails() throws Exception {
        AtomicInteger connections = new AtomicInteger();
        try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // Accepts each connection and closes it at once without a reply, so every try fails
            // and adds one to the count. accept() throws once the try-with-resources closes the
            // socket, which ends the loop.
            Thread acceptor = new Thread(() -> {
                while (true) {
                    try (Socket socket = server.accept()) {
                        connections.incrementAndGet();
                    } catch (IOException e) {
                        return;
                    }
                }
            });
            // A daemon thread cannot keep the JVM alive if the loop never exits.
            acceptor.setDaemon(true);
            acceptor.start();
            try {
                client().newCall(new Request.Builder()
                        .url("http://127.0.0.1:" + server.getLocalPort() + "/").build()).execute();
                fail("the call should fail");
            } catch (IOException expected) {
                // Three tries means three connections, after which the last IOException reaches
                // the caller.
                assertEquals(3, connections.get());
            }
        }
    }

    @Test
    public void anHttpErrorReplyIsNotRetried() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // Replies 500 with length -1, which means no body. A full HTTP reply counts as an
            // answer, so requests must stay at 1.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try (Response response = client().newCall(new Request.Builder()
                .url("http://127.0.0.1:" + server.getAddress().getPort() + "/").build()).execute()) {
            assertEquals(500, response.code());
            assertEquals(1, requests.get());
        } finally {
            server.stop(0);
        }
    }
}
