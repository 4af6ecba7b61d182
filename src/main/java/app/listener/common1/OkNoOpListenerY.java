/*
 * Shared OnOkListener in INSTANCE whose onOkClick returns at once, so the OK action has no effect.
 */
package app.listener.common1;

import com.ixromex.multiserviceoperator.common.OnOkListener;

public final class OkNoOpListenerY implements OnOkListener {

    public static final OkNoOpListenerY INSTANCE = new OkNoOpListenerY();

    private OkNoOpListenerY() {
    }

    @Override
    public void onOkClick() {
    }
}
