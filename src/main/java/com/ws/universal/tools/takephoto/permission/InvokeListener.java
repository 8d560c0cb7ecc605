/*
 * Called by TakePhotoInvocationHandler with each intercepted call; the answer decides whether the
 * call goes on.
 */
package com.ws.universal.tools.takephoto.permission;

import com.ws.universal.tools.takephoto.model.InvokeParam;

/**
 * Asked before each TakePhoto call; the call goes on unless the answer is WAIT or DENIED.
 */
public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
