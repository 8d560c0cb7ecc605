/*
 * One action, execute(), that sends the user to the page where permissions are switched on by
 * hand.
 */
package com.ws.universal.tools.permission;

/**
 * Sends the user to the page where permissions are switched on by hand.
 */
public interface SettingService {

    void execute();
}
