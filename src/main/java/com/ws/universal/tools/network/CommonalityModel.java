/*
 * Plain holder with a getter and setter per field; nothing here reads JSON, so whatever fills it
 * decides how the reply's keys reach these fields.
 */
package com.ws.universal.tools.network;

/**
 * The outcome of one request as the server reports it: the JSON "code" and "msg" of the reply.
 */
public class CommonalityModel {
    /**
     * 0 until set, so a model that was never filled cannot be told apart from a reply whose code
     * is 0.
     */
    private int statusCode;
    private String msg;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
