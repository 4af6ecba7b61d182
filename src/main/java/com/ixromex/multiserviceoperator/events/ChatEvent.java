/*
 * Holds one pushed chat message as four public text fields, which subscribers read directly. The
 * constructor assigns them in the order message, timestamp, name, type.
 */
package com.ixromex.multiserviceoperator.events;

/**
 * Posted on the EventBus when a chat message arrives by push. Type is the sender field of the
 * payload; all four values are plain text and may read "null" when the payload lacked them.
 */
public class ChatEvent {

    public String message;
    public String timestamp;
    public String name;
    public String type;

    public ChatEvent(String message, String timestamp, String name, String type) {
        this.message = message;
        this.timestamp = timestamp;
        this.name = name;
        this.type = type;
    }
}
