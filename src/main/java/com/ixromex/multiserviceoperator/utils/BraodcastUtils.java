package com.ixromex.multiserviceoperator.utils;

/**
 * Broadcast actions of the app. MainApplication registers CustomBraodcastReceiver for them, which
 * hands each one on to EventBus as its action string.
 */
public class BraodcastUtils {

    /**
     * The driver accepted the offered ride (from the offer notification or screen).
     */
    public static final String ACCEPT = "ACCEPT";

    /**
     * The driver rejected the offered ride.
     */
    public static final String REJECT = "REJECT";

    /**
     * Opens the tracking screen of the order in the extras ORDER_ID, SEGMENT_SLUG and
     * SEGMENT_SUB_GROUP.
     */
    public static final String OPEN_TRACKING_SCREEN = "OPEN_TRACKING_SCREEN";
}
