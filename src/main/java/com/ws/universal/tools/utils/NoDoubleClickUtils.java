/*
 * Detects fast repeated clicks app-wide by comparing the current time with one shared static
 * timestamp, under the class lock.
 */
package com.ws.universal.tools.utils;

public final class NoDoubleClickUtils {
    private static final int SPACE_TIME = 500;
    private static long lastClickTime;

    /**
     * 距上次调用超过 SPACE_TIME 毫秒时返回 true，每次调用都会记录本次时间
     *
     * @return true 表示不是快速点击
     */
    public static synchronized boolean isDoubleClick() {
        long time = System.currentTimeMillis();
        // Example: exactly 500 ms since the last call gives false; 501 ms gives true.
        boolean result = time - lastClickTime > SPACE_TIME;
        lastClickTime = time;
        return result;
    }
}
