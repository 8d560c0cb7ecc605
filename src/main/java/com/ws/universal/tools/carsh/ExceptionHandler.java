/*
 * Each package-private final method wraps one abstract callback in a try/catch that prints and
 * swallows any Throwable. This lets Cockroach call them one after another without a host failure
 * escaping the uncaught-exception handler. Subclasses implement only the abstract on-methods; the
 * final wrappers are what Cockroach calls.
 */
package com.ws.universal.tools.carsh;

/**
 * The host's answers to crashes caught by Cockroach. A callback that throws is logged and does not
 * stop the others.
 */
public abstract class ExceptionHandler {

    /**
     * Every uncaught exception, on the thread that threw it.
     */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /**
     * An exception on a background thread: that thread ended, the app goes on.
     */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /**
     * Once, when the app first goes on after a crash.
     */
    protected abstract void onEnterSafeMode();

    /**
     * The main thread died, so the screen may stay black.
     */
    protected abstract void onMayBeBlackScreen(Throwable e);

    /**
     * Catching Throwable matters here: without it, an exception from the host's callback would end
     * the handling, and the later callbacks for the same crash would not run.
     */
    final void uncaughtExceptionHappened(Thread thread, Throwable throwable) {
        try {
            onUncaughtExceptionHappened(thread, throwable);
        } catch (Throwable t) {
            // Only printed to standard error; nothing is rethrown or passed on to the other
            // callbacks.
            t.printStackTrace();
        }
    }

    final void bandageExceptionHappened(Throwable throwable) {
        try {
            onBandageExceptionHappened(throwable);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    final void enterSafeMode() {
        try {
            onEnterSafeMode();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    final void mayBeBlackScreen(Throwable e) {
        try {
            onMayBeBlackScreen(e);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
