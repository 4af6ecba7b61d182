/*
 * Shows a scan button that launches the QrCodeActivity scanner for a result, but only once camera
 * and storage permissions are both held. It then shows the decoded text or a scan error in an
 * AlertDialog. Permission grants that arrive later through the onExternal…Allowed callbacks resume
 * the same launch. onActivityResult first handles any result that is not OK, and only then looks
 * at OK results for REQUEST_CODE_QR_SCAN.
 */
package com.ixromex.multiserviceoperator.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.Log;
import com.blikoon.qrcodescanner.QrCodeActivity;

public class QRCodeScannerActivity extends BaseActivity {


    public static final String TAG = "QRCodeScannerActivity";
    /**
     * The scanner launch uses this request code, and onActivityResult checks for it.
     */
    public static final int REQUEST_CODE_QR_SCAN = 101;

    public LinearLayout rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_r_code_scanner);
        attachRootView(rootView);
        findViewById( R.id.scan ) .setOnClickListener( view -> {
            // The && stops early, so storage permission is asked for only once camera permission
            // is already held. If either one is missing, launching waits for the permission
            // callbacks below.
            if (getPermissionManager().isCameraPermission(true, QRCodeScannerActivity.this) && getPermissionManager().isStoragePermission(true, this)){
                Intent i=new Intent(QRCodeScannerActivity.this,QrCodeActivity.class);
                startActivityForResult(i,REQUEST_CODE_QR_SCAN);
            }
        } );
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult( requestCode, resultCode, data );

        // Every result that is not OK returns inside this block whatever its request code, so the
        // request-code check below applies only to RESULT_OK.
        if(resultCode != Activity.RESULT_OK)
        {
            Log.d("QRCodeScannerActivity","COULD NOT GET A GOOD RESULT.");
            if( data==null )
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
            // The error dialog appears only when the scanner library set its decoding-error extra.
            // A cancelled scan that returns data without that extra shows nothing.
            if( result!=null )
            {
                AlertDialog alertDialog = new AlertDialog.Builder( QRCodeScannerActivity.this ).create();
                alertDialog.setTitle("Scan Error");
                alertDialog.setMessage("QR Code could not be scanned");
                alertDialog.setButton( AlertDialog.BUTTON_NEUTRAL, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            } } );
                alertDialog.show();
            }
            return;
        }
        if(requestCode == REQUEST_CODE_QR_SCAN)
        {
            if( data==null )
                return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
            // The decoded text is read from the library's result extra and shown as the dialog
            // message.
            Log.d("QRCodeScannerActivity","Have scan result in your app activity :"+ result);
            AlertDialog alertDialog = new AlertDialog.Builder(QRCodeScannerActivity.this).create();
            alertDialog.setTitle("Scan result");
            alertDialog.setMessage(result);
            alertDialog.setButton( AlertDialog.BUTTON_NEUTRAL, "OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            alertDialog.show();
        }
    }

    @Override
    public void onExternalCamersPermissionAllowed() {
        // The camera grant alone is not enough, so storage is checked here too, as the scan button
        // does.
        if (getPermissionManager().isStoragePermission(true, this)){
            Intent i=new Intent(QRCodeScannerActivity.this,QrCodeActivity.class);
            startActivityForResult(i,REQUEST_CODE_QR_SCAN);
        }

    }

    @Override
    public void onExternalStoragePermissionAllowed() {
        // Once storage access is granted, the scanner is launched directly.
        Intent i=new Intent(QRCodeScannerActivity.this,QrCodeActivity.class);
        startActivityForResult(i,REQUEST_CODE_QR_SCAN);
    }
}
