/*
 * Wraps an object in a dynamic proxy. Every interface call first goes to the InvokeListener, and
 * is forwarded to the wrapped object only when the listener allows it. bind must be called before
 * the proxy is used, since it sets the object that calls go to.
 */
package com.ws.universal.tools.takephoto.permission;

import com.ws.universal.tools.takephoto.model.InvokeParam;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Puts a permission check in front of every call of a TakePhoto: bind() gives a proxy whose calls
 * first ask the InvokeListener, and reach the bound object only when the answer is neither WAIT
 * nor DENIED.
 */
public class TakePhotoInvocationHandler implements InvocationHandler {

    private final InvokeListener listener;
    /**
     * Set by bind; it is the target of every forwarded call and of every InvokeParam.
     */
    private Object delegate;

    private TakePhotoInvocationHandler(InvokeListener listener) {
        this.listener = listener;
    }

    public static TakePhotoInvocationHandler of(InvokeListener listener) {
        return new TakePhotoInvocationHandler(listener);
    }

    public Object bind(Object delegate) {
        this.delegate = delegate;
        // The proxy implements only the interfaces the delegate's own class declares, so callers
        // must use it through one of those interfaces.
        return Proxy.newProxyInstance(delegate.getClass().getClassLoader(), delegate.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The InvokeParam carries the delegate, not the proxy, so a later replay skips this
        // handler.
        PermissionManager.TPermissionType type = listener.invoke(new InvokeParam(delegate, method, args));
        if (type == PermissionManager.TPermissionType.WAIT || type == PermissionManager.TPermissionType.DENIED) {
            // A held-back call returns null to the caller; the real work happens later, through
            // handlePermissionsResult.
            return null;
        }
        try {
            return method.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper, so callers see the exception the delegate threw.
            throw e.getCause();
        }
    }
}
