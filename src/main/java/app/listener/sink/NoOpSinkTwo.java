/*
 * MessageListener singleton in INSTANCE; onMessage discards each message passed in, null included.
 */
package app.listener.sink;

import app.callback.MessageListener;

public final class NoOpSinkTwo implements MessageListener {

    public static final NoOpSinkTwo INSTANCE = new NoOpSinkTwo();

    private NoOpSinkTwo() {
    }

    @Override
    public void onMessage(String message) {
    }
}
