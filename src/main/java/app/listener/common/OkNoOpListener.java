/*
 * OnOkListener singleton exposed as INSTANCE; the private constructor stops construction from
 * outside, and onOkClick keeps no state and returns at once.
 */
package app.listener.common;

import com.ixromex.multiserviceoperator.common.OnOkListener;

/**
 * Completely no-op confirmation listener.
 */
public final class OkNoOpListener
        implements OnOkListener {

    public static final OkNoOpListener INSTANCE = new OkNoOpListener();

    private OkNoOpListener() {
    }

    @Override
    public void onOkClick() {
    }
}
