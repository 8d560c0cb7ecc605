/*
 * install replaces the process-wide default uncaught-exception handler, but only once. Later calls
 * only swap the ExceptionHandler, which the installed handler reads from the static field on every
 * crash. Each crash first goes to uncaughtExceptionHappened and is then routed by the thread it
 * happened on.
 */
package com.ws.universal.tools.carsh;

import android.app.Application;
import android.os.Looper;

/**
 * Crash interception through the default uncaught-exception handler; the main looper is left to
 * the host. A background thread's crash is reported and the app goes on (the first one enters
 * safe mode); a main-thread crash is reported and passed on as a possible black screen.
 */
public final class Cockroach {

    private static ExceptionHandler sExceptionHandler;
    private static boolean sInstalled;
    private static boolean sSafeMode;

    public static synchronized void install(Application application, ExceptionHandler exceptionHandler) {
        // Set before the sInstalled check, so a repeat install keeps the handler already in place
        // but makes it report to the new ExceptionHandler.
        sExceptionHandler = exceptionHandler;
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        // The handler that was the default before install is not kept or called, so the platform's
        // own crash handling is skipped for every thread.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                sExceptionHandler.uncaughtExceptionHappened(thread, throwable);
                if (thread == Looper.getMainLooper().getThread()) {
                    sExceptionHandler.mayBeBlackScreen(throwable);
                    return;
                }
                // sSafeMode is never reset, so enterSafeMode runs for the first background crash
                // only; later ones go straight to bandageExceptionHappened.
                if (!sSafeMode) {
                    sSafeMode = true;
                    sExceptionHandler.enterSafeMode();
                }
                sExceptionHandler.bandageExceptionHappened(throwable);
            }
        });
    }
}
