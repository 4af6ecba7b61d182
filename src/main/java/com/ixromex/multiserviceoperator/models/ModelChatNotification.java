/*
 * Holds the single message a push brings, with the same text, sender and timestamp fields as a
 * chat list entry plus the sender's username, which a full chat carries only once at the top
 * rather than per message.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The chat part of a chat push.
 */
public class ModelChatNotification {

    public ChatBean chat;

    public ChatBean getChat() {
        return chat;
    }

    public static class ChatBean {

        public String message;
        public String sender;
        public String timestamp;
        public String username;

        public String getMessage() {
            return message;
        }

        public String getSender() {
            return sender;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getUsername() {
            return username;
        }
    }
}
