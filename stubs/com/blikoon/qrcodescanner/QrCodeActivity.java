// Stand-in for QRCodeScanner's QrCodeActivity (com.github.blikoon:QRCodeScanner, not served).
// There is no camera here to read a code with, so the screen asks for the code's text instead and
// answers like the scanner: RESULT_OK with the text in "com.blikoon.qrcodescanner.got_qr_scan_relult",
// or RESULT_CANCELED when the user goes back or cancels. An empty text shows "QR Code could not be
// scanned" and, once closed, reading starts anew. a_4 is the capture handler (ScanController) and
// d the result handler, as the first-commit app/scan classes name them.
package com.blikoon.qrcodescanner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.scan.DismissDialogClickListener;
import app.scan.ScanActivityCallback;
import app.scan.capture.ScanController;

public class QrCodeActivity extends Activity {
    public static final String GOT_RESULT = "com.blikoon.qrcodescanner.got_qr_scan_relult";

    public ScanController a_4;
    private d handler;
    private EditText input;

    /**
     * Unlike the library's activity, which fills the result from a camera decode, this stub fills
     * it from whatever the user types, and a blank entry stands for a failed decode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Scan QR code");
        title.setTextSize(20);
        root.addView(title);

        TextView hint = new TextView(this);
        hint.setText("No camera is available. Type the text of the code.");
        hint.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(hint);

        input = new EditText(this);
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setOnEditorActionListener((view, actionId, event) -> {
            handler.a(input.getText().toString());
            return true;
        });
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(view -> handler.a(input.getText().toString()));
        buttons.addView(cancel);
        buttons.addView(done);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);

        handler = new d(this);
        a_4 = () -> {
            input.setText("");
            input.requestFocus();
        };
    }

    /**
     * Handles a read code: a text answers the caller, an empty one is reported as unreadable.
     */
    public static class d {
        private final WeakReference<QrCodeActivity> activity;

        public d(QrCodeActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        public void a(String text) {
            QrCodeActivity qrCodeActivity = activity.get();
            if (qrCodeActivity == null || qrCodeActivity.isFinishing()) return;
            // Typed text is trimmed before it is returned, so leading and trailing spaces never
            // reach the caller, and an entry of only spaces is treated like an unreadable code.
            String result = text == null ? "" : text.trim();
            if (result.isEmpty()) {
                AlertDialog dialog = new AlertDialog.Builder(qrCodeActivity)
                        .setTitle("Scan Error")
                        .setMessage("QR Code could not be scanned")
                        .setPositiveButton(android.R.string.ok, new DismissDialogClickListener(this))
                        .create();
                dialog.setOnDismissListener(closed -> new ScanActivityCallback(qrCodeActivity).onCancel());
                dialog.show();
                return;
            }
            qrCodeActivity.setResult(RESULT_OK, new Intent().putExtra(GOT_RESULT, result));
            qrCodeActivity.finish();
        }
    }
}
