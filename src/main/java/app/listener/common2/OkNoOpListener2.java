/*
 * One shared OnOkListener reached through INSTANCE; its onOkClick returns without doing any work.
 */
package app.listener.common2;

import com.ixromex.multiserviceoperator.common.OnOkListener;

public final class OkNoOpListener2 implements OnOkListener {

    public static final OkNoOpListener2 INSTANCE = new OkNoOpListener2();

    private OkNoOpListener2() {
    }

    @Override
    public void onOkClick() {
    }
}
