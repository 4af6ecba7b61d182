/*
 * An empty marker object; its arrival alone tells subscribers to read the geofence state again.
 */
package com.ixromex.multiserviceoperator.events;

/**
 * Posted on the EventBus when the driver's geofence state changes. It carries no data; subscribers
 * re-read the session.
 */
public class EventGeofence {

    public EventGeofence() {
    }
}
