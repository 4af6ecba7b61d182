/*
 * Bottom sheet that collects a meter reading: a camera photo plus a typed value. Tapping the image
 * starts a capture when camera permission is granted. onActivityResult shows the returned bitmap
 * and keeps it as Base64 PNG text in selectedImage. The OK button passes image and value to the
 * OnokClick callback only when both are present, and the close icon dismisses without calling
 * back.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

import java.io.ByteArrayOutputStream;

public class MeterImageBottomDialog extends BaseBottomDialouge {

    public ImageView image;
    public EditText meterValueEditText;
    public Button okButton;
    public ImageView close;
    public OnokClick onokClick;
    /**
     * "NA" marks that no photo has been taken yet; validation checks for this exact string.
     */
    public String selectedImage = "NA";

    public MeterImageBottomDialog() {
    }

    public MeterImageBottomDialog(OnokClick onokClick) {
        this.onokClick = onokClick;
    }

    public static MeterImageBottomDialog newInstance(OnokClick onokClick) {
        return new MeterImageBottomDialog(onokClick);
    }

    private void validateMeterImageAndValue() {
        // A missing photo or an empty value field stops here with a toast and leaves the dialog
        // open. Whitespace alone counts as a value, since only length 0 is rejected.
        if (selectedImage.equals("NA") || meterValueEditText.getText().toString().length() == 0){
            Toast.makeText(context, "Please input required fileds", Toast.LENGTH_SHORT).show();
            return;
        }
        if (onokClick != null) {
            onokClick.onSubmit(selectedImage, meterValueEditText.getText().toString());
        }
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 444 matches the one used to start the capture intent; any other result goes
        // straight to the superclass.
        if (requestCode == 444 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The "data" extra holds the small bitmap that ACTION_IMAGE_CAPTURE returns when
                // no output file is given.
                Bitmap loadedImage = (Bitmap) data.getExtras().get("data");
                image.setImageBitmap(loadedImage);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG ignores the quality argument. The DEFAULT flag wraps the Base64 text with
                // line breaks.
                loadedImage.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                selectedImage = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.meter_image_dialog, container, false);

        ButterKnife.bind(this, view);

        image.setOnClickListener(view1 -> {
            // If isCameraPermission returns false, the tap does nothing here.
            if (permissionManager.isCameraPermission(true, getActivity())) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    startActivityForResult(intent, 444);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), new StringBuilder("").append(e.getMessage()).toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        okButton.setOnClickListener(view1 -> validateMeterImageAndValue());
        close.setOnClickListener(view1 -> dismiss());

        return view;


    }


    public interface OnokClick {
        void onSubmit(String image, String value);
    }

}
