/*
 * Records a target, a reflected Method and its arguments.
 * PermissionManager.handlePermissionsResult can then replay the call once permission is given.
 */
package com.ws.universal.tools.takephoto.model;

import java.lang.reflect.Method;

/**
 * One call of a TakePhoto method, kept so that it can be made later (after a permission prompt).
 */
public class InvokeParam {

    private final Object target;
    private final Method method;
    /**
     * Passed in and returned as the same array, not copied, and may be null for a method without
     * parameters.
     */
    private final Object[] args;

    public InvokeParam(Object target, Method method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }

    /** The object that the call goes to. */
    public Object getTarget() {
        return target;
    }

    public Method getMethod() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
