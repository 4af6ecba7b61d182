/*
 * Bottom dialog that lists a delivery package's items, shows its images, and lets the user take a
 * camera photo that is uploaded for the booking. onCreateView binds the views, fills two rows of
 * thumbnails through addImages (package images from mData, then earlier loaded images from
 * product_loaded_images), builds the item text and wires the buttons. The camera result (request
 * code 444) is PNG-encoded to Base64 in onActivityResult and passed to fetchUploadImage. That
 * method posts it with the booking id and, on success, adds the returned URL to the second row and
 * to product_loaded_images. On dismiss the listener gets that list, uploads included.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.workphoto.WorkPhotoViewerActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelLoadedImages;
import com.ixromex.multiserviceoperator.models.ModelTaxiRideInfo;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;

import k.d.c.a;

public class DeliveryPackageInfoDialog extends BaseBottomDialouge {
    public LinearLayout rootView;
    public Button okButton;
    public LinearLayout imageContainer;
    public LinearLayout imageContainerSecond;
    public LinearLayout uploadingLayout;
    public TextView packageInfoText;
    public TextView uploadPics;
    public TextView uploadedByYouText;
    public ImageView uploaderImage;


    /**
     * Must be set before onCreateView, because addImages and the item text read it without a null
     * check.
     */
    public ModelTaxiRideInfo.DataBean.PackagesBean mData;
    /**
     * Kept as the caller's list reference, with no copy, so each successful upload appended here
     * is also visible to the caller and is passed back on dismiss.
     */
    public List<String> product_loaded_images;
    /**
     * Sent as booking_id with every upload.
     */
    public String bookingId = "";
    public onDismissListener onDismissListener;


    /**
     * Leaves mData, product_loaded_images and the listener null, while onCreateView and onDismiss
     * use them unchecked.
     */
    public DeliveryPackageInfoDialog() {
    }

    public DeliveryPackageInfoDialog(ModelTaxiRideInfo.DataBean.PackagesBean mData, List<String> product_loaded_images, String bookingId, DeliveryPackageInfoDialog.onDismissListener onDismissListener) {
        this.mData = mData;
        this.bookingId = bookingId;
        this.product_loaded_images = product_loaded_images;
        this.onDismissListener = onDismissListener;
    }

    /**
     * Builds 300x300-pixel rounded, centre-cropped thumbnails. Package images go into
     * imageContainer and earlier loaded images into imageContainerSecond. Tapping one opens
     * WorkPhotoViewerActivity with its URL as PHOTO_LINK and a shared-element transition from the
     * tapped view.
     */
    private void addImages() {
        for (int i = 0; i < mData.getImages().size(); i++) {
            RoundedImageView imageView = new RoundedImageView(getActivity());
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(300, 300);
            p.setMargins(5, 10, 20, 20);
            imageView.setLayoutParams(p);
            imageView.setCornerRadius(10f);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Transition names exist only from API 21. The scene transition below pairs the tapped
            // view with this name, which every thumbnail shares.
            if (Build.VERSION.SDK_INT >= 21) {
                imageView.setTransitionName("photo_transition");
            }
            // String concatenation turns a null entry into the text "null", so Glide never
            // receives a null model.
            Glide.with(getActivity()).load("" + mData.getImages().get(i)).into(imageView);
            // The lambda needs an effectively final copy of the loop index.
            int finalI = i;
            imageView.setOnClickListener(v -> {
                final Intent intent = new Intent(context, WorkPhotoViewerActivity.class);
                intent.putExtra("PHOTO_LINK", "" + mData.getImages().get(finalI));
                final ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), imageView, ViewCompat.getTransitionName(imageView));
                context.startActivity(intent, options.toBundle());
            });
            imageContainer.addView(imageView);


        }

        // Logs the loaded-image list as JSON.
        Log.e("**********", "" + MainApplication.getgson().toJson(product_loaded_images));

        // The "uploaded by you" header shows only when earlier images exist. fetchUploadImage also
        // shows it when an upload starts.
        if (product_loaded_images.size() > 0) {
            uploadedByYouText.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < product_loaded_images.size(); i++) {
            RoundedImageView imageView = new RoundedImageView(getActivity());
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(300, 300);
            p.setMargins(5, 10, 20, 20);
            imageView.setLayoutParams(p);
            imageView.setCornerRadius(10f);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (Build.VERSION.SDK_INT >= 21) {
                imageView.setTransitionName("photo_transition");
            }
            Glide.with(getActivity()).load("" + product_loaded_images.get(i)).into(imageView);
            int finalI = i;
            imageView.setOnClickListener(v -> {
                final Intent intent = new Intent(context, WorkPhotoViewerActivity.class);
                intent.putExtra("PHOTO_LINK", "" + product_loaded_images.get(finalI));
                final ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), imageView, ViewCompat.getTransitionName(imageView));
                context.startActivity(intent, options.toBundle());
            });
            imageContainerSecond.addView(imageView);


        }

    }

    public static DeliveryPackageInfoDialog getInstance(ModelTaxiRideInfo.DataBean.PackagesBean mData, List<String> product_loaded_images, String bookingId, DeliveryPackageInfoDialog.onDismissListener onDismissListenerl) {
        return new DeliveryPackageInfoDialog(mData, product_loaded_images, bookingId, onDismissListenerl);
    }

    /**
     * Starts ACTION_IMAGE_CAPTURE only if permissionManager reports camera permission. With no
     * output URI set, the camera returns a small bitmap in the result extras. A missing camera app
     * is reported as a toast.
     */
    private void openDocumentUploader() {
        if (permissionManager.isCameraPermission(true, getActivity())) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                startActivityForResult(cameraIntent, 444);
            } catch (ActivityNotFoundException anfe) {
                Toast.makeText(getActivity(), anfe.getMessage()+"", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 444 must match the request code used in openDocumentUploader. Other codes fall through
        // to the superclass.
        if (requestCode == 444) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // Without an output URI, the captured thumbnail arrives under the "data"
                    // extra.
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    ByteArrayOutputStream bao = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value of 100 is ignored.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bao);
                    byte[] ba = bao.toByteArray();
                    try {
                        // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks.
                        // Exceptions thrown while starting the upload are shown as a toast.
                        fetchUploadImage("" + Base64.encodeToString(ba, 0));

                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.package_info_dialog, container, false);
        ButterKnife.bind(this, view);
        attachRootView(rootView);

        uploadPics.setBackground(StatusUtil.getRoundCornerBackground("FFFFFF"));

        addImages();
        okButton.setOnClickListener(v -> {
            dismiss();
        });
        // Joins items as "quantity x unit name", with a newline between lines and none after the
        // last. For example, (2, kg, Rice) and (1, pc, Box) give "2x kg Rice\n1x pc Box". An empty
        // item list leaves the text empty.
        String itemsText = "";
        for (int i = 0; i < mData.getItems().size(); i++) {

            itemsText += (i == (mData.getItems().size() - 1)) ? mData.getItems().get(i).getQuantity() + "x " + mData.getItems().get(i).getWeight_unit() + " " + mData.getItems().get(i).getProduct_name() : mData.getItems().get(i).getQuantity() + "x " + mData.getItems().get(i).getWeight_unit() + " " + mData.getItems().get(i).getProduct_name() + "\n";
        }
        packageInfoText.setText("" + itemsText);
        uploadPics.setOnClickListener(v -> {
            openDocumentUploader();
        });
        // Back presses and outside taps cannot close the dialog, so the OK button is the way out
        // shown here.
        setCancelable(false);
        return view;
    }

    /**
     * Runs on every dismissal and hands back the list, including this session's uploads. The
     * listener must be set.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        onDismissListener.onDismiss(product_loaded_images);
    }

    /**
     * Shows the raw Base64 string in uploaderImage through Glide as a preview. It then posts the
     * image, prefixed as a PNG data URI, together with the booking id to UploadLoadedItemImage.
     */
    private void fetchUploadImage(String data) {
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(getActivity()).asDrawable().load(data);
        thumbnailRequest.into(uploaderImage);
        HashMap<String, String> params = new HashMap<>();
        params.put("image", "data:image/png;base64," + data);
        params.put("booking_id", "" + bookingId);
        getApiManager().postRequest(EndPoints.UploadLoadedItemImage, new OnApiCallListeners() {
            @Override
            public void onProgress(String requestCode, String status) {
                // ON_START shows the header and the uploading indicator. Every other status hides
                // the indicator again.
                if (status.equals(ApiListenerKeys.ON_START)) {
                    uploadedByYouText.setVisibility(View.VISIBLE);
                    uploadingLayout.setVisibility(View.VISIBLE);
                } else {
                    uploadingLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResultOne(String requestCode, String result) {
                // The returned image URL drives the new thumbnail and its tap action. Appending it
                // to product_loaded_images is what lets onDismiss report it.
                ModelLoadedImages modelLoadedImages = MainApplication.getgson().fromJson("" + result, ModelLoadedImages.class);
                RoundedImageView imageView = new RoundedImageView(getActivity());
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(300, 300);
                p.setMargins(5, 10, 20, 20);
                imageView.setLayoutParams(p);
                imageView.setCornerRadius(10f);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (Build.VERSION.SDK_INT >= 21) {
                    imageView.setTransitionName("photo_transition");
                }
                Glide.with(getActivity()).load(modelLoadedImages.getData().getUploaded_image() + "").into(imageView);
                imageView.setOnClickListener(v -> {
                    final Intent intent = new Intent(context, WorkPhotoViewerActivity.class);
                    intent.putExtra("PHOTO_LINK", modelLoadedImages.getData().getUploaded_image() + "");
                    final ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), imageView, ViewCompat.getTransitionName(imageView));
                    context.startActivity(intent, options.toBundle());
                });
                imageContainerSecond.addView(imageView);

                product_loaded_images.add(modelLoadedImages.getData().getUploaded_image() + "");
            }

            @Override
            public void onResultZero(String requestCode, String message) {
                Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(String requestCode, a error) {
                Toast.makeText(getActivity(), "Error occurred, Please check your internet connection.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onApiParseException(String requestCode, String message) {
                Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();
            }
        }, params);
    }

    /**
     * Receives the loaded-image list, which includes the uploads from this dialog.
     */
    public interface onDismissListener {
        void onDismiss(List<String> images);
    }
}
