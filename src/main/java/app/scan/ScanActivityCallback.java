/*
 * Ties a QrCodeActivity to scan notifications: on cancel it reads the activity's a_4
 * ScanController at that moment and resets it, doing nothing when the field is null.
 */
package app.scan;

import com.blikoon.qrcodescanner.QrCodeActivity;

import app.scan.capture.ScanController;
import app.scan.capture.ScanNotifier.ScanCallback;

public class ScanActivityCallback implements ScanCallback {

    public final QrCodeActivity activity;

    public ScanActivityCallback(QrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        final ScanController scanController = activity.a_4;
        if (scanController != null) scanController.reset();
    }
}
