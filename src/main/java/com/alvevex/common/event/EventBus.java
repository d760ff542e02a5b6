package com.alvevex.common.event;

import com.alvevex.common.baserx.RxBus;

/**
 * Older entry to the app's event bus; events go through RxBus under the given name.
 */
public class EventBus {
    private static final EventBus instance = new EventBus();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return instance;
    }

    public void post(Object eventName, Object content) {
        RxBus.getInstance().post(eventName, content);
    }
}
