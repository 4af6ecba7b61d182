/*
 * Connects an UploadWorkPhotoHolder to a row built from upload_work_phoot_layout through the h_2
 * callbacks. bindViews stores the row's image and spin_kit views in the holder's public fields,
 * and bindClick sends taps on the image to onPhotoClick. resolveView calls setdataOnView, which
 * reads those same fields to load and possibly upload the photo. The swipe, direction, touch,
 * long-click and position callbacks are empty and change nothing on the holder. unbind clears the
 * holder and binder references only when a resolver is set and isNullable() is true.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.ImageView;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class UploadWorkPhotoHolder$DirectionalViewBinder extends h_2<UploadWorkPhotoHolder, i_2, g_2, e_2> {
    
        public UploadWorkPhotoHolder$DirectionalViewBinder(UploadWorkPhotoHolder resolver) {
                // Uses the same layout id as the holder's other binders, so the view ids image and
                // spin_kit looked up below must exist in that layout.
                super(resolver, R.layout.upload_work_phoot_layout, false);
                }

        @Override
        public void bindViews(final UploadWorkPhotoHolder resolver, i_2 viewResolver) {
                // setdataOnView and onPhotoClick read these two fields, so this binding has to
                // have run before resolveView or a tap on the photo.
                resolver.image = (ImageView) viewResolver.findViewById(R.id.image);
                resolver.spin_kit = (SpinKitView) viewResolver.findViewById(R.id.spin_kit);
                }

        @Override
        public void bindClick(final UploadWorkPhotoHolder resolver, i_2 viewResolver) {
            // Only the image view gets a listener, and it keeps the resolver passed in here rather
            // than reading getResolver() at click time.
            viewResolver.findViewById(R.id.image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resolver.onPhotoClick();
                }
        });
            
        }

        @Override
        public void bindLongClick(final UploadWorkPhotoHolder resolver, i_2 viewResolver) {
            
        }

        @Override
        public void bindViewPosition(final UploadWorkPhotoHolder resolver, int position) {
    
        }

        @Override
        public void bindSwipeIn(final UploadWorkPhotoHolder resolver) {
        }
    
        @Override
        public void bindSwipeOut(final UploadWorkPhotoHolder resolver) {
        }
    
        @Override
        public void bindSwipeHead(final UploadWorkPhotoHolder resolver) {
        }
    
        @Override
        public void bindSwipeView(i_2 viewResolver) {
        }
    
        @Override
        public void bindSwipeInState() {
        }
    
        @Override
        public void bindSwipeOutState() {
        }
    
        @Override
        public void bindSwipeCancelState() {
        }

        @Override
        public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {
        }
        
        @Override
        public void bindSwipingDirection(f_2 swipeDirection) {
        }
        
        @Override
        public void bindSwipeOutDirectional(f_2 swipeDirection) {
        }
        
        @Override
        public void bindSwipeInDirectional(f_2 swipeDirection) {
        }

        @Override
        public void unbind() {
                final UploadWorkPhotoHolder resolver = getResolver();
                final boolean isViewNullable = isNullable();
                // With isNullable() false, or no resolver set, nothing is cleared and the holder
                // keeps its context, activity and views.
                if (null != resolver && isViewNullable) {
                        resolver.image = null;
        resolver.spin_kit = null;
        resolver.context = null;
        resolver.path = null;
        resolver.segmentId = null;
        resolver.activity = null;
        resolver.apiManager = null;
                    // After the holder's fields are nulled, the binder also drops its own resolver
                    // and animation resolver, so getResolver() returns null from here on.
                    setResolver(null);
                    setAnimationResolver(null);
                }
                }

        @Override
            public void recycleView() {
                final UploadWorkPhotoHolder resolver = getResolver();
        }

        @Override
            public void resolveView(final UploadWorkPhotoHolder resolver) {
        resolver.setdataOnView();
        }
    
}
