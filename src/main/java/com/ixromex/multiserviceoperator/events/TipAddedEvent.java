/*
 * An empty marker object; its type alone tells subscribers that a tip was added.
 */
package com.ixromex.multiserviceoperator.events;

/**
 * Posted on the EventBus when a tip is added to the current order. It carries no data.
 */
public class TipAddedEvent {

    public TipAddedEvent() {
    }
}
