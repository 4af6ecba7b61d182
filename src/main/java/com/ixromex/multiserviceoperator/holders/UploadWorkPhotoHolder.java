/*
 * Shows one work photo in a list row and, when asked, uploads it for a segment. The binders write
 * the row's image and spin_kit views into the public fields, then call setdataOnView. That method
 * loads the photo with Glide and, if tobeUpload is set, encodes the file on an io thread before
 * fetchUploadImage posts it through ApiManager. spin_kit is shown while the request reports
 * progress and hidden on any outcome. onPhotoClick opens WorkPhotoViewerActivity with a
 * shared-element transition from image.
 */
package com.ixromex.multiserviceoperator.holders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.ixromex.multiserviceoperator.activity.workphoto.WorkPhotoViewerActivity;
import com.ixromex.multiserviceoperator.common.AppUitls;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.HashMap;

import k.d.c.a;
import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;
import com.bumptech.glide.Glide;

public class UploadWorkPhotoHolder {

            /**
             * Public so the binders can set these fields and clear them again in unbind.
             */
            public Context context;


            public ImageView image;


            public SpinKitView spin_kit;


            public String path;
            public String segmentId;

            public Activity activity;

            /**
             * When false the photo is only displayed. When true it is also encoded off the main
             * thread and posted, once.
             */
            public boolean tobeUpload;

            public ApiManager apiManager;

    /**
     * The views are not passed in here. They are assigned later by a binder's bindViews, so they
     * stay null until then.
     */
    public UploadWorkPhotoHolder(Context context,Activity activity,String segmentId,String path,boolean tobeUpload,ApiManager apiManager) {
                this.context = context;
                this.path = path;
                this.activity=activity;
                this.tobeUpload = tobeUpload;
                this.segmentId=segmentId;
                this.apiManager=apiManager;
    }

    /**
     * Builds a two-entry form and posts it to EndPoints.UploadWorkPhoto. Each ApiManager callback
     * only toggles the spinner, so the holder keeps no record of whether the upload succeeded.
     */
    private void fetchUploadImage(String encodeImg){


        HashMap<String,String> stringStringHashMap=new HashMap<>();
        // The encoded text is prefixed to form a data URI; for example, encodeImg "XYZ" is sent as
        // "data:image/png;base64,XYZ".
        stringStringHashMap.put("image","data:image/png;base64,"+encodeImg);
        // String concatenation turns a null segmentId into the text "null" rather than failing.
        stringStringHashMap.put("segment_id",""+segmentId);

        apiManager.postRequest(EndPoints.UploadWorkPhoto, new OnApiCallListeners() {
            @Override
            public void onResultOne(String requestCode, String result) {
                // Whichever of the four outcome callbacks arrives hides the spinner that
                // onProgress showed.
                spin_kit.setVisibility(View.GONE);
                 }

            @Override
            public void onResultZero(String requestCode, String result) {
                spin_kit.setVisibility(View.GONE);
            }

            @Override
            public void onError(String requestCode, a error) {
                spin_kit.setVisibility(View.GONE);
            }

            @Override
            public void onApiParseException(String requestCode, String exception) {
                spin_kit.setVisibility(View.GONE);
            }

            @Override
            public void onProgress(String requestCode, String exception) {
                spin_kit.setVisibility(View.VISIBLE);
            }
        }, stringStringHashMap);
    }






    /**
     * Needs context, activity and image to still be set, so it cannot run after unbind has nulled
     * them.
     */
    public void onPhotoClick(){
        Intent intent = new Intent(context, WorkPhotoViewerActivity.class);
        // The viewer receives the same path shown in the row; a null path is sent as the text
        // "null".
        intent.putExtra("PHOTO_LINK",""+path);
        // Shares the row's image with the viewer under the image's own transition name, so that
        // view's name drives the transition.
        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                        image,
                        ViewCompat.getTransitionName(image));
        context.startActivity(intent, options.toBundle());
    }



            public void setdataOnView() {

                try{

                    // load the photo from its path into the image view
                    Glide.with(context).load(""+path).into(image);


                    // Every binder's resolveView calls this method, so the flag is cleared once the
                    // upload starts and a row resolved again only shows its photo.
                    if(tobeUpload) {
                    tobeUpload = false;
                    // encode the photo in the background, then upload it on the main thread
                    Observable.defer(new Func0<Observable<String>>() {
                                @Override
                                public Observable<String> call() {
                                    return Observable.just(AppUitls.getBase64mage(context, path));
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<String>() {
                                @Override
                                public void onCompleted() {
                                 }

                                @Override
                                public void onError(Throwable e) {
                                    // Encoding failures end up here as a toast. tobeUpload is
                                    // already false, so a later resolve does not retry the upload.
                                    Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onNext(String s) {
                                    Log.e("- - - - - - -- - ", "onNext: ");
                                    // Errors from building or posting the request are caught and
                                    // logged here, so they never reach onError.
                                    try {
                                        fetchUploadImage(s);
                                    } catch (Exception e) { Log.e("******* ", "Exceptions: " + e.getMessage());}
                                }
                            });
                    }
                }catch (Exception ex) {
                    // This only catches errors raised synchronously, such as from the Glide call
                    // or setting up the subscription. Encoding errors arrive later in onError.
                    Toast.makeText(context, "" + ex.getMessage(), Toast.LENGTH_SHORT).show();        }
            }

}
