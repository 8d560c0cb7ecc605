/*
 * Starts one AppServer the first time get() runs, then on every call points the litapower.server
 * property at its /app path, so all tests in a sandbox share that server.
 */
package com.mibemex.litapower.network;

import java.io.IOException;

import server.AppServer;

/**
 * The stand-in server (stubs/server) for tests, one per Robolectric sandbox. ApiUrl fixes its URLs
 * when it first loads in a sandbox, so every test there has to use this one server, and must call
 * get() before it touches ApiUrl.
 */
public final class LocalServer {
    private static AppServer server;

    private LocalServer() {
    }

    public static synchronized AppServer get() throws IOException {
        if (server == null) {
            // Port 0 lets the system pick a free port, and server.port() reads back the port it
            // chose.
            server = AppServer.start(0);
        }
        // Another sandbox of the same JVM may have pointed the property at its own server.
        System.setProperty("litapower.server", "http://127.0.0.1:" + server.port() + "/app");
        return server;
    }
}
