/*
 * Lets a user attach a document as an image (picked through the dialog in onDocumentCllick) or as
 * a PDF, fill in an optional document number and expiry date, and upload it. Intent extras drive
 * the screen: EXPIRY or NUMBER equal to "2" hides that field and skips its validation, and the ID
 * extras go straight into the request. Each picked file comes back through onActivityResult and
 * ends up as Base64 text in DOCUMENT_IMAGE. onUploadButtonClick validates the visible fields, and
 * callDocumentUploadApi posts everything. onApiCallListeners switches between the loading and main
 * layouts and closes the screen when onResultOne fires.
 */
package com.ixromex.multiserviceoperator.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.AppUitls;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.snackbar.Snackbar;
import com.theartofdev.edmodo.cropper.CropImageView;


import k.l.a.a.i.c;
import k.l.a.a.i.d;
import k.l.a.a.i.e_2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DocumentViewerActivity
        extends BaseActivity
        implements
        d,
        c,
        e_2 {

    /**
     * Subfolder of the external storage root where picked PDFs are copied before they are read; a
     * later pick with the same file name overwrites the earlier copy.
     */
    public static final String IMAGE_DIRECTORY     = "/demonuts_upload_gallery";
    /**
     * Chunk size for copystream: up to 2048 bytes per read, and also the buffer size of both
     * buffered wrappers.
     */
    public static final int    BUFFER_SIZE         = 1024 * 2;
    public static final String TAG                 = "DocumentViewerActivity";




     // ******   Widgets   ****** //

    public LinearLayout llBackSignup;

    /**
     * All widget fields are assigned from the layout by DocumentViewerActivity_ViewBinding and set
     * back to null by its unbind, so they are usable only between binding and unbinding.
     */
    public ImageView documentImage;

    public LinearLayout rootView;

    public PDFView pdfview;

    public TextView dateText;

    public ImageView backButton;

    public TextView documentNameText;

    public EditText documentNumberEdt;

    public LinearLayout documentNumberLayout;

    public LinearLayout expiryDateLayout;

    public Button updateButton;

    public LinearLayout loadingLayout;

    public LinearLayout mainLayout;

    public TextView doucmentNoHeadText;

    public TextView expiryDateHeadText;



    // ****** Attributes    ****** //


    public String DOCUMENT_EXPIRY_DTAE     =   "";
    /**
     * Base64 of the chosen image or PDF. It stays empty until a pick succeeds, and
     * callDocumentUploadApi refuses to send while it is empty; DOCUMENT_EXPIRY_DTAE above likewise
     * uses empty to mean no date chosen.
     */
    public String DOCUMENT_IMAGE           =   "";
    /**
     * Page the PDF view opens on, handed to the configurator before loading; this class never
     * changes it.
     */
    public int pageNumber                  =   0;
    public String pdfFileName;
    public String  pdfPath;


    // ******   Others .......  ****** //

    public File file;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_viewer);
        // Binding must follow setContentView so the lookups find the inflated views;
        // attachRootView then receives an already bound rootView.
        ButterKnife.bind(this);
        attachRootView(rootView);

        // An exception while reading the extras, such as a missing EXPIRY or NUMBER, is shown as a
        // snackbar instead of crashing, and any field not yet hidden stays visible.
        try{
            // ******* Set view according to the document type  ******* //
            setViewAccordinTotheDocumenttype();

        }catch (Exception e){
            Snackbar.make(rootView, ""+e.getMessage(), Snackbar.LENGTH_SHORT).show();
        }

    }





                                    // ****** Helper Method's  ****** //


    private void setViewAccordinTotheDocumenttype() {

        // Only the exact string "2" hides a field; any other value keeps it. Null extras or a
        // missing key make this line throw, and onCreate catches that.
        if(getIntent().getExtras().getString("EXPIRY").equals("2")){
            expiryDateLayout.setVisibility(View.GONE);
        }

        if(getIntent().getExtras().getString("NUMBER").equals("2")){
            documentNumberLayout.setVisibility(View.GONE);
        }

    }





    // ******* Api implementation  ******* //


    private void  callDocumentUploadApi(){

        // An empty DOCUMENT_IMAGE means nothing has been picked, so only a snackbar appears and no
        // request is sent.
        if(DOCUMENT_IMAGE.equals("")){

            showSnackbar(""+getString(R.string.please_select_image));

        }else{
            HashMap<String , String> params = new HashMap<>();
            HashMap<String , File>   fileMap = new HashMap<>();
            // Concatenating with "" turns a missing extra into the text null instead of throwing.
            params.put("driver_id",""+getIntent().getExtras().getString("DRIVER_ID"));
            params.put("document_id",""+getIntent().getExtras().getString("DOCUMENT_ID"));
            params.put("document_for",""+getIntent().getExtras().getString("DOCUMENT_FOR"));
            params.put("expire_date",""+ DOCUMENT_EXPIRY_DTAE);
            params.put("document_image","data:image/png;base64,"+DOCUMENT_IMAGE);
            params.put("type",getIntent().getExtras().getString("TYPE"));
            params.put("segment_id",""+getIntent().getExtras().getString("SEGMENT_ID"));
            params.put("driver_vehicle_id",""+getIntent().getExtras().getString("VEHICLE_ID"));
            params.put("document_number_required",""+getIntent().getExtras().getString("NUMBER"));
            // The number is read even when its layout is hidden; in that case it is whatever the
            // field holds, normally empty.
            params.put("document_number",""+documentNumberEdt.getText().toString());
            // The outcome is reported through onApiCallListeners below.
            apiManager.postRequest(EndPoints.UploadDocument, onApiCallListeners,params);
        }


    }






                                            // ******  OnApiCallListeners  ****** //


    public OnApiCallListeners onApiCallListeners  =    new OnApiCallListeners() {


        @Override
        public void onError(String apiFor, k.d.c.a apiError) {
            // handleApiErroCode receives a callback that repeats the whole upload with the current
            // field values; an exception from that repeat only shows a snackbar.
            handleApiErroCode(apiError, () -> {
                try{
                    callDocumentUploadApi();
                }catch (Exception e){
                    showSnackbar(""+e.getMessage());
                }
            });
        }

        @Override
        public void onProgress(String apiFor, String message) {
            // Switches to the loading layout while the request runs; onResultZero is where the
            // main layout comes back.
            loadingLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
        }

        @Override
        public void onResultOne(String apiFor, String message) {
            // Closing the screen is the only reaction to this outcome; no message is shown.
            finish();
        }

        @Override
        public void onResultZero(String apiFor, String message) {
            // The server message stays until it is dismissed, and the form reappears so the user
            // can change the input and send again.
            Snackbar.make(rootView, ""+message, Snackbar.LENGTH_INDEFINITE).show();
            loadingLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onApiParseException(String apiFor, String message) {
            Snackbar.make(rootView, "Parse Exception: "+message, Snackbar.LENGTH_SHORT).show();
        }
    };








    // ******   Onclick callbacks    ****** //




    public  void onBackButtonClick(View view){
        finish();
    }

    public void onUploadButtonClick(View view) {
        hidekeyBoard();
        // Validation marks failing fields in red. Any exception, such as a missing EXPIRY or
        // NUMBER extra, ends up in the snackbar.
        try {
            boolean isValid = validateUiElements();
            if(isValid){
                callDocumentUploadApi();
            }

        } catch (Exception e) {
            showSnackbar(""+e.getMessage());
        }

    }

    public void onDocumentCllick(View view){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.upload_photos));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                this,
                android.R.layout.select_dialog_singlechoice);
        // The order of the adds fixes the indices the listener checks: camera at 0, PDF at 1.
        arrayAdapter.add(getString(R.string.camera));
        arrayAdapter.add(getString(R.string.pdf));
        builder.setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
        });

        // Index 0 sets up and starts the image picker, index 1 starts the PDF chooser; the dialog
        // is dismissed in both cases.
        DialogInterface.OnClickListener itemListener = (dialog, which) -> {
            if (which == 0) {
                try {
                    // Errors while configuring or starting the picker are only printed to the log,
                    // so the dialog closes with nothing picked.
                    k.r.a.k.c.c imagePickerBuilder = new k.r.a.k.c.c(this);
                    k.r.a.j.a config = imagePickerBuilder.a;
                    config.a = "#212121";
                    config.f = "#000000";
                    config.g = "#FFFFFF";
                    config.h = "#FFFFFF";
                    config.i = "#4CAF50";
                    config.j = "#212121";
                    config.b(false);
                    config.e(false);
                    config.c(false);
                    config.f(true);
                    config.b(getResources().getString(R.string.albums));
                    config.c(getResources().getString(R.string.albums));
                    config.a(getResources().getString(R.string.done));
                    config.d("You have reached selection limit");
                    config.a(1);
                    config.a(new k.r.a.j.d("ImagePicker", false));
                    config.a(true);
                    config.w = 100;
                    config.d(true);
                    imagePickerBuilder.a();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (which == 1) {
                getDocument();
            }
            dialog.dismiss();
        };
        builder.setAdapter(arrayAdapter, itemListener);
        builder.show();

    }


    public void onDatePickClick(View view) {
        hidekeyBoard();
        // The dialog opens on today's date from the device calendar.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,new DatePickerDialog.OnDateSetListener() {

              @Override
             public void onDateSet(DatePicker view,int year2, int monthOfYear,int dayOfMonth) {

                // monthOfYear is zero-based, so 1 is added. The stored value is always
                // year-month-day with a leading 0 on any part under 10: day 5 with monthOfYear 2
                // shows 05-03-<year> and stores <year>-03-05.
                if (monthOfYear + 1 < 10) {
                    if (dayOfMonth < 10) {
                        dateText.setText("0" + dayOfMonth + "-0" + (monthOfYear + 1) + "-"
                                + year2);
                        DOCUMENT_EXPIRY_DTAE = "" + year2 + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
                    } else {
                        // In this branch only the stored value pads the month: day 15 with
                        // monthOfYear 2 shows 15-3-<year> but stores <year>-03-15.
                        dateText.setText( dayOfMonth + "-" + (monthOfYear + 1) + "-"
                                + year2);
                        DOCUMENT_EXPIRY_DTAE = "" + year2 + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
                    }
                }else{
                    if (dayOfMonth < 10) {
                        dateText.setText("0" + dayOfMonth + "-" + (monthOfYear + 1) + "-"
                                + year2);
                        DOCUMENT_EXPIRY_DTAE = "" + year2 + "-" + (monthOfYear + 1) + "-0" + dayOfMonth;
                    } else {
                        dateText.setText( dayOfMonth + "-" + (monthOfYear + 1) + "-"
                                + year2);
                        DOCUMENT_EXPIRY_DTAE = "" + year2 + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    }
                }


            }

        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
        // Past days cannot be picked, so a chosen expiry date is never earlier than today.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();

    }



                            // ******************** Pdf  Pick ********************** //

    private void displayFromFile(File file) {

        pdfFileName = getFileName(Uri.fromFile(new File(file.getAbsolutePath())));
        PDFView.b configurator = pdfview.fromFile(file);
        configurator.i = pageNumber;
        configurator.g = this;
        configurator.k = true;
        configurator.e = this;
        configurator.m = new k.l.a.a.k.a(this);
        configurator.o = 10;
        configurator.h = this;
        configurator.a();
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onPageError(int page, Throwable t) {

    }




    // *** Document Pick   *** //

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request 100 carries the picker's result. Only the first returned item is used; its path
        // is wrapped as a file URI and passed to k.s.q_2.a.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList<k.r.a.j.c> images = data.getParcelableArrayListExtra("ImagePickerImages");
            Uri uri = Uri.fromFile(new File(""+images.get(0).g));
            k.s.q_2.a(uri).a(this);
        }

        // Request 1 is the PDF chosen via getDocument. Its content is first copied to a real file
        // by getFilePathFromURI, because PDFView.fromFile and FileInputStream both need a
        // filesystem path. The copy replaces the image view in the PDF view and is read back to
        // fill DOCUMENT_IMAGE.
        if(requestCode==1 && resultCode==RESULT_OK){
            Uri selectedfile = data.getData();
            String path = selectedfile.toString();
            File file = null;
            file = new File(path);
            String url = getFilePathFromURI(this,selectedfile);
            documentImage.setVisibility(View.GONE);
            pdfview.setVisibility(View.VISIBLE);
            PDFView.b configurator = pdfview.fromFile(new File(url));
            configurator.i = pageNumber;
            configurator.g = this;
            configurator.k = true;
            configurator.e = this;
            configurator.m = new k.l.a.a.k.a(this);
            configurator.o = 10;
            configurator.h = this;
            configurator.a();

            try {
                // The whole PDF is held in memory and encoded with NO_WRAP, so the Base64 has no
                // line breaks. A read failure leaves DOCUMENT_IMAGE unchanged and shows the error
                // message.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                copystream(new FileInputStream(url), bos);
                DOCUMENT_IMAGE = Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
            } catch (IOException e) {
                showSnackbar(""+e.getMessage());
            }
            Log.d("ioooo",""+new File(url));

        }

        // Result of the crop screen
        if (requestCode == 203) {
            // The crop result is read before resultCode is checked, so both branches below can use
            // it.
            CropImageView.b result = k.s.q_2.a(data);
            if (resultCode == RESULT_OK) {
                // On success, the URI in result.f goes through comppressImageFile, which is where
                // DOCUMENT_IMAGE is set for images.
                comppressImageFile(result.f);
            } else if (resultCode == 204) {
                // Crop failed
                Snackbar.make(rootView, ""+result.g, Snackbar.LENGTH_SHORT).show();
            }
        }

        // Passed on last, so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Request code 1 must match the PDF branch in onActivityResult.
     */
    private void getDocument() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        startActivityForResult(intent, 1);
    }

     /**
      * Returns the text after the last '/' of the URI path; for example, path /docs/report.pdf
      * gives report.pdf. A null URI or a path without '/' gives null, and a path ending in '/'
      * gives an empty string, which getFilePathFromURI treats as having no name.
      */
     public static String getFileName(Uri uri) {
        if (uri == null) return null;
        String fileName = null;
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }

        return fileName;
    }

    private String getpath(String filepath) {
          return filepath;
    }


    /**
     * Copies the content behind contentUri into IMAGE_DIRECTORY under its last path segment and
     * returns the copy's absolute path, or null when no name can be taken. The directory is
     * created on first use. Copy errors are only logged, so a path is returned even when the copy
     * failed or was never written.
     */
    public static String getFilePathFromURI(Context context, Uri contentUri) {
        //copy file and send new file path
        String fileName = getFileName(contentUri);
        File wallpaperDirectory = new File(Environment.getExternalStorageDirectory() + IMAGE_DIRECTORY);
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }

        if (!TextUtils.isEmpty(fileName)) {
            File copyFile = new File(wallpaperDirectory + File.separator + fileName);

            copy(context, contentUri, copyFile);
            return copyFile.getAbsolutePath();
        }
        return null;
    }

    /**
     * A null stream from the resolver returns early without creating dstFile. Any other failure is
     * printed and swallowed, so callers cannot tell success from failure.
     */
    public static void copy(Context context, Uri srcUri, File dstFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
            if (inputStream == null) return;
            OutputStream outputStream = new FileOutputStream(dstFile);
            copystream(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
        } catch (IOException e) {

            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Copies input to output in chunks of up to BUFFER_SIZE bytes and returns the total: 5000
     * bytes arrive as 2048, 2048 and 904 when each read fills. Both streams are closed afterwards
     * through their buffered wrappers, so callers must not reuse them. Read and write errors
     * propagate, while close errors are only logged.
     */
    public static int copystream(InputStream input, OutputStream output)
            throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];

        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int count = 0, n = 0;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            // Flushing inside the try lets a write failure during the flush propagate; the close
            // in finally would otherwise flush and merely log that failure.
            out.flush();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                Log.e(e.getMessage(), String.valueOf(e));
            }
            try {
                in.close();
            } catch (IOException e) {
                Log.e(e.getMessage(), String.valueOf(e));
            }
        }
        return count;
    }




    private void comppressImageFile(Uri filePath) {
        // The stream built by n.a.a.a.a(this).a(file) is subscribed on an io thread and observed
        // on the main thread, which the callback needs because it updates documentImage. The
        // delivered file is decoded with sampling and rotation handling for display, and its
        // Base64 from AppUitls replaces DOCUMENT_IMAGE. Errors in the callback show a snackbar,
        // and errors from the stream show an error dialog.
        n.a.a.a.a(this)
                .a(new File(filePath.getPath()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        try{
                            Bitmap bmp = AppUitls.handleSamplingAndRotationBitmap(DocumentViewerActivity.this,file.getPath());
                            documentImage.setImageBitmap(bmp);
                            DOCUMENT_IMAGE = AppUitls.getBase64mage(DocumentViewerActivity.this,file.getPath());
                        }catch (Exception e){
                            showSnackbar(""+e.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showErrorDialoge("comppressImageFile()", ""+throwable.getMessage());
                    }
                });
    }



     // ******  Validation's ******  // //
                            // For Expiry  Date
    private boolean validateExpiryView() {
        boolean valid = true;
         // An empty DOCUMENT_EXPIRY_DTAE means no date was picked: the heading and date field turn
         // red and false is returned. Otherwise the grey style is restored, so a later valid check
         // clears earlier red marks.
         if(DOCUMENT_EXPIRY_DTAE.equals("")){
             expiryDateHeadText.setTextColor(getResources().getColor(R.color.muted_red));
             dateText.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
             dateText.setTextColor(getResources().getColor(R.color.muted_red));
             valid =  false;
         }else{

             expiryDateHeadText.setTextColor(getResources().getColor(R.color.muted_grey));
             dateText.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
             dateText.setTextColor(getResources().getColor(R.color.muted_grey));
             valid           =   true;
         }
        return valid;
    }

    private boolean validateNumberView() {
        boolean valid = true;
        // Only an exactly empty entry fails, so spaces count as a number. Valid input restores the
        // grey outline with black text.
        if(documentNumberEdt.getText().toString().equals("")){
            valid               =   false;
            doucmentNoHeadText.setTextColor(getResources().getColor(R.color.muted_red));
            documentNumberEdt.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            documentNumberEdt.setTextColor(getResources().getColor(R.color.muted_red));
        }else{
            doucmentNoHeadText.setTextColor(getResources().getColor(R.color.muted_grey));
            documentNumberEdt.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            documentNumberEdt.setTextColor(getResources().getColor(R.color.muted_black));
            valid               =   true;
        }
        return valid;
    }


    // Validation for All
    private boolean validateUiElements() {

        // EXPIRY or NUMBER equal to "2" means that field is hidden and not checked. The four
        // conditions exclude each other, so exactly one sets valid; for example, EXPIRY "1" with
        // NUMBER "2" checks only the date. A missing extra throws here, and onUploadButtonClick
        // catches it.
        boolean valid   =  true;

        // Expiry date not required, document number required
        if(getIntent().getExtras().getString("EXPIRY").equals("2") && !getIntent().getExtras().getString("NUMBER").equals("2")){
            valid   =   validateNumberView();
        }

        if(!getIntent().getExtras().getString("EXPIRY").equals("2") && getIntent().getExtras().getString("NUMBER").equals("2")){
            valid   =   validateExpiryView();
        }

        if(!getIntent().getExtras().getString("EXPIRY").equals("2") && !getIntent().getExtras().getString("NUMBER").equals("2")){
            // Both validators run before their results are combined, so both fields get their red
            // or grey styling even when the first fails; putting && between the calls would skip
            // the second.
            boolean valid_number    =   validateExpiryView();
            boolean valid_expiry    =   validateNumberView();
            valid   =   valid_number && valid_expiry;

        }
        if(getIntent().getExtras().getString("EXPIRY").equals("2") && getIntent().getExtras().getString("NUMBER").equals("2")){

            valid   =   true;
        }

         return valid;
    }











}
