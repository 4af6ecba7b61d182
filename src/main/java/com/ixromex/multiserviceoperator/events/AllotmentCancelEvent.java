/*
 * Carries the id of a cancelled allotment offer from whoever posts it to every EventBus
 * subscriber.
 */
package com.ixromex.multiserviceoperator.events;

/**
 * Posted on the EventBus when an offered allotment is cancelled. The id is kept as given.
 */
public class AllotmentCancelEvent {

    public String id;

    public AllotmentCancelEvent(String id) {
        this.id = id;
    }
}
