package com.mibemex.litapower.api;

public class AppUrlConfig {

    public static String url;

    public static String TEST_PUBLIC_SERVER_URL = "https://server.example/app";

    public static String PRODUCTION_PUBLIC_SERVER_URL = "https://server.example/app";

    public static String getOpenNewApi() {

        // Every call resets url to the production base, so the test base is never returned.
        // The system property litapower.server, when set, gives the base instead (a local server).
        url = System.getProperty("litapower.server", PRODUCTION_PUBLIC_SERVER_URL);

        return url;
    }
}
