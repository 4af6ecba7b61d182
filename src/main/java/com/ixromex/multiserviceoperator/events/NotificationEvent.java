/*
 * Bundles a pushed notification's id and three payload strings into one object, so an EventBus
 * subscriber can both act on the payload and clear the notification already shown.
 */
package com.ixromex.multiserviceoperator.events;

/**
 * Posted on the EventBus when a push notification arrives. Identifier is the notification id from
 * ZNotificationManager, so a subscriber can clear that notification; the strings are the push
 * payload's notification type, segment type and segment data, as text.
 */
public class NotificationEvent {

    public int Identifier;
    public String NotificatioType;
    public String segmentType;
    public String segmentData;

    /**
     * Every argument is stored unchanged, in the order id, notification type, segment type,
     * segment data; nothing is checked or converted.
     */
    public NotificationEvent(int identifier, String notificatioType, String segmentType, String segmentData) {
        this.Identifier = identifier;
        this.NotificatioType = notificatioType;
        this.segmentType = segmentType;
        this.segmentData = segmentData;
    }
}
