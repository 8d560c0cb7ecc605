/*
 * intercept loops over tries, and each try calls chain.proceed. A reply of any kind returns at
 * once. An IOException counts as a try and is rethrown when the limit is reached or the call was
 * cancelled; otherwise the thread sleeps and tries again.
 */
package com.ws.universal.tools.network;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Repeats a call that fails with an IOException (no connection, timeout), waiting between tries.
 * A reply of any HTTP status counts as done and is not repeated.
 */
public class RetryWithDelayInterceptor implements Interceptor {
    private final int maxTries;
    private final int delayMillis;

    /**
     * @param maxTries    how many times the call is made at most, the first try included
     * @param delayMillis the wait before each further try
     */
    public RetryWithDelayInterceptor(int maxTries, int delayMillis) {
        this.maxTries = maxTries;
        this.delayMillis = delayMillis;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int tries = 0;
        while (true) {
            try {
                // Calling proceed more than once is allowed only in an application interceptor;
                // OkHttp rejects it from a network interceptor.
                return chain.proceed(request);
            } catch (IOException e) {
                tries++;
                // With maxTries 3 and delayMillis 1000, the first two failures are each followed
                // by a one-second wait and the third is thrown, so there are at most 3 sends and 2
                // seconds of waiting. With maxTries 0 or 1, the first failure is thrown.
                if (tries >= maxTries || chain.call().isCanceled()) {
                    throw e;
                }
            }
            try {
                // Sleeps on the calling thread, which for an enqueued call is a dispatcher thread
                // held for the whole wait.
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and turns the interruption into an IOException, the
                // only checked type intercept may throw.
                Thread.currentThread().interrupt();
                throw new InterruptedIOException("retry interrupted");
            }
        }
    }
}
