/*
 * Binds an UploadWorkPhotoHolder to the upload_work_phoot_layout row through the b callbacks. It
 * uses the same view lookup, image click and resolveView path as the holder's other binders. On
 * top of these, bindToggle makes a toggle view switch between expanded and collapsed. The expand,
 * collapse, position, animation and long-click callbacks are empty. unbind is empty as well, so
 * unlike the other binders this one leaves the holder's fields set.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.ImageView;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class UploadWorkPhotoHolder$ExpandableViewBinder extends b<UploadWorkPhotoHolder, View> {

        public UploadWorkPhotoHolder$ExpandableViewBinder(UploadWorkPhotoHolder resolver) {
            super(resolver, R.layout.upload_work_phoot_layout, false, false, false);
        }

        @Override
        public void bindViews(final UploadWorkPhotoHolder resolver, View viewResolver) {
            // These assignments fill the fields that setdataOnView and onPhotoClick later read.
            resolver.image = (ImageView) viewResolver.findViewById(R.id.image);
            resolver.spin_kit = (SpinKitView) viewResolver.findViewById(R.id.spin_kit);
        }

        @Override
           public void bindClick(final UploadWorkPhotoHolder resolver, View viewResolver) {
               viewResolver.findViewById(R.id.image).setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           resolver.onPhotoClick();
               }
       });

           }

        @Override
            public void bindLongClick(final UploadWorkPhotoHolder resolver, View viewResolver) {

            }
    
        @Override
        public void bindToggle(final UploadWorkPhotoHolder resolver, View toggleView) {
            // Each tap checks the current state, so taps alternate: a tap on an expanded row calls
            // collapse(), and the next tap calls expand().
            toggleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isExpanded()) {
                        collapse();
                    } else {
                        expand();
                    }
                }
            });
        }
    
        @Override
        public void bindViewPosition(final UploadWorkPhotoHolder resolver, int position) {

        }
    
        @Override
        public void bindParentPosition(int position) {
    
        }
    
        @Override
        public void bindChildPosition(int position) {
    
        }
    
        @Override
        public void bindExpand(final UploadWorkPhotoHolder resolver) {
        }
    
        @Override
        public void bindCollapse(final UploadWorkPhotoHolder resolver) {
        }
    
        @Override
        @Deprecated
        public void bindAnimation(int ratioCompleted, int expandedHeight, View viewResolver) {

        }

        @Override
          public void recycleView() {
               final UploadWorkPhotoHolder resolver = getResolver();
       }

        @Override
        public void resolveView(final UploadWorkPhotoHolder resolver) {
            // The photo load and any pending upload start here, using the views set by bindViews.
            resolver.setdataOnView();
    }

        @Override
        @Deprecated
        public void unbind() {

        }

}
