/*
 * Turns ContextInit's stored context, of whatever kind, into the Application through its
 * application context.
 */
package com.ws.universal.tools.utils;

import android.app.Application;

import com.ws.universal.tools.ContextInit;

public final class Utils {

    /**
     * The application behind the context given to ContextInit.initial.
     */
    public static Application getApp() {
        return (Application) ContextInit.getContext().getApplicationContext();
    }
}
