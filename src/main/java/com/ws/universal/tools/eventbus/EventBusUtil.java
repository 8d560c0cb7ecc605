package com.ws.universal.tools.eventbus;

import a7.c_2;

/**
 * 类描述：EventBus 基础使用类
 */
//用于post event消息的辅助类
public class EventBusUtil {


    /**
     * Skips registration when the object is already recorded as registered.
     */
    public static void resgisterEventBus(final Object object) {
        c_2 eventBus = c_2.b();
        boolean registered;
        synchronized (eventBus) {
            registered = eventBus.b.containsKey(object);
        }
        if (!registered) {
            c_2.b().i(object);
        }
    }

    /**
     * Unregisters only objects recorded as registered; others are ignored.
     */
    public static void unResgisterEventBus(final Object object) {
        c_2 eventBus = c_2.b();
        boolean registered;
        synchronized (eventBus) {
            registered = eventBus.b.containsKey(object);
        }
        if (registered) {
            c_2.b().k(object);
        }
    }

    public static void postEvent(Object object) {
        c_2.b().e(object);
    }


    public static void postEvent(int type) {
        c_2.b().e(type);
    }
}
