/*
 * Dialog button handler that closes the dialog the click came from, for any button and any value
 * of which.
 */
package app.scan;

import android.content.DialogInterface;

import com.blikoon.qrcodescanner.QrCodeActivity;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public DismissDialogClickListener(QrCodeActivity.d dialogListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
