/*
 * Lets the rationale shown to the user continue the paused request, which then asks for the denied
 * permissions.
 */
package com.ws.universal.tools.permission;

/**
 * Handed to a RationaleListener: resume() goes on to ask the user.
 */
public interface Rationale {

    void resume();
}
