package com.mibemex.litapower.api;

public class AppUrlConfig {

    public static String url;

    public static String TEST_PUBLIC_SERVER_URL = "https://server.example/app";

    public static String PRODUCTION_PUBLIC_SERVER_URL = "https://server.example/app";

    public static String getOpenNewApi() {

        // Every call resets url to the production base, so the test base is never returned.
        url = PRODUCTION_PUBLIC_SERVER_URL;

        return url;
    }
}
