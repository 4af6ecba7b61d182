/*
 * MessageListener singleton in INSTANCE; onMessage ignores each message it receives, null
 * included.
 */
package app.listener.sink;

import app.callback.MessageListener;

public final class NoOpSinkOne implements MessageListener {

    public static final NoOpSinkOne INSTANCE = new NoOpSinkOne();

    private NoOpSinkOne() {
    }

    @Override
    public void onMessage(String message) {
    }
}
