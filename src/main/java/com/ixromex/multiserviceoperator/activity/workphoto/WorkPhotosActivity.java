/*
 * Shows a segment gallery's stored photos in a four-column grid and lets the user add more to the
 * selected segment. onCreate binds the views and calls fetchPhotos, which posts to
 * GetSegmentGallery. On success the JSON is parsed into modelSegmentGallery, the segment tabs are
 * filled and the first segment's images are shown. Tapping a tab sets SELECTED_SEGMENT and redraws
 * the grid from the stored model. The add button sets up the picker capped at the segment's
 * remaining slots, and the items it returns come back through onActivityResult and are appended to
 * the grid. The add button does nothing until a fetch has succeeded.
 */
package com.ixromex.multiserviceoperator.activity.workphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.ixromex.multiserviceoperator.holders.UploadWorkPhotoHolder;
import com.ixromex.multiserviceoperator.models.ModelSegmentGallery;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.ArrayList;
import java.util.List;

public class WorkPhotosActivity extends BaseActivity {


    public PlaceHolderView placeholder;
    public LinearLayout rootView;
    public HorizontalSelectorView horizontalSelectorView;
    public SpinKitView spinKit;
    public LinearLayout contentLayout;
    public List<String> BASE_64_IMAGES = new ArrayList<>();
    /**
     * Null until the first successful fetch; only onAddClick checks for null, and the segment
     * methods read it directly.
     */
    public ModelSegmentGallery modelSegmentGallery = null;
    /**
     * Id of the segment shown in the grid, kept as a string because every id is compared as "" +
     * getId(); it stays "NA" until a response lists at least one segment.
     */
    public String SELECTED_SEGMENT = "NA";

    /**
     * Redraws the current segment's stored images, then appends one holder per returned item after
     * them, passing true as the holder flag where stored images get false.
     */
    private void addOnView(ArrayList<k.r.a.j.c> image_path) {
        BASE_64_IMAGES.clear();

        placeholder.removeAllViews();

        setPhotoAccordingToSelectedSegment(SELECTED_SEGMENT);

        // A null list throws here, and onActivityResult catches that.
        for (int i = 0; i < image_path.size(); i++) {
            placeholder.addView(new UploadWorkPhotoHolder(this, this
                    , ""+SELECTED_SEGMENT
                    ,image_path.get(i).g
                    ,true
                    ,getApiManager()

                    )
            );
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_photos);
        ButterKnife.bind(this);


        attachRootView(rootView);

        // Four holders per row.
        placeholder.setLayoutManager(new GridLayoutManager(this, 4));

        fetchPhotos();
    }

    public void onBackClick(View view) {
        finish();
    }

    public void onAddClick(View view) {


        // No gallery has been loaded yet, so no remaining-slot count can be worked out.
        if (modelSegmentGallery == null) {
            return;
        }

        // Remaining slots for the shown segment: a maximum of 10 with 7 stored images gives 3.
        int max_limit = getMaxCountForSelection(SELECTED_SEGMENT);


        // configure and launch the image picker; its result comes back to onActivityResult with request code 100
        k.r.a.k.c.c imagePickerBuilder = new k.r.a.k.c.c(this);
        imagePickerBuilder.a.a = "#212121";
        imagePickerBuilder.a.f = "#000000";
        imagePickerBuilder.a.g = "#FFFFFF";
        imagePickerBuilder.a.h = "#FFFFFF";
        imagePickerBuilder.a.i = "#4CAF50";
        imagePickerBuilder.a.j = "#212121";
        imagePickerBuilder.a.b(false);
        imagePickerBuilder.a.e(true);
        imagePickerBuilder.a.c(false);
        imagePickerBuilder.a.f(true);
        imagePickerBuilder.a.b(getResources().getString(R.string.albums));
        imagePickerBuilder.a.c(getResources().getString(R.string.albums));
        imagePickerBuilder.a.a(getResources().getString(R.string.done));

        imagePickerBuilder.a.d("You have reached selection limit");
        imagePickerBuilder.a.a(max_limit);

        imagePickerBuilder.a.a(new k.r.a.j.d("ImagePicker", false));
        imagePickerBuilder.a.a(true);
        imagePickerBuilder.a.w = 100;
        imagePickerBuilder.a.d(true);
        imagePickerBuilder.a();


    }
  /**
   * Posts to GetSegmentGallery and handles each outcome: progress shows the spinner, a parse
   * exception or a zero result hides it and shows an error dialog, and a one result stores the
   * model and renders it.
   */
  private void fetchPhotos() {
      getApiManager().postRequest(
              EndPoints.GetSegmentGallery,
              new OnApiCallListeners() {
                  @Override
                  public void onApiParseException(String apinumber, String errorMessage) {

                      setProgress(false);

                      showErrorDialoge(apinumber + "", "" + errorMessage);

                  }

                  @Override
                  public void onError(String apinumber, k.d.c.a errorItem) {
                      // fetchPhotos is passed as the retry action, so a retry repeats the whole
                      // request.
                      handleApiErroCode(errorItem, () -> {
                          fetchPhotos();
                      });
                  }

                  @Override
                  public void onProgress(String apinumber, String messageText) {
                      setProgress(true);
                  }

                  @Override
                  public void onResultOne(String apinumber, String responseData) {
                      setProgress(false);

                      // The model is stored before rendering, so the add button and the tab
                      // listener can use it even if setDataOnView then throws.
                      modelSegmentGallery = MainApplication.getgson().fromJson(
                              responseData,
                              ModelSegmentGallery.class);

                      // A rendering failure, such as a response without data or a segment list,
                      // shows a dialog titled setDataOnView instead of escaping the callback.
                      try {
                          setDataOnView(modelSegmentGallery);
                      } catch (Exception ee) {
                          showErrorDialoge("setDataOnView", "" + ee.getMessage());
                      }

                  }

                  @Override
                  public void onResultZero(String apinumber, String responseString) {

                      setProgress(false);

                      showErrorDialoge(apinumber + "", "" + responseString);
                  }
              },
              null
      );

  }

    /**
     * Scans every segment and keeps the result from the last one whose id string equals s:
     * maximum_limit minus that segment's image count. It returns 0 when nothing matches, and a
     * negative value when a segment already holds more images than the limit.
     */
    private int getMaxCountForSelection(String s) {

        int return_value = 0;

        for (int i = 0; i < modelSegmentGallery.getData().getSegment_gallery().size(); i++) {
            if (s.equals("" + modelSegmentGallery.getData().getSegment_gallery().get(i).getId())) {
                return_value = modelSegmentGallery.getData().getMaximum_limit() - modelSegmentGallery.getData().getSegment_gallery().get(i).getSegment_images().size();
            }
        }

        return return_value;
    }

    /**
     * Builds one selector item per segment, with its id and name as strings, in response order,
     * then selects the first segment if there is one.
     */
    private void  setDataOnView(ModelSegmentGallery modelSegmentGallery) {



        List<HorizontalSelectorView.ModelSelcterItem> data = new ArrayList<>();

        for (int i = 0; i < modelSegmentGallery.getData().getSegment_gallery().size(); i++) {
            data.add(

                    new HorizontalSelectorView.ModelSelcterItem(
                            "" + modelSegmentGallery.getData().getSegment_gallery().get(i).getId(),
                            "" + modelSegmentGallery.getData().getSegment_gallery().get(i).getSegment_name(),
                            "frfr",
                            false

                    )

            );
        }

        // Each tab pick updates SELECTED_SEGMENT before redrawing, so a later add uses that
        // segment's limit and id.
        horizontalSelectorView.setData(data, modelSelcterItem -> {

                SELECTED_SEGMENT = "" + modelSelcterItem.id;
                setPhotoAccordingToSelectedSegment(SELECTED_SEGMENT);


        }, 0, false);

        // With no segments, the grid and SELECTED_SEGMENT are left as they were.
        if (modelSegmentGallery.getData().getSegment_gallery().size() > 0) {
            placeholder.removeAllViews();
            SELECTED_SEGMENT = "" + modelSegmentGallery.getData().getSegment_gallery().get(0).getId();
            setPhotoAccordingToSelectedSegment(SELECTED_SEGMENT);
        }

    }

    /**
     * Clears the grid, then adds one holder per stored image, in stored order, for each segment
     * whose id string equals selectedSegment. An unknown id leaves the grid empty.
     */
    private void setPhotoAccordingToSelectedSegment(String selectedSegment) {

        placeholder.removeAllViews();

        for (int i = 0; i < modelSegmentGallery.getData().getSegment_gallery().size(); i++) {
            if (("" + modelSegmentGallery.getData().getSegment_gallery().get(i).getId()).equals(""+selectedSegment)) { 


                for(int j=0; j < modelSegmentGallery.getData().getSegment_gallery().get(i).getSegment_images().size(); j++){ 
                
                    placeholder.addView(
                            new UploadWorkPhotoHolder(this,this
                            , ""+SELECTED_SEGMENT
                            , modelSegmentGallery.getData().getSegment_gallery().get(i).getSegment_images().get(j).getImage()

                            ,false
                            ,getApiManager()
                                    
                                    )
                    );
                    
                    
                }
                

            }
        }
    }

    /**
     * true shows the spinner and hides the content, false does the reverse, so the two are never
     * shown at once.
     */
    private void setProgress(boolean b) {
        if (b) {
            spinKit.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        } else {
            spinKit.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 100 with RESULT_OK and non-null data is handled here.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    ArrayList<k.r.a.j.c> image_path = data.getParcelableArrayListExtra("ImagePickerImages");

                    try {
                        addOnView(image_path);
                    } catch (Exception ee) {


                        // Any failure while adding, including a null list when the extra is
                        // missing, shows a dialog that is given finish as its callback.
                        showErrorDialoge("Unable To conver image", "" + ee, () -> this.finish());
                    }

                }

            }
        }


        // Runs for every request code after the local handling, so the superclass still receives
        // each result.
        super.onActivityResult(requestCode, resultCode, data);


    }


}
