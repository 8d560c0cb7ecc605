/*
 * UI work is posted through one main-looper Handler, and repeated work goes to one lazily created
 * single-thread scheduled executor shared by every task. A Task runs doInBackground on that thread
 * each period and hops back to the main thread for onSuccess or onFail. Cancelling sets the task's
 * flag, stops its future and posts onCancel. The flag is checked both before the work and again
 * before onSuccess, so a result that finishes after a cancel is dropped.
 */
package com.ws.universal.tools.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Main-thread posting and a single background thread for repeated tasks.
 */
public final class ThreadUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static ScheduledExecutorService singlePool;

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs at once, inline, instead of waiting behind queued
        // messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    /**
     * Runs the task now and then every period on the single background thread, until cancel().
     */
    public static <T> void executeBySingleAtFixRate(Task<T> task, long period, TimeUnit unit) {
        // The lock guards only the creation of the pool, so two first callers cannot create two
        // executors.
        synchronized (ThreadUtils.class) {
            if (singlePool == null) {
                singlePool = Executors.newSingleThreadScheduledExecutor();
            }
        }
        // Clearing the flag lets a task that was cancelled earlier be scheduled again.
        task.cancelled = false;
        task.future = singlePool.scheduleAtFixedRate(task, 0, period, unit);
    }

    public static void cancel(Task task) {
        task.cancel();
    }

    /**
     * doInBackground runs on the background thread; the other callbacks run on the main thread.
     */
    public abstract static class Task<T> implements Runnable {

        private volatile boolean cancelled;
        private volatile Future<?> future;

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public abstract void onCancel();

        public abstract void onFail(Throwable t);

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            try {
                final T result = doInBackground();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!cancelled) {
                            onSuccess(result);
                        }
                    }
                });
            } catch (final Throwable t) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onFail(t);
                    }
                });
            }
        }

        private void cancel() {
            // A second cancel does nothing, so onCancel is posted at most once per cancellation.
            if (cancelled) {
                return;
            }
            cancelled = true;
            if (future != null) {
                // cancel(false) does not interrupt a doInBackground that is already running; its
                // result is then dropped by the flag check.
                future.cancel(false);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onCancel();
                }
            });
        }
    }
}
