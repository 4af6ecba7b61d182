/*
 * Downloads an APK from the link in the intent extras and opens the system installer on it. If the
 * FILE_DOWNLOAD_STATUS extra is true, the file is taken as already saved, the installer opens at
 * once and the progress bar shows full. Otherwise getDataAndStartDownload checks the storage
 * permission, starts the download and updates the progress views, and installApk runs when the
 * download completes. When the permission is granted later, onExternalStoragePermissionAllowed
 * starts the same path again.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;

import java.io.File;

import k.d.a.f_2;

public class ApkDownloaderActivity extends BaseActivity {
    public TextView url;
    public ImageView image;
    public TextView completePercentText;
    public ProgressBar progressHorizontal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apk_downloader);
        ButterKnife.bind(this);
        try {

            // If the intent has no extras, getExtras() is null. The exception is caught below, and
            // the error dialog then closes the screen.
            if (getIntent().getExtras().getBoolean("FILE_DOWNLOAD_STATUS")){
                installApk();
                url.setText(getIntent().getExtras().getString("APK_LINK") + "");
                progressHorizontal.setMax(100);
                progressHorizontal.setProgress(100);
            }else  {
                getDataAndStartDownload();
            }

        }catch (Exception e){
            showErrorDialoge("Download error",""+e.getMessage(), ()-> finish());
        }

    }



    /**
     * Called once storage permission is granted, so a download that was blocked by the permission
     * check starts now.
     */
    @Override
    public void onExternalStoragePermissionAllowed() {
        getDataAndStartDownload();
    }

    private void getDataAndStartDownload(){
        try {
            // When this check returns false nothing more happens here, and the download starts
            // only through onExternalStoragePermissionAllowed.
            if (getPermissionManager().isStoragePermission(true,this)){

                // If the APK_LINK extra is missing, the concatenation passes the text "null" as
                // the link.
                dowloadAndInstallFile(getIntent().getExtras().getString("APK_LINK")+"");
                url.setText(getIntent().getExtras().getString("APK_LINK")+"");
                // Removes the NEW_APK_DOWNLOAD notification once the download has been started.
                clearUpNotification(ZNotificationManager.NEW_APK_DOWNLOAD);
            }
        }catch (Exception e){
            showErrorDialoge(""+e.getMessage());
        }
    }


    private void dowloadAndInstallFile(String url){
            // The file is saved as Download/app-debug.apk under external storage. installApk and
            // getUriFromFile rebuild this same path, so the directory and file name must stay in
            // step in all three places.
            String dirPath = "" + Environment.getExternalStorageDirectory()+ "/Download/";
            String fileName = "app-debug.apk";
            k.d.a.a.h_2 requestBuilder = new k.d.a.a.h_2<>(url, dirPath, fileName);

            requestBuilder.c = "downloadTest";

            requestBuilder.a = f_2.MEDIUM;
            k.d.a.a mDownloadRequest = new k.d.a.a<>(requestBuilder);



            mDownloadRequest.C = new k.d.e.b() {
                @Override
                public void onProgress(long downloadedBytes, long totalBytes) {

                    // Byte counts become the bar's max and progress. For example, 2500000 of
                    // 5000000 bytes fills half the bar, and the text shows the raw byte count, not
                    // a percentage.
                    progressHorizontal.setMax(Integer.parseInt(totalBytes+""));
                    progressHorizontal.setProgress(Integer.parseInt(downloadedBytes+""));
                    completePercentText.setText("Downloaded: "+downloadedBytes);
                }
            };



            mDownloadRequest.E = new k.d.e.a() {
                @Override
                public void onDownloadComplete() {
                    // When the download finishes, the installer opens on the saved file.
                    installApk();
                }

                @Override
                public void onError(k.d.c.a error) {
                    // A failed download only shows a short toast, and the screen stays open.
                    Toast.makeText(ApkDownloaderActivity.this, "ERROR: " + error.f + " Body: " + error.a, Toast.LENGTH_SHORT).show();

                }
            };
            k.d.f.a.a().a(mDownloadRequest);
    }

    private void installApk(){
        // ACTION_VIEW with the APK MIME type asks the system to open the package installer on the
        // file.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getUriFromFile(""+Environment.getExternalStorageDirectory()+ "/Download/"),
                "application/vnd.android.package-archive");
        // NEW_TASK with CLEAR_TASK starts the installer in a fresh task, and the read-URI grant
        // lets it open the content URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);

        // The screen closes only when the file was already downloaded; after a fresh download it
        // stays open.
        if (getIntent().getExtras().getBoolean("FILE_DOWNLOAD_STATUS")){
            finish();
        }

    }
    /**
     * From Android N on, the file is shared through a FileProvider content URI with authority
     * packageName + ".provider"; older versions use a plain file URI. filepath must end with "/",
     * because the file name is appended directly.
     */
    private Uri getUriFromFile(String filepath){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            return FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(filepath+"app-debug.apk"));
        }else{
            return Uri.fromFile(new File(filepath + "app-debug.apk"));
        }
    }




}
