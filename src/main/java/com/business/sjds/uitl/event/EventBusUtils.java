/*
 * Posts an EventMessage on the process-wide default EventBus instance.
 */
package com.business.sjds.uitl.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    public static void Post(EventMessage message) {
        EventBus.getDefault().post(message);
    }
}
