/*
 * MessageListener singleton in INSTANCE that drops each message given to onMessage, null included.
 */
package app.listener.sink;

import app.callback.MessageListener;

public final class NoOpSinkFive implements MessageListener {

    public static final NoOpSinkFive INSTANCE = new NoOpSinkFive();

    private NoOpSinkFive() {
    }

    @Override
    public void onMessage(String message) {
    }
}
