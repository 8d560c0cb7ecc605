/*
 * Four directions, each named as a start-to-end pair, with no other members.
 */
package com.ws.universal.tools.utils;

public enum QMUIDirection {

    /**
     * QMUI支持的一些方位。
     */

    LEFT_TO_RIGHT,
    TOP_TO_BOTTOM,
    RIGHT_TO_LEFT,
    BOTTOM_TO_TOP
}
