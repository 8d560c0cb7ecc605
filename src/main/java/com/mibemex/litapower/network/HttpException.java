/*
 * Reports server failures that carry only a message; each NET_ERROR call builds a new instance
 * with a fixed English message.
 */
package com.mibemex.litapower.network;

/**
 * A failed exchange with the server that has no exception of its own, such as a reply that is
 * not JSON.
 */
public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public static HttpException NET_ERROR() {
        return new HttpException("Network error");
    }
}
