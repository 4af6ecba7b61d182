/*
 * Wraps one conversation in a data object: the customer's name, image, two contact fields and the
 * message list, each message holding its text, sender and timestamp as strings.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * A chat with the customer of a booking: the customer and the messages so far.
 */
public class ModelChat {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String user_name;
        public String user_image;
        /**
         * Two contact fields, phone and number, are kept side by side; which one a caller uses is
         * decided outside this class.
         */
        public String phone;
        public String number;
        public List<ChatBean> chat;

        public String getUser_name() {
            return user_name;
        }

        public String getUser_image() {
            return user_image;
        }

        public String getPhone() {
            return phone;
        }

        public String getNumber() {
            return number;
        }

        public List<ChatBean> getChat() {
            return chat;
        }

        public static class ChatBean {

            public String message;
            public String sender;
            /**
             * The timestamp is text, so sorting by time needs parsing first; messages keep the
             * list order they were received in.
             */
            public String timestamp;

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
