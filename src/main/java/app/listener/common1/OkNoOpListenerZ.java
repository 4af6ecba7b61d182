/*
 * OnOkListener singleton held in INSTANCE; onOkClick ignores the tap and the constructor is
 * private.
 */
package app.listener.common1;

import com.ixromex.multiserviceoperator.common.OnOkListener;

public final class OkNoOpListenerZ implements OnOkListener {

    public static final OkNoOpListenerZ INSTANCE = new OkNoOpListenerZ();

    private OkNoOpListenerZ() {
    }

    @Override
    public void onOkClick() {
    }
}
