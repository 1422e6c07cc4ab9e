package com.business.sjds.uitl.event;

/**
 * One message on the event bus: what happened, and an optional payload.
 */
public class EventMessage {
    private Event event;
    private Object data;

    public EventMessage(Event event) {
        this.event = event;
    }

    public EventMessage(Event event, Object data) {
        this.event = event;
        this.data = data;
    }

    public Event getEvent() {
        return event;
    }

    public Object getData() {
        return data;
    }
}
