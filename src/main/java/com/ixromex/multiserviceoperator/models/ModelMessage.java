/*
 * Wraps one stored chat message two levels deep, data and then chat, so a reader needs two null
 * checks before reaching the text.
 */
package com.ixromex.multiserviceoperator.models;

/**
 * The answer to sending a chat message: the message as stored.
 */
public class ModelMessage {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public ChatBean chat;

        public ChatBean getChat() {
            return chat;
        }

        public static class ChatBean {

            public String driver;
            public String message;
            /**
             * Free text; no set of allowed senders is enforced here.
             */
            public String sender;
            /**
             * Kept as text; ordering or formatting messages by time needs parsing first.
             */
            public String timestamp;

            public String getDriver() {
                return driver;
            }

            public String getMessage() {
                return message;
            }

            public String getSender() {
                return sender;
            }

            public String getTimestamp() {
                return timestamp;
            }
        }
    }
}
