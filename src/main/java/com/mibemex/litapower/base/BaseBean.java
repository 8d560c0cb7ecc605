/*
 * Public status code and message fields, inherited by the response beans that extend this class.
 */
package com.mibemex.litapower.base;

public class BaseBean {
    public int code;//状态码
    public String msg;
}
