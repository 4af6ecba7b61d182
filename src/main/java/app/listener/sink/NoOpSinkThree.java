/*
 * One shared MessageListener reached via INSTANCE, whose onMessage drops every message, null
 * included.
 */
package app.listener.sink;

import app.callback.MessageListener;

public final class NoOpSinkThree implements MessageListener {

    public static final NoOpSinkThree INSTANCE = new NoOpSinkThree();

    private NoOpSinkThree() {
    }

    @Override
    public void onMessage(String message) {
    }
}
