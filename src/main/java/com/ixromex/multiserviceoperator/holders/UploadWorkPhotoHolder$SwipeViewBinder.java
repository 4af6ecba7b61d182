/*
 * Binds an UploadWorkPhotoHolder to the upload_work_phoot_layout row through the k_2 callbacks.
 * bindViews fills the holder's image and spin_kit fields, bindClick routes image taps to
 * onPhotoClick, and resolveView starts setdataOnView. The swipe-in, swipe-out, head, swipe view
 * and state callbacks are empty, so swiping does not alter the holder. unbind clears the holder's
 * object fields and the binder's resolvers, but only when a resolver exists and isNullable() is
 * true.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.ImageView;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class UploadWorkPhotoHolder$SwipeViewBinder extends k_2<UploadWorkPhotoHolder, i_2, j_2, e_2> {

        public UploadWorkPhotoHolder$SwipeViewBinder(UploadWorkPhotoHolder resolver) {
            // The layout id matches the other binders, so the same image and spin_kit ids are
            // found in the row.
            super(resolver, R.layout.upload_work_phoot_layout, false);
        }

        @Override
        public void bindViews(final UploadWorkPhotoHolder resolver, i_2 viewResolver) {
            // onPhotoClick and setdataOnView depend on these fields, so a tap or resolveView
            // before this binding would find them unset.
            resolver.image = (ImageView) viewResolver.findViewById(R.id.image);
            resolver.spin_kit = (SpinKitView) viewResolver.findViewById(R.id.spin_kit);
        }

        @Override
        public void bindClick(final UploadWorkPhotoHolder resolver, i_2 viewResolver) {
            // The click handler captures the resolver given to bindClick, not whatever
            // getResolver() returns later.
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
        public void unbind() {
                final UploadWorkPhotoHolder resolver = getResolver();
                final boolean isViewNullable = isNullable();
                // Nothing is released unless both conditions hold. Once the fields below are
                // nulled, setdataOnView and onPhotoClick can no longer work on this holder.
                if (null != resolver && isViewNullable) {
                        resolver.image = null;
        resolver.spin_kit = null;
        resolver.context = null;
        resolver.path = null;
        resolver.segmentId = null;
        resolver.activity = null;
        resolver.apiManager = null;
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
        // The holder's tobeUpload flag decides whether this call only shows the photo or also
        // uploads it.
        resolver.setdataOnView();
        }
}
