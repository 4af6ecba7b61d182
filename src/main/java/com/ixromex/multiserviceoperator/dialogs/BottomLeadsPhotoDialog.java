/*
 * Shows the photos already attached to a booking in a bottom sheet and lets the user take and
 * upload a new one. When the view is created it asks the server for the stored image URLs for
 * BOOKING_ID and adds one image row per URL to imageContainerSecond. The upload button opens the
 * camera, and onActivityResult turns the returned Bitmap into a PNG Base64 data URI and posts it.
 * A successful upload calls the same fetch again, which redraws the whole list. Each request's
 * progress callback switches the progress bar, loading text and container on and off.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelUploadedLeadsImage;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;


/**
 * The five view fields are set by ButterKnife.bind in onCreateView and are null before then, so
 * only code that runs once the view exists may use them.
 */
public class BottomLeadsPhotoDialog extends BaseBottomDialouge {
    public TextView uploadPics;
    public TextView loadingText;
    public ProgressBar progress;
    public LinearLayout imageContainerSecond;
    public ImageView close;
    /**
     * Sent as booking_id with both requests; it stays "NA" when the no-argument constructor is
     * used.
     */
    public String BOOKING_ID = "NA";


    /**
     * Posts booking_id to the uploaded-images endpoint. The listener hides the container and shows
     * a loading message when the request starts, and then rebuilds the container from the parsed
     * response.
     */
    private void fetchExistingPhotos() {
        HashMap<String, String> params = new HashMap<>();
        // String concatenation turns a null id into the text "null", so the key is always present
        // in the request.
        params.put("booking_id", "" + BOOKING_ID);
        getApiManager().postRequest(EndPoints.UploadedLeadsImage, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String apiEndPointName, String message) {
                Toast.makeText(context, message + "", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(String apiEndPointName, k.d.c.a jobApprovalError) {

            }

            @Override
            public void onProgress(String apiEndPointName, String LoadingState) {
                // ON_START is converted to text before the comparison, so this branch runs only
                // when the reported state is that same string.
                if (("" + ApiListenerKeys.ON_START).equals(LoadingState)) {
                    progress.setVisibility(View.VISIBLE);
                    imageContainerSecond.setVisibility(View.GONE);
                    loadingText.setVisibility(View.VISIBLE);
                    loadingText.setText(getString(R.string.loading) + "");

                } else {
                    // Any state other than start shows the container again; loadingText stays
                    // visible and is hidden only in onResultOne when at least one photo is
                    // returned.
                    imageContainerSecond.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResultOne(String apiEndPointName, String successMessage) {
                // The response is parsed with the app's shared Gson; each element of getData() is
                // turned into text and given to Glide as an image source.
                ModelUploadedLeadsImage modelUploadedLeadsImage = MainApplication.getgson().fromJson("" + successMessage, ModelUploadedLeadsImage.class);

                // drop previously shown photos so a reload does not duplicate them
                imageContainerSecond.removeAllViews();

                // With zero entries the cleared container stays empty, and the loading text is
                // reused to show the "no photos" message.
                if (modelUploadedLeadsImage.getData().size() > 0) {

                    LayoutInflater layoutInflater = (LayoutInflater)
                            getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    for (int i = 0; i < modelUploadedLeadsImage.getData().size(); i++) {
                        // Inflating with a null parent drops the row root's layout attributes, so
                        // the container's default layout params apply when addView attaches the
                        // row.
                        View listItem = layoutInflater.inflate(R.layout.image, null);
                        ImageView iv = (ImageView) listItem.findViewById(R.id.image);
                        // Glide.with(getActivity()) ties each load to the hosting activity's
                        // lifecycle.
                        Glide.with(getActivity()).load("" + modelUploadedLeadsImage.getData().get(i)).into(iv);
                        imageContainerSecond.addView(listItem);
                    }
                    loadingText.setVisibility(View.GONE);

                } else {
                    loadingText.setText(getString(R.string.no_photos_uploaded) + "");
                }


            }

            @Override
            public void onResultZero(String apiEndPointName, String errorMessage) {
                // The server's message is shown as a toast and the container is left as the
                // progress callback set it.
                Toast.makeText(context, errorMessage + "", Toast.LENGTH_SHORT).show();


            }
        }, params);
    }

    /**
     * Posts the encoded image together with booking_id. On success it calls fetchExistingPhotos,
     * which clears and redraws every row, so the new photo appears without being inserted
     * separately.
     */
    private void fetchUploadImage(String base64image) {
        HashMap<String, String> params = new HashMap<>();
        // The data URI prefix declares PNG, which matches the format used by compress in
        // onActivityResult.
        params.put("image", "data:image/png;base64," + base64image);
        params.put("booking_id", BOOKING_ID + "");

        getApiManager().postRequest(EndPoints.UploadLeadsImage, new OnApiCallListeners() {
            @Override
            public void onApiParseException(String apiEndPointName, String message) {
                Toast.makeText(getActivity(), message + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String apiEndPointName, k.d.c.a jobApprovalError) {
                Toast.makeText(getActivity(), "Error occurred, Please check your internet connection.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(String apiEndPointName, String LoadingState) {
                // On other states only the progress bar is hidden; the container comes back
                // through the progress callback of the follow-up fetch.
                if (("" + ApiListenerKeys.ON_START).equals(LoadingState)) {
                    imageContainerSecond.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);
                    loadingText.setText(getString(R.string.uploading_photos) + "");

                } else {
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResultOne(String apiEndPointName, String successMessage) {
                fetchExistingPhotos();

            }

            @Override
            public void onResultZero(String apiEndPointName, String errorMessage) {
                Toast.makeText(getActivity(), errorMessage + "", Toast.LENGTH_SHORT).show();

            }
        }, params);
    }

    /**
     * Handles only the camera request started by openDocumentUploader with request code 444,
     * RESULT_OK and non-null data; every result is still passed to super at the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 444 && resultCode == Activity.RESULT_OK && data != null) {
            // Because ACTION_IMAGE_CAPTURE is started without EXTRA_OUTPUT, the camera returns a
            // small thumbnail Bitmap in the "data" extra, and that thumbnail is what gets
            // uploaded.
            Bitmap bmp = (Bitmap) data.getExtras().get("data");

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] byteArrayImage = baos.toByteArray();


            String encodedImage = "";
            // An exception thrown while encoding or while starting the upload is shown as a toast
            // with its message.
            try {

                encodedImage += Base64.encodeToString(byteArrayImage, Base64.DEFAULT);


                fetchUploadImage(encodedImage + "");
            } catch (Exception e) {
                Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();

            }


        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public BottomLeadsPhotoDialog() {
    }

    /**
     * The id is held only in the field and is not put into the fragment arguments.
     */
    public BottomLeadsPhotoDialog(String bOOKING_ID) {
        BOOKING_ID = bOOKING_ID;


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Works the same as calling the one-argument constructor.
     */
    public static BottomLeadsPhotoDialog newInstance(String bookingId) {
        return new BottomLeadsPhotoDialog(bookingId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_bottom_leads_photo, container, false);
        // Binding happens here so that onViewCreated can use the view fields straight away.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Launches the camera only when permissionManager.isCameraPermission(true, activity) returns
     * true; otherwise this call does nothing. The request code 444 must match the check in
     * onActivityResult.
     */
    private void openDocumentUploader() {
        if (permissionManager.isCameraPermission(true, getActivity())) {
            Intent ii = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                startActivityForResult(ii, 444);
            } catch (ActivityNotFoundException e) {

                Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        uploadPics.setBackground(StatusUtil.getRoundCornerBackground("FFFFFF"));
        uploadPics.setOnClickListener(v -> {
            openDocumentUploader();
        });
        close.setOnClickListener(v -> {
            dismiss();

        });
        // Back presses and taps outside the sheet do not close it, so the close icon is the only
        // way to dismiss it.
        setCancelable(false);
        // Runs after the views are bound and the click listeners are set, so the progress callback
        // can update the views.
        fetchExistingPhotos();
    }


}
