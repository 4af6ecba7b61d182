/*
 * An empty marker object; its type alone tells subscribers that the session has ended.
 */
package com.ixromex.multiserviceoperator.events;

/**
 * Posted on the EventBus when the server answers that the session has ended. It carries no data.
 */
public class SessionOutEvent {

    public SessionOutEvent() {
    }
}
