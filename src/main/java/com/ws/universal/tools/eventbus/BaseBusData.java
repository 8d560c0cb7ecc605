/*
 * Carries one event payload through EventBus: an int action code plus optional int, String and
 * Object data. Each constructor sets action and a subset of the others, leaving the rest at their
 * defaults of 0 or null.
 */
package com.ws.universal.tools.eventbus;

/**
 * 基类EventBusData :
 **/
public class BaseBusData {
    public int action;
    public int value;
    public String str;
    public Object object;


    public BaseBusData(int action) {
        this.action = action;
    }

    public BaseBusData(int action, String str) {
        this.action = action;
        this.str = str;
    }

    public BaseBusData(int action, Object object) {
        this.action = action;
        this.object = object;
    }

    public BaseBusData(int action, String str, Object object) {
        this.action = action;
        this.str = str;
        this.object = object;
    }

    public BaseBusData(int action, int value) {
        this.action = action;
        this.value = value;
    }

    public BaseBusData(int action, int value, Object object) {
        this.action = action;
        this.value = value;
        this.object = object;
    }

    public BaseBusData(int action, int value, String str) {
        this.action = action;
        this.value = value;
        this.str = str;
    }

    @Override
    public String toString() {
        // Prints all four fields, showing unset ones as 0 or null. For example, new
        // BaseBusData(BusCode.LogIn) prints {action=10014, value=0, str=null, object=null}.
        return "{" +
                "action=" + action +
                ", value=" + value +
                ", str=" + str +
                ", object=" + object +
                '}';
    }
}
