/*
 * Shared MessageListener held in INSTANCE; onMessage discards whatever string it is given, null
 * included.
 */
package app.listener.sink;

import app.callback.MessageListener;

public final class NoOpSinkFour implements MessageListener {

    public static final NoOpSinkFour INSTANCE = new NoOpSinkFour();

    private NoOpSinkFour() {
    }

    @Override
    public void onMessage(String message) {
    }
}
