/*
 * Shows one work photo: once the views are bound, Glide loads the URL from the PHOTO_LINK extra
 * into image, and the back button finishes the activity.
 */
package com.ixromex.multiserviceoperator.activity.workphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.bumptech.glide.Glide;

public class WorkPhotoViewerActivity extends BaseActivity {

    public ImageView image;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_photo_viewer);
        // This assigns image, so it must run before the Glide call below.
        ButterKnife.bind(this);

        Glide.with(this)
                .load("" + getIntent().getExtras().getString("PHOTO_LINK"))
                .into(image);
    }

    public void onBackButtonClick(View view) {
        finish();
    }
}
