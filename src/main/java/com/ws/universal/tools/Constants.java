package com.ws.universal.tools;

/**
 * Library-wide values shared with the host app.
 */
public class Constants {

    /**
     * Push registration id sent with login; empty until a push service sets it.
     */
    public static String push_id = "";
}
