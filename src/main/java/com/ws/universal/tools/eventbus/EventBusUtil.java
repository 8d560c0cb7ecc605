/*
 * Wraps the default EventBus instance with register and unregister calls that are skipped when not
 * needed, plus two post shortcuts.
 */
package com.ws.universal.tools.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：EventBus 基础使用类
 */
//用于post event消息的辅助类
public class EventBusUtil {


    public static void resgisterEventBus(final Object object) {
        EventBus eventBus = EventBus.getDefault();
        boolean registered;
        synchronized (eventBus) {
            registered = eventBus.isRegistered(object);
        }
        // EventBus throws when a subscriber is registered twice, so this check lets callers invoke
        // the method repeatedly, for example on every resume.
        if (!registered) {
            EventBus.getDefault().register(object);
        }
    }

    public static void unResgisterEventBus(final Object object) {
        EventBus eventBus = EventBus.getDefault();
        boolean registered;
        synchronized (eventBus) {
            registered = eventBus.isRegistered(object);
        }
        if (registered) {
            EventBus.getDefault().unregister(object);
        }
    }

    public static void postEvent(Object object) {
        EventBus.getDefault().post(object);
    }


    public static void postEvent(int type) {
        // The int is autoboxed, so the event reaches subscribers whose method takes an Integer.
        EventBus.getDefault().post(type);
    }
}
